/*
 * Runs UUIDWorker twice through WorkManager and checks three things. The first run stores a
 * 16-character device id under sp_key_uuid. It also mirrors that id in AppConfig's device-id
 * holder. A second run keeps the stored id even after the holder has been overwritten.
 * WorkManager's static instances are cleared before and after each test. A host activity is
 * registered as the main activity first, because PreferenceStore reads through it.
 */
package com.brarelor.lib_base.work

import android.content.Context
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.base.BaseApplication
import app.util.PreferenceStore
import com.brarelor.lib_base.base.BaseActivity
import config.AppConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class UUIDWorkerTest {

    /**
     * An empty BaseActivity subclass that Robolectric can build to serve as the app's main
     * activity.
     */
    class HostActivity : BaseActivity()

    /** Enqueues the worker as BaseApplication does and waits until WorkManager has run it. */
    private fun runWorker(workManager: WorkManager): WorkInfo {
        /**
         * Each call builds and enqueues a new one-time request, so two calls give two separate
         * runs of the worker.
         */
        val request = OneTimeWorkRequest.Builder(UUIDWorker::class.java).build()
        workManager.enqueue(request)
        /**
         * Polls every 20 ms for up to 20 seconds, idling the main looper between checks. On
         * timeout it returns the unfinished info and the state assertion fails.
         */
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            ShadowLooper.idleMainLooper()
            val info = workManager.getWorkInfoById(request.id).get()
            if (info.state.isFinished || System.currentTimeMillis() > deadline) return info
            Thread.sleep(20)
        }
    }

    private fun workManager(context: Context): WorkManager {
        // WorkManager.initialize throws when an instance already exists, so it depends on
        // forgetWorkManager having cleared the statics.
        WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        return WorkManager.getInstance(context)
    }

    /** WorkManager keeps its instance in statics that outlive a test; leave none behind. */
    @Before
    @After
    fun forgetWorkManager() {
        // Both static fields are nulled, so no instance from one test is left for the next test's
        // initialize or getInstance.
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun firstRunStoresADeviceIdThatTheSecondRunKeeps() {
        val context = RuntimeEnvironment.getApplication()
        // PreferenceStore reads the app's preferences through the main activity, as in the app
        BaseApplication.setMainActivity(Robolectric.buildActivity(HostActivity::class.java).get())
        val workManager = workManager(context)

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(workManager).state)
        // Reads the current value once from the preference flow. The default of 0 comes back if
        // nothing was stored.
        val stored = runBlocking { PreferenceStore.observeString("sp_key_uuid", "0").first() }
        assertNotEquals("0", stored)
        assertEquals(16, stored.length)
        assertEquals(stored, AppConfig.DeviceIdDefaultsHolder.uuid)

        // Overwrites the holder with a random 36-character UUID string. The second run is expected
        // to put back the stored 16-character id rather than adopt this value.
        AppConfig.DeviceIdDefaultsHolder.saveUuid(UUID.randomUUID().toString())
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(workManager).state)
        assertEquals(stored, runBlocking { PreferenceStore.observeString("sp_key_uuid", "0").first() })
        assertEquals(stored, AppConfig.DeviceIdDefaultsHolder.uuid)
    }
}
