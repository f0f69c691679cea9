/*
 * Hosts the app's five bottom tabs as fragments in one container, switching them by string tag
 * while MainViewModel holds the chosen tag and the visible fragment. onCreate restores or defaults
 * the tag and shows that fragment. It then starts the work that runs alongside: a one-shot ad flow
 * that shows a cached full-screen video ad and a banner, the popup observer, the VIP watcher, and
 * the four coroutines of StartCollectorsJob. Tab clicks and tab requests from the view model both
 * go through the same steps: resetTabColors, highlight one tab, then switchFragment. Ad
 * configuration stored in preferences is parsed into an AdRequestStore that is exposed through
 * aDRequestStore, and dismissing or failing the full-screen ad leads to the once-a-day popup
 * check.
 */
package com.brarelor.wnl.ui

import ads.base.AdListener
import ads.base.AdRequest
import ads.base.AdManager
import app.ads.AdLoader
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.BaseApplication
import lunar.calendar.CalendarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.data.ADDataBean
import com.brarelor.module_altar.ui.fragment.AltarHomeFragment
import com.brarelor.module_calendar.ui.CalendarFragment
import com.brarelor.module_calendar.ui.weather.WeatherFragment
import com.brarelor.module_mine.ui.MineParentFragment
import com.brarelor.wnl.MyApplication
import com.brarelor.wnl.databinding.ActivityMainBinding
import com.valtetra.snwnl.R
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import route.PageRoute
import app.user.impl.UserRepository
import app.util.AppUtils
import app.util.Logger
import app.util.applyWindowInsetsListener
import app.util.showContextToast
import androidx.core.view.isVisible
import com.google.gson.Gson
import model.AdParams
import event.AlmanacEvent
import model.AltarEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.util.PreferenceStore

/**
 * Registered under this path with ARouter, so other modules can open the activity by path string
 * without a compile-time reference to it.
 */
@Route(path = "/main/homepage")
class MainActivity : BaseActivity() {

    companion object

    /**
     * Kept in a view model, so currentTag and currentFragment outlive a configuration change that
     * recreates this activity, while the fragments cache below starts again as null.
     */
    private val viewModel: MainViewModel by viewModels()
    /** The name the collector jobs below read the view model under. */
    private val mainViewModel: MainViewModel get() = viewModel
    private lateinit var binding: ActivityMainBinding
    /**
     * Read on first use in onCreate, where it decides whether the weather tab's visibility follows
     * AppConfig.
     */
    private val channel by lazy {
        AppUtils.getChannel(this@MainActivity)
    }
    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
     * the toast.
     */
    private var lastBackPressTime: Long = 0L  // 上次点击返回键的时间

    // 存储各个 Fragment 的实例
    private var fragments: MutableMap<String, Fragment>? = null
    /**
     * Null until the first user row arrives. The first emission therefore only records the state
     * and never rebuilds fragments; only later changes between true and false do.
     */
    private var isVip: Boolean? = null

    // 广告配置流
    private val adFlow: Flow<HashMap<String, ADDataBean.SplashAndTableAd>> =
        flow<HashMap<String, ADDataBean.SplashAndTableAd>> {
            // Emits one empty map. The collector in onCreate ignores the map's contents, so each
            // collection triggers the two ad loads exactly once. The catch only logs errors thrown
            // upstream.
            emit(HashMap())
        }.flowOn(Dispatchers.IO).catch { it.printStackTrace() }

    // What the collector jobs below read and fill: the stored ad configuration, its template
    // places by position, and the request store made from them; Baidu's activation report.
    private val adConfigManager = AdDataFlowLoader()
    /**
     * Only logs the message. A configuration that fails to parse ends the config collection
     * instead of crashing the activity.
     */
    private val errorHandler = AdDataErrorHandler()
    /**
     * Filled by position on every configuration emission and never cleared, so a position missing
     * from a later configuration keeps its earlier entry. The same map instance goes into each new
     * AdRequestStore.
     */
    private val adConfigMap = HashMap<String, ADDataBean.ConfigAD>()
    /**
     * Refers to AdRequestStore's companion object, whose createReadyAdRequestStore builds each
     * store.
     */
    private val viewModelFactory = AdRequestStore
    /**
     * Null until the first stored configuration has been parsed, then replaced with a new store on
     * every emission.
     */
    var aDRequestStore: AdRequestStore? = null
        private set
    /**
     * Casts the application on each access, and throws ClassCastException if it is not a
     * MyApplication.
     */
    private val appRegistrationCoordinator get() = application as MyApplication

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BaseApplication.accessor.setMainActivity(this@MainActivity)
        //适配全面屏或刘海屏
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityMainBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        //处理插入
        binding.statusBarScrim.applyWindowInsetsListener { view, insets, padding ->
            view.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top, 0, 0)
        }
        // Runs before the default tag is chosen and before the first switchFragment, so whatever
        // it changes on the view model is already in place when the tab is picked.
        viewModel.handleIntent(intent)

        // 检查当前 tag 是否为空，如果为空则使用初始 Fragment
        if (viewModel.currentTag.isEmpty()) {
            // 使用初始 Fragment
            viewModel.currentTag = "navigation_home"
        }

        // Shows the fragment for currentTag. The bottom-bar highlight is not touched here; only
        // the click listeners and tab requests change it.
        switchFragment(supportFragmentManager, viewModel.currentTag)

        //收集广告流
        lifecycleScope.launch(Dispatchers.Main) {
            // With CREATED, the block runs from onCreate until the activity is destroyed. Because
            // adFlow emits once, each collection loads the full-screen ad and the banner once.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                adFlow.collect {
                    loadFullVideoAd()
                    loadBannerAd()
                }
            }
        }

        // 监听弹窗显示事件
        AltarHomeFragment.getPopupRepository().popupData.observe(this) { data ->
            Logger.logDebug("showPopup data = " + data)
            data?.let {
                // A null value or a blank img shows nothing; only popups with an image open the
                // dialog.
                if (it.img.isNullOrBlank().not()) {
                    val popupDialog = PopupDialog(it, viewModel, object : PopupDialog.OnDismissListener {
                        override fun onDismiss() {
                            // 弹窗关闭后的操作，例如记录本次已弹出
                            Logger.logDebug("showPopup onDismiss")
                            val prefs: SharedPreferences =
                                getSharedPreferences("sp_popup", MODE_PRIVATE)
                            // Today's date is written when the dialog closes, not when it opens.
                            // showAltarDialogIfNeeded reads this same key and skips requesting the
                            // popup again on the same day.
                            prefs.edit().putString("SP_KEY_DATE", CalendarUtils.todayString)
                                .apply()
                        }
                    })
                    // 使用 Fragment Manager 的 show 方法显示对话框
                    popupDialog.show(supportFragmentManager, "PopupDialog")
                }
            }
        }

        // On the "huawei" channel, the weather tab shows only when AppConfig exists and
        // isShowWeather returns true, so a null config hides it. Every other channel always shows
        // it.
        if (channel == "huawei") {
            val config = AppConfig.getInstance()
            binding.lyWeather.visibility =
                if (config?.isShowWeather() == true) View.VISIBLE else View.GONE
        } else {
            binding.lyWeather.visibility = View.VISIBLE
        }

        // Listeners, the VIP observer and the collectors start only after the first
        // switchFragment, so the initial tab is already shown before any tab request from the view
        // model is handled.
        bindClickListeners()
        observeVipStatus()
        // The tab requests the home cards send (MainViewModel.sendPageAction) switch the tabs
        StartCollectorsJob(this@MainActivity).run(lifecycleScope)
    }

    /**
     * Each tab click follows the same three steps: grey out all five tabs, highlight the clicked
     * one, then switch to its tag. The highlight is redone even when the tab is already current;
     * switchFragment then returns before showing anything.
     */
    fun bindClickListeners() {
        binding.lyCalendar.setOnClickListener {
            resetTabColors()
            binding.tvCalendar.setTextColor(resources.getColor(R.color.color_primary))
            binding.ivCalendar.setImageResource(R.mipmap.ic_tab_calendar_1)
            switchFragment(supportFragmentManager, "navigation_home")
        }
        binding.lyAlmanac.setOnClickListener {
            resetTabColors()
            binding.tvAlmanac.setTextColor(resources.getColor(R.color.color_primary))
            binding.ivAlmanac.setImageResource(R.mipmap.ic_tab_almanac_1)
            switchFragment(supportFragmentManager, "navigation_almanac")
        }
        binding.lyWeather.setOnClickListener {
            resetTabColors()
            binding.tvWeather.setTextColor(resources.getColor(R.color.color_primary))
            binding.ivWeather.setImageResource(R.mipmap.ic_tab_weather_1)
            switchFragment(supportFragmentManager, "navigation_weather")
        }
        binding.lyVideo.setOnClickListener {
            resetTabColors()
            binding.tvVideo.setTextColor(resources.getColor(R.color.color_primary))
            binding.ivVideo.setImageResource(R.mipmap.ic_tab_blessing_1)
            switchFragment(supportFragmentManager, "navigation_altar")
        }
        binding.lyTool.setOnClickListener {
            resetTabColors()
            binding.tvTool.setTextColor(resources.getColor(R.color.color_primary))
            binding.ivTool.setImageResource(R.mipmap.ic_tab_mine_1)
            switchFragment(supportFragmentManager, "navigation_mine")
        }
    }


    /**
     * 创建 Fragment
     */
    private fun createFragment(fragmentManager: FragmentManager?, tag: String?): Fragment? {
        // A null manager or tag yields a new CalendarFragment. An unknown tag yields null, which
        // makes switchFragment return without adding or showing a fragment.
        return if(null !=fragmentManager && null!=tag){
            when (tag) {
                "navigation_home" -> CalendarFragment.newInstance()
                "navigation_almanac" -> AlmanacTwoFragment.createInstance()
                "navigation_weather" -> WeatherFragment.newInstance()
                "navigation_altar" -> AltarHomeFragment.getInstance()
                "navigation_mine" -> MineParentFragment.newInstance()
                else -> null
            }
        } else {
            CalendarFragment.newInstance()
        }
    }

    /**
     * Passes straight through to createFragment; switchFragment creates fragments only through
     * this call.
     */
    private fun resolveFragment(fragmentManager: FragmentManager?, tag: String?): Fragment? {
        return createFragment(fragmentManager, tag)
    }

    /**
     * Sets all five labels to grey and each icon to its unselected image. Callers must call this
     * before highlighting one tab, or the highlight would be overwritten.
     */
    private fun resetTabColors() {
        binding.tvAlmanac.setTextColor(resources.getColor(R.color.text_gray))
        binding.tvCalendar.setTextColor(resources.getColor(R.color.text_gray))
        binding.tvTool.setTextColor(resources.getColor(R.color.text_gray))
        binding.tvVideo.setTextColor(resources.getColor(R.color.text_gray))
        binding.tvWeather.setTextColor(resources.getColor(R.color.text_gray))
        binding.ivAlmanac.setImageResource(R.mipmap.ic_tab_almanac_2)
        binding.ivCalendar.setImageResource(R.mipmap.ic_tab_calendar_2)
        binding.ivTool.setImageResource(R.mipmap.ic_tab_mine_2)
        binding.ivVideo.setImageResource(R.mipmap.ic_tab_blessing_2)
        binding.ivWeather.setImageResource(R.mipmap.ic_tab_constellation_2)
    }

    /**
     * Only a result for this request code sends REFRESH in onActivityResult; all others are just
     * passed to super.
     */
    private val requestCode = 123

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == this.requestCode) {
            // 处理从某个 Activity 返回的结果
            viewModel.sendPageAction(PageRoute.Action.REFRESH)
        }
    }

    //监听返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed. A second press within 2000 ms finishes the activity; otherwise
        // a toast is shown and the press time recorded. Example: presses at 10000 and 11500 ms
        // differ by 1500, so the second finishes. Presses at 10000 and 12500 differ by 2500, so
        // the second shows the toast again and restarts the window.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            try {
                if(System.currentTimeMillis() - lastBackPressTime < 2000){
                    finish()
                }else{
                    this.showContextToast("再按一次返回键退出应用")
                    lastBackPressTime = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returning true stops the default back handling even on presses that do not call
            // finish.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent for the running activity goes through the same handleIntent as in onCreate,
        // but no switchFragment follows here.
        viewModel.handleIntent(intent)
    }

    /**
     * Each tag's fragment is created once, added to the container and cached in fragments. Later
     * switches only hide the current fragment and show the target in one transaction. currentTag
     * and reportTabSelected are updated before any early return, so they change even when an
     * unknown tag creates no fragment or the target is already shown.
     */
    private fun switchFragment(fragmentManager: FragmentManager?, tag: String) {
        if (fragmentManager == null) return
        // 1. 检查 fragmentManager 和 tag 是否为空
        if (tag.isEmpty()) {
            return // 如果 tag 为空，直接返回
        }
        viewModel.currentTag = tag
        viewModel.reportTabSelected(tag)
        // Created on the first switch. observeVipStatus clears it to force new instances to be
        // created.
        if (fragments == null) {
            fragments = HashMap()
        }

        // 2. 开启 FragmentTransaction
        val transaction = fragmentManager.beginTransaction()
        // 从缓存中获取该 tag 的 Fragment
        var fragment = fragments?.get(tag)

        // 3. 检查 fragment 是否存在，不存在则创建
        if (fragment == null) {
            // 创建新的 Fragment 实例
            fragment = resolveFragment(fragmentManager, tag)
                ?: return // 如果创建失败，直接返回
            // 添加到 Fragment 事务中并缓存到 fragments 中
            transaction.add(binding.contentContainer.id, fragment)
            fragments?.put(tag, fragment)
        }

        // 4. 检查当前显示的 Fragment 是否已经是需要切换到的 Fragment
        if (viewModel.currentFragment == fragment) {
            // 如果当前的 Fragment 就是目标 Fragment，则不需要切换
            return
        }

        // 5. 检查当前正在显示的 Fragment 是否需要隐藏
        if (viewModel.currentFragment != null) {
            // 隐藏当前显示的 Fragment
            transaction.hide(viewModel.currentFragment!!)
        }

        // 6. 更新当前显示的 Fragment
        viewModel.currentFragment = fragment // 更新 Fragment 为当前显示的 Fragment

        // 7. 显示选中的 Fragment
        transaction.show(fragment)

        // 8. 提交事务
        transaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Empties the container that loadBannerAd passes to the banner request.
        cardView?.removeAllViews()
    }

    /**
     * Created on the first full-screen ad load and reused afterwards; loadBannerAd builds its own
     * loader on every call.
     */
    private var adLoader: AdLoader? = null
    /**
     * Requests a "full_video" ad with cache-only set. Both dismissal and error call
     * showAltarDialogIfNeeded, so the daily popup check runs after the ad closes or fails, never
     * while it is on screen.
     */
    private fun loadFullVideoAd(){

        if(adLoader == null){
            // 创建 AdLoader 对象
            adLoader = AdLoader()
        }

        // 创建广告请求对象
        val adRequest = AdRequest.Builder().setAdType("full_video")  // 设置广告类型
            .setCacheOnly(true)
            .build()

        // 显示广告
        adLoader?.showAd(this, adRequest, object : AdListener {
            override fun onDismiss(source: String) {
                Logger.logDebugTagged("loadTableAd", "onAdDismiss")
                showAltarDialogIfNeeded()
            }

            override fun onShow(source: String) {
                lifecycleScope.launch(Dispatchers.IO) {
                }
            }

            override fun onClick(source: String) {

            }

            override fun onError() {
                Logger.logDebugTagged("loadTableAd", "onError")
                showAltarDialogIfNeeded()
            }

            override fun onAdView(view: View) {

            }
        })
    }

    /**
     * Requests a "banner" ad into cardView. showCardAnimated runs only when the loader hands back
     * a view, and errors are ignored. Besides onCreate, the BannerLoad tab request calls this too.
     */
    private fun loadBannerAd() {
        // 创建 AdLoader 对象
        val adLoader: AdManager = AdLoader()

        // 创建广告请求对象
        val adRequest = AdRequest.Builder().setAdType("banner")  // 设置广告类型
            .setContainer(cardView).build()

        // 显示广告
        adLoader.showAd(this, adRequest, object : AdListener {
            override fun onDismiss(source: String) {
            }

            override fun onShow(source: String) {
            }

            override fun onClick(source: String) {

            }

            override fun onError() {

            }

            override fun onAdView(view: View) {
                showCardAnimated()
            }
        })
    }

    /**
     * Compares today's string with the date saved under "SP_KEY_DATE" in "sp_popup", which the
     * popup's dismiss listener writes. On a match nothing happens.
     */
    private fun showAltarDialogIfNeeded() {
        val sp = getSharedPreferences("sp_popup", MODE_PRIVATE)
        // 检查今天是否已弹出过
        val currentDate = CalendarUtils.todayString
        val lastShownDate = sp.getString("SP_KEY_DATE", "")
        if (currentDate == lastShownDate) {
            // 今天已展示，则跳过
            return
        }
        // Asks the same repository whose popupData onCreate observes.
        AltarHomeFragment.getPopupRepository().loadPopup()//广告看完再调接口
    }

    /**
     * 监听 VIP 状态
     */
    private fun observeVipStatus() {
        // Watches the stored user row and recomputes VIP state from vipEndDate. When the state
        // flips after the first emission, every cached fragment is dropped so tabs are rebuilt.
        // Example: false then true clears the cache, switchFragment creates a fresh fragment for
        // currentTag, and a separate transaction removes the old instances; other tabs are
        // recreated when next opened.
        CalendarDatabase.getInstance(this@MainActivity)?.userDao()?.observeUser()
            ?.observe(this@MainActivity) {
                Logger.logDebugTagged("MainActivity", "isVip = $isVip")
                val lastValue = isVip
                isVip = UserRepository.isVipDateValid(it?.vipEndDate)
                if (lastValue != null && lastValue != isVip) {
                    fragments?.let {
                        // A copy is needed because the cache is cleared before switchFragment adds
                        // the new current fragment. Removing only the copied entries leaves that
                        // new fragment in place.
                        val fragmentsCopy = mutableMapOf<String, Fragment>()
                        fragmentsCopy.putAll(it)
                        it.clear()
                        switchFragment(supportFragmentManager, viewModel.currentTag)
                        val transaction = supportFragmentManager.beginTransaction()
                        for (entry in fragmentsCopy.entries) {
                            transaction.remove(entry.value)
                        }
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
    }

    /**
     * Launches four independent coroutines in the given scope. The two that touch views run on
     * Main; the config and registration jobs use the scope's own context. All of them end when the
     * scope, here lifecycleScope, is cancelled.
     */
    data class StartCollectorsJob(
        private val activity: MainActivity,
    ) {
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

        /**
         * For each parsed configuration, HomeTemplate entries with a non-empty position are
         * written into adConfigMap by position, and a new AdRequestStore is then published.
         * Example: templates at positions "a", "b" and "a" leave two keys, with "a" holding the
         * third template. A null or empty HomeTemplate still publishes a store built from the
         * current map.
         */
        data class CollectAdConfigFlow(
            private val activity: MainActivity,
        ) {
            suspend fun run() {
                activity.adConfigManager.adConfigFlow
                    .catch { activity.errorHandler.handle(it) }
                    .collect { adStore ->
                        adStore.HomeTemplate?.takeIf { it.isNotEmpty() }?.forEach { ad ->
                            ad.position?.takeIf { it.isNotEmpty() }?.let { activity.adConfigMap[it] = ad }
                        }
                        activity.viewModelFactory.createReadyAdRequestStore(
                            adConfigMap = activity.adConfigMap as MutableMap<String?, ADDataBean.ConfigAD?>,
                            baiduDirectAds = adStore.BaiduDirectRequest,
                            baiduUnitId = adStore.BaiduMobId
                        ).also { adRequestStore -> activity.aDRequestStore = adRequestStore }
                    }
            }
        }



        /**
         * Runs performBaiduRegistration once per call to run and only logs the resulting Result;
         * success or failure changes nothing on screen.
         */
        data class ReportBaiduRegistration(
            private val activity: MainActivity,
        ) {
            suspend fun run() {
                activity.appRegistrationCoordinator.performBaiduRegistration()
                    .onSuccess {
                        Logger.logDebug("百度商家激活上报成功")
                    }
                    .onFailure { error ->
                        Logger.logDebug("百度商家激活上报失败: ${error.message}")
                    }
            }
        }

        /**
         * Collects tab requests from the view model on the main thread and routes each one to the
         * collector below.
         */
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
                /**
                 * Each tab route repeats the click path: reset, highlight, switch. Variants differ
                 * only in a follow-up view model call after the switch: Almanac sends a loaded
                 * event, MineWithEvent loads a default banner, and AltarWithEvent selects the
                 * blessing tab. BannerLoad only loads a banner and leaves the tabs as they are.
                 */
                override suspend fun emit(value: PageRoute) {
                    when (value) {
                        PageRoute.Almanac -> {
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

                        PageRoute.AltarWithEvent -> {
                            activity.resetTabColors()
                            activity.binding.tvVideo.setTextColor(activity.resources.getColor(R.color.color_primary))
                            activity.binding.ivVideo.setImageResource(R.mipmap.ic_tab_blessing_1)
                            activity.switchFragment(activity.supportFragmentManager, "navigation_altar")
                            activity.mainViewModel.selectTab(AltarEvent.Blessing)
                        }

                        PageRoute.BannerLoad -> {
                            activity.loadBannerAd()
                        }
                    }
                }
            }
        }

        /**
         * Shows or hides the altar tab's icon and label together from isBlessingTabVisible; the
         * lyVideo container itself is not changed here.
         */
        data class CollectVideoVisibility(
            private val activity: MainActivity,
        ) {
            suspend fun run() {
                activity.mainViewModel.isBlessingTabVisible.collect { isVisible ->
                    activity.binding.ivVideo.isVisible = isVisible
                    activity.binding.tvVideo.isVisible = isVisible
                }
            }
        }
    }

    /**
     * Reads the ad configuration stored in PreferenceStore under "sp_key_ad" and parses it with
     * Gson.
     */
    private class AdDataFlowLoader {
        /**
         * The configuration the launcher stores ("sp_key_ad"), again on each later store; nothing
         * stored emits nothing, and malformed JSON throws to the collector's catch.
         */
        val adConfigFlow: Flow<ADDataBean.Ad>
            get() = PreferenceStore.observeString("sp_key_ad", "").filter { it.isNotEmpty() }
                .map { Gson().fromJson(it, ADDataBean.Ad::class.java) }

        /**
         * Emits once. When AppConfig's adStore is set, it emits AppConfig's adMap. Otherwise it
         * takes the first stored string and emits either a map of "splash", "table" and each
         * template's non-empty position, or null when the string is empty. Templates are put last,
         * so a template at position "splash" replaces the splash entry.
         */
        fun load(): Flow<HashMap<String, ADDataBean.SplashAndTableAd>?> =
            flow {
                if (AppConfig.getConfig()?.adStore != null) {
                    emit(AppConfig.getConfig()?.adMap)
                } else {
                    val adContent =
                        PreferenceStore.observeString(
                            "sp_key_ad",
                            "",
                        ).first()
                    if (adContent.isNotEmpty()) {
                        val ad = Gson().fromJson(adContent, ADDataBean.Ad::class.java)
                        val adMap =
                            HashMap<String, ADDataBean.SplashAndTableAd>().apply {
                                ad.splash?.let { splash -> put("splash", splash) }
                                ad.table?.let { table -> put("table", table) }
                                ad.template?.takeIf { it.isNotEmpty() }?.forEach { template ->
                                    template.position?.takeIf { it.isNotEmpty() }?.let { pos -> put(pos, template) }
                                }
                            }
                        emit(adMap)
                    } else {
                        emit(null)
                    }
                }
            }
    }

    /**
     * The ad places of the stored configuration by position, ready for the screens' requests, with
     * the ads Baidu is asked for directly and Baidu's unit id.
     */
    data class AdRequestStore(
        val adConfigMap: Map<String?, ADDataBean.ConfigAD?>,
        val baiduDirectAds: List<ADDataBean.ListAd>?,
        val baiduUnitId: String?,
    ) {
        companion object {
            /**
             * Wraps its arguments without copying, so the store shares the activity's adConfigMap
             * and sees its later changes.
             */
            fun createReadyAdRequestStore(
                adConfigMap: MutableMap<String?, ADDataBean.ConfigAD?>,
                baiduDirectAds: List<ADDataBean.ListAd>?,
                baiduUnitId: String?,
            ) = AdRequestStore(adConfigMap, baiduDirectAds, baiduUnitId)
        }
    }

    /**
     * Logs only the throwable's message, not its stack trace.
     */
    private class AdDataErrorHandler {
        fun handle(
            throwable: Throwable,
        ) {
            Logger.logDebug("adData error ${throwable.message}")
        }
    }
}
