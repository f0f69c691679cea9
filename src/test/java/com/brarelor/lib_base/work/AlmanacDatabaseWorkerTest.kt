/*
 * Runs AlmanacDatabaseWorker through WorkManager on a background executor. It then checks that the
 * worker leaves almanac_v3.db in the app's database folder and that CalendarDatabase's DAOs answer
 * from the copied data. The static database singleton is cleared before each test, so getInstance
 * opens the newly copied file instead of returning one opened by an earlier test. Results are
 * polled because the work runs on another thread.
 */
package com.brarelor.lib_base.work

import android.content.Context
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brarelor.lib_base.core.db.CalendarDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AlmanacDatabaseWorkerTest {

    /** The database singleton outlives a test in this JVM; start each run without one. */
    @Before
    fun forgetDatabase() {
        // Null is passed as the target because INSTANCE is a static field.
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** Enqueues the worker as BaseApplication does and waits until WorkManager has run it. */
    private fun runWorker(context: Context): WorkInfo {
        // A single-thread executor runs the work off the test thread, so the loop below polls for
        // the result instead of blocking on it.
        val background = Executors.newSingleThreadExecutor()
        WorkManager.initialize(context, Configuration.Builder().setExecutor(background).build())
        val request = OneTimeWorkRequestBuilder<AlmanacDatabaseWorker>().build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)
        // Polls every 20 ms for up to 20 seconds, idling the main looper each round so
        // WorkManager's main-thread steps can run. On timeout it returns the unfinished info, and
        // the state assertion then fails.
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            ShadowLooper.idleMainLooper()
            val info = workManager.getWorkInfoById(request.id).get()
            if (info.state.isFinished || System.currentTimeMillis() > deadline) return info
            Thread.sleep(20)
        }
    }

    @Test
    fun workerCopiesTheAssetAndTheDaosAnswerFromIt() {
        val context = RuntimeEnvironment.getApplication()
        // The file has to be absent first, so that its presence afterwards can only come from this
        // run's copy.
        assertFalse(context.getDatabasePath("almanac_v3.db").exists())

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(context).state)

        assertTrue(context.getDatabasePath("almanac_v3.db").exists())
        val db = CalendarDatabase.getInstance(context)!!
        // 甲子 day (gan-zhi 0) in a 子 month falls on the 建 officer
        val huangli = db.huangliDao().findHuangli(0, 0)
        assertNotNull(huangli)
        assertTrue(huangli!!.yiText!!.contains("出行"))
        // solar 10-01 or lunar 08-15 both match; lunar 01-01 alone matches 春节
        val names = db.festivalDao().findFestivals(10, 1, 8, 15)!!.map { it.name }.toSet()
        assertEquals(setOf("国庆节", "中秋节"), names)
        assertEquals("春节", db.festivalDao().findFestivals(2, 30, 1, 1)!!.single().name)
        assertEquals("搬家迁移住所之意。", db.baiAllDao().findBaiAllByKey("移徙")!!.primaryText)
    }
}
