package com.brarelor.module_altar

import androidx.work.Configuration
import androidx.work.WorkManager
import app.base.BaseApplication
import router.Router

/**
 * The app's Application as far as the altar needs it (MyApplication, the app shell, is not in the
 * build yet): a BaseApplication, with the router initialised as MyApplication does. WorkManager
 * gets an executor that runs nothing, so BaseApplication's start-up workers stay queued.
 */
class AltarTestApp : BaseApplication() {
    override fun onCreate() {
        try {
            WorkManager.initialize(this, Configuration.Builder().setExecutor { }.build())
        } catch (e: IllegalStateException) {
            // already initialised by an earlier test in this JVM
        }
        super.onCreate()
        Router.init(this)
    }

    override fun getVersionName(): String = "1.0.0"
    override fun getVersionCode(): Int = 1
    override fun getChannel(): String = "test"
    override fun isDebug(): Boolean = true
    override fun initLibraries() {}
    override fun initSdks() {}
}
