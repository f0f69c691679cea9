package com.valtetra.snwnl

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.base.BaseApplication
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part that a device does before Application.onCreate: there, androidx.startup's
 * InitializationProvider (the manifest's provider) initialises WorkManager with its default
 * configuration, and BaseApplication.onCreate then takes it with WorkManager.getInstance().
 * Robolectric creates the Application without running the manifest's providers first, so this
 * shadow does the provider's initialisation when getInstance() finds none, or finds the one an
 * earlier test's Application left in WorkManager's statics (its workers would run on that
 * Application's files).
 */
@Implements(WorkManager::class, isInAndroidSdk = false)
class ShadowWorkManagerStartup {
    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): WorkManager {
            val app = BaseApplication.getApplication()
            if (WorkManagerImpl.getInstance()?.applicationContext !== app) {
                for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                    WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
                }
                WorkManager.initialize(app, Configuration.Builder().build())
            }
            return WorkManagerImpl.getInstance()!!
        }
    }
}
