/*
 * Drives the date picker dialog the way a user would. It opens the dialog on 31 January 2024 and
 * finds its number wheels by walking the dialog's view tree. It turns the month and year wheels
 * and checks that the day wheel's range follows them, then presses OK and reads what reached the
 * listener. The listener stores the picked WnlCalendar in a local variable, so the final
 * assertions only hold once the positive button's click has been delivered and the main looper has
 * idled.
 */
package app.calendar.picker

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.brarelor.lib_base.core.WnlCalendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarPickerTest {

    /**
     * Collects every NumberPicker under a view depth-first in child order, so the wheels come back
     * in layout order. The destructuring below relies on that order being year, month and day.
     */
    private fun wheels(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { wheels(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun pickedDateReachesTheListenerAndTheDayWheelFollowsTheMonth() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var picked: WnlCalendar? = null
        val picker = CalendarPicker()
        picker.setListener(object : CalendarPicker.OnDatePickedListener {
            override fun onDatePicked(wnlCalendar: WnlCalendar?) {
                picked = wnlCalendar
            }
        })
        picker.showDatePicker(activity, Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 31) })

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Hidden pickers are dropped before destructuring, so only the three shown wheels are
        // taken. The month wheel is 1-based (January is 1), while Calendar's months are 0-based.
        val (year, month, day) = wheels(dialog.window!!.decorView).filter { it.visibility == View.VISIBLE }
        assertEquals(listOf(2024, 1, 31), listOf(year.value, month.value, day.value))
        // a user's turn of a wheel reports the change to its listener; moving to February of a leap year leaves 29 days, of a common year 28
        month.value = 2
        // Setting value in code does not call the change listener. The test therefore calls the
        // listener the shadow captured, with the old and new values, as a real turn would.
        shadowOf(month).onValueChangeListener.onValueChange(month, 1, 2)
        assertEquals(29, day.maxValue)
        year.value = 2023
        shadowOf(year).onValueChangeListener.onValueChange(year, 2024, 2023)
        assertEquals(28, day.maxValue)

        // The day wheel started at 31 and is clamped to its shrinking maximum, 29 and then 28. The
        // month wheel shows 2 while the result is Calendar.FEBRUARY (1), so the picker converts
        // the wheel back to 0-based months; the expected date is 28 February 2023.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val cal = picked!!.calendar!!
        assertEquals(listOf(2023, Calendar.FEBRUARY, 28), listOf(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)))
    }
}
