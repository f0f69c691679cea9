package com.brarelor.module_basis

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.base.BaseApplication
import java.util.concurrent.Executor

/**
 * The host's Application for tests of screens that need a BaseApplication but not the app's start
 * (MyApplication's SDK and agreement work): it reports version 1.0.0 / 1. The start-up
 * workers BaseApplication enqueues are not these tests' subject: WorkManager gets executors that
 * keep them queued, so they never touch the database a test is using, and is forgotten again once
 * they are enqueued.
 */
class BasisTestApplication : BaseApplication() {
    override fun onCreate() {
        val queued = Executor { }
        forgetWorkManager()
        WorkManager.initialize(this, Configuration.Builder().setExecutor(queued).setTaskExecutor(queued).build())
        super.onCreate()
        // WorkManager keeps its instance in statics for the JVM: leave none for the next test
        forgetWorkManager()
    }

    private fun forgetWorkManager() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    override fun getVersionName(): String = "1.0.0"
    override fun getVersionCode(): Int = 1
    override fun getChannel(): String = "test"
    override fun isDebug(): Boolean = true
    override fun initLibraries() {}
    override fun initSdks() {}
}
