package com.brarelor.module_mine

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.base.BaseApplication
import java.util.concurrent.Executor

/**
 * The host's Application for the mine tests (MyApplication, the app shell, is not in the build yet):
 * a BaseApplication, so the request headers (accessToken, channel, version) are sent as in the app.
 */
class MineTestApp : BaseApplication() {
    override fun onCreate() {
        // the app initialises WorkManager through androidx.startup; BaseApplication enqueues its
        // start-up workers on it. They are not these tests' subject: executors that keep them
        // queued, and WorkManager forgotten again (it keeps its instance in statics for the JVM).
        val queued = Executor { }
        forgetWorkManager()
        WorkManager.initialize(this, Configuration.Builder().setExecutor(queued).setTaskExecutor(queued).build())
        super.onCreate()
        forgetWorkManager()
    }

    private fun forgetWorkManager() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    override fun getVersionName() = "1.0.0"
    override fun getVersionCode() = 1
    override fun getChannel() = "test"
    override fun isDebug() = true
    override fun initLibraries() {}
    override fun initSdks() {}
}
