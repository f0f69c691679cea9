package calendar.picker

import android.app.AlertDialog
import android.content.Context
import android.widget.NumberPicker

/**
 * A one-wheel choice dialog (e.g. 时辰选择, 生肖选择): OK reports the shown option and its 0-based
 * position through [Listener.onPicked]; cancel reports [Listener.onCancelled].
 */
class SinglePickerDialog(private val context: Context, private val options: List<String>) {

    class PickerResult(val position: Int, val pickText: String)

    interface Listener {
        fun onPicked(dialog: SinglePickerDialog, result: PickerResult?)
        fun onCancelled(dialog: SinglePickerDialog)
    }

    private var title: String? = null
    private var listener: Listener? = null
    private var dialog: AlertDialog? = null

    fun withTitle(title: String): SinglePickerDialog = apply { this.title = title }

    fun withListener(listener: Listener?): SinglePickerDialog = apply { this.listener = listener }

    fun show() {
        val wheel = NumberPicker(context).apply {
            minValue = 0
            maxValue = (options.size - 1).coerceAtLeast(0)
            displayedValues = if (options.isEmpty()) null else options.toTypedArray()
            wrapSelectorWheel = false
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setView(wheel)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                // With no options there is nothing to pick, so the listener gets null.
                val result = options.getOrNull(wheel.value)?.let { PickerResult(wheel.value, it) }
                listener?.onPicked(this, result)
            }
            .setNegativeButton(android.R.string.cancel) { d, _ -> d.cancel() }
            .create().apply {
                setOnCancelListener { listener?.onCancelled(this@SinglePickerDialog) }
                show()
            }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
