/*
 * Gets the calendar database through its singleton getter. The work succeeds when an instance
 * comes back and asks WorkManager to retry when the getter returns null.
 */
package com.brarelor.lib_base.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.brarelor.lib_base.core.db.CalendarDatabase

class AlmanacDatabaseWorker(
    val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        val database = CalendarDatabase.getInstance(context)
        return if (database != null) Result.success() else Result.retry()
    }
}
