/*
 * Shows a splash advertisement in the layout's ad container and closes the activity when the ad is
 * dismissed or fails, or after a countdown when no valid ad config exists. In onCreate, five
 * coroutines run inside a CREATED-scoped lifecycle block. One restores a cached ad config from
 * preferences and then calls loadSplashAd. The others forward location data to the view model,
 * copy the stored user token into TokenManager, mirror the view model's ad state into adReady, and
 * run the countdown. Ad show, click and dismiss events go to analytics, and the ad loader is
 * released in onDestroy.
 */
package com.brarelor.wnl.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ads.base.AdListener
import ads.base.AdRequest
import api.ApiServiceHelper
import app.ads.AdLoader
import app.analytics.AnalyticsHelper
import app.api.ApiClient
import app.datastore.LocationStore
import app.util.AppUtils
import app.util.Logger
import app.util.PreferenceStore
import com.google.gson.Gson
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.data.ADDataBean
import com.brarelor.wnl.databinding.ActivityLauncherBinding
import config.AppConfig
import dispatcher.DispatcherProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import session.TokenManager

class HotLauncherActivity : BaseActivity() {

    private lateinit var binding: ActivityLauncherBinding
    private var firstLaunch = true
    /**
     * Only the first call changes firstLaunch; later calls return early and leave it false.
     */
    private fun clearFirstLaunch() {
        if (!firstLaunch) return
        firstLaunch = false
    }

    private var adLoader: AdLoader? = null
    private val viewModel: LauncherViewModel by viewModels()
    /**
     * Set by both the cached-ad coroutine and each adState emission, so whichever runs last
     * decides its value.
     */
    private var adReady = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val host = this
        lifecycleScope.launch(DispatcherProvider.main()) {
            // The block runs while the activity is at least CREATED and its children are cancelled
            // on destroy, so in practice it starts once per activity instance.
            host.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {

                launch {
                    try {
                        // first() reads only the value stored right now instead of watching for
                        // later changes.
                        val customer =
                            PreferenceStore.instance.observeString("sp_key_ad", "")
                                .first()
                        // With no cached ad the parse is skipped, but loadSplashAd below still
                        // runs.
                        if (customer.isNotEmpty()) {
                            val ad = Gson().fromJson(customer, ADDataBean.Ad::class.java)
                            AppConfig.getInstance()?.saveAd(ad)
                            adReady = true
                            clearFirstLaunch()
                        }
                    } catch (e: Exception) {
                        // Any parse or save failure marks the ad as not ready, yet the ad load is
                        // still attempted because loadSplashAd sits after the try/catch.
                        adReady = false
                        clearFirstLaunch()
                    }
                    loadSplashAd()
                }

                launch {

                    // collect keeps this coroutine alive until the lifecycle block is cancelled,
                    // and every new location value reaches the view model.
                    LocationStore.getLocationDataStore(host).data.collect {
                        viewModel.sendAdLocation(it)
                    }
                }

                launch {
                    val accountDao = CalendarDatabase.getInstance(host)?.userDao()
                    // A missing database, user or token yields an empty token rather than null.
                    val token = accountDao?.getUser()?.token.orEmpty()
                    TokenManager.saveToken(token)
                }

                launch {
                    viewModel.adState.collect {
                        adReady = it
                        clearFirstLaunch()
                    }
                }

                launch {
                    val ad = AppConfig.getInstance()
                    val flag = (ad?.isValid() ?: false)
                    // With a valid config the countdown is skipped, and only the ad callbacks
                    // close the screen.
                    if (flag) return@launch

                    // Without a valid ad config, close the screen once the countdown ends
                    flow {
                        // Emits 5 down to 0, six values with a one-second delay after each, so
                        // completion comes about six seconds after start.
                        for (i in 5 downTo 0) {
                            emit(i)
                            delay(1000)
                        }
                    }
                        .flowOn(DispatcherProvider.default())
                        .onStart {  }
                        .onEach { d ->

                        }.onCompletion {
                            // onCompletion also fires if the flow is cancelled, so the activity
                            // finishes then too.
                            finish()
                        }.launchIn(this)
                }
            }
        }
    }

    /**
     * Lazy, so getChannel runs at the first analytics event, once the activity is fully set up.
     */
    private val splashTitle by lazy { AppUtils.instance.getChannel(this) }

    /**
     * An empty override ignores the back button, so the user cannot leave the splash by pressing
     * back.
     */
    override fun onBackPressed() {}

    private fun loadSplashAd() {
        lifecycleScope.launch {
            // Creates the loader once and reuses it if loadSplashAd is called again.
            if (adLoader == null) {
                adLoader = AdLoader()
            }
            val adRequest = AdRequest.Builder()
                .container(binding.frameSplashAd)
                .type("splash")
                .build()
            adLoader?.showAd(this@HotLauncherActivity, adRequest, object : AdListener {

                override fun onShow(adData: String?) {
                    AnalyticsHelper.getInstance().onEvent(
                        this@HotLauncherActivity,
                        "ad_splash",
                        adData.toString(),
                        "show $splashTitle"
                    )
                    // The report runs on the IO dispatcher, off the main thread. A missing
                    // ApiClient skips it, and any exception is logged, not rethrown.
                    lifecycleScope.launch(DispatcherProvider.io()) {
                        try {
                            val callbackApi =
                                ApiClient.getInstance()?.let { ApiServiceHelper.activityCallbackApi(it) }
                            if(callbackApi==null) return@launch
                            callbackApi.reportAdvertUp()
                        } catch (e: Exception) {
                            Logger.instance.logError(e.message.toString())
                        }
                    }
                }

                override fun onClick(adData: String?) {
                    AnalyticsHelper.getInstance().onEvent(
                        this@HotLauncherActivity,
                        "ad_splash",
                        adData.toString(),
                        "click $splashTitle"
                    )
                }

                override fun onError() {
                    // An ad error closes the screen at once, without an analytics event.
                    finish()
                }

                override fun onDismiss(adData: String?) {
                    AnalyticsHelper.getInstance().onEvent(
                        this@HotLauncherActivity,
                        "ad_splash",
                        adData.toString(),
                        "dismiss $splashTitle"
                    )
                    // Dismissal is logged first and then closes the screen.
                    finish()
                }

                override fun onAdView(adView: View?) {
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loader is still null here if loadSplashAd never ran, so release is skipped.
        adLoader?.release()
    }

}
