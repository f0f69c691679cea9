package com.brarelor.lib_base.work

import android.util.Log
import net.galletro.ProgressListener

class DownloadProgressListener : ProgressListener {
    override fun onProgress(progress: Long, total: Long, done: Boolean) {
        val msg = String.format("%d%% done\n", 100 * progress / total)
        Log.d("progress:", msg)
    }
}
