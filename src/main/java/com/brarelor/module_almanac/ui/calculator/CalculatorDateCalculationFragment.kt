/*
 * Lets the user pick a start date, type a day count and choose a direction, then shows the shifted
 * date with its yi/ji and lunar details. setupViews wires the start-date picker, the digits-only
 * offset field, two mutually exclusive checkboxes and the calculate button. onCalculateClick reads
 * the start date from the picker's view tag, negates the count when "向前" is checked and passes the
 * result to showDateResult. The remind button swaps the shared CalendarDateManager selection
 * before routing away, and onResume restores the earlier selection.
 */
package com.brarelor.module_almanac.ui.calculator

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.WnlCalendar
import com.brarelor.module_almanac.R
import com.brarelor.module_almanac.databinding.FragmentCalculatorDateCalculationBinding
import com.brarelor.module_almanac.databinding.ItemCalculatorCheckBoxBinding
import app.calendar.CalendarRepository
import router.Router
import app.util.Logger as LogUtils
import app.util.showFragmentToast
import java.util.Calendar

class CalculatorDateCalculationFragment : BaseCalculatorFragment() {

    lateinit var binding: FragmentCalculatorDateCalculationBinding
    /**
     * Holds the global selected date displaced by handleRemindClick; it is non-null only between
     * that click and the next onResume.
     */
    private var savedDate: WnlCalendar? = null

    companion object {
        fun newInstance() = CalculatorDateCalculationFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentCalculatorDateCalculationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Restores once and then clears, so later resumes do not overwrite a selection changed
        // elsewhere.
        if (savedDate != null) {
            CalendarDateManager.getInstance()?.setSelectDate(savedDate)
            savedDate = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun setupViews() = with(binding) {
        includeDate.tvPickerTitle.text = "起始日"
        // onCalculateClick later reads the start date from the tag on this picker's tvPickerDate.
        initTimePicker(includeDate)
        includeDateOffset.tvPickerTitle.text = "天数"
        includeDateOffset.tvPickerDate.visibility = View.GONE
        includeDateOffset.ivTriangleRight.visibility = View.GONE
        includeDateOffset.etOffset.visibility = View.VISIBLE
        includeDateOffset.etOffset.filters = arrayOf(NumberInputFilter())
        includeBefore.tvCheckboxTitle.text = "向前"
        // Starts checked, so an untouched form subtracts the entered days.
        includeBefore.checkBox.isChecked = true
        includeBefore.root.setOnClickListener { onForwardClick(includeBefore) }
        includeAfter.tvCheckboxTitle.text = "向后"
        includeAfter.checkBox.isChecked = false
        includeAfter.root.setOnClickListener { onBackwardClick(includeAfter) }
        tvCalculate.setOnClickListener { onCalculateClick() }
    }

    /**
     * Returning "" drops the typed text and null keeps it. For example, a lone "0" typed into an
     * empty field is rejected, so the count cannot start with zero, "12" is accepted, and "-" or
     * "a" are rejected.
     */
    class NumberInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val input = source.toString()

            // 如果输入框原本为空，且用户输入的第一个字符是 '0'，则阻止输入
            if ((dest == null || dest.isEmpty()) && input == "0") {
                return ""
            }

            // 只包含数字时允许输入
            if (input.matches("\\d*".toRegex())) {
                return null // 允许输入
            }
            // 否则，阻止输入
            return ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showDateResult(calendar: WnlCalendar): Unit = with(binding) {
        groupResult.visibility = View.VISIBLE

        // The listener captures this calendar, so each calculation rebinds the remind button to
        // the latest result.
        tvRemind.setOnClickListener { handleRemindClick(calendar) }

        tvYearMonth.text = calendar.getFormatStr("yyyy/MM")
        tvDay.text = calendar.day.toString()

        // When no day info is built, only the year/month and day are refreshed, and the yi/ji and
        // lunar texts keep their previous values.
        val info = CalendarRepository.getInstance().buildDayInfo(calendar.calendar) ?: return@with

        info.huangli?.let {
            val yiItems = it.yiText?.split(" ")
            val jiItems = it.jiText?.split(" ")
            // 宜、忌都没有内容时不更新
            if (yiItems.isNullOrEmpty() && jiItems.isNullOrEmpty()) {
                return@let
            }
            val maxYiSize = yiItems?.size ?: 0
            val maxJiSize = jiItems?.size ?: 0

            val yiStringBuilder = StringBuilder()
            val jiStringBuilder = StringBuilder()

            // Only the first two entries are kept, joined by spaces. For example, "祭祀 祈福 出行"
            // becomes "祭祀 祈福".
            for (i in 0 until maxYiSize) {
                if (i < 2)  {
                    if(yiStringBuilder.isNotEmpty()) {
                        yiStringBuilder.append(" ")
                    }
                    yiStringBuilder.append(yiItems?.get(i))
                }
            }

            for (i in 0 until maxJiSize) {
                if (i< 2)  {
                    if(jiStringBuilder.isNotEmpty()) {
                        jiStringBuilder.append(" ")
                    }
                    jiStringBuilder.append(jiItems?.get(i))
                }
            }
            // An empty source string splits into [""], which appends nothing, so that side shows
            // "无".
            val yiString = if (yiStringBuilder.isEmpty()) "无" else yiStringBuilder.toString()
            val jiString = if (jiStringBuilder.isEmpty()) "无" else jiStringBuilder.toString()

            tvYi.text = "宜：%s".format(yiString)
            tvJi.text = "忌：%s".format(jiString)
        }

        info.lunarDate?.let {
            tvYearLunar.text = "%s%s".format(it.ganZhiMonth, it.lunarDateText)
            tvMonthDayLunar.text = it.ganZhiYear
            tvMonthDayLunarDetail.text = "%s月 %s日".format(it.ganZhiDay, it.zodiac)
        }
    }

    private fun handleRemindClick(calendar: WnlCalendar) {
        // Saves the current selection before overwriting it, so onResume can put it back after the
        // remind screen.
        savedDate = CalendarDateManager.getInstance()?.selectDate
        CalendarDateManager.getInstance()?.selectDate = calendar
        Router.getInstance()
            .build("/mine/remind_list")
            .navigation()
    }

    private fun onForwardClick(item: ItemCalculatorCheckBoxBinding) {
        val checkBox = item.checkBox
        // Clicking an already-checked box does nothing, so exactly one direction always stays
        // checked.
        if (!checkBox.isChecked) {
            checkBox.isChecked = true
            binding.includeAfter.checkBox.isChecked = false
        }
    }

    private fun onBackwardClick(item: ItemCalculatorCheckBoxBinding) {
        val checkBox = item.checkBox
        if (!checkBox.isChecked) {
            checkBox.isChecked = true
            binding.includeBefore.checkBox.isChecked = false
        }
    }

    private fun onCalculateClick() {
        try {
            // An empty field, or a number beyond Int range, throws here. A missing or
            // non-WnlCalendar tag also throws at the cast below, and all of these land in the
            // catch and show the toast.
            var days = binding.includeDateOffset.etOffset.text.toString().toInt()
            if (binding.includeBefore.checkBox.isChecked) {
                // For example, 10 with "向前" checked becomes -10, which moves the date earlier.
                days = -days
            }

            val tag =
                binding.includeDate.tvPickerDate.getTag(R.id.calculator_picker_tag_calendar) as WnlCalendar
            val cal = tag.calendar

            cal?.let {
                val targetCalendar =
                    WnlCalendar().apply {
                        setTime(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH))
                        addDay(days)
                    }
                showDateResult(targetCalendar)
            }
        } catch (e: Exception) {
            LogUtils.e(e.message.toString())
            showFragmentToast("请输入正确的天数")
        }
    }

}
