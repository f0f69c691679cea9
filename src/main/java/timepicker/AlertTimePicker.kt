package timepicker

import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RadioGroup
import java.util.Calendar

/**
 * The calculators' date dialog: year/month/day wheels over a 阳历/阴历 switch (hidden with
 * hideTabSelector). The wheels pick a solar date; the switch chooses how the caller shows it and
 * comes back as [DateResult.type]. Months in the result are 0-based like Calendar's.
 */
class AlertTimePicker(
    private val activity: Activity,
    private val mode: PickerMode,
    private var type: CalendarTypeEnum,
    calendar: Calendar?,
    private val hideTabSelector: Boolean
) {
    enum class PickerMode { YEAR_MONTH_DAY }

    enum class CalendarTypeEnum { SOLAR, LUNAR }

    class DateResult(val year: Int, val month: Int, val day: Int, val type: CalendarTypeEnum)

    interface OnDateSelectListener {
        fun onDateSelected(pickerDialog: AlertTimePicker, result: DateResult?)
        fun onCancel(pickerDialog: AlertTimePicker)
        fun onDismiss(pickerDialog: AlertTimePicker)
    }

    private val start: Calendar = (calendar?.clone() as Calendar?) ?: Calendar.getInstance()
    private var listener: OnDateSelectListener? = null
    private var dialog: AlertDialog? = null

    fun setListener(listener: OnDateSelectListener?) {
        this.listener = listener
    }

    fun show() {
        val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val tabs = RadioGroup(activity).apply {
            orientation = RadioGroup.HORIZONTAL
            gravity = Gravity.CENTER
        }
        val solar = RadioButton(activity).apply { text = "阳历"; id = 1 }
        val lunar = RadioButton(activity).apply { text = "阴历"; id = 2 }
        tabs.addView(solar)
        tabs.addView(lunar)
        tabs.check(if (type == CalendarTypeEnum.LUNAR) 2 else 1)
        tabs.setOnCheckedChangeListener { _, id ->
            type = if (id == 2) CalendarTypeEnum.LUNAR else CalendarTypeEnum.SOLAR
        }
        if (hideTabSelector) tabs.visibility = RadioGroup.GONE
        content.addView(tabs)

        val row = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }
        val year = wheel(row, 1901, 2099, start.get(Calendar.YEAR))
        val month = wheel(row, 1, 12, start.get(Calendar.MONTH) + 1)
        val day = wheel(row, 1, daysIn(year.value, month.value - 1), start.get(Calendar.DAY_OF_MONTH))
        val resize = NumberPicker.OnValueChangeListener { _, _, _ ->
            day.maxValue = daysIn(year.value, month.value - 1)
        }
        year.setOnValueChangedListener(resize)
        month.setOnValueChangedListener(resize)
        content.addView(row)

        dialog = AlertDialog.Builder(activity)
            .setView(content)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                listener?.onDateSelected(this, DateResult(year.value, month.value - 1, day.value, type))
            }
            .setNegativeButton(android.R.string.cancel) { d, _ -> d.cancel() }
            .create().apply {
                setOnCancelListener { listener?.onCancel(this@AlertTimePicker) }
                setOnDismissListener { listener?.onDismiss(this@AlertTimePicker) }
                show()
            }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    private fun wheel(row: LinearLayout, min: Int, max: Int, value: Int) = NumberPicker(activity).apply {
        minValue = min
        maxValue = max
        this.value = value.coerceIn(min, max)
        descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        row.addView(this, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }

    private fun daysIn(year: Int, month: Int): Int =
        Calendar.getInstance().apply { clear(); set(year, month, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
}
