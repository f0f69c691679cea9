package com.brarelor.wnl.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.brarelor.lib_base.data.ADDataBean
import com.valtetra.snwnl.R
import config.AppConfig
import model.AdParams
import event.AlmanacEvent
import event.AltarEvent
import route.PageRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.util.Logger2
import app.util.PreferenceStore

class MainActivity : AppCompatActivity() {

    data class StartCollectorsJob(
        private val activity: MainActivity,
    ) {
        /**
         * Each collector gets its own coroutine, so a failure or an endless collection in one does
         * not hold up the others. Collectors that touch views run on Main.
         */
        fun run(scope: CoroutineScope) {
            // CollectAdConfigFlow
            scope.launch {
                CollectAdConfigFlow(activity).run()
            }

            // ReportBaiduRegistration
            scope.launch {
                ReportBaiduRegistration(activity).run()
            }

            // TabStateCollectJob
            scope.launch(Dispatchers.Main) {
                TabStateCollectJob(activity).run()
            }

            // CollectVideoVisibility
            scope.launch(Dispatchers.Main) {
                CollectVideoVisibility(activity).run()
            }
        }

        data class CollectAdConfigFlow(
            private val activity: MainActivity,
        ) {
            suspend fun run() {
                // The catch sits before collect, so it only handles errors thrown upstream by
                // adConfigFlow. An exception thrown inside the collect block is not handled here
                // and ends this coroutine.
                activity.adConfigManager.adConfigFlow
                    .catch { activity.errorHandler.handle(it) }
                    .collect { adStore ->
                        adStore.HomeTemplate?.takeIf { it.isNotEmpty() }?.forEach { ad ->
                            ad.position?.takeIf { it.isNotEmpty() }?.let { activity.adConfigMap[it] = ad }
                        }
                        // Each emission builds a new request store and replaces the previous one.
                        // adConfigMap is never cleared, so positions from earlier emissions stay
                        // in it unless a later ad reuses the same position.
                        activity.viewModelFactory.createReadyAdRequestStore(
                            adConfigMap = activity.adConfigMap as MutableMap<String?, ADDataBean.ConfigAD?>,
                            baiduDirectAds = adStore.BaiduDirectRequest,
                            baiduUnitId = adStore.BaiduMobId
                        ).also { adRequestStore -> activity.aDRequestStore = adRequestStore }
                    }
            }
        }



        data class ReportBaiduRegistration(
            private val activity: MainActivity,
        ) {
            suspend fun run() {
                // A failed registration is logged and not rethrown, so it never cancels the other
                // collectors.
                activity.appRegistrationCoordinator.performBaiduRegistration()
                    .onSuccess {
                        Logger2.logDebug("百度商家激活上报成功")
                    }
                    .onFailure { error ->
                        Logger2.logDebug("百度商家激活上报失败: ${error.message}")
                    }
            }
        }

        data class TabStateCollectJob(
            private val activity: MainActivity,
        ) {
            suspend fun run() {
                activity.mainViewModel.tabSelections.collect(TabSelectionCollector(activity))
            }

            // Helper class for collecting tab selection state
            data class TabSelectionCollector(
                private val activity: MainActivity,
            ) : FlowCollector<PageRoute> {
                override suspend fun emit(value: PageRoute) {
                    when (value) {
                        // Almanac and AlmanacSilent show the same tab; only Almanac also sends the
                        // Loaded event.
                        PageRoute.Almanac -> {
                            // Every tab is reset before one is highlighted, so only the selected
                            // tab keeps the primary colour.
                            activity.resetTabColors()
                            activity.binding.tvAlmanac.setTextColor(activity.resources.getColor(R.color.color_primary))
                            activity.binding.ivAlmanac.setImageResource(R.mipmap.ic_tab_almanac_1)
                            activity.switchFragment(activity.supportFragmentManager, "navigation_almanac")
                            activity.mainViewModel.sendEvent(AlmanacEvent.UiStateLoaded.Loaded)
                        }

                        PageRoute.AlmanacSilent -> {
                            activity.resetTabColors()
                            activity.binding.tvAlmanac.setTextColor(activity.resources.getColor(R.color.color_primary))
                            activity.binding.ivAlmanac.setImageResource(R.mipmap.ic_tab_almanac_1)
                            activity.switchFragment(activity.supportFragmentManager, "navigation_almanac")
                        }

                        PageRoute.Weather -> {
                            activity.resetTabColors()
                            activity.binding.tvWeather.setTextColor(activity.resources.getColor(R.color.color_primary))
                            activity.binding.ivWeather.setImageResource(R.mipmap.ic_tab_weather_1)
                            activity.switchFragment(activity.supportFragmentManager, "navigation_weather")
                        }

                        PageRoute.Mine -> {
                            activity.resetTabColors()
                            activity.binding.tvTool.setTextColor(activity.resources.getColor(R.color.color_primary))
                            activity.binding.ivTool.setImageResource(R.mipmap.ic_tab_mine_1)
                            activity.switchFragment(activity.supportFragmentManager, "navigation_mine")
                        }

                        // This matches Mine and also requests the default banner ad.
                        PageRoute.MineWithEvent -> {
                            activity.resetTabColors()
                            activity.binding.tvTool.setTextColor(activity.resources.getColor(R.color.color_primary))
                            activity.binding.ivTool.setImageResource(R.mipmap.ic_tab_mine_1)
                            activity.switchFragment(activity.supportFragmentManager, "navigation_mine")
                            activity.mainViewModel.loadAd(AdParams.Banner.Default)
                        }

                        PageRoute.Altar -> {
                            activity.resetTabColors()
                            activity.binding.tvVideo.setTextColor(activity.resources.getColor(R.color.color_primary))
                            activity.binding.ivVideo.setImageResource(R.mipmap.ic_tab_blessing_1)
                            activity.switchFragment(activity.supportFragmentManager, "navigation_altar")
                        }

                        // This matches Altar and also selects the Blessing sub-tab.
                        PageRoute.AltarWithEvent -> {
                            activity.resetTabColors()
                            activity.binding.tvVideo.setTextColor(activity.resources.getColor(R.color.color_primary))
                            activity.binding.ivVideo.setImageResource(R.mipmap.ic_tab_blessing_1)
                            activity.switchFragment(activity.supportFragmentManager, "navigation_altar")
                            activity.mainViewModel.selectTab(AltarEvent.Blessing)
                        }

                        // This loads a banner only and leaves the selected tab and fragment
                        // unchanged.
                        PageRoute.BannerLoad -> {
                            activity.loadBannerAd()
                        }
                    }
                }
            }
        }

        data class CollectVideoVisibility(
            private val activity: MainActivity,
        ) {
            suspend fun run() {
                // The icon and the label are always shown or hidden together.
                activity.mainViewModel.isBlessingTabVisible.collect { isVisible ->
                    activity.binding.ivVideo.isVisible = isVisible
                    activity.binding.tvVideo.isVisible = isVisible
                }
            }
        }
    }

    private class AdDataFlowLoader {
        fun load(): Flow<HashMap<String, ADDataBean.SplashAndTableAd>?> =
            flow {
                // When adStore is set, adMap is emitted as it is and may still be null.
                if (AppConfig.getConfig()?.adStore != null) {
                    emit(AppConfig.getConfig()?.adMap)
                } else {
                    // first() reads the stored value once and ends the flow, so later writes to
                    // "sp_key_ad" are not seen here.
                    val adContent =
                        PreferenceStore.observeString(
                            "sp_key_ad",
                            "",
                        ).first()
                    if (adContent.isNotEmpty()) {
                        // Malformed JSON makes Gson throw, and the exception reaches whoever
                        // collects this flow.
                        val ad = Gson().fromJson(adContent, ADDataBean.Ad::class.java)
                        val adMap =
                            HashMap<String, ADDataBean.SplashAndTableAd>().apply {
                                ad.splash?.let { splash -> put("splash", splash) }
                                ad.table?.let { table -> put("table", table) }
                                // Templates are put after "splash" and "table", so a template
                                // whose position is one of those keys replaces that entry. Among
                                // duplicate positions, the last one wins.
                                ad.template?.takeIf { it.isNotEmpty() }?.forEach { template ->
                                    template.position?.takeIf { it.isNotEmpty() }?.let { pos -> put(pos, template) }
                                }
                            }
                        emit(adMap)
                    } else {
                        // An empty string means nothing has been stored, so collectors receive
                        // null instead of an empty map.
                        emit(null)
                    }
                }
            }
    }

    private class AdDataErrorHandler {
        /**
         * The error is only logged and is not rethrown.
         */
        fun handle(
            throwable: Throwable,
        ) {
            Logger2.logDebug("adData error ${throwable.message}")
        }
    }
}
