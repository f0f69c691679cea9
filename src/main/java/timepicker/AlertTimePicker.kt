package timepicker

import android.app.Activity
import calendar.picker.TimePickerDialog2
import java.util.Calendar

/**
 * The calculators' date dialog: TimePickerDialog2's year/month/day wheels, opened in the calendar
 * of [type] (lunar wheels for LUNAR), with its 公历/农历 switch unless hideTabSelector. The result is
 * the picked date as a solar date with the calendar it was picked in ([DateResult.type]). Months
 * in the result are 0-based like Calendar's.
 */
class AlertTimePicker(
    activity: Activity,
    mode: PickerMode,
    type: CalendarTypeEnum,
    calendar: Calendar?,
    hideTabSelector: Boolean
) {
    typealias PickerMode = TimePickerDialog2.PickerMode

    /** One type with TimePickerDialog2's: the calculator pages tag their date with either name. */
    typealias CalendarTypeEnum = TimePickerDialog2.CalendarType2

    typealias DateResult = TimePickerDialog2.DateResult

    interface OnDateSelectListener {
        fun onDateSelected(pickerDialog: AlertTimePicker, result: DateResult?)
        fun onCancel(pickerDialog: AlertTimePicker)
        fun onDismiss(pickerDialog: AlertTimePicker)
    }

    private val dialog = TimePickerDialog2(activity, mode, type, calendar, !hideTabSelector)

    fun setListener(listener: OnDateSelectListener?) {
        dialog.setListener(object : TimePickerDialog2.OnDateSelectListener {
            override fun onDateSelected(dialog: TimePickerDialog2, result: DateResult?) {
                listener?.onDateSelected(this@AlertTimePicker, result)
            }

            override fun onCancel(dialog: TimePickerDialog2) {
                listener?.onCancel(this@AlertTimePicker)
            }

            override fun onDismiss(dialog: TimePickerDialog2) {
                listener?.onDismiss(this@AlertTimePicker)
            }
        })
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
