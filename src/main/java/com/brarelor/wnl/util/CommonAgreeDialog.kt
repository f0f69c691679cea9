/*
 * A non-cancelable agreement dialog that turns two bracketed titles inside a caller-supplied text
 * into web links and reports Cancel or Confirm to a listener. The text and app name come from the
 * "content" and "tagAppName" arguments. The listener is set through setOnDialogClickListener and
 * kept only in a field, so it is not restored with the fragment. onViewCreated wires the buttons,
 * builds the linked text and, when shown as a dialog, places the binding root in it.
 */
package com.brarelor.wnl.util

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import app.util.Logger
import com.brarelor.module_basis.ui.web.WebActivity
import com.brarelor.wnl.databinding.DialogAgreementBinding
import com.valtetra.snwnl.R

@Keep
class CommonAgreeDialog : AppCompatDialogFragment() {
    private lateinit var binding: DialogAgreementBinding
    private var mDialogClickListener: IDialogClickListener? = null

    companion object {
        private val TAG: String = CommonAgreeDialog::class.java.simpleName
        const val KEY_COMMON = "KEY_COMMON_AGREE"
    }

    private fun setAgreementContent() {
        Logger.instance.logDebug("setAgreementContent, ${arguments}")
        // If there is no "content" argument, the text view keeps whatever the layout gives it.
        arguments?.getString("content")?.let {
            val value = arguments?.getString("tagAppName")
            try {
                val spannString = SpannableStringBuilder(it)
                // With tagAppName "X", the span covers the first 《X用户协议》 in the text. A null
                // tagAppName yields 《null用户协议》.
                val personal = "《${value}用户协议》"
                // If the title is missing, indexOf gives -1 and setSpan throws. The catch below
                // then leaves tvContent unchanged, so neither link is shown.
                val startIndex1 = it.indexOf(personal)
                spannString.setSpan(
                    TextClick("http://www.app.example/userAgree.html") as Any,
                    startIndex1,
                    startIndex1 + personal.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val privacylong = "《${value}隐私政策》"
                val startIndex2 = it.indexOf(privacylong)
                spannString.setSpan(
                    TextClick("http://www.app.example/personal.html") as Any,
                    startIndex2,
                    startIndex2 + privacylong.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Without LinkMovementMethod the ClickableSpans would receive no taps.
                binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                binding.tvContent.text = spannString
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogAgreementBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        isCancelable = false

        // Cancel closes the dialog even when no listener is set.
        binding.tvCancel.setOnClickListener(View.OnClickListener {
            mDialogClickListener?.onCancelClick()
            dismissAllowingStateLoss()
        })
        binding.btConfirm.setOnClickListener{
            // With the box unticked, only a toast appears and the dialog stays open.
            if (binding.cbAgree.isChecked) {
                this@CommonAgreeDialog.dismiss()

                mDialogClickListener?.onConfirmClick()
                dismissAllowingStateLoss()
            } else {
                Toast.makeText(requireActivity(), "请先勾选上方协议", Toast.LENGTH_SHORT).show()
            }
        }
        setAgreementContent()
        // showsDialog is false when the fragment is added as a plain fragment, and then the view
        // is not moved into a dialog.
        if (showsDialog) {
            (requireDialog() as AppCompatDialog).setContentView(binding.root)
        }
    }

    private fun initWindow() {
    }

    /**
     * Each span keeps its own url and opens it in WebActivity under the "url" extra. An empty url
     * does nothing.
     */
    @Keep
    inner class TextClick(private var url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            // 跳转到详情
            if (!TextUtils.isEmpty(url)) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", url)
                startActivity(intent)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Since super is not called, ClickableSpan's default colour and underline are never
            // applied, and only this blue is set.
            ds.color = requireActivity().resources.getColor(R.color.blue) // 去掉下划线
        }
    }

    /**
     * This is the same full-screen theme the popup dialog uses.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireContext(), R.style.full_screen_dialog)
    }

    /**
     * Call this before the dialog is shown. With null, Cancel just closes, and a ticked Confirm
     * just closes too.
     */
    fun setOnDialogClickListener(listener: IDialogClickListener?) {
        mDialogClickListener = listener
    }

    @Keep
    interface IDialogClickListener {
        fun onCancelClick()
        fun onConfirmClick()
    }
}
