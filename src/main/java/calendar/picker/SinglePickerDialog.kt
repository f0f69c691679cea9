package calendar.picker

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarelor.lib_base.databinding.CommonSinglePickerBinding
import model2.NamedValue

/**
 * A one-wheel picker over a list of texts (common_single_picker: 取消, the title, 确定 and the
 * wheel), shown at the bottom of the screen. 确定 reports the wheel's position and its text through
 * [Listener.onPicked] (a null result when the list is empty); 取消, back or a touch outside report
 * [Listener.onCancelled].
 */
class SinglePickerDialog(private val context: Context, private val items: List<String>) {

    interface Listener {
        fun onPicked(dialog: SinglePickerDialog, result: PickerResult?)

        fun onCancelled(dialog: SinglePickerDialog)
    }

    /** The picked entry: its 0-based position in the list and its text. */
    class PickerResult(val position: Int, val pickText: String)

    private var title: String = ""
    private var listener: Listener? = null
    private var dialog: Dialog? = null

    fun withTitle(title: String): SinglePickerDialog {
        this.title = title
        return this
    }

    fun withListener(listener: Listener): SinglePickerDialog {
        this.listener = listener
        return this
    }

    fun show() {
        val binding = CommonSinglePickerBinding.inflate(LayoutInflater.from(context), null, false)
        binding.titleView.text = title
        @Suppress("UNCHECKED_CAST")
        val wheel = binding.wheelPicker as com.brarelor.lib_base.weight.timepicker.TinyNumberPicker<NamedValue>
        wheel.setDisplayedValues(items.mapIndexed { index, text ->
            NamedValue().apply { name = text; count = index }
        })
        wheel.setMinValue(0)
        wheel.setMaxValue(maxOf(0, items.size - 1))
        wheel.setValue(0)

        val d = Dialog(context)
        d.setContentView(binding.root)
        d.setCanceledOnTouchOutside(true)
        d.setOnCancelListener { listener?.onCancelled(this) }
        d.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.cancelButton.setOnClickListener { d.cancel() }
        binding.confirmButton.setOnClickListener {
            val position = wheel.getValue()
            val result = items.getOrNull(position)?.let { PickerResult(position, it) }
            d.dismiss()
            listener?.onPicked(this, result)
        }
        dialog = d
        d.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
