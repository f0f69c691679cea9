/*
 * Application base that stores its own instance in a companion object, so the app context can be
 * fetched statically from anywhere, and leaves version, channel, debug flag and init hooks to
 * subclasses. attachBaseContext installs MultiDex first. onCreate then sets the static reference
 * and AppConfig.application, runs initSdks, and in the main process only enqueues two one-time
 * workers. Last, it turns logging on or off by isDebug.
 */
package app.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.work.AlmanacDatabaseWorker
import com.brarelor.lib_base.work.UUIDWorker

import app.util.Logger as LogUtils
import config.AppConfig

abstract class BaseApplication : Application(), ViewModelStoreOwner {
    /** The application-scoped store the app-wide view models live in. */
    override val viewModelStore: ViewModelStore = ViewModelStore()

    companion object {
        private lateinit var sMainActivity: BaseActivity
        // Set in onCreate, and every accessor reads it, so using one before onCreate throws
        // UninitializedPropertyAccessException.
        private lateinit var sApplication: BaseApplication

        /** The forms the callers use: accessor.x, getInstance(), context, application, appContext. */
        val accessor: Companion get() = this

        fun getApplication(): BaseApplication {
            return sApplication
        }

        fun getInstance(): BaseApplication = sApplication

        // JvmName keeps this getter from clashing on the JVM with getApplication(); the same holds
        // for context, mainActivity and the version properties.
        @get:JvmName("applicationValue")
        val application: BaseApplication get() = sApplication

        fun getContext(): Context = sApplication

        fun context(): Context = sApplication

        @get:JvmName("contextValue")
        val context: Context get() = sApplication

        val appContext: Context get() = sApplication.applicationContext

        /**
         * The context PreferenceStore reads the app's preferences through. The Application and the
         * launcher read them (the agreement) before MainActivity sets itself: until then the
         * Application stands in.
         */
        @get:JvmName("mainActivityValue")
        val mainActivity: Context get() = if (::sMainActivity.isInitialized) sMainActivity else sApplication

        // Unlike mainActivity, this throws if setMainActivity has not run yet.
        fun getMainActivity() = sMainActivity

        fun setMainActivity(activity: BaseActivity) {
            sMainActivity = activity
        }
    }

    abstract fun getVersionName(): String
    abstract fun getVersionCode(): Int

    /** The property form SettingActivity reads. */
    @get:JvmName("versionNameValue")
    val versionName: String get() = getVersionName()

    @get:JvmName("versionCodeValue")
    val versionCode: Int get() = getVersionCode()
    abstract fun getChannel(): String
    abstract fun isDebug(): Boolean
    abstract fun initLibraries()
    abstract fun initSdks()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs here so secondary dex files load before onCreate touches their classes.
        MultiDex.install(this)
    }

    /**
     * Matches this process's pid in the running-process list. It returns null when the list is
     * null or empty or has no match.
     */
    fun getCurrentProcessName(): String? {
        val pid: Int = Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val infoList = manager.runningAppProcesses
        if (!infoList.isNullOrEmpty()) {
            for (info in infoList) {
                if (info.pid == pid) {
                    return info.processName
                }
            }
        }
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Set before initSdks so subclass setup can already use the static accessors.
        sApplication = this
        AppConfig.application = this
        initSdks()
        //启动线程 初始化数据
        if (getCurrentProcessName() == applicationInfo.processName) {
            val almanacDatabaseWorker =
                OneTimeWorkRequest.Builder(AlmanacDatabaseWorker::class.java).build()
            val uuidWorker = OneTimeWorkRequest.Builder(UUIDWorker::class.java).build()
            // Both requests are enqueued side by side rather than chained, so neither waits for
            // the other.
            WorkManager.getInstance().enqueue(listOf(almanacDatabaseWorker, uuidWorker))
        }

        LogUtils.setEnabled(isDebug())
    }
}
