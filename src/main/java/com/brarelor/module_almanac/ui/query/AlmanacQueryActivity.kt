/*
 * Lists the days in a date range that are favourable or unfavourable for a keyword, shows them as
 * a list and as coloured marks on a month calendar, and can narrow them to weekends. onCreate must
 * inject the route arguments first, then set the default range, create the pickers and bind
 * listeners, and only then create the adapter, which triggers the first repository query. Each
 * accepted picker date re-runs updateDateInfo and loadAlmanacData. queryResult always holds the
 * unfiltered result, and the weekend switch derives its filtered view from it. Separately, a
 * network flow fetches function/ad configuration and picks the banner images, including one chosen
 * by keyword's position in yiJiItems.
 */
package com.brarelor.module_almanac.ui.query

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.miromex.MiroMex
import app.api.ApiClient
import app.calendar.model.YiJiQuery
import app.calendar.picker.CalendarPicker
import app.util.ImageLoader
import app.util.Logger as LogUtils
import app.util.contextDpToPx
import app.util.showContextToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.haibin.calendarview.CalendarView
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.core.WnlCalendar
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.module_almanac.R
import com.brarelor.module_almanac.adapter.AlmanacYiJiQueryAdapter
import com.brarelor.module_almanac.data.YiJiData
import com.brarelor.module_almanac.databinding.ActivityQueryBinding
import lunar.calendar.DateUtils
import dispatcher.DispatcherProvider
import router.Router
import app.calendar.CalendarRepository
import com.haibin.calendarview.Calendar as SchemeCalendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Route arguments keyword and yiMode are written by the generated syringe when Router.inject runs
 * in onCreate.
 */
@Route(path = "/almanac/yiJiQuery")
class AlmanacQueryActivity : BaseActivity() {
    /**
     * Read from the "name" extra; used for the title, the repository search, the description
     * lookup, the adapter and matching the keyword-specific ad.
     */
    @JvmField
    @Autowired
    var keyword: String? = null

    /**
     * Read from the "isYiMode" extra; true selects 宜 days and the red theme, false selects 忌 days
     * and the grey theme.
     */
    @JvmField
    @Autowired
    var yiMode: Boolean = false

    private lateinit var binding: ActivityQueryBinding

    private var adapter: AlmanacYiJiQueryAdapter? = null
    /**
     * Unfiltered result of the last search; filterWeekends builds a separate list and never
     * overwrites this, which is what lets the switch restore the full list.
     */
    private var queryResult: List<YiJiQuery?>? = null

    // 是否只显示周末
    private var weekendOnly = false

    // 查询的起止日期
    private var startDate: WnlCalendar? = null
    private var endDate: WnlCalendar? = null

    private var startPicker: CalendarPicker? = null
    private var endPicker: CalendarPicker? = null

    /**
     * Scheme mark colour, set once in onCreate before initRecyclerView causes the first
     * updateSchemeDates call.
     */
    private var themeColor = 0

    // ── 广告数据 ────────────────────────────────────────────────
    private var adBean: FuncBean? = null

    // ── 网络请求 ────────────────────────────────────────────────

    private val funcDataFlow: Flow<Map<String, List<FuncBean>>?> = flow {
        // Each collection posts an empty JSON object to getFuncs; the data map is emitted only
        // when code is "2000" and data is non-null, and every other outcome, including a missing
        // client or service, emits null.
        val body = "{}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val data = ApiClient.getInstance()?.service?.getFuncs(body)

        if (data != null) {
            if (data.code == "2000" && data.data != null) {
                emit(data.data)
            } else {
                emit(null)
            }
        } else {
            emit(null)
        }
    }.flowOn(DispatcherProvider.io()).catch {
        // catch is placed after flowOn, so an exception from the IO-side request is logged and
        // turned into one null emission instead of failing the collector.
        LogUtils.log("funcData error ${it.message}")
        emit(null)
    }

    // 各分类下的宜忌事项，按事项所在位置匹配对应的广告
    private val yiJiItems: MutableList<YiJiData> = mutableListOf(
        YiJiData(2, "jiri_marriage", listOf("结婚", "合婚订婚", "纳婿", "安床", "问名", "合帐"), "item"),
        YiJiData(3, "jiri_life", listOf("会亲友", "出行", "房屋清洁", "求职入学", "理发", "习艺", "伐木", "栽种", "求医", "探病", "针灸", "搬家"), "item"),
        YiJiData(4, "jiri_business", listOf("开业", "开仓", "出货财", "赴任", "订盟", "纳财", "签订合同", "交易", "买房"), "item"),
        YiJiData(5, "jiri_building", listOf("搬新房", "盖屋", "开渠", "动土", "作灶", "造仓", "作梁", "上梁", "掘井"), "item"),
        YiJiData(6, "jiri_sacrifice", listOf("祭祀", "求子", "开光", "祈福", "入殓", "安葬", "安香", "修坟", "行丧"), "item"),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything that reads keyword or yiMode, such as themeColor, updateTitle,
        // updateDateInfo and initRecyclerView.
        Router.getInstance().inject(this)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityQueryBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Banner height is a fixed fraction of screen width; for example, a 1080 px wide screen
        // gives 1080 / 4.84 ≈ 223.1, which truncates to 223 px.
        val h = resources.displayMetrics.widthPixels / 4.84
        binding.ivAlmanacQueryAd.layoutParams.height = h.toInt()
        binding.ivBack.setOnClickListener { finish() }

        // 初始化默认日期范围（90天）
        startDate = WnlCalendar()
        endDate = WnlCalendar()
        // The default span is 90 days; later picks are accepted only when the picker listeners'
        // offset check lies in 1..180.
        endDate!!.addDay(90)

        // Both pickers must exist before bindListeners, which attaches listeners through !!.
        startPicker = CalendarPicker()
        endPicker = CalendarPicker()

        // 设置主题色
        themeColor = Color.parseColor(if (yiMode) "#E84E44" else "#B5B5B5")

        // 设置日历选择监听
        bindCalendarSelectListener()
        bindListeners()// 周末开关、日期选择、日历翻月
        updateTitle()
        updateDateInfo()
        // 初始化RecyclerView
        initRecyclerView()
        // repeatOnLifecycle(CREATED) starts a new collection, and so a new request, each time the
        // activity re-enters CREATED, and cancels it on destroy.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    funcDataFlow.collect {
                        if (it != null) {
                            // The "zejiri_top" list is shown in ivAlmanacMiddleAd, while the
                            // keyword-specific ad below goes to ivAlmanacQueryAd.
                            showAdImage(it["zejiri_top"]) // 无论keyword是啥都直接更新一次广告图
                            yiJiItems.forEach { itemData ->
                                itemData.list?.forEachIndexed { index, item ->
                                    if (keyword == item) {
                                        it[itemData.label]?.let { ad1 ->
                                            if (!ad1.isNullOrEmpty() && ad1.size > index && ad1[index].imgUrl.isNullOrEmpty().not()) {
                                                adBean = ad1[index]
                                                binding.ivAlmanacQueryAd.visibility = View.VISIBLE
                                                ImageLoader.loadCircleImage(this@AlmanacQueryActivity, binding.ivAlmanacQueryAd, ad1[index].imgUrl)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        binding.ivAlmanacQueryAd.setOnClickListener {
            // adBean stays null until a matching ad is found, so a click before then passes null.
            MiroMex.getInstance()?.handleFunc(adBean)
        }
    }

    /**
     * Re-runs the search for the current range, keyword and mode and stores it unfiltered; with
     * the switch on, display goes through filterWeekends, otherwise the full list goes to the
     * list, count and calendar. Returns at once if either date is null.
     */
    private fun loadAlmanacData() {
        if (startDate == null || endDate == null) return

        // 使用Repository查询数据
        val repository = CalendarRepository.getInstance()
        // The search runs synchronously inside this call.
        queryResult = repository.searchAlmanacByKeyword(startDate?.calendar, endDate?.calendar, keyword, yiMode)
        if (weekendOnly) {
            filterWeekends()
        } else {
            // The result is stored but not shown while adapter is null; initRecyclerView assigns
            // the adapter before its first call, so the first load is displayed.
            if (adapter != null) {
                // 更新适配器数据
                adapter?.submitList(queryResult)

                // 更新标题显示
                showTotalCount(queryResult?.size ?: 0)

                // 更新日历scheme
                updateSchemeDates(queryResult)
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        binding.recyclerYiJiQuery.layoutManager = LinearLayoutManager(this)
        // keyword and yiMode are passed once at creation; later date changes only submit new
        // lists.
        adapter = AlmanacYiJiQueryAdapter(yiMode, keyword)
        binding.recyclerYiJiQuery.adapter = adapter

        // 加载数据
        loadAlmanacData()
    }

    /**
     * 更新标题
     */
    private fun updateTitle() {
        // A null or empty keyword leaves the layout's title text unchanged.
        if (!TextUtils.isEmpty(keyword)) {
            binding.tvTitle.text = (if (yiMode) "宜" else "忌") + keyword
        }
    }

    /**
     * 显示总数统计
     */
    private fun showTotalCount(count: Int) {
        // For example, yiMode true, keyword "出行" and count 12 give "近期宜出行的日子共有12天".
        val message =
            "近期${if (yiMode) "宜" else "忌"}$keyword" + "的日子共有${count}天"
        val spannableString = SpannableString(message)
        // In that example, "12" is found at index 10, so both spans cover [10, 12): the primary
        // colour and a 30 dp size converted to px.
        val start = message.indexOf(count.toString(), 0, false)
        val length = count.toString().length
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_primary)), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            AbsoluteSizeSpan(
                contextDpToPx(
                    this,
                    30f
                ).toInt()
            ), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTotal.text = spannableString
    }

    /**
     * 加载顶部广告图片（取排序后第一张有图片的）
     */
    private fun showAdImage(query: List<FuncBean>?) {
        // A null or empty list leaves ivAlmanacMiddleAd unchanged.
        if (query.isNullOrEmpty()) return

        // 排序后取第一项有图片的作为广告，直接设置图片
        val list = query.sorted()
        // sorted() uses FuncBean's natural ordering; the first bean with a non-empty imgUrl
        // supplies the image and the bean passed to handleFunc on click.
        for (beane in list) {
            if (!beane.imgUrl.isNullOrEmpty()) {
                ImageLoader.loadImage(binding.ivAlmanacMiddleAd, beane.imgUrl)
                binding.ivAlmanacMiddleAd.setOnClickListener {
                    MiroMex.getInstance()?.handleFunc(beane)
                }
                // Stops after the first usable bean; if none has an image, the view and its
                // listener are unchanged.
                return
            }
        }
    }

    /**
     * 更新日期信息（开始时间、结束时间）
     */
    private fun updateDateInfo() {
        // Each label reads "yyyy-MM-dd", the week string and the GanZhi text, separated by two
        // spaces; a date whose calendar is null leaves its label unchanged.
        startDate?.let {
            if (it.calendar != null) {
                val ganZhi = CalendarRepository.getInstance().getGanZhiStr(it.calendar)
                val sb = StringBuilder()
                sb.append(it.getFormatStr("yyyy-MM-dd"))
                    .append("  ").append(startDate?.getWeekStr())
                    .append("  ")
                    .append(ganZhi)
                binding.tvStartTime.text = sb.toString()
            }
        }

        endDate?.let {
            if (it.calendar != null) {
                val ganZhi = CalendarRepository.getInstance().getGanZhiStr(it.calendar)
                val sb = StringBuilder()
                sb.append(it.getFormatStr("yyyy-MM-dd")).append("  ").append(endDate?.getWeekStr())
                    .append("  ")
                    .append(ganZhi)
                binding.tvEndTime.text = sb.toString()
            }
        }

        // 查询该事项的说明
        val repository = CalendarRepository.getInstance()
        val query = repository.findByName(this.keyword)

        // The description is set only when findByName returns an entry with primaryText; a null
        // keyword prints as an empty prefix.
        query?.primaryText?.let {
            binding.tvDesc.text = "${this.keyword ?: ""}: $it"
        }
    }

    /**
     * 绑定监听器
     */
    private fun bindListeners() {
        // 周末过滤
        binding.imgSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            weekendOnly = isChecked
            // On, the list is narrowed from queryResult; off, the stored full result is
            // resubmitted and the count and calendar marks are rebuilt from it.
            if (isChecked) {
                filterWeekends()
            } else {
                // 恢复原始数据
                adapter?.submitList(null)
                adapter?.submitList(queryResult)

                // 更新标题显示
                showTotalCount(queryResult?.size ?: 0)
                // 更新日历scheme
                updateSchemeDates(queryResult)
            }
        }

        // 开始时间选择
        binding.linearStartTime.setOnClickListener {
            // The !! relies on onCreate having set both dates before any click can arrive.
            startPicker?.showWnlDatePicker(this, startDate!!)
        }

        // 结束时间选择
        binding.linearEndTime.setOnClickListener {
            endPicker?.showWnlDatePicker(this, endDate!!)
        }

        // 日期选择器监听
        startPicker!!.setListener(object : CalendarPicker.OnDatePickedListener {
            override fun onDatePicked(wnlCalendar: WnlCalendar?) {
                if (wnlCalendar != null) {
                    // The picked start is accepted only when endDate.calculateOffsetDay(picked)
                    // lies in 1..180; any other value, including 0, keeps the old start and shows
                    // the toast.
                    val timeLeft = endDate!!.calculateOffsetDay(wnlCalendar)
                    if (timeLeft in 1..180) {
                        startDate = wnlCalendar
                        updateDateInfo()
                        loadAlmanacData()
                    } else {
                        showContextToast(this@AlmanacQueryActivity, "只能查询180天以内的数据")
                    }
                }
            }
        })

        endPicker!!.setListener(object : CalendarPicker.OnDatePickedListener {
            override fun onDatePicked(wnlCalendar: WnlCalendar?) {
                // The offset here is measured from the picked end to startDate, and the same
                // 1..180 rule decides acceptance.
                val timeLeft = wnlCalendar!!.calculateOffsetDay(startDate)
                if (timeLeft in 1..180) {
                    endDate = wnlCalendar
                    updateDateInfo()
                    loadAlmanacData()
                } else {
                    showContextToast(this@AlmanacQueryActivity, "只能查询180天以内的数据")
                }
            }
        })

        // 日历左右箭头
        binding.ivTitleArrowLeft.setOnClickListener { binding.calendarView.scrollToPre(true) }
        // Arrow visibility is not set here; it follows the month reported to the calendar select
        // listener.
        binding.ivTitleArrowRight.setOnClickListener { binding.calendarView.scrollToNext(true) }
    }

    /**
     * 过滤仅显示周末的数据
     */
    private fun filterWeekends() {
        // With no result yet, nothing is shown and the calendar marks are not rebuilt.
        if (queryResult == null) return

        val weekendList = java.util.ArrayList<YiJiQuery?>()
        for (result in queryResult!!) {
            result?.date?.let {
                val dayOfWeek = it.get(Calendar.DAY_OF_WEEK)
                // Only Saturday and Sunday are kept; entries that are null or have a null date are
                // dropped.
                if (dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY) {
                    weekendList.add(result)
                }
            }
        }

        // The list and count are skipped without an adapter, but the calendar marks below are
        // always rebuilt.
        if (adapter != null) {
            // 更新适配器数据
            adapter?.submitList(weekendList)

            // 更新标题显示
            showTotalCount(weekendList.size)
        }
        // 更新日历scheme
        updateSchemeDates(weekendList)
    }

    /**
     * 更新日历scheme
     */
    private fun updateSchemeDates(yiJiList: List<YiJiQuery?>?) {
        // Null entries or null dates map to null elements, so the resulting list keeps the input's
        // length.
        val map = yiJiList?.map {
            val calendarInfo = it?.date
            if (calendarInfo != null) {
                val calendarScheme = SchemeCalendar()
                calendarScheme.setYear(calendarInfo.get(Calendar.YEAR))
                // java.util.Calendar months are 0-based and the calendar view's are 1-based, so 0
                // (January) becomes 1.
                calendarScheme.setMonth(calendarInfo.get(Calendar.MONTH) + 1)
                calendarScheme.setDay(calendarInfo.get(Calendar.DAY_OF_MONTH))
                calendarScheme.setSchemeColor(themeColor)
                calendarScheme
            } else {
                null
            }
        }?.associateBy {
            // associateBy keeps the last element for each key, so same-day entries collapse into
            // one mark and all null elements collapse into a single null key.
            if (it != null) DateUtils.formatDate(it.year, it.month, it.day, "") else null
        }

        // A null list yields a null map here.
        binding.calendarView.setSchemeDate(map)

        // 跳转到有数据的区间
        if (startDate != null && endDate != null) {
            // Months are passed as WnlCalendar month + 1, and the select listener compares
            // it.month - 1 against the same field, so the two conversions must stay consistent.
            binding.calendarView.setRange(
                startDate!!.year, startDate!!.month + 1, startDate!!.day,
                endDate!!.year, endDate!!.month + 1, endDate!!.day
            )
            // The view is repositioned to the start date each time marks are rebuilt, including on
            // every switch toggle.
            binding.calendarView.scrollToCalendar(
                startDate!!.year,
                startDate!!.month + 1,
                startDate!!.day
            )
        }
    }

    private fun bindCalendarSelectListener() {
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: SchemeCalendar?, isClick: Boolean) {
                calendar?.let {
                    // The month is zero-padded, so month 3 shows as "03月".
                    binding.tvCalendarTitle.text = "${it.year}年${if (it.month < 10) "0" else ""}${it.month}月"

                    // Only the month is compared, not the year, to hide the right arrow on the
                    // range's end month and the left arrow on its start month.
                    binding.ivTitleArrowRight.visibility = if (endDate != null && it.month - 1 == endDate!!.month) View.GONE else View.VISIBLE
                    binding.ivTitleArrowLeft.visibility = if (startDate != null && it.month - 1 == startDate!!.month) View.GONE else View.VISIBLE
                }
            }

            override fun onCalendarOutOfRange(calendar: SchemeCalendar?) {
            }
        })
    }
}
