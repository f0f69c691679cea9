/*
 * Lets the user pick two dates and shows how many days apart they are. onCreateView inflates the
 * binding. onViewCreated then labels both picker rows, hands them to the base class's
 * initTimePicker, and wires the calculate button. A click reads the WnlCalendar that each picker
 * view carries as a tag and writes the absolute day offset into the result text.
 */
package com.brarelor.module_almanac.ui.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarelor.lib_base.core.WnlCalendar
import com.brarelor.module_almanac.R
import com.brarelor.module_almanac.databinding.FragmentCalculatorDateRangeBinding
import kotlin.math.abs

/**
 * 日期间隔计算器
 *
 */
class CalculatorDateRangeFragment : BaseCalculatorFragment() {

    companion object {
        fun newInstance() = CalculatorDateRangeFragment()
    }

    /**
     * Set in onCreateView. It must not be touched before then, or the lateinit access throws.
     */
    private lateinit var binding: FragmentCalculatorDateRangeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalculatorDateRangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun onCalculateClick(view: View) {
        binding.tvResult.visibility = View.VISIBLE
        // This expects each picker view to already hold a WnlCalendar under the calendar tag key.
        // Otherwise the cast fails.
        val firstCalendar = binding.includeDateFirst.tvPickerDate.getTag(R.id.calculator_picker_tag_calendar) as WnlCalendar
        val nextCalendar = binding.includeDateSecond.tvPickerDate.getTag(R.id.calculator_picker_tag_calendar) as WnlCalendar
        // abs makes the result independent of order. An offset of -5 or 5 is shown as 5 either
        // way.
        val calculateOffsetDay = abs(firstCalendar.calculateOffsetDay(nextCalendar))
        binding.tvResult.text = "间隔${calculateOffsetDay}天"
    }

    private fun setupDatePickers() {
        binding.includeDateFirst.tvPickerTitle.text = "日期1"
        initTimePicker(binding.includeDateFirst)
        binding.includeDateSecond.tvPickerTitle.text = "日期2"
        initTimePicker(binding.includeDateSecond)
        binding.tvCalculate.setOnClickListener { onCalculateClick(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDatePickers()
    }
}
