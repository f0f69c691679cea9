/*
 * Retrofit callback that streams the response body into a file at the given path on a background
 * thread, then on the main thread hands the file to the install helper and closes the progress
 * dialog. The dialog is dismissed on each exit: missing body, IO error or request failure.
 */
package com.brarelor.module_basis.dialog

import android.app.ProgressDialog
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.base.BaseApplication
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.AppUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ApkDownloadCallback(private val path: String, private val dialog: ProgressDialog) :
    Callback<ResponseBody> {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // A null body dismisses the dialog at once and starts no thread.
        val body = response.body() ?: run { dialog.dismiss(); return }
        // The copy runs on a new thread so file writing stays off the callback thread.
        Thread {
        try {
            val`is` = body.byteStream()
            val file = File(path)
            val bis = BufferedInputStream(`is`)
            bis.use {
                val fos = FileOutputStream(file)
                fos.use {
                    val buffer = ByteArray(1024)
                    var len: Int
                    // read returns -1 at end of stream; each pass writes up to 1024 bytes.
                    while (bis.read(buffer).also { len = it } != -1) {
                        fos.write(buffer, 0, len)
                        fos.flush()
                    }
                    fos.close()
                }
                bis.close()
            }
            `is`.close()

            // Install and dismissal go back to the main thread through the handler.
            mainHandler.post {
                AppUtils.installApk(BaseApplication.Companion.context, Uri.fromFile(file))
                dialog.dismiss()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            mainHandler.post { dialog.dismiss() }
        }
        }.start()
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        dialog.dismiss()
    }
}
