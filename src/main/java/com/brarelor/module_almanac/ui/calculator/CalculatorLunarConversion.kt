/*
 * Shows a picked date as a weekday plus its lunar or solar form, and can open a reminder list for
 * that date. Two check-box rows form a mutually exclusive switch. Choosing one row unchecks the
 * other, reformats the picker text from the same stored calendar, and sets the picker's type tag
 * to SOLAR or LUNAR. Opening reminders temporarily replaces the shared CalendarDateManager
 * selection, and onResume puts the previous one back.
 */
package com.brarelor.module_almanac.ui.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import calendar.picker.TimePickerDialog2
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.WnlCalendar
import com.brarelor.module_almanac.R
import com.brarelor.module_almanac.databinding.FragmentCalculatorLunarConversionBinding
import com.brarelor.module_almanac.databinding.ItemCalculatorCheckBoxBinding
import lunar.calendar.LunarCalendar
import router.Router

/**
 * 农历转换器
 *
 */
class CalculatorLunarConversion : BaseCalculatorFragment() {


    companion object {
        fun newInstance() = CalculatorLunarConversion()
    }

    /**
     * Holds the selection that openRemindList replaced. It is non-null only between that call and
     * the next onResume.
     */
    private var savedDate: WnlCalendar? = null
    private lateinit var binding: FragmentCalculatorLunarConversionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalculatorLunarConversionBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun showResult() {
        val calendar = binding.includeDate.tvPickerDate.getTag(R.id.calculator_picker_tag_calendar) as WnlCalendar
        binding.groupResult.visibility = View.VISIBLE
        // The second line follows the to-lunar box. When it is checked, the lunar form is shown;
        // otherwise the date appears as "yyyy年M月d日".
        binding.tvResult.text = String.format(
            "%s\n%s",
            calendar.getWeekStr2(),
            if (binding.includeToLunar.checkBox.isChecked)
                LunarCalendar.formatLunarDate(calendar.calendar)
            else
                calendar.getFormatStr("yyyy年M月d日")
        )
        // The remind button is rebound on every calculation, so it opens reminders for the most
        // recently shown date. This code gives it no listener before the first calculation.
        binding.tvRemind.setOnClickListener { openRemindList(calendar) }
    }

    private fun selectSolarInput(item: ItemCalculatorCheckBoxBinding) {
        // Clicking the row that is already checked does nothing. Starting from setupViews' state,
        // exactly one box therefore stays checked.
        if (!item.checkBox.isChecked) {
            item.checkBox.isChecked = true
            binding.includeToSolar.checkBox.isChecked = false
            val includeDateViewBinding = binding.includeDate
            val calendar = includeDateViewBinding.tvPickerDate.getTag(R.id.calculator_picker_tag_calendar) as WnlCalendar
            // Only the display changes. The calendar tag is left untouched, so the picked date is
            // kept.
            includeDateViewBinding.tvPickerDate.text = calendar.getFormatStr("yyyy年M月d日")
            includeDateViewBinding.tvPickerDate.setTag(
                R.id.calculator_picker_tag_type,
                TimePickerDialog2.CalendarType2.SOLAR
            )
        }
    }

    /**
     * This mirrors selectSolarInput, with the roles of the two boxes swapped.
     */
    private fun selectLunarInput(item: ItemCalculatorCheckBoxBinding) {
        if (!item.checkBox.isChecked) {
            item.checkBox.isChecked = true
            binding.includeToLunar.checkBox.isChecked = false
            val includeDateViewBinding = binding.includeDate
            val calendar = includeDateViewBinding.tvPickerDate.getTag(R.id.calculator_picker_tag_calendar) as WnlCalendar
            includeDateViewBinding.tvPickerDate.text = LunarCalendar.formatLunarDate(
                calendar.calendar
            )
            includeDateViewBinding.tvPickerDate.setTag(
                R.id.calculator_picker_tag_type,
                TimePickerDialog2.CalendarType2.LUNAR
            )
        }
    }

    private fun openRemindList(calendar: WnlCalendar) {
        // The current selection is saved before being overwritten, so onResume can restore it
        // after the reminder screen returns.
        savedDate = CalendarDateManager.getInstance()?.selectDate
        CalendarDateManager.getInstance()?.selectDate = calendar
        // Navigation goes through the router by path string.
        Router.getInstance().build("/mine/remind_list")
            .navigation()
    }

    private fun setupViews() {
        binding.includeDate.tvPickerTitle.text = "选择日期"
        setupTimePicker(binding.includeDate, true)

        binding.includeToLunar.tvCheckboxTitle.text = "公历转农历"
        // The starting state checks to-lunar and leaves to-solar unchecked, so one box is selected
        // from the outset.
        binding.includeToLunar.checkBox.isChecked = true
        binding.includeToLunar.root.setOnClickListener { selectSolarInput(binding.includeToLunar) }

        binding.includeToSolar.tvCheckboxTitle.text = "农历转公历"
        binding.includeToSolar.checkBox.isChecked = false
        binding.includeToSolar.root.setOnClickListener { selectLunarInput(binding.includeToSolar) }

        binding.tvCalculate.setOnClickListener { showResult() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // 从提醒列表返回后恢复原先选中的日期
        if (savedDate != null) {
            CalendarDateManager.getInstance()?.selectDate = savedDate!!
            // savedDate is cleared after restoring, so later resumes do not overwrite a selection
            // changed elsewhere.
            savedDate = null
        }
    }
}
