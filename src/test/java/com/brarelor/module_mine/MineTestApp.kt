package com.brarelor.module_mine

import androidx.work.Configuration
import androidx.work.WorkManager
import app.base.BaseApplication
import java.util.concurrent.Executors

/**
 * The host's Application for the mine tests (MyApplication, the app shell, is not in the build yet):
 * a BaseApplication, so the request headers (accessToken, channel, version) are sent as in the app.
 */
class MineTestApp : BaseApplication() {
    override fun onCreate() {
        // the app initialises WorkManager through androidx.startup; BaseApplication enqueues on it
        try {
            WorkManager.initialize(this, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        } catch (e: IllegalStateException) {
            // already initialised in this JVM by an earlier test
        }
        super.onCreate()
    }

    override fun getVersionName() = "1.0.0"
    override fun getVersionCode() = 1
    override fun getChannel() = "test"
    override fun isDebug() = true
    override fun initLibraries() {}
    override fun initSdks() {}
}
