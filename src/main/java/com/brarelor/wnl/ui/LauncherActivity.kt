/*
 * Runs the launch screen: it gates startup on the user's agreement, shows a splash ad and then
 * opens MainActivity. onCreate starts parallel coroutines that load a cached ad config, forward
 * location data to the view model, restore the stored token and watch the view model's ad state.
 * Whichever coroutine first reaches startUi chooses, from launchDestinations, between the
 * agreement dialog and the splash. One-shot flags stop startUi, initAd and startSplash from
 * running twice, and isReadyToNavigate, toggled by onPause, onResume and the ad callbacks, opens
 * MainActivity only while this screen is in the foreground.
 */
package com.brarelor.wnl.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.amap.api.location.AMapLocationClient
import com.baidu.mobads.action.BaiduAction
import com.google.gson.Gson
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.data.ADDataBean
import com.brarelor.wnl.databinding.ActivityLauncherBinding
import com.brarelor.wnl.util.CommonAgreeDialog
import com.valtetra.snwnl.R
import com.umeng.commonsdk.UMConfigure
import ads.base.AdListener
import ads.base.AdManager
import ads.base.AdRequest
import api.ApiServiceHelper
import app.ads.AdLoader
import app.analytics.AnalyticsHelper
import app.api.ApiClient
import app.base.BaseApplication
import config.AppConfig
import app.datastore.LocationStore
import app.ui.UiState
import session.TokenManager
import app.user.impl.UserRepository
import app.util.Logger
import app.util.AppUtils
import app.util.PreferenceStore
import app.util.ShopAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class LauncherActivity : AppCompatActivity() {

    /**
     * One-shot guards: each turns false on first entry to startUi or initAd, so later calls return
     * at once.
     */
    private var isStartUiPending: Boolean = true
    private var isAdInitPending: Boolean = true

    /**
     * Set from the cached ad config parse and from adState emissions.
     */
    private var isAdReady: Boolean = false
    /**
     * Same one-shot guard for startSplash, so the splash ad is requested at most once per activity
     * instance.
     */
    private var isSplashPending: Boolean = true
    private lateinit var binding: ActivityLauncherBinding
    /**
     * Non-null only while the agreement is pending: onResume reshows it if it is detached, and
     * confirming clears it.
     */
    private var agreeDialog: CommonAgreeDialog? = null

    /**
     * Computed on first access and used for the channel check on confirm and for tagging splash
     * analytics events.
     */
    val channel: String by lazy {
        AppUtils.instance.getChannel(this)
    }

    private var adManager: AdManager? = null
    private var isReadyToNavigate = false

    private val viewModel: LauncherViewModel by viewModels()


    /**
     * Several coroutines in onCreate call this, but only the first passes the guard, and that
     * caller then keeps collecting launchDestinations.
     */
    suspend fun startUi() {
        Logger.instance.logDebug("startUi --------------> ")
        if (!isStartUiPending) {
            return
        }
        isStartUiPending = false

        viewModel.launchDestinations.collect {
            Logger.instance.logDebugTagged("onLaunch", "startUi it = $it")
            when (it) {
                // Busy: the location privacy flags are set and the splash starts.
                UiState.Busy -> {
                    Logger.instance.logDebug("startUi --------------> NavigateToMainActivityAction")
                    AMapLocationClient.updatePrivacyShow(this@LauncherActivity, true, true)
                    AMapLocationClient.updatePrivacyAgree(this@LauncherActivity, true)
                    startSplash()
                }

                // Idle: the dialog must be confirmed first. Any other state is ignored.
                UiState.Idle -> {
                    Logger.instance.logDebug("startUi --------------> NavigateToPrivacyAction")
                    showAgreeDialog()
                }
                else -> {}
            }
        }
    }


    /**
     * 展示用户手册dialog
     */
    fun showAgreeDialog() {
        val userAgree = resources.getString(R.string.agreement)
        val appName = resources.getString(R.string.app_name)
        val content = userAgree.replace("_APP_NAME_", appName)
        // Only one dialog instance is built, so repeat calls while it exists do nothing.
        if (agreeDialog == null) {
            agreeDialog = CommonAgreeDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putString("tagAppName", resources.getString(R.string.app_name))
            agreeDialog!!.arguments = bundle
            agreeDialog?.setOnDialogClickListener(object : CommonAgreeDialog.IDialogClickListener {
                override fun onConfirmClick() {
                    // Cleared first so onResume does not try to show the dismissed dialog again.
                    agreeDialog = null
                    initAd()
                    AMapLocationClient.updatePrivacyShow(this@LauncherActivity, true, true)
                    AMapLocationClient.updatePrivacyAgree(this@LauncherActivity, true)
                    UMConfigure.submitPolicyGrantResult(this@LauncherActivity, true)
                    // For these channel values only, the privacy status and clipboard flag are
                    // also set on BaiduAction.
                    if (channel == "bd" || channel == "baidu" || channel == "bd1" || channel == "bd2") {
                        BaiduAction.setPrivacyStatus(1)
                        BaiduAction.enableClip(true)
                    }
                    // The agreement is persisted before the splash is requested.
                    lifecycleScope.launch {
                        PreferenceStore.instance.saveAgreement(true)
                        startSplash()
                    }
                }

                override fun onCancelClick() {
                    finish()
                }
            })
            agreeDialog?.show(supportFragmentManager, "KEY_COMMON_AGREE")
        }
    }

    fun initAd() {
        if (!isAdInitPending) {
            return
        }
        Logger.instance.logDebug("Launcher initAd()")
        isAdInitPending = false
        BaseApplication.accessor.getApplication().initLibraries()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch(Dispatchers.Main) {
            // The block runs while the activity is at least CREATED, so its child coroutines are
            // cancelled on destruction.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {}
                launch {
                    try {
                        // Only the first stored value is read. An empty string means no cached
                        // config, and then this coroutine does nothing more.
                        val adJson = PreferenceStore.instance.observeString("sp_key_ad", "").first()
                        Logger.instance.logDebug("adJson --------------> ${adJson.isNotEmpty()}")
                        if (adJson.isNotEmpty()) {
                            // If parsing fails, the catch below still calls startUi with isAdReady
                            // false, so startup is not blocked.
                            val ad = Gson().fromJson<ADDataBean.Ad>(
                                adJson,
                                ADDataBean.Ad::class.java
                            )
                            AppConfig.getInstance()?.saveAd(ad)
                            isAdReady = true
                            startUi()
                        }
                    } catch (e: Exception) {
                        Logger.instance.logDebug("adJson --------------> error ${e.message}")
                        isAdReady = false
                        startUi()
                    }
                }
                launch {
                    LocationStore.getLocationDataStore(this@LauncherActivity)
                        .data.catch {
                            Logger.instance.logDebug("locationDataStore --------------> null")
                            isAdReady = false
                            startUi()
                        }.collect {
                            Logger.instance.logDebug("locationDataStore --------------> ")
                            viewModel.sendAdLocation(it)
                        }
                }
                launch {
                    val db =
                        CalendarDatabase.FACTORY.getDatabase(this@LauncherActivity)
                    // Falls back to an empty token when the database, DAO or user is missing.
                    val token = db?.userDao()?.getUser()?.token ?: ""
                    TokenManager.setToken(token)
                }
                launch {
                    // Each emission updates isAdReady and calls startUi, but only a call that
                    // passes the guard has any effect.
                    viewModel.adState.collect {
                        Logger.instance.logDebug("fetchAd --------------> ")
                        isAdReady = it
                        startUi()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending fallback navigation so it cannot run after destruction.
        handler.removeCallbacks(navigateRunnable)
        adManager?.release()
    }

    override fun onPause() {
        super.onPause()
        // While paused, an ad dismissal only arms the flag instead of navigating.
        isReadyToNavigate = false
    }

    override fun onResume() {
        super.onResume()
        Logger.instance.logDebug("onResume mAgreeDialog = $agreeDialog, isAdded = ${agreeDialog?.isAdded}")
        if (agreeDialog != null && !agreeDialog!!.isAdded) {
            agreeDialog?.show(supportFragmentManager, "KEY_COMMON_AGREE")
        }
        // Example: the ad is dismissed while paused, so tryNavigateToMain sets the flag to true,
        // and on returning here MainActivity opens. On the first resume the flag is still false,
        // so it is only set.
        if (isReadyToNavigate) {
            tryNavigateToMain()
        }
        isReadyToNavigate = true
    }

    // Opens the main screen once ready; otherwise only marks readiness for the next call.
    fun tryNavigateToMain() {
        if (isReadyToNavigate) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            isReadyToNavigate = true
        }
    }

    fun startSplash() {
        if (!isSplashPending) {
            return
        }
        isSplashPending = false
        lifecycleScope.launch {
            // Waits 100 ms before building the request. An existing adManager is reused.
            delay(100)
            if (adManager == null) {
                adManager = AdLoader()
            }
            val adRequest = AdRequest.AdRequestBuilder()
                .container(binding.frameSplashAd)
                .type("splash")
                .build()
            adManager?.showAd(this@LauncherActivity, adRequest, SplashAdListener(this@LauncherActivity))

            // User info and the first-open record are fetched in a separate coroutine, alongside
            // the ad.
            lifecycleScope.launch {
                UserRepository.instance.fetchUserInfo(this@LauncherActivity)
                ShopAdManager.instance.collectFirstOpen()
            }
        }
    }

    fun scheduleNavigate() {
        // Fallback after an ad error: navigation runs 1500 ms later on the main looper.
        handler.postDelayed(navigateRunnable, 1500)
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Sets the flag before calling tryNavigateToMain, so this path always navigates, even while
     * paused.
     */
    private val navigateRunnable = Runnable {
        isReadyToNavigate = true
        tryNavigateToMain()
    }

    /**
     * Back presses are ignored on this screen.
     */
    override fun onBackPressed() {
    }

    /**
     * Routes splash ad callbacks back to the activity. Shows, dismissals and clicks are logged
     * with the channel, a dismissal tries to navigate, and an error schedules delayed navigation.
     */
    private class SplashAdListener(private val activity: LauncherActivity) : AdListener {
        override fun onAdView(view: View?) {
        }

        override fun onShow(type: String?) {
            AnalyticsHelper.getInstance()
                .onEvent(activity, "ad_splash", type.toString(), "show ${activity.channel}")
            // Reports the show on the IO dispatcher. A missing client or API ends the coroutine
            // quietly, and exceptions are only logged.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val apiServiceClient = ApiClient.getInstance() ?: return@launch
                    val apiService = ApiServiceHelper.activityCallbackApi(apiServiceClient) ?: return@launch
                    apiService.reportAdvertUp()
                } catch (e: Exception) {
                    Logger.instance.logError(e.message.toString())
                }
            }
        }

        override fun onDismiss(type: String?) {
            activity.tryNavigateToMain()
            AnalyticsHelper.getInstance()
                .onEvent(activity, "ad_splash", type.toString(), "dismiss ${activity.channel}")
        }

        override fun onClick(type: String?) {
            AnalyticsHelper.getInstance()
                .onEvent(activity, "ad_splash", type.toString(), "click ${activity.channel}")
        }

        override fun onError() {
            activity.scheduleNavigate()
        }
    }
}
