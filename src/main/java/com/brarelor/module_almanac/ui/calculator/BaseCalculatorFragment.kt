/*
 * Gives calculator pages a shared date picker row: setupTimePicker creates one WnlCalendar per row
 * and stores it, with the calendar type, as tags on the date text view. Tapping that text opens an
 * AlertTimePicker seeded from those tags. A chosen date is then written back into the same
 * calendar, type tag and text. A per-fragment view cache is emptied whenever the view is
 * destroyed.
 */
package com.brarelor.module_almanac.ui.calculator

import android.view.View
import android.widget.TextView
import timepicker.AlertTimePicker
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.lib_base.core.WnlCalendar
import com.brarelor.module_almanac.R
import com.brarelor.module_almanac.databinding.ItemCalculatorTimePickerBinding
import lunar.calendar.LunarCalendar

/**
 * 计算器基础类
 */
abstract class BaseCalculatorFragment : BaseFragment() {

    companion object

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * 阳历／阴历切换
     */
    private fun onTimePickerClick(
        hideTabSelector: Boolean,
        wnlCalendar: WnlCalendar,
        timePicker: ItemCalculatorTimePickerBinding,
        selector: View
    ) {
        // Type and initial date come from the tapped view's tags; activity!! requires the fragment
        // to be attached when the row is tapped.
        val picker = AlertTimePicker(
            activity!!,
            AlertTimePicker.PickerMode.YEAR_MONTH_DAY,
            selector.getTag(R.id.calculator_picker_tag_type) as AlertTimePicker.CalendarTypeEnum,
            (selector.getTag(R.id.calculator_picker_tag_calendar) as WnlCalendar).calendar,
            hideTabSelector
        )
        picker.setListener(object : AlertTimePicker.OnDateSelectListener {
            override fun onDateSelected(
                pickerDialog: AlertTimePicker,
                result: AlertTimePicker.DateResult?
            ) {
                // A null result leaves calendar, tag and text unchanged.
                if (result == null) return
                wnlCalendar.setTime(result.year, result.month, result.day)
                // selector is tvPickerDate, so this type is what the next picker opens with; the
                // calendar tag is wnlCalendar itself and already holds the new date.
                timePicker.tvPickerDate.setTag(R.id.calculator_picker_tag_type, result.type)
                (selector as TextView).text =
                    if (result.type === AlertTimePicker.CalendarTypeEnum.LUNAR) LunarCalendar.formatLunarDate(
                        wnlCalendar.calendar
                    ) else wnlCalendar.getFormatStr("yyyy年M月d日")
            }

            override fun onCancel(pickerDialog: AlertTimePicker) {
            }

            override fun onDismiss(pickerDialog: AlertTimePicker) {
            }
        })
        picker.show()
    }

    /**
     * 初始化日期选择器
     * @param hideTabSelector 隐藏阳历阴历切换
     */
    fun setupTimePicker(
        timePicker: ItemCalculatorTimePickerBinding,
        hideTabSelector: Boolean
    ) {
        // One calendar per row, shared by the tag and the click closure.
        val wnlCalendar = WnlCalendar()
        timePicker.run {
            tvPickerDate.text = wnlCalendar.getFormatStr("yyyy年M月d日")
            // Rows start in solar mode, matching the solar-format text set above.
            tvPickerDate.setTag(R.id.calculator_picker_tag_type, AlertTimePicker.CalendarTypeEnum.SOLAR)
            tvPickerDate.setTag(R.id.calculator_picker_tag_calendar, wnlCalendar)
            tvPickerDate.setOnClickListener {
                onTimePickerClick(hideTabSelector, wnlCalendar, timePicker, it)
            }
        }
    }

    /**
     * 初始化日期选择器
     */
    fun initTimePicker(timePicker: ItemCalculatorTimePickerBinding) {
        // Passing false keeps the solar/lunar switch visible in the picker.
        setupTimePicker(timePicker, false)
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views are dropped together with the view hierarchy so none outlive it.
        clearViewCache()
    }
}
