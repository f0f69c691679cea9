/*
 * Logs download progress, as a percentage when the total size is known and as the raw byte count
 * otherwise.
 */
package com.brarelor.lib_base.work

import android.util.Log
import net.galletro.ProgressListener

class DownloadProgressListener : ProgressListener {
    override fun onProgress(progress: Long, total: Long, done: Boolean) {
        // For example, 512 of 2048 bytes logs "25% done".
        val msg = if (total > 0) String.format("%d%% done\n", 100 * progress / total)
        else String.format("%d bytes\n", progress)
        Log.d("progress:", msg)
    }
}
