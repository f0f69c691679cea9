/*
 * Mirrors download progress on a progress dialog, scaled to kilobytes.
 */
package com.brarelor.module_basis.dialog

import android.app.ProgressDialog
import app.progress.UiProgressHandler

class DownloadProgressListener(private val dialog: ProgressDialog) : UiProgressHandler() {

    override fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
        // Integer division, e.g. 2,560,000 bytes gives max 2500.
        dialog.max = (contentLength / 1024).toInt()
        dialog.progress = (bytesRead / 1024).toInt()
    }
}
