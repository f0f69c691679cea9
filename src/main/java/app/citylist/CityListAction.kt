/*
 * Actions for a city list: delete a chosen entry, click a city by name, or switch edit mode on or
 * off.
 */
package app.citylist

import com.brarelor.module_calendar.ui.weather.bean.AddCityData

sealed class CityListAction {
    /** 删除所选定位 */
    data class DeleteListIndex(val data: AddCityData) : CityListAction()

    data class ClickListIndex(val city: String) : CityListAction()

    /** 编辑中 */
    data class EditList(val edit: Boolean) : CityListAction()
}
