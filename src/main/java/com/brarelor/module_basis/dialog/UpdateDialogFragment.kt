/*
 * Shows an update prompt built from an UpdateData, kept in the fragment arguments so it survives
 * recreation through the no-argument constructor. The dialog itself is an empty Material alert
 * dialog whose content is the inflated binding, attached in onViewCreated when shown as a dialog.
 * Confirming dismisses the prompt and starts the download: a progress dialog appears, a Retrofit
 * client with a progress interceptor is built, the interceptor's handler is pointed at that
 * dialog, and the request is enqueued with a callback that saves the APK under the app's external
 * apk directory and installs it.
 */
package com.brarelor.module_basis.dialog

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.text.HtmlCompat
import app.api.WnlApi
import app.base.BaseApplication
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brarelor.lib_base.data.UpdateData
import com.brarelor.module_basis.databinding.DialogUpdateBinding
import config.AppConfig
import retrofit2.converter.gson.GsonConverterFactory
import app.api.BaseUrls
import app.progress.ProgressInterceptor
import retrofit2.Retrofit

class UpdateDialogFragment(): AppCompatDialogFragment() {
    /**
     * Stores the data in arguments rather than a field, so a recreated fragment can still read it.
     */
    constructor(updateData: UpdateData) : this() {
        arguments = Bundle().apply { putSerializable("updateData", updateData) }
    }

    /**
     * Reads arguments on every access and throws if none were set.
     */
    private val updateData get() = requireArguments().getSerializable("updateData") as UpdateData

    private lateinit var binding: DialogUpdateBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .create()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUpdateBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = updateData.name + " 更新功能"
        // Content is treated as HTML, so markup in it is rendered rather than shown as text.
        binding.contentText.text = HtmlCompat.fromHtml(updateData.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.cancelButton.setOnClickListener{
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            dismiss()
            startDownload()
        }
        if (showsDialog) { //判断此DialogFragment是以对话框的形式展示还是嵌入式，验证此片段是否正在显示为一个对话框
            val dialog = requireDialog() as AlertDialog
            dialog.setView(binding.root)
        }
    }

    /**
     * 开始下载，
     * 以流的形式把apk下载到外部文件目录并显示进度，完成后安装。
     */
    private fun startDownload() {
        val progressDialog = ProgressDialog(context)
        // Both numbers are in KB, matching the values DownloadProgressListener writes.
        progressDialog.setProgressNumberFormat("%1d KB/%2d KB")
        progressDialog.setTitle("下载")
        progressDialog.setMessage("正在下载，请稍候...")
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        // Not cancellable; only the download callback dismisses it.
        progressDialog.setCancelable(false)
        progressDialog.show()

        val api = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BaseUrls.resolve(AppConfig.baseUrl))
            .client(ProgressInterceptor.addProgressInterceptor(null).build()).build()
            .create(WnlApi::class.java)

        // The millisecond timestamp gives each download its own file name.
        val path = BaseApplication.context.getExternalFilesDir("apk")!!.absolutePath + "/${System.currentTimeMillis()}.apk"

        // Registered before the request is enqueued so progress reported during the transfer
        // updates this dialog.
        ProgressInterceptor.setProgressHandler(DownloadProgressListener(progressDialog))

        api.downloadFile(updateData.url)
            .enqueue(ApkDownloadCallback(path, progressDialog))
    }

    companion object
}
