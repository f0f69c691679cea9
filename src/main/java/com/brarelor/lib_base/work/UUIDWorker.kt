package com.brarelor.lib_base.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.util.PreferenceStore
import kotlinx.coroutines.flow.take

class UUIDWorker(
    val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        // The store's data never completes; the stored (or newly made) id is read once.
        PreferenceStore.observeString(
            "sp_key_uuid",
            "0"
        ).take(1).collect(UuidCollector())
        return Result.success()
    }
}
