/*
 * Holds one calendar item as a required CalendarType plus optional holiday, function, ad id,
 * weather and constellation payloads.
 */
package com.brarelor.module_calendar.data

import androidx.annotation.Keep
import com.brarelor.lib_base.data.BaseData
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.lib_base.data.HolidaysBean
import com.brarelor.lib_base.data.juhe.ConstellationJuHeBean
import com.brarelor.lib_base.data.juhe.WeatherJuHeBean
import com.brarelor.module_calendar.adapter.CalendarType

/**
 * Only type is fixed at construction. Every other field defaults to null and is a var, so a
 * payload can be set later. Data-class equality and hashCode compare all six fields, including the
 * mutable ones.
 */
@Keep
data class CalendarUiData(
    val type: CalendarType,
    var holiday:List<HolidaysBean.Holidays>? = null,
    var func: List<FuncBean>? = null,
    var adId: String? = null,
    var weather: WeatherJuHeBean? = null,
    var constellation: ConstellationJuHeBean? = null
) : BaseData
