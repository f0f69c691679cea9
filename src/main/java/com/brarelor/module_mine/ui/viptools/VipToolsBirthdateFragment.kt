/*
 * Lets the user pick a birth date, with or without the hour, in a solar-calendar picker dialog,
 * then shows the formatted result in the calendar text view. The tool type comes from the fragment
 * arguments: "2" means date only, and any other value also picks the hour. The chosen Calendar
 * lives in the activity-scoped VipToolsViewModel, so other fragments of the same activity share
 * it. Each pick changes that Calendar in place, and it is also the date the picker opens on next
 * time.
 */
package com.brarelor.module_mine.ui.viptools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import lunar.calendar.DateUtils
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.module_mine.databinding.FragmentVipToolsBirthdateBinding
import java.util.Calendar
import calendar.picker.TimePickerDialog2

class VipToolsBirthdateFragment() : BaseFragment() {
    /**
     * Puts the tool type into the arguments so it survives recreation, which goes through the
     * no-arg primary constructor.
     */
    constructor(toolType: String) : this() {
        arguments = Bundle().apply { putString("toolType", toolType) }
    }

    companion object {
        fun newInstance(toolType: String) = VipToolsBirthdateFragment(toolType)
    }

    /**
     * This is read again on every access. A missing key gives null, which takes the non-"2"
     * branch.
     */
    private val toolType get() = requireArguments().getString("toolType")

    private lateinit var binding: FragmentVipToolsBirthdateBinding;
    private val viewModel: VipToolsViewModel by activityViewModels();

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVipToolsBirthdateBinding.inflate(inflater, container, false);
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListener()
    }

    private fun bindClickListener() {
        // Tool type "2" picks a date only, the others also pick the hour
        var datePattern = "yyyy年MM月dd日"
        // Both branches set the same listener, and only the captured pattern differs; the second
        // pattern adds an hour field.
        if (toolType == "2") {
            binding.calendarText.setOnClickListener { showDatePickerDialog(datePattern, it) }
        } else {
            datePattern = "yyyy年MM月dd日 HH时"
            binding.calendarText.setOnClickListener { showDatePickerDialog(datePattern, it) }
        }
    }

    private fun showDatePickerDialog(datePattern: String, view: View) {
        // Sets the shared date to the current time if it is empty, so the first picker opens on
        // now.
        if (viewModel.selectedDate == null) {
            viewModel.selectedDate = Calendar.getInstance()
        }

        // The picker mode follows the same tool-type test as the pattern in bindClickListener, so
        // the picker's fields match what gets displayed.
        val picker = TimePickerDialog2(
            activity!!,
            if (toolType == "2") TimePickerDialog2.PickerMode.YEAR_MONTH_DAY else TimePickerDialog2.PickerMode.YEAR_MONTH_DAY_HOUR,
            TimePickerDialog2.CalendarType2.SOLAR,
            viewModel.selectedDate,
            true
        )
        picker.setListener(object : TimePickerDialog2.OnDateSelectListener {
            override fun onDateSelected(picker: TimePickerDialog2, result: TimePickerDialog2.DateResult?) {
                //get the date through the result param back.

                if (result == null) return
                // This writes into the shared Calendar, not a copy, so the next picker opens on
                // this choice.
                val calendar = viewModel.selectedDate
                if (calendar != null) {
                    calendar.set(Calendar.YEAR, result.getYear())
                    calendar.set(Calendar.MONTH, result.getMonth())
                    calendar.set(
                        Calendar.DAY_OF_MONTH, result.getDay()
                    )
                    // HOUR_OF_DAY is set in both modes, but the date-only pattern does not show
                    // it.
                    calendar.set(
                        Calendar.HOUR_OF_DAY, result.getHour()
                    )
                    (view as TextView).setText(
                        DateUtils.formatCalendar(
                            calendar,
                            datePattern
                        )
                    )
                }

            }

            override fun onCancel(picker: TimePickerDialog2) {
            }

            override fun onDismiss(picker: TimePickerDialog2) {
            }
        })

        // The listener is set before the dialog is shown, so no selection is missed.
        picker.show()
    }

}
