/*
 * Runs a calendar home screen. It shows a month calendar with holiday marks, an almanac for the
 * selected day, countdowns to the next four festivals, a constellation fortune panel, ad slots, an
 * image carousel, a query grid and news tabs. onViewCreated wires the listeners and starts three
 * coroutines that collect function-entry data, ad data and stored holidays, then observes LiveData
 * from both view models. The selected date is held in the CalendarDateManager singleton: picker
 * picks, calendar taps and refresh events write or read it first, and bindDateFormat,
 * bindTodayIcon and bindAlmanac then read it back. Carousel ticks come from the view model's
 * countdown, which is started and cancelled together with a reminder as the fragment resumes,
 * stops, hides or is destroyed.
 */
package com.brarelor.module_calendar.ui

import app.analytics.AnalyticsHelper
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import calendarutil.MonthUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.haibin.calendarview.CalendarView
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.adapter.CalendarQueryAdapter
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.WnlCalendar
import com.brarelor.lib_base.data.ADDataBean
import com.brarelor.lib_base.data.ConstellationData
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.lib_base.data.HolidaysBean
import com.brarelor.lib_base.data.juhe.ConstellationJuHeBean
import com.brarelor.module_calendar.R
import com.brarelor.module_calendar.adapter.ImageAdapter
import com.brarelor.module_calendar.adapter.MainPageAdapter
import com.brarelor.module_calendar.databinding.Calendar2FragmentBinding
import com.brarelor.module_calendar.weight.ConstellationDialog
import com.brarelor.module_calendar.weight.JumpSmoothScroller
import com.umeng.analytics.MobclickAgent
import config.AppConfig
import event.CalendarClickEvent
import holiday.HolidayUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lunar.LunarManager
import page.DateAction
import route.PageRoute
import app.calendar.picker.CalendarPicker
import app.miromex.MiroMex
import app.util.AppUtils
import app.util.ImageLoader
import app.util.JsonUtils
import app.util.PreferenceStore
import utils.dpToPx
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The data lists live in fields, so click listeners set once in onViewCreated read whatever the
 * flows last delivered at the moment of the click, not the values present when the listener was
 * installed.
 */
class Calendar2Fragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every bind and init method touches it, so none of them may run
     * before the view is created.
     */
    private lateinit var binding: Calendar2FragmentBinding
    /**
     * calendarViewModel is scoped to this fragment; mainViewModel is shared with the activity and
     * carries page switches, the constellation key and date refresh events.
     */
    private val calendarViewModel: CalendarViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    // Core Data Lists
    private var fortuneItems: List<FuncBean>? = null
    /**
     * These lists are written only by collectFuncData and stay null until a non-empty map arrives;
     * every reader checks for null or empty before using element 0.
     */
    private var queryItems: List<FuncBean>? = null
    private var constellationAds: List<FuncBean>? = null
    private var scrollerAds: List<FuncBean>? = null
    private var lunarAds: List<FuncBean>? = null

    // UI State
    private var adClosed = false
    /**
     * Set from the shared KEY_CONSTELLATION value; the constellation dialog opens only once this
     * is non-null.
     */
    private var selectedConstellation: String? = null

    // Index into the fortune text lists
    private var constellationIndex = 0

    // Adapters & Components
    private lateinit var pagerAdapter: MainPageAdapter
    private var queryAdapter: CalendarQueryAdapter? = null

    // --- Scroller ad RecyclerView ---
    private var scrollIndex: Int = -1
    /**
     * scrollIndex of -1 marks the carousel as off; the layout manager stays null until
     * bindScrollerAds runs, so the safe call in onScrollTick does nothing before then.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private var smoothScroller: LinearSmoothScroller? = null
    /**
     * Created in onViewCreated before the countdown observer is registered, so onScrollTick can
     * always use it.
     */
    private lateinit var jumpScroller: JumpSmoothScroller

    private var tabMediator: TabLayoutMediator? = null

    // Picker & Constellation Logic
    private var datePicker: CalendarPicker? = null
    /**
     * Twelve entries in zodiac order, each with display name, icon and date range;
     * bindConstellationData finds the entry whose name equals the name returned by the API.
     */
    private val constellations = mutableListOf(
        ConstellationData("摩羯座", R.mipmap.ic_x_1_capricorn, "12.22 - 1.19", false),
        ConstellationData("水瓶座", R.mipmap.ic_x_2_aquarius, "1.20 - 2.18", false),
        ConstellationData("双鱼座", R.mipmap.ic_x_3_pisces, "2.19 - 3.20", false),
        ConstellationData("白羊座", R.mipmap.ic_x_4_aries, "3.21 - 4.19", false),
        ConstellationData("金牛座", R.mipmap.ic_x_5_taurus, "4.20 - 5.20", false),
        ConstellationData("双子座", R.mipmap.ic_x_6_gemini, "5.21 - 6.21", false),
        ConstellationData("巨蟹座", R.mipmap.ic_x_7_cancer, "6.22 - 7.22", false),
        ConstellationData("狮子座", R.mipmap.ic_x_8_leo, "7.23 - 8.22", false),
        ConstellationData("处女座", R.mipmap.ic_x_9_virgo, "8.23 - 9.22", false),
        ConstellationData("天秤座", R.mipmap.ic_x_10_libra, "9.23 - 10.23", false),
        ConstellationData("天蝎座", R.mipmap.ic_x_11_scorpio, "10.24 - 11.21", false),
        ConstellationData("射手座", R.mipmap.ic_x_12_sagittarius, "11.22 - 12.21", false)
    )

    /**
     * Lazy, so requireContext() runs only on first access, after the fragment is attached rather
     * than at construction.
     */
    private val contextKeyLazy = lazy { AppUtils.getContextKey(requireContext()) }

    // ==========================================
    // Lifecycle Methods
    // ==========================================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = Calendar2FragmentBinding.inflate(inflater, container, false)
        // Gives the layout's data-binding expressions the view model and the view's lifecycle, so
        // bound LiveData updates only while the view exists.
        binding.viewModel = calendarViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must exist before any countdown tick reaches onScrollTick, which assigns its target
        // position.
        jumpScroller = JumpSmoothScroller(requireContext())

        // Status bar height plus 50dp
        binding.topSpace.layoutParams.height = getStatusBarHeight().toInt() + dpToPx(50f).toInt()
        // Both spacers get the same height, status bar plus 50dp, so the floating header and the
        // scrolling content start at the same offset.
        binding.floatTopSpace.layoutParams.height = getStatusBarHeight().toInt() + dpToPx(50f).toInt()

        // Shows the current date text at once, before any picker or calendar interaction.
        bindDateFormat()
        datePicker = CalendarPicker()
        // Order matters: the picked date is written to the manager first, because bindDateFormat,
        // bindTodayIcon and bindAlmanac read it back from there, and the calendar view then
        // scrolls to it.
        datePicker!!.setListener(object : CalendarPicker.OnDatePickedListener {
            override fun onDatePicked(wnlCalendar: WnlCalendar?) {
                val manager = CalendarDateManager.getInstance()
                manager?.setSelectDate(wnlCalendar)
                bindDateFormat()
                bindTodayIcon()
                bindAlmanac()
                scrollToSelectDate()
            }
        })

        // The three loaders run as parallel child coroutines; repeatOnLifecycle(CREATED) on the
        // view lifecycle cancels them when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { collectFuncData() }
                launch { collectAdData() }
                launch { loadHolidays() }
            }
        }

        calendarViewModel.getClickEvent().observe(viewLifecycleOwner) { onClickEvent(it) }
        // Each constellation change is stored for the dialog and passed to the view model to load
        // that constellation's data.
        mainViewModel.getStringLiveData("KEY_CONSTELLATION").observe(viewLifecycleOwner) {
            selectedConstellation = it
            calendarViewModel.loadConstellation(it)
        }
        // Only a true event triggers the calendar scroll and almanac rebind; false is ignored.
        mainViewModel.getDateRefreshEvent().observe(viewLifecycleOwner) {
            if (it) {
                scrollToSelectDate()
                bindAlmanac()
            }
        }
        // Each countdown tick moves the carousel one step; the tick carries no value that is used.
        calendarViewModel.getCountdownTick().observe(viewLifecycleOwner) { onScrollTick() }
        binding.ivYiJiDetail.setOnClickListener {
            ARouter.getInstance().build("/almanac/yiJiDetail").navigation()
        }
        // Switches the shared page to video and logs the home_right event.
        binding.ivVideo.setOnClickListener {
            mainViewModel.switchPage(PageRoute.Video)
            AnalyticsHelper.getInstance().onEvent(requireContext(), "id_main", "home_right", "视屏页")
        }

        // bindFestivals depends only on the device's current date; initAlmanacClicks also runs the
        // first bindAlmanac for the date already selected in the manager.
        bindFestivals()
        initCalendarView()
        initQueryGrid()
        initAlmanacClicks()
        initNewsTabs()
        initFortuneClicks()
    }

    /**
     * Ties the reminder to visibility: hiding cancels it and showing starts it again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            calendarViewModel.cancelRemind()
        } else {
            calendarViewModel.startRemind()
        }
    }

    /**
     * onStop cancels the countdown, so it restarts here only when carousel ads exist and the
     * carousel is active; the reminder restarts only if the fragment is not hidden.
     */
    override fun onResume() {
        super.onResume()
        if (!scrollerAds.isNullOrEmpty() && scrollIndex >= 0) {
            calendarViewModel.startCountdown()
        }
        if (!isHidden) calendarViewModel.startRemind()
    }

    /**
     * Both timers stop whenever the fragment is no longer visible; onResume restarts them under
     * its own conditions.
     */
    override fun onStop() {
        super.onStop()
        calendarViewModel.cancelCountdown()
        calendarViewModel.cancelRemind()
    }

    /**
     * Cancels again on destroy, covering any path where onStop did not run last.
     */
    override fun onDestroy() {
        super.onDestroy()
        calendarViewModel.cancelCountdown()
        calendarViewModel.cancelRemind()
    }

    // ==========================================
    // Data Loading
    // ==========================================

    private fun onClickEvent(event: CalendarClickEvent?) {
        // Routes click events from the view model; null and any other event type fall through to
        // the empty else branch.
        when (event) {
            is CalendarClickEvent.Lunar -> mainViewModel.switchPage(PageRoute.Lunar)

            is CalendarClickEvent.DatePicker -> {
                // The picker exists only after onViewCreated and opens on the date currently
                // selected in the manager.
                val picker = datePicker
                if (picker != null) {
                    picker.show(
                        requireActivity(),
                        CalendarDateManager.getInstance()?.getSelectDate()!!
                    )
                }
            }

            is CalendarClickEvent.Constellation -> {
                // Without a received constellation name the click does nothing.
                if (selectedConstellation != null) {
                    ConstellationDialog(selectedConstellation!!).show(
                        childFragmentManager,
                        "DIALOG_CONSTELLATION"
                    )
                }
            }

            is CalendarClickEvent.Fortune -> mainViewModel.switchPage(PageRoute.Fortune)

            else -> {}
        }
    }

    /**
     * Each non-null emission looks for an ad list in the view model first, falls back to the app
     * config, then sorts ads into the three header slots by their position string.
     */
    private suspend fun collectAdData() {
        calendarViewModel.getAdDataFlow().collect { data ->
            if (data != null) {
                var ads = calendarViewModel.getAdList()
                if (ads == null) ads = AppConfig.getInstance()?.getAdList()

                if (!ads.isNullOrEmpty()) {
                    var smallAd: ADDataBean.InnerAd? = null
                    var leftAd: ADDataBean.InnerAd? = null
                    var rightAd: ADDataBean.InnerAd? = null

                    // Null entries and unknown positions match no branch; if two ads share a
                    // position, the later one in the list wins.
                    for (ad in ads) {
                        when (ad?.position) {
                            "main_small" -> smallAd = ad
                            "main_left" -> leftAd = ad
                            "main_right" -> rightAd = ad
                        }
                    }

                    // Once the user closes the small ad, adClosed keeps it hidden on later
                    // emissions; the left and right ads are rebound every time.
                    if (!adClosed) bindSmallAd(smallAd)
                    bindLeftAd(leftAd)
                    bindRightAd(rightAd)
                } else {
                    // With no ads at all, all three ad views are hidden.
                    binding.relativeContainer.visibility = View.GONE
                    binding.shareImage.visibility = View.GONE
                    binding.settingsImage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A null or empty map is ignored, so views keep whatever they showed before; otherwise all
     * five lists are replaced together, including with null for missing keys.
     */
    private suspend fun collectFuncData() {
        calendarViewModel.getFuncDataFlow().collect { data ->
            if (!data.isNullOrEmpty()) {
                lunarAds = data["main_lunar"]
                constellationAds = data["main_constellation"]
                queryItems = data["main_query"]
                fortuneItems = data["main_fortune"]
                scrollerAds = data["main_scroller_ad"]

                // Every binder runs, even for lists that are now null, so sections without data
                // get hidden; bindScrollerAds starts or cancels the countdown.
                bindLunarAd()
                bindFortuneAd()
                bindConstellationAds()
                bindQueryItems()
                bindScrollerAds()
            }
        }
    }

    /**
     * Reads the stored holiday JSON once, parses the list under "data", and builds one mark per
     * day for the calendar view.
     */
    private suspend fun loadHolidays() {
        // first() takes a single value, so later writes to this preference do not refresh the
        // marks while this view lives.
        val jsonStr = PreferenceStore.getString("sp_key_calendar_holiday", "").first()
        if (jsonStr.isNotEmpty()) {
            val list = JsonUtils.parseList(jsonStr, "data", HolidaysBean.Holidays::class.java)
            if (!list.isNullOrEmpty()) {
                // Existing marks are cleared before the new map is applied.
                binding.calendarView.clearSchemeDate()
                val map: MutableMap<String, com.haibin.calendarview.Calendar> = HashMap()
                for (holidays in list) {
                    // Entries without a date are skipped; the rest must be eight digits, year then
                    // month then day with no separators.
                    if (holidays.date.isNullOrEmpty()) continue
                    try {
                        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
                        val date = simpleDateFormat.parse(holidays.date!!)
                        val systemCalendar = Calendar.getInstance()
                        systemCalendar.time = date!!

                        // Status 0 gets the 休 mark and status 1 the 班 mark, each with its own
                        // colour; any other status adds no mark.
                        when (holidays.status) {
                            0 -> {
                                val calendar = createSchemeCalendar(systemCalendar, -12940259, "休")
                                // The map is keyed by the mark's toString(), so a later entry with
                                // the same key replaces an earlier one.
                                map[calendar.toString()] = calendar
                            }

                            1 -> {
                                val calendar = createSchemeCalendar(systemCalendar, -3855329, "班")
                                map[calendar.toString()] = calendar
                            }
                        }
                    } catch (e: ParseException) {
                        // A date that fails to parse is skipped and the loop continues with the
                        // next entry.
                        e.printStackTrace()
                    }
                }
                // Applied once, after the whole list has been processed.
                binding.calendarView.setSchemeDate(map)
            }
        }
    }

    // ==========================================
    // UI Setup & Updates
    // ==========================================

    private fun bindScrollerAds() {
        // With carousel items it sizes the RecyclerView, sets its adapter and starts the
        // countdown; without them it marks the carousel off, stops the countdown and hides the
        // view.
        if (!scrollerAds.isNullOrEmpty()) {
            // Setting 0 enables onScrollTick; -1 in the else branch disables it.
            scrollIndex = 0
            binding.rvCalendarLinji.visibility = View.VISIBLE

            // Width: screen - 20dp, height: width / 4.907
            val width = resources.displayMetrics.widthPixels - dpToPx(20f)
            // The height keeps a fixed width-to-height ratio: on a 1080 px screen at density 3,
            // width is 1080 - 60 = 1020 and height is 1020 / 4.907 ≈ 207.9, so 207 after toInt.
            val height = width / 4.907
            binding.rvCalendarLinji.layoutParams.width = width.toInt()
            binding.rvCalendarLinji.layoutParams.height = height.toInt()

            val imageAdapter = ImageAdapter(scrollerAds!!)

            // A new layout manager is created on each emission; onScrollTick scrolls through this
            // field, so it always uses the current one.
            linearLayoutManager = LinearLayoutManager(requireContext())
            smoothScroller = LinearSmoothScroller(requireContext())

            binding.rvCalendarLinji.layoutManager = linearLayoutManager
            binding.rvCalendarLinji.adapter = imageAdapter

            // The first tick arrives from the view model's countdown.
            calendarViewModel.startCountdown()
        } else {
            scrollIndex = -1
            calendarViewModel.cancelCountdown()
            binding.rvCalendarLinji.visibility = View.GONE
        }
    }

    /**
     * Each tick scrolls to scrollIndex and then increments it, wrapping to 0 once it passes 1.
     */
    private fun onScrollTick() {
        if (scrollIndex >= 0) {
            // Trace from 0: the ticks target 0, then 1, then 2 > 1 resets to 0, so the targets
            // repeat 0, 1, 0, 1.
            if (scrollIndex > 1) scrollIndex = 0
            jumpScroller.targetPosition = scrollIndex
            linearLayoutManager?.startSmoothScroll(jumpScroller)
            scrollIndex++
        }
    }

    /**
     * Opens the yi/ji query page in yi mode for the given word and logs that word as the event
     * value.
     */
    private fun openYiJiQuery(text: String?) {
        ARouter.getInstance().build("/almanac/yiJiQuery")
            .withBoolean("isYiMode", true)
            .withString("name", text).navigation()
        AnalyticsHelper.getInstance().onEvent(requireContext(), "id_main", "key_main_action_yiji", text)
    }

    // --- Festival countdown ---
    private fun bindFestivals() {
        // Walks forward day by day from today for at most 365 days and fills four festival rows in
        // order of date, stopping once four festivals are placed.
        val calendar = Calendar.getInstance()
        var year = calendar[Calendar.YEAR]
        var month = calendar[Calendar.MONTH] + 1
        var day = calendar[Calendar.DAY_OF_MONTH]
        // If the month length is not positive, nothing is bound and the rows keep their layout
        // text.
        var maxDays: Int = MonthUtils.getMonthDays(year, month)
        if (maxDays > 0) {
            var showed = true
            var index = 0
            var i = 0
            while (showed) {
                // Rolls over month ends: with day 32 in a 31-day December, month becomes 13, so
                // year increments, month becomes 1 and day becomes 1.
                if (day > maxDays) {
                    month++
                    if (month > 12) {
                        year++
                        month = 1
                    }
                    maxDays = MonthUtils.getMonthDays(year, month)
                    day = 1
                }
                // A fresh Calendar keeps the current time of day and only has its date fields
                // changed, so the day difference below comes out in whole days.
                val lunarDay: Calendar = Calendar.getInstance()
                lunarDay[Calendar.YEAR] = year
                lunarDay[Calendar.MONTH] = month - 1
                lunarDay[Calendar.DAY_OF_MONTH] = day
                val festivalList = LunarManager.getInstance().getFestivals(lunarDay)
                if (!festivalList.isNullOrEmpty()) {
                    for (festival in festivalList) {
                        // index picks the row: 0 to 2 fill rows one to three, and index 3 or
                        // higher writes the fourth row, whose name goes into rowText; several
                        // festivals on one day take consecutive rows.
                        when (index) {
                            0 -> {
                                binding.tvFestival1Day.text = day.toString()
                                binding.tvFestival1Month.text = String.format("%s月", month)
                                binding.tvFestival1Date.text = String.format("%s年%s月%s日", year, month, day)
                                binding.tvFestival1Name.text = festival.getName()
                                // The difference is in milliseconds divided by one day: today
                                // gives 0, shown as 今天; tomorrow gives 86400000 plus a few ms, so
                                // 1, shown as 1天后.
                                val diff = (lunarDay.timeInMillis - calendar.timeInMillis) / 86400000L
                                binding.tvFestival1Countdown.text = if (diff > 0L) "${diff}天后" else "今天"
                            }

                            1 -> {
                                binding.tvFestival2Day.text = day.toString()
                                binding.tvFestival2Month.text = String.format("%s月", month)
                                binding.tvFestival2Date.text = String.format("%s年%s月%s日", year, month, day)
                                binding.tvFestival2Name.text = festival.getName()
                                val diff = (lunarDay.timeInMillis - calendar.timeInMillis) / 86400000L
                                binding.tvFestival2Countdown.text = if (diff > 0L) "${diff}天后" else "今天"
                            }

                            2 -> {
                                binding.tvFestival3Day.text = day.toString()
                                binding.tvFestival3Month.text = String.format("%s月", month)
                                binding.tvFestival3Date.text = String.format("%s年%s月%s日", year, month, day)
                                binding.tvFestival3Name.text = festival.getName()
                                val diff = (lunarDay.timeInMillis - calendar.timeInMillis) / 86400000L
                                binding.tvFestival3Countdown.text = if (diff > 0L) "${diff}天后" else "今天"
                            }

                            else -> {
                                binding.tvFestival4Day.text = day.toString()
                                binding.tvFestival4Month.text = String.format("%s月", month)
                                binding.tvFestival4Date.text = String.format("%s年%s月%s日", year, month, day)
                                binding.rowText.text = festival.getName()
                                val diff = (lunarDay.timeInMillis - calendar.timeInMillis) / 86400000L
                                binding.tvFestival4Countdown.text = if (diff > 0L) "${diff}天后" else "今天"
                            }
                        }
                        index++
                    }
                }
                // The loop ends after four festivals are placed or 365 days are scanned, whichever
                // comes first.
                day++
                i++
                showed = index < 4 && i < 365
            }
        }
    }

    /**
     * Rebuilds the almanac for the manager's selected date: the first two yi and ji words, a line
     * of week, solar term, festivals and holidays, the lunar date, and the ganzhi date.
     */
    private fun bindAlmanac() {
        val selectCalendar = CalendarDateManager.getInstance()?.getSelectDate()
        if (selectCalendar != null) {
            val dayInfo = LunarManager.getInstance().getDayInfo(selectCalendar.calendar)
            if (dayInfo != null) {
                val yiJi = dayInfo.getYiJi()
                if (yiJi != null) {
                    // Both strings are split on single spaces; a null string yields a null list,
                    // which counts as 0 words below.
                    val yiSplit = yiJi.getYi()?.split(" ")
                    val jiSplit = yiJi.getJi()?.split(" ")
                    if (!yiSplit.isNullOrEmpty() || !jiSplit.isNullOrEmpty()) {
                        val yiSb = StringBuilder()
                        val yiLen: Int = yiSplit?.size ?: 0
                        val jiLen: Int = jiSplit?.size ?: 0
                        // Only the first two words are kept, joined by a space: "A B C" becomes "A
                        // B".
                        for (i in 0 until yiLen) {
                            if (i < 2) {
                                if (yiSb.isNotEmpty()) yiSb.append(" ")
                                yiSb.append(yiSplit?.get(i))
                            }
                        }
                        val jiSb = StringBuilder()
                        for (i in 0 until jiLen) {
                            if (i < 2) {
                                if (jiSb.isNotEmpty()) jiSb.append(" ")
                                jiSb.append(jiSplit?.get(i))
                            }
                        }
                        // An empty string splits into one empty word, which leaves the builder
                        // empty, so 无 is shown.
                        binding.pickerSpan.text =
                            if (yiSb.isEmpty()) "无" else yiSb.toString()
                        binding.tvJi.text =
                            if (jiSb.isEmpty()) "无" else jiSb.toString()
                    }
                }
                val dayList = dayInfo.getFestivals()
                val solarTerm = HolidayUtils.getSolarTerm(selectCalendar.calendar)
                val dayHoliday = HolidayUtils.getDayHoliday(selectCalendar.calendar)
                val monthHoliday = HolidayUtils.getMonthHoliday(selectCalendar.calendar)
                val lunarInfo = dayInfo.getLunarInfo()
                // With no lunar info none of the text views below change, so they keep the
                // previous day's text.
                if (lunarInfo != null) {
                    val sb = StringBuilder()
                    if (!TextUtils.isEmpty(lunarInfo.getWeekName())) {
                        sb.append(lunarInfo.getWeekName())
                        sb.append(" ")
                    }
                    // A week number of 0 is left out of the line.
                    if (lunarInfo.getWeekOfYear() != 0) {
                        sb.append("第")
                        sb.append(lunarInfo.getWeekOfYear())
                        sb.append("周")
                        sb.append(" ")
                    }
                    if (!TextUtils.isEmpty(solarTerm)) {
                        sb.append(solarTerm)
                        sb.append(" ")
                        // The 秋分 solar term also gets 丰收节 appended.
                        if (TextUtils.equals(solarTerm, "秋分")) {
                            sb.append("丰收节")
                            sb.append(" ")
                        }
                    }
                    if (!dayList.isNullOrEmpty()) {
                        for (festival in dayList) {
                            if (!festival.getName().isNullOrEmpty()) {
                                // A festival name longer than four characters is preceded by a
                                // newline, so long names start on their own line.
                                if (festival.getName()!!.length > 4) {
                                    sb.append("\n")
                                }
                            }
                            sb.append(festival.getName())
                            sb.append(" ")
                        }
                    }
                    if (!TextUtils.isEmpty(dayHoliday)) {
                        sb.append(dayHoliday)
                        sb.append(" ")
                    }
                    if (!TextUtils.isEmpty(monthHoliday)) {
                        sb.append(monthHoliday)
                        sb.append(" ")
                    }
                    // Set before the text so any link spans in it are clickable.
                    binding.errorText.movementMethod = LinkMovementMethod.getInstance()
                    binding.errorText.text = sb.toString()
                    // A null lunar date shows as an empty string.
                    binding.pickerStart.text = lunarInfo.getLunarDate() ?: ""
                    // Builds the ganzhi line from the parts that are present: head H, year Y,
                    // month M and day D give "HY年  M月 D日", and any null part is left out together
                    // with its suffix.
                    val sb2 = StringBuilder()
                    if (lunarInfo.getHeadText() != null) {
                        sb2.append(lunarInfo.getHeadText())
                    }
                    if (lunarInfo.getYearText() != null) {
                        sb2.append(lunarInfo.getYearText())
                        sb2.append("年")
                        sb2.append("  ")
                    }
                    if (lunarInfo.getMonthText() != null) {
                        sb2.append(lunarInfo.getMonthText())
                        sb2.append("月 ")
                    }
                    if (lunarInfo.getDayText() != null) {
                        sb2.append(lunarInfo.getDayText())
                        sb2.append("日")
                    }
                    binding.tvGanZhiDate.text = sb2.toString()
                }
            }
        }
    }

    // --- Helper Bindings ---

    private val moneyHighTexts by lazy {
        // Six templates per tier, each carrying a {context} token; bindTodayFortune picks the
        // entry at constellationIndex, so each list must have more entries than that index.
        listOf(
            "财星高照，{context}财源广进，投资回报率稳步提升",
            "财气冲天，{context}进财顺利，资源整合与合作机会丰富",
            "财富吉日，{context}财运旺盛，事业合作获得资金支持",
            "财星照命，{context}收益稳定，运势带来财务安全感",
            "财运亨通，{context}财富运红利上升，是进财与布局的大吉之日",
            "金星映辉，{context}动力足，进财方式多样，资金流通顺畅"
        )
    }
    /**
     * The "good" tier, used for a money score of 75 to 84.
     */
    private val moneyGoodTexts by lazy {
        listOf(
            "财源稳定，{context}循序渐进，逐步积累财富",
            "财气顺畅，{context}资金流动有序，建议稳健管理",
            "收益有序，{context}节奏平稳，财富逐步提升",
            "进财适中，{context}稳扎稳打，财务状况向好发展",
            "财气运行正常，{context}保持节奏流动，逐渐增长",
            "财富平稳，{context}动力适中，适合稳健投资和积累"
        )
    }
    /**
     * The "fair" tier, used for a money score of 60 to 74; lower scores get a fixed sentence
     * instead.
     */
    private val moneyFairTexts by lazy {
        listOf(
            "收益偏少，{context}稳扎稳打，暂不宜冒进",
            "财力有限，{context}建议谨慎花费，逐步积累",
            "流动平缓，{context}保持稳步步伐，注意预算管理",
            "财气一般，{context}资金安排保守，避免过度消费",
            "财务节奏慢，{context}稳健理财，逐渐提升财富积累",
            "动力偏低，{context}理性管理财务，避免高风险投资"
        )
    }
    /**
     * Health lists follow the same tiers: high at 85 and above, good at 75 and above, fair at 60
     * and above.
     */
    private val healthHighTexts by lazy {
        listOf(
            "生机勃勃，{context}安排合理，适宜锻炼强身，保持活力",
            "身体充沛，{context}保持良好作息，精力充足状态佳",
            "精力饱满，{context}活动与休息兼顾，健康状态稳健提升",
            "体力充沛，{context}注意饮食与锻炼结合，身体状况良好",
            "健康旺盛，{context}保持日常作息，身体机能稳定增强",
            "活力上升，{context}锻炼与休闲平衡安排，精神状态饱满"
        )
    }
    private val healthGoodTexts by lazy {
        listOf(
            "体力稳定，{context}根据身体节奏安排活动，劳逸结合",
            "精神饱满，{context}按部就班运动和作息，健康平稳",
            "身体平稳，{context}坚持日常锻炼，健康状态保持良好",
            "体力一般，{context}适度活动与休息相结合，状态稳定",
            "健康适中，{context}保持规律生活，增强体质防疲劳",
            "精力稳固，{context}注意营养和锻炼，身体状况持续提升"
        )
    }
    private val healthFairTexts by lazy {
        listOf(
            "精力不足，{context}安排轻松活动，避免过度劳累",
            "体力偏弱，{context}注意休息，适当补充营养，保持健康",
            "身体状态平缓，{context}减少剧烈运动，规律作息更重要",
            "健康一般，{context}避免熬夜与压力，保持身体舒适",
            "体力有限，{context}保持日常锻炼和饮食平衡，稳健恢复",
            "精神略显疲惫，{context}安排轻松放松活动，缓解压力"
        )
    }
    /**
     * Work lists use the same tiers and are shown in pickerUp.
     */
    private val workHighTexts by lazy {
        listOf(
            "事业腾飞，{context}积极进取，把握机会推进项目发展",
            "工作高效，{context}项目推进顺利，团队协作默契",
            "定能升职，{context}新任务完成成效显著，个人能力提升明显",
            "事业旺盛，{context}主动拓展业务，领导认可增加",
            "升迁机遇丰富，{context}项目推进有力，职场发展前景广阔",
            "职场锋芒毕露，{context}创新思路突出，工作效率高"
        )
    }
    private val workGoodTexts by lazy {
        listOf(
            "工作顺畅，{context}注意节奏，循序完成任务",
            "项目平稳推进，{context}团队配合良好，逐步推进目标",
            "任务按部就班，{context}保持耐心和细致，成果稳步显现",
            "事业发展适中，{context}稳扎稳打，避免急于求成",
            "工作有序进行，{context}注意细节和质量，持续提升效率",
            "职场稳健，{context}按计划推进任务，逐渐达到目标"
        )
    }
    private val workFairTexts by lazy {
        listOf(
            "工作拖延，{context}应注意效率，确保关键任务优先",
            "事务繁杂，{context}合理安排时间，避免遗漏重要工作",
            "项目推进缓慢，{context}注意沟通协调，减少阻力",
            "效率偏低，{context}优化工作方式，提升执行力",
            "任务完成不顺，{context}调整节奏，避免急躁和失误",
            "工作略显吃力，{context}保持耐心，逐步完成计划"
        )
    }
    /**
     * Love lists use the same tiers and are shown in pickerTitle.
     */
    private val loveHighTexts by lazy {
        listOf(
            "春风得意，{context}桃花绽放，感情运势朝气蓬勃",
            "情意浓厚，{context}感情稳步提升，关系特别和谐",
            "良机联缘，{context}关系升温，承诺与亲密关系都值得推荐",
            "感情甜蜜，{context}互动愉快，恋爱或婚姻好事即将到来",
            "心意满满，{context}感受爱意，情感流通无阻，加速感情升温",
            "爱情运势旺盛，{context}与伴侣互动带来幸福感"
        )
    }
    private val loveGoodTexts by lazy {
        listOf(
            "情感稳定，{context}坦诚沟通增进理解",
            "感情平和，{context}注意节奏，按部就班安排关系",
            "感情顺畅，{context}真诚交流，避免误会",
            "情感适中，{context}保持随和态度，维系感情平衡",
            "互动平稳，{context}注意情绪管理，关系逐渐稳固",
            "感情顺利，{context}注重沟通，感受相处带来的幸福"
        )
    }
    private val loveFairTexts by lazy {
        listOf(
            "情感波动，{context}保持真诚，避免情绪影响关系",
            "互动不顺，{context}注意理解和沟通，减少矛盾",
            "关系一般，{context}调整心态，提高情感稳定性",
            "感情平淡，{context}通过行为体现诚意，逐渐改善",
            "情绪波动大，{context}理性处理问题，保护感情稳定",
            "关系略显紧张，{context}多关心伴侣，缓解压力"
        )
    }

    /**
     * Shows the five raw score strings, then parses them as integers to choose trend icons, an
     * overall label, the progress value and a tier sentence for each category.
     */
    private fun bindTodayFortune(today: ConstellationJuHeBean?) {
        if (today == null) return
        // The raw strings are set before parsing, so they still appear when parsing fails.
        binding.nameText.text = today.all
        binding.tvMoneyScore.text = today.money
        binding.tvHealthScore.text = today.health
        binding.tvWorkScore.text = today.work
        binding.tvLoveScore.text = today.love

        try {
            // A null or non-integer score throws, and the catch below sets fallback texts; any
            // trend icons already set before the failure stay as they are.
            val allScore = today.all!!.toInt()
            val moneyScore = today.money!!.toInt()
            val healthScore = today.health!!.toInt()
            val workScore = today.work!!.toInt()
            val loveScore = today.love!!.toInt()

            // A score of 80 or above shows the up icon; anything lower shows the down icon.
            binding.ivAllTrend.setImageResource(if (allScore >= 80) R.mipmap.ic_up else R.mipmap.ic_down)
            binding.ivMoneyTrend.setImageResource(if (moneyScore >= 80) R.mipmap.ic_up else R.mipmap.ic_down)
            binding.ivHealthTrend.setImageResource(if (healthScore >= 80) R.mipmap.ic_up else R.mipmap.ic_down)
            binding.ivWorkTrend.setImageResource(if (workScore >= 80) R.mipmap.ic_up else R.mipmap.ic_down)
            binding.yearImage.setImageResource(if (loveScore >= 80) R.mipmap.ic_up else R.mipmap.ic_down)

            // Overall label tiers: 85 gives 大吉, 78 gives 小吉, 60 gives 平和, 50 gives 求稳, 49 gives
            // 拜神.
            binding.codeText.text = when {
                allScore >= 85 -> "大吉"
                allScore >= 75 -> "小吉"
                allScore >= 60 -> "平和"
                allScore >= 50 -> "求稳"
                else -> "拜神"
            }
            // The progress bar takes the overall score as is.
            binding.progressBar.setCustomProgress(allScore)

            // Money score 90 picks moneyHighTexts, 80 moneyGoodTexts, 65 moneyFairTexts, and 59
            // the fixed sentence.
            binding.tagText.text = when {
                moneyScore >= 85 -> moneyHighTexts[constellationIndex]
                moneyScore >= 75 -> moneyGoodTexts[constellationIndex]
                moneyScore >= 60 -> moneyFairTexts[constellationIndex]
                else -> "财路不顺，谨慎前行"
            }

            binding.summaryText.text = when {
                healthScore >= 85 -> healthHighTexts[constellationIndex]
                healthScore >= 75 -> healthGoodTexts[constellationIndex]
                healthScore >= 60 -> healthFairTexts[constellationIndex]
                else -> "身体重要，注意身体"
            }

            binding.pickerUp.text = when {
                workScore >= 85 -> workHighTexts[constellationIndex]
                workScore >= 75 -> workGoodTexts[constellationIndex]
                workScore >= 60 -> workFairTexts[constellationIndex]
                else -> "工作不顺，赶紧考虑"
            }

            binding.pickerTitle.text = when {
                loveScore >= 85 -> loveHighTexts[constellationIndex]
                loveScore >= 75 -> loveGoodTexts[constellationIndex]
                loveScore >= 60 -> loveFairTexts[constellationIndex]
                else -> "感情不顺，认真工作"
            }
        } catch (e: Exception) {
            // Fallback texts for every label when any score cannot be parsed.
            binding.codeText.text = "小吉"
            binding.tagText.text = "行业顺利，财源滚滚"
            binding.pickerUp.text = "工作顺利，惊喜随身"
            binding.summaryText.text = "身体健康，保持锻炼"
            binding.pickerTitle.text = "感情顺利，心情愉快"
        }
    }

    /**
     * Only the first constellation entry is shown: its circular image and its shareDesc text; an
     * empty list hides the block.
     */
    private fun bindConstellationAds() {
        if (constellationAds.isNullOrEmpty()) {
            binding.lyCalendarConstellationAd.visibility = View.GONE
        } else {
            binding.lyCalendarConstellationAd.visibility = View.VISIBLE
            if (constellationAds?.get(0) != null) {
                ImageLoader.loadCircleImage(
                    requireContext(),
                    binding.filterImage,
                    constellationAds?.get(0)?.imgUrl
                )
                binding.tvCalendarConstellationAd.text = constellationAds?.get(0)?.shareDesc
            }
        }
    }

    /**
     * Same pattern for the fortune entry: only element 0 is displayed, and an empty list hides the
     * block.
     */
    private fun bindFortuneAd() {
        if (fortuneItems.isNullOrEmpty()) {
            binding.lyConstellationAd.visibility = View.GONE
        } else {
            binding.lyConstellationAd.visibility = View.VISIBLE
            if (fortuneItems?.get(0) != null) {
                ImageLoader.loadCircleImage(
                    binding.root.context,
                    binding.moreImage,
                    fortuneItems?.get(0)?.imgUrl
                )
                binding.titleText.text = fortuneItems?.get(0)?.shareDesc
            }
        }
    }

    /**
     * Looks up the local entry with the same name to show its name and date range, then fills the
     * API fields.
     */
    private fun bindConstellationData(c: ConstellationJuHeBean?) {
        if (c == null) return
        var matchedData: ConstellationData? = null
        // The whole list is scanned and the last match wins; if nothing matches, no view is
        // changed.
        for (data in constellations) if (data.name == c.name) matchedData = data
        if (matchedData != null) {
            binding.descText.text = matchedData.name
            binding.tvConstellationTime.text = matchedData.time
            binding.statusText.text = c.summary
            // The rating bar shows half of number: 7 gives 3.5 stars.
            binding.ratingBar.rating = c.number / 2.0f
            binding.labelText.text = c.qFriend
            binding.colText.text = c.color
            binding.countText.text = c.number.toString()
        }
    }

    /**
     * Shows the first entry of the small ad's list; a null ad, an empty list or a null first entry
     * hides the container.
     */
    private fun bindSmallAd(ad: ADDataBean.InnerAd?) {
        if (ad == null) {
            binding.relativeContainer.visibility = View.GONE
        } else if (!ad.list.isNullOrEmpty()) {
            val adData = ad.list?.get(0)
            if (adData != null) {
                binding.relativeContainer.visibility = View.VISIBLE
                ImageLoader.loadWithPlaceholder(requireContext(), binding.imgFloat, adData.img)
                // A click logs the event, then opens the ad through MiroMex.
                binding.imgFloat.setOnClickListener {
                    val map = HashMap<String, String>()
                    map["key_main_action"] = "非标广告点击"
                    MobclickAgent.onEvent(context, "ad_small_img", map)
                    MiroMex.getInstance()?.openAd(adData)
                }
                // Closing hides the container and sets adClosed, so collectAdData skips this ad on
                // later emissions.
                binding.ivFloatClose.setOnClickListener {
                    val map = HashMap<String, String>()
                    map["key_main_action"] = "非标广告关闭"
                    MobclickAgent.onEvent(context, "ad_small_img", map)
                    binding.relativeContainer.visibility = View.GONE
                    adClosed = true
                }
            } else binding.relativeContainer.visibility = View.GONE
        } else binding.relativeContainer.visibility = View.GONE
    }

    /**
     * The left header ad follows the same rules as the small ad, without a close button.
     */
    private fun bindLeftAd(ad: ADDataBean.InnerAd?) {
        if (ad == null) {
            binding.shareImage.visibility = View.GONE
        } else if (!ad.list.isNullOrEmpty()) {
            val adData = ad.list?.get(0)
            if (adData != null) {
                binding.shareImage.visibility = View.VISIBLE
                ImageLoader.loadCircleImage(requireContext(), binding.shareImage, adData.img)
                binding.shareImage.setOnClickListener {
                    val map = HashMap<String, String>()
                    map["key_main_action"] = "左边标题广告"
                    MobclickAgent.onEvent(context, "ad_small_img", map)
                    MiroMex.getInstance()?.openAd(adData)
                }
            } else binding.shareImage.visibility = View.GONE
        } else binding.shareImage.visibility = View.GONE
    }

    /**
     * The right header ad follows the same rules and is logged with its own label.
     */
    private fun bindRightAd(ad: ADDataBean.InnerAd?) {
        if (ad == null) {
            binding.settingsImage.visibility = View.GONE
        } else if (!ad.list.isNullOrEmpty()) {
            val adData = ad.list?.get(0)
            if (adData != null) {
                binding.settingsImage.visibility = View.VISIBLE
                ImageLoader.loadCircleImage(requireContext(), binding.settingsImage, adData.img)
                binding.settingsImage.setOnClickListener {
                    val map = HashMap<String, String>()
                    map["key_main_action"] = "右边标题广告"
                    MobclickAgent.onEvent(context, "ad_small_img", map)
                    MiroMex.getInstance()?.openAd(adData)
                }
            } else binding.settingsImage.visibility = View.GONE
        } else binding.settingsImage.visibility = View.GONE
    }

    /**
     * A null format leaves the previous text.
     */
    private fun bindDateFormat() {
        val fmt = CalendarDateManager.getInstance()?.getCurrentDateFormat()
        if (fmt != null) binding.pickerEnd.text = fmt
    }

    /**
     * A null answer counts as today, so the icon shows only when the manager says the selected
     * date is not today.
     */
    private fun bindTodayIcon() {
        val isToday: Boolean? = CalendarDateManager.getInstance()?.isToday()
        binding.ivToday.visibility = if (!(isToday ?: true)) View.VISIBLE else View.GONE
    }

    /**
     * Loads the first lunar entry's image into the frame; an empty list hides the frame.
     */
    private fun bindLunarAd() {
        if (lunarAds.isNullOrEmpty()) {
            binding.frameLunarAd.visibility = View.GONE
        } else {
            binding.frameLunarAd.visibility = View.VISIBLE
            if (lunarAds?.get(0) != null) {
                ImageLoader.loadCircleImage(
                    binding.root.context,
                    binding.frameLunarAd,
                    lunarAds?.get(0)?.imgUrl
                )
            }
        }
    }

    /**
     * WnlCalendar months are zero-based here and the calendar view's are one-based, hence the +1;
     * initCalendarView does the opposite -1.
     */
    private fun scrollToSelectDate() {
        val selectDate = CalendarDateManager.getInstance()?.getSelectDate()
        if (selectDate != null) {
            binding.calendarView.scrollToCalendar(
                selectDate.year,
                selectDate.month + 1,
                selectDate.day,
                false,
                false
            )
        }
    }

    /**
     * Calendar taps convert the tapped day into a WnlCalendar, store it in the manager, notify the
     * shared view model and rebind the date views; the method also sets the ad and constellation
     * click handlers.
     */
    private fun initCalendarView() {
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                if (calendar != null) {
                    val calendarObj = WnlCalendar()
                    // Month - 1 converts the view's one-based month to the zero-based month
                    // WnlCalendar takes.
                    calendarObj.setTime(calendar.year, calendar.month - 1, calendar.day)
                    CalendarDateManager.getInstance()?.setSelectDate(calendarObj)
                    // The Select action is posted before the local rebinds, and the rebinds read
                    // the date just stored.
                    mainViewModel.postDateAction(DateAction.Select)
                    bindDateFormat()
                    bindTodayIcon()
                    bindAlmanac()
                }
            }

            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {}
        })
        binding.lyCalendarConstellationAd.setOnClickListener {
            if (!constellationAds.isNullOrEmpty()) {
                MiroMex.getInstance()?.openFunc(constellationAds?.get(0))
            }
        }
        binding.lyConstellationAd.setOnClickListener {
            if (!fortuneItems.isNullOrEmpty()) {
                MiroMex.getInstance()?.openFunc(fortuneItems?.get(0))
            }
        }
        // Passes the constellation name currently shown in descText as the tag.
        binding.lyConstellation.setOnClickListener {
            val postcard = ARouter.getInstance().build("/fortune/constellation")
            postcard.withString("tag", binding.descText.text.toString()).navigation()
        }
    }

    /**
     * Four columns, matching the multiple-of-four split in bindQueryItems.
     */
    private fun initQueryGrid() {
        queryAdapter = CalendarQueryAdapter(calendarViewModel)
        binding.gridRecycler.layoutManager = GridLayoutManager(binding.root.context, 4)
        binding.gridRecycler.adapter = queryAdapter
        binding.tvLuckyDayQuery.setOnClickListener {
            ARouter.getInstance().build("/almanac/yiJiDetail").navigation()
            sendQueryEvent("吉日查询")
        }
        binding.tvQueryMore.setOnClickListener {
            mainViewModel.switchPage(PageRoute.More)
            sendQueryEvent("查看更多")
        }
        binding.tvDream.setOnClickListener {
            ARouter.getInstance().build("/wnl/dream").navigation()
            sendQueryEvent("周公解梦")
        }
    }

    private fun initAlmanacClicks() {
        // Binds the almanac once for the date already selected in the manager.
        bindAlmanac()
        binding.pickerStart.setOnClickListener {
            mainViewModel.switchPage(PageRoute.Lunar)
        }
        binding.frameLunarAd.setOnClickListener {
            if (!lunarAds.isNullOrEmpty()) {
                MiroMex.getInstance()?.openFunc(lunarAds?.get(0))
                AnalyticsHelper.getInstance().onEvent(
                    requireContext(),
                    "id_main",
                    "key_main_lunar_ad",
                    lunarAds?.get(0)?.title
                )
            }
        }
        binding.lyYiJiDetail.setOnClickListener {
            ARouter.getInstance().build("/almanac/yiJiDetail").navigation()
            val eventValues = HashMap<String, String>(1)
            eventValues["key_main_action_yiji"] = "选吉日"
            MobclickAgent.onEvent(requireContext(), "id_main", eventValues)
        }
        // Each yi/ji item passes its own displayed text, read at click time.
        binding.tvYiJiItem1.setOnClickListener { openYiJiQuery(binding.tvYiJiItem1.text.toString()) }
        binding.tvYiJiItem2.setOnClickListener { openYiJiQuery(binding.tvYiJiItem2.text.toString()) }
        binding.tvYiJiItem3.setOnClickListener { openYiJiQuery(binding.tvYiJiItem3.text.toString()) }
        binding.tvYiJiItem4.setOnClickListener { openYiJiQuery(binding.tvYiJiItem4.text.toString()) }
        binding.tvYiJiItem5.setOnClickListener { openYiJiQuery(binding.tvYiJiItem5.text.toString()) }
    }

    /**
     * Fills only full rows of four in the grid; when the count is not a multiple of four, the
     * list's last item gets its own row instead.
     */
    private fun bindQueryItems() {
        if (queryItems.isNullOrEmpty()) {
            binding.lyCalendarQuery.visibility = View.GONE
        } else {
            binding.lyCalendarQuery.visibility = View.VISIBLE
            val initSize = queryItems?.size ?: 0
            val realData = ArrayList<FuncBean>()
            if (initSize % 4 == 0) {
                binding.lyQueryLast.visibility = View.GONE
                realData.addAll(queryItems!!)
            } else {
                // Examples: 8 items give tierSize 8, all in the grid and no last row; 10 give
                // tierSize 8, with items 0 to 7 in the grid and item 9 in the last row; 3 give
                // tierSize 0, with only item 2 shown, in the last row.
                val tierSize = initSize / 4 * 4
                for (i in 0 until tierSize) {
                    val item = queryItems?.get(i)
                    if (item != null) realData.add(item)
                }
                binding.lyQueryLast.visibility = View.VISIBLE
                val last = queryItems?.get(initSize - 1)
                ImageLoader.loadCircleImage(
                    binding.root.context,
                    binding.imgQueryLast,
                    last?.imgUrl
                )
                binding.tvQueryLast.text = last?.title
                binding.lyQueryLast.setOnClickListener {
                    MiroMex.getInstance()?.openFunc(last)
                    sendQueryEvent(last?.title)
                }
            }

            // Items are sorted by FuncBean's own ordering after the row truncation, then
            // submitted.
            realData.sort()
            queryAdapter?.submitList(realData)
        }
    }

    // --- Helper Logic ---
    private fun sendQueryEvent(title: String?) {
        val map = HashMap<String, String>()
        // A null title is logged as "ad".
        map["key_main_query"] = title ?: "ad"
        MobclickAgent.onEvent(requireContext(), "id_main", map)
    }

    /**
     * Copies the date from a java.util.Calendar into a calendar-view mark with the given colour
     * and text.
     */
    private fun createSchemeCalendar(
        systemCalendar: Calendar,
        pointColor: Int,
        text: String
    ): com.haibin.calendarview.Calendar {
        val calendar = com.haibin.calendarview.Calendar()
        calendar.year = systemCalendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so January's 0 becomes 1 for the view.
        calendar.month = systemCalendar[Calendar.MONTH] + 1
        calendar.day = systemCalendar[Calendar.DAY_OF_MONTH]
        calendar.schemeColor = pointColor
        calendar.scheme = text
        return calendar
    }

    /**
     * Builds one news fragment per configured entry and links the pager to the tabs, labelling
     * each tab with the entry's name.
     */
    private fun initNewsTabs() {
        val list = AppConfig.getInstance()?.getNewsInfoList()
        // With no entries the method returns, and no pager adapter or tabs are set up.
        if (list.isNullOrEmpty()) return
        val fragments = Array<Fragment>(list.size) { i ->
            CalendarNewsFragment.newInstance("YOUR_NEWS_APP_ID", list[i].code)
        }
        pagerAdapter = MainPageAdapter(this, list, fragments)
        // 0 is ViewPager2's horizontal orientation.
        binding.newsPager.orientation = 0
        binding.newsPager.adapter = pagerAdapter
        // Keeps up to three pages on each side of the current page alive.
        binding.newsPager.offscreenPageLimit = 3
        TabLayoutMediator(binding.newsTabs, binding.newsPager) { tab, position ->
            tab.text = list[position].name
        }.also { tabMediator = it }.attach()
    }

    /**
     * Runs after initCalendarView, so this lyConstellationAd listener is the one the view keeps.
     */
    private fun initFortuneClicks() {
        binding.lyConstellationAd.setOnClickListener {
            if (!fortuneItems.isNullOrEmpty()) {
                MiroMex.getInstance()?.openFunc(fortuneItems?.get(0))
            }
        }

        // The tools entry switches the shared page to Tools.
        binding.lyTools.setOnClickListener {
            mainViewModel.switchPage(PageRoute.Tools)
        }
    }
}
