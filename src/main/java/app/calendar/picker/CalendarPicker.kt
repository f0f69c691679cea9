/*
 * Opens a year-month-day picker dialog seeded from either a Calendar or a WnlCalendar, and reports
 * the chosen date to the one stored listener as a new WnlCalendar. Both show methods build a fresh
 * dialog with the same selection callback and differ only in where the start date comes from. The
 * callback reads the listener at selection time, so a listener set after the dialog opens still
 * receives the result.
 */
package app.calendar.picker

import android.app.Activity
import calendar.picker.TimePickerDialog2
import com.brarelor.lib_base.core.WnlCalendar
import java.util.Calendar

class CalendarPicker {
    private var listener: OnDatePickedListener? = null

    interface OnDatePickedListener{
        fun onDatePicked(wnlCalendar: WnlCalendar?)
    }

    fun showDatePicker(activity: Activity, startCalendar: Calendar?) {
        val pb = TimePickerDialog2(activity,TimePickerDialog2.PickerMode.YEAR_MONTH_DAY)
        pb.setListener(object : TimePickerDialog2.OnDateSelectListener {
            override fun onDateSelected(dialog: TimePickerDialog2, result: TimePickerDialog2.DateResult?) {
                // A null result reports nothing, so this callback never hands the listener a null
                // date.
                if (null == result) return
                var cal = WnlCalendar()
                cal.setTime(result.year, result.month, result.day)
                listener?.onDatePicked(cal)
            }

            override fun onDismiss(dialog: TimePickerDialog2?) {}

            override fun onCancel(dialog: TimePickerDialog2?) {}
        })
        pb.setDateFromCalendar(startCalendar)
        pb.show()
    }

    fun showWnlDatePicker(activity: Activity, startWnlCalendar: WnlCalendar) {
        val pb = TimePickerDialog2(activity,TimePickerDialog2.PickerMode.YEAR_MONTH_DAY)
        pb.setListener(object : TimePickerDialog2.OnDateSelectListener {
            override fun onDateSelected(dialog: TimePickerDialog2, result: TimePickerDialog2.DateResult?) {
                if (null == result) return
                var cal = WnlCalendar()
                cal.setTime(result.year, result.month, result.day)
                listener?.onDatePicked(cal)
            }

            override fun onDismiss(dialog: TimePickerDialog2?) {}

            override fun onCancel(dialog: TimePickerDialog2?) {}
        })
        pb.setDateFromCalendar(startWnlCalendar.calendar)
        pb.show()
    }

    /**
     * Passing null clears the listener, and later selections are then dropped.
     */
    fun setListener(pickListener: OnDatePickedListener?) {
        listener = pickListener
    }
}
