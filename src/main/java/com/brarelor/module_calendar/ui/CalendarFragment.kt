/*
 * Runs the calendar home screen: a nested RecyclerView of typed rows fed by CalendarViewModel, a
 * date header with a back-to-today icon, and three optional image ads. onCreateView must run
 * first, because onViewCreated and every helper read binding and rv. onViewCreated builds the
 * adapter and date picker, starts collectors tied to the view lifecycle, and wires LiveData
 * observers. A date change from the picker, the today icon or the main loading state calls
 * setToggle and setAltToggle, and those refresh the header. collectMainData and collectAds change
 * rows or ad views in place on each emission, and popupDismissed carries the floating ad's closed
 * state across later ad emissions.
 */
package com.brarelor.module_calendar.ui

import app.miromex.MiroMex
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.WnlCalendar
import com.brarelor.lib_base.data.ADDataBean
import com.brarelor.lib_base.service.IWidgetService
import com.brarelor.module_calendar.adapter.CalendarAdapter
import com.brarelor.module_calendar.adapter.CalendarType
import com.brarelor.module_calendar.data.CalendarUiData
import com.brarelor.module_calendar.databinding.CalendarFragmentBinding
import com.brarelor.module_calendar.weight.ConstellationDialog
import com.brarelor.module_calendar.weight.nestrecyclerview.ParentRecyclerView
import com.umeng.analytics.MobclickAgent
import config.AppConfig
import event.AlmanacEvent
import route.PageRoute
import app.source.kind.SourceKind
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.calendar.picker.CalendarPicker
import app.util.ImageLoader
import app.util.Logger
import app.util.ShopAdManager

class CalendarFragment() : BaseFragment() {
    /**
     * Scoped to the hosting activity, so page actions, navigation events and channel values go
     * through the instance that other screens of that activity share.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    lateinit var adapter: CalendarAdapter
    /**
     * Created in onViewCreated and null before then, which is why the BaiduKind event reaches it
     * with a safe call.
     */
    var datePicker: CalendarPicker? = null
    /**
     * Holds the last name received on the KEY_CONSTELLATION channel; while it is null the
     * DefaultKind event opens no dialog.
     */
    var constellation: String? = null
    /**
     * Once the user closes the floating ad, this stays true for the life of this fragment
     * instance, so later ad emissions skip showFloatingAd.
     */
    var popupDismissed: Boolean = false
    lateinit var binding: CalendarFragmentBinding
    lateinit var rv: ParentRecyclerView
    /**
     * Scoped to the fragment, so it outlives a recreated view; onDestroy cancels the countdown
     * that collectMainData starts.
     */
    val calendarViewModel by viewModels<CalendarViewModel>()

    // 列表UI数据
    val uiDataList: MutableList<CalendarUiData> = mutableListOf(
        CalendarUiData(CalendarType.CALENDAR),
        CalendarUiData(CalendarType.LUNAR),
        CalendarUiData(CalendarType.HOT),
        CalendarUiData(CalendarType.AD, adId = "ad_main_hot"),
        CalendarUiData(CalendarType.LINJI),
        CalendarUiData(CalendarType.QUERY),
        CalendarUiData(CalendarType.AD, adId = "ad_main_query"),
        CalendarUiData(CalendarType.TOOLS),
        CalendarUiData(CalendarType.VIP_AD),
        CalendarUiData(CalendarType.YI_JI),
        CalendarUiData(CalendarType.AD, adId = "ad_main_time"),
        CalendarUiData(CalendarType.HOLIDAY),
        CalendarUiData(CalendarType.CONSTELLATION),
        CalendarUiData(CalendarType.AD, adId = "ad_main_constellation"),
    )

    /**
     * A null manager gives null here, and null is not false, so the icon is then hidden just as it
     * is for today.
     */
    private fun updateTodayVisibility() {
        val isToday = CalendarDateManager.getInstance()?.isToday()
        Logger.logDebug("isToday: $isToday")
        binding.imageView8.visibility = if (isToday == false) View.VISIBLE else View.GONE
    }

    /**
     * If the manager or its formatted date is null, the previous header text stays.
     */
    private fun updateDateText() {
        CalendarDateManager.getInstance()?.getCurrentDateFormat()?.let {
            binding.textView2.text = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached to container, because the fragment manager adds the returned root itself.
        binding = CalendarFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = calendarViewModel
        // Lets the layout's data-bound expressions observe LiveData on viewModel.
        binding.lifecycleOwner = this
        // Cached for onViewCreated and the click handlers below.
        rv = binding.recyclerView
        return binding.root
    }


    companion object {
        fun newInstance() = CalendarFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown that a LINJI row starts in collectMainData.
        calendarViewModel.cancelCountdown()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so this load repeats each time the page comes back to the
        // foreground.
        launchReminderLoad(lifecycleScope, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context the whole setup below is skipped and the view stays unbound.
        if (context == null) return

        val height = getStatusBarHeight()
        // Sizes the spacer to the status bar height, truncated by toInt, so the content starts
        // below the bar.
        binding.view.layoutParams.height = height.toInt()

        updateDateText()
        updateTodayVisibility()
        // The adapter is built over the rows of uiDataList; collectMainData later edits those rows
        // through adapter.items.
        adapter = CalendarAdapter(this, calendarViewModel, mainViewModel, uiDataList)
        datePicker = CalendarPicker().apply {
            setListener(object : CalendarPicker.OnDatePickedListener {
                override fun onDatePicked(wnlCalendar: WnlCalendar?) {
                    // A null pick returns from the listener, leaving the date and header
                    // unchanged; otherwise both toggles fire and their observers refresh the
                    // header.
                    CalendarDateManager.getInstance()?.selectDate = wnlCalendar ?: return
                    calendarViewModel.setToggle(true)
                    calendarViewModel.setAltToggle(true)
                }
            })
        }

        // 关闭动画闪烁
        val itemAnimator = rv.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // Without this, every payload notifyItemChanged from collectMainData would cross-fade
            // the row and make it flicker.
            itemAnimator.supportsChangeAnimations = false
        }

        // 初始化 RecyclerView
        rv.initLayoutManager(rv.context)
        rv.adapter = adapter

        // Both header controls scroll the nested list to its top and hide group.
        binding.textView1.setOnClickListener {
            rv.expandToTop()
            binding.group.visibility = View.GONE
        }

        binding.imageView6.setOnClickListener {
            rv.expandToTop()
            binding.group.visibility = View.GONE
        }

        // 数据管理流程
        lifecycleScope.launch {
            // The block is cancelled when the view is destroyed and starts again if a new view
            // reaches CREATED.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                CalendarViewCreatedCoroutine(this)
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // first() waits for one value and passes it as collectAds' flag; the collection is
                // cancelled on pause and started again on each resume.
                collectAds(ShopAdManager.firstOpenFlow.first())
            }
        }

        // Main 传递 星座名称
        mainViewModel.observeChannel("KEY_CONSTELLATION").observe(viewLifecycleOwner) {
            // Kept for the DefaultKind dialog and also sent on as a search.
            constellation = it
            calendarViewModel.emitSearch(it)
        }

        // Both toggle observers do the same refresh, so either signal alone updates the header.
        calendarViewModel.altToggleLiveData.observe(viewLifecycleOwner) {
            updateDateText()
            updateTodayVisibility()
        }

        calendarViewModel.toggleLiveData.observe(viewLifecycleOwner) {
            updateDateText()
            updateTodayVisibility()
        }

        calendarViewModel.eventLiveData.observe(viewLifecycleOwner) { kind ->
            when (kind) {
                is SourceKind.ShareKind -> mainViewModel.sendPageAction(PageRoute.Share.Open)
                is SourceKind.BaiduKind -> datePicker?.showWnlDatePicker(
                    requireActivity(),
                    CalendarDateManager.getInstance()?.selectDate!!
                )

                is SourceKind.DefaultKind -> constellation?.let {
                    // The tag names the dialog inside childFragmentManager.
                    ConstellationDialog(it).show(childFragmentManager, "DIALOG_CONSTELLATION")
                }

                is SourceKind.TencentKind -> mainViewModel.sendPageAction(PageRoute.Tencent.Open)
            }
        }

        calendarViewModel.signalLiveData.observe(viewLifecycleOwner){
            // The object built for this route path is cast to IWidgetService and shows its UI
            // through this fragment's child manager.
            val router = ARouter.getInstance().build("/widget/add_widget").navigation() as IWidgetService
            router.showWidget(childFragmentManager)
        }

        mainViewModel.loadingStateLive.observe(viewLifecycleOwner) {
            // Only a true loading state triggers a refresh; false is ignored.
            if (it) {
                calendarViewModel.setToggle(it)
                calendarViewModel.setAltToggle(it)
            }
        }

        binding.imageView8.setOnClickListener {
            // also runs whether reset returns a value or getInstance() is null, so the header and
            // toggles update in both cases.
            CalendarDateManager.getInstance()?.reset().also {
                updateDateText()
                calendarViewModel.setToggle(true)
                calendarViewModel.setAltToggle(true)
            }
            // After the reset, posts a loading event to the shared view model.
            mainViewModel.postNavEvent(AlmanacEvent.UiStateLoading)
        }
    }

    /**
     * A null or empty map is skipped, so rows keep their previous func. Otherwise each row whose
     * type has a branch below gets its func from the matching key and is rebound with a payload. A
     * missing key sets func to null: for example, a map holding only "main_lunar" fills LUNAR and
     * clears CONSTELLATION, QUERY and LINJI. collect never finishes, so the caller stays suspended
     * until its scope is cancelled.
     */
    suspend fun collectMainData() {
        calendarViewModel.funcsFlow.collect {
            if (!it.isNullOrEmpty()) {
                val lunarData = it["main_lunar"]
                val constellationData = it["main_constellation"]
                val queryData = it["main_query"]
                val jixiongData = it["main_fortune"]
                val countdownData = it["main_scroller_ad"]
                Logger.logDebug("funcData + ${queryData == null}")
                // Rows are matched by type, not by position, so reordering uiDataList needs no
                // change here.
                adapter.items.forEachIndexed { index, data ->
                    when (data.type) {
                        CalendarType.LUNAR -> data.apply {
                            func = lunarData
                            adapter.notifyItemChanged(index, data)
                        }

                        CalendarType.CONSTELLATION -> data.apply {
                            func = constellationData
                            adapter.notifyItemChanged(index, data)
                        }

                        CalendarType.YUN -> data.apply {
                            func = jixiongData
                            adapter.notifyItemChanged(index, data)
                        }

                        CalendarType.QUERY -> data.apply {
                            func = queryData
                            adapter.notifyItemChanged(index, data)
                        }

                        CalendarType.LINJI -> data.apply {
                            func = countdownData
                            adapter.notifyItemChanged(index, data)
                            // Called again on every non-empty emission that reaches a LINJI row.
                            calendarViewModel.startCountdown()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * A null emission is ignored; otherwise only the fact that a value arrived is used, and the ad
     * list is read from innerAds, with AppConfig's ads as fallback. If the flag is false or the
     * list is null or empty, all three ad views are hidden. Position "main_small" feeds the
     * floating popup, "main_left" the small icon and "main_right" the side icon. If two ads share
     * a position, the later one wins.
     */
    suspend fun collectAds(isDebug: Boolean) {
        calendarViewModel.adsFlow.collect { adsFlow ->
            if (adsFlow == null) return@collect
            val ads = calendarViewModel.innerAds ?: AppConfig.getInstance()?.ads
            if (isDebug && !ads.isNullOrEmpty()) {
                var popupAd: ADDataBean.InnerAd? = null
                var smallAd: ADDataBean.InnerAd? = null
                var sideAd: ADDataBean.InnerAd? = null
                for (ad in ads) {
                    // An ad that is null or has no position is skipped.
                    when (ad?.position ?: continue) {
                        "main_small" -> popupAd = ad
                        "main_left" -> smallAd = ad
                        "main_right" -> sideAd = ad
                    }
                }
                // Once dismissed, the popup is no longer updated and keeps the GONE state that its
                // close handler set.
                if (!popupDismissed) showFloatingAd(popupAd)
                showSmallAd(smallAd)
                showSideAd(sideAd)
            } else {
                binding.relativeLayout.visibility = View.GONE
                binding.imageView4.visibility = View.GONE
                binding.imageView5.visibility = View.GONE
            }
        }
    }

    /**
     * Only the first entry of the list is shown; a null ad, an empty list or a null first entry
     * hides the container. The click and close handlers are replaced on each call, and both log an
     * "ad_small_img" analytics event with their own action label.
     */
    private fun showFloatingAd(ad: ADDataBean.InnerAd?) {
        if (ad == null) {
            binding.relativeLayout.visibility = View.GONE
        } else if (ad.list.isNullOrEmpty()) {
            binding.relativeLayout.visibility = View.GONE
        } else {
            val ad1 = ad.list?.get(0)
            if (ad1 != null) {
                binding.relativeLayout.visibility = View.VISIBLE
                ImageLoader.loadWithPlaceholder(requireContext(), binding.imageView1, ad1.img)
                binding.imageView1.setOnClickListener {
                    val map2: MutableMap<String, String> = HashMap()
                    map2["key_main_action"] = "\u975e\u6807\u5e7f\u544a\u70b9\u51fb"
                    MobclickAgent.onEvent(context, "ad_small_img", map2)
                    MiroMex.getInstance()?.handleAd(ad1)
                }
                binding.imageView2.setOnClickListener {
                    val map2: MutableMap<String, String> = HashMap()
                    map2["key_main_action"] = "\u975e\u6807\u5e7f\u544a\u5173\u95ed"
                    MobclickAgent.onEvent(context, "ad_small_img", map2)
                    binding.relativeLayout.visibility = View.GONE
                    // Read in collectAds, so later emissions do not bring the popup back.
                    popupDismissed = true
                }
            } else {
                binding.relativeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the first entry as a circular image in imageView5, with the same hiding rules as the
     * floating ad but no close control.
     */
    private fun showSideAd(ad: ADDataBean.InnerAd?) {
        if (ad == null) {
            binding.imageView5.visibility = View.GONE
        } else if (ad.list.isNullOrEmpty()) {
            binding.imageView5.visibility = View.GONE
        } else {
            val ad1 = ad.list?.get(0)
            if (ad1 != null) {
                binding.imageView5.visibility = View.VISIBLE
                ImageLoader.loadCircleImage(requireContext(), binding.imageView5, ad1.img)
                binding.imageView5.setOnClickListener {
                    val map2: MutableMap<String, String> = HashMap()
                    map2["key_main_action"] = "\u53f3\u8fb9\u6807\u9898\u5e7f\u544a"
                    MobclickAgent.onEvent(context, "ad_small_img", map2)
                    MiroMex.getInstance()?.handleAd(ad1)
                }
            } else {
                binding.imageView5.visibility = View.GONE
            }
        }
    }

    /**
     * Same as showSideAd, but for imageView4 and with its own analytics action label.
     */
    private fun showSmallAd(ad: ADDataBean.InnerAd?) {
        if (ad == null) {
            binding.imageView4.visibility = View.GONE
        } else if (ad.list.isNullOrEmpty()) {
            binding.imageView4.visibility = View.GONE
        } else {
            val ad1 = ad.list?.get(0)
            if (ad1 != null) {
                binding.imageView4.visibility = View.VISIBLE
                ImageLoader.loadCircleImage(requireContext(), binding.imageView4, ad1.img)
                binding.imageView4.setOnClickListener {
                    val map2: MutableMap<String, String> = HashMap()
                    map2["key_main_action"] = "\u5de6\u8fb9\u6807\u9898\u5e7f\u544a"
                    MobclickAgent.onEvent(context, "ad_small_img", map2)
                    MiroMex.getInstance()?.handleAd(ad1)
                }
            } else {
                binding.imageView4.visibility = View.GONE
            }
        }
    }
}
