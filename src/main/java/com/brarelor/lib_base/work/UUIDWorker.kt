package com.brarelor.lib_base.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.util.PreferenceStore

class UUIDWorker(
    val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        PreferenceStore.observeString(
            "sp_key_uuid",
            "0"
        ).collect(UuidCollector())
        return Result.success()
    }
}
