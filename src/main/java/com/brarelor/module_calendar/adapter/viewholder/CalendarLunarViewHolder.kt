/*
 * Binds one calendar-page list item that shows the selected day's almanac, the day's first
 * reminder, the current weather and an ad slot. The constructor wires click handlers and, in the
 * bound lifecycle owner's scope, feeds city keys from the location data store into a conflated
 * channel. weatherFlow turns each city into a weather query on IO, and bind starts a single
 * collector that fills the weather views. bind also rebuilds the lucky-day grid, the location hint
 * and the ad-slot collector, then calls refreshAlmanac and refreshReminder. Both of those read the
 * shared selected date from CalendarDateManager and rerun whenever the view model's toggle
 * LiveData changes.
 */
package com.brarelor.module_calendar.adapter.viewholder

import app.miromex.MiroMex
import app.analytics.AnalyticsHelper
import android.Manifest
import android.content.pm.PackageManager
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiServices
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.recycler.CommonGridItemDecoration
import com.brarelor.module_calendar.R
import com.brarelor.module_calendar.adapter.LuckyDayAdapter
import com.brarelor.module_calendar.data.CalendarUiData
import com.brarelor.module_calendar.databinding.ItemCalendarLunarBinding
import com.umeng.analytics.MobclickAgent
import app.source.kind.SourceKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.datastore.LocationStore.getLocationDataStore
import route.PageRoute
import app.calendar.CalendarRepository
import router.Router as PageRouter
import lunar.calendar.SolarTerms
import app.util.ImageLoader
import app.util.Logger
import app.util.ShopAdManager
import app.util.viewDpToPx
import weathericon.WeatherImageRes

/**
 * When fragment is null, the toggle observer, the location collection, the ad collector and
 * refreshReminder all do nothing.
 */
class CalendarLunarViewHolder(
    private val fragment: Fragment?,
    private val binding: ItemCalendarLunarBinding,
    private val mainViewModel: MainViewModel
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * CONFLATED keeps only the newest unread city, so cities emitted while a query is running
     * replace each other and only the last one is fetched.
     */
    private val cityChannel = Channel<String>(Channel.CONFLATED)
    /**
     * Each city becomes one weather query, and the mapped value is null when the service instance
     * is missing or the response reports an error.
     */
    private val weatherFlow = cityChannel.receiveAsFlow()
        .map { city ->
            Logger.logDebug("cityName = $city")
            val weather =  ApiServices.getInstance()?.getApisService()?.querySimpleWeather(
                "YOUR_JUHE_APP_KEY",
                city,
            )
            // An error_code of 0 keeps the response; any other code becomes null, and the
            // collector ignores null, so the views keep their last weather.
            weather?.takeIf { it.error_code == 0 }
        }
        .retryWhen { e, _ ->
            Logger.logDebug("error: ${e.message}")
            // After an upstream exception this emits null and collects the channel again, so later
            // cities are still fetched.
            emit(null)
            true
        }
        .flowOn(Dispatchers.IO)

    /**
     * receiveAsFlow hands each channel element to only one collector, so bind starts a new
     * collector only when none is active; a second collector would split the cities between them.
     */
    private var weatherJob: Job? = null
    /**
     * Cancelled and replaced on every bind, so only the collector for the latest bound data writes
     * to the ad frame.
     */
    private var adJob: Job? = null

    init {
        //viewModel改变
        fragment?.let { fg ->
            binding.viewModel?.altToggleLiveData?.observe(fg.viewLifecycleOwner) {
                refreshAlmanac() //刷新日历
                refreshReminder() //刷新提醒
            }
        }

        //黄历日期点击
        binding.tvLunarDate.setOnClickListener {
            binding.viewModel?.sendEvent(SourceKind.ShareKind)
        }
        //广告位点击
        binding.frameLunarAd.setOnClickListener {
            // Only the first func entry is handled and logged, and only when the list is
            // non-empty.
            binding.uiData?.func?.takeIf { it.isNotEmpty() }?.let{
                MiroMex.getInstance()?.handleFunc(binding.uiData?.func?.get(0))

                AnalyticsHelper.getInstance().onEvent(itemView.context,"id_main","key_main_lunar_ad",binding.uiData?.func?.get(0)?.title)
            }
        }

        //点击宜忌卡片
        binding.clLuckyDay.setOnClickListener {
            PageRouter.getInstance().navigate("/almanac/yiJiDetail").navigation()
            val map = HashMap<String, String>()
            map["key_main_action_yiji"] = "选吉日"
            MobclickAgent.onEvent(itemView.context, "id_main", map)
        }

        //查看更多提醒
        binding.tvRemindMore.setOnClickListener {
            PageRouter.getInstance().navigate("/mine/remind_list").navigation()
        }

        //天气
        binding.clLunarWeather.setOnClickListener {
            mainViewModel.sendPageAction(PageRoute.Weather)
            AnalyticsHelper.getInstance().onEvent(itemView.context,"id_main","click", "天气")
        }

        // Runs for as long as the binding's lifecycle owner scope lives. Empty city keys are
        // skipped, and trySend on a conflated channel never suspends; it just replaces any pending
        // city.
        binding.lifecycleOwner?.lifecycleScope?.launch {

            fragment?.context?.let {
                getLocationDataStore(it)?.data?.collect {
                    val normalizedCity = WeatherImageRes.toCityKey(it.city)
                    if (normalizedCity.isNotEmpty()) {
                        // ✅ 发送给 Flow 管道
                        cityChannel.trySend(normalizedCity)
                    }
                }
            }

        }


    }

    fun bind(data: CalendarUiData) {

        binding.rvLuckyDay.apply {

            // Inside this apply block `data` is this fixed label list, which shadows the bind
            // parameter; the parameter is used again after the block.
            val data = listOf("结婚","买车","出行","搬家","交易","开业")
            adapter = LuckyDayAdapter(data)
            // Three columns, so the six labels form two rows.
            layoutManager = GridLayoutManager(context, 3)
            val horizontalSpacing = viewDpToPx(2f).toInt()
            val verticalSpacing = viewDpToPx(2f).toInt()

            // The count check stops rebinding from stacking another 2dp spacing decoration each
            // time.
            if (itemDecorationCount == 0) addItemDecoration(
                CommonGridItemDecoration(
                    3,
                    horizontalSpacing,
                    verticalSpacing,
                    false
                )
            )
        }


        // Both fine and coarse location must be granted to get the no-data text; otherwise the
        // text prompts for permission. Either text shows only while groupWeatherUnknown is
        // visible, which is until a successful weather response arrives.
        if (ContextCompat.checkSelfPermission(itemView.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(itemView.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            binding.tvWeatherUnknown.text = "暂无天气数据"
        }else{
            binding.tvWeatherUnknown.text = "开启定位权限查看天气"
        }


        //获取天气信息
        if (weatherJob?.isActive != true) weatherJob = binding.lifecycleOwner?.lifecycleScope?.launch {
            weatherFlow.collect { weather ->

                Logger.logDebug("fetchWeatherData.collect weather = $weather")

            // 显示 UI
                weather?.let {
                    binding.groupWeatherUnknown.visibility = View.GONE
                    binding.groupWeather.visibility =View.VISIBLE

                    binding.tvLayoutLunarTemperature.text = String.format("%s°",it.result?.realtime?.temperature)
                    binding.tvLayoutLunarWeather.text = it.result?.realtime?.info
                    binding.tvLayoutLunarAddress.text = it.result?.city ?: ""
                    // The icon resource is picked from the realtime wid code.
                    binding.ivLayoutLunarWeather.setImageResource(WeatherImageRes.getWeatherIcon(it.result?.realtime?.wid))
            }
            }
        }

        //获取黄历信息
        refreshAlmanac()


        //获取广告位信息
        adJob?.cancel()
        // The ad frame is shown only when firstOpen is true and data.func is non-empty; the first
        // entry's imgUrl is loaded as a circular image.
        adJob = fragment?.lifecycleScope?.launch {
            ShopAdManager.firstOpenFlow.collect { firstOpen ->

                if (firstOpen) {
                    if (!data.func.isNullOrEmpty()) {
                        binding.frameLunarAd.visibility = View.VISIBLE
                        if (data.func?.get(0) != null) {
                            ImageLoader.loadCircleImage(
                                binding.root.context,
                                binding.frameLunarAd,
                                data.func?.get(0)?.imgUrl
                            )
                        }
                    } else {

                        binding.frameLunarAd.visibility = View.GONE
                    }
                } else {
                    binding.frameLunarAd.visibility = View.GONE
                }
            }
        }

        // The ad click handler reads uiData when it is clicked, so it always acts on the latest
        // bound data.
        binding.uiData = data
        binding.executePendingBindings()


        refreshReminder()

    }

    /**
     * Shows the first reminder stored for the selected date in the card, or hides the card when
     * there are none. Returns early when there is no selected date or no fragment.
     */
    fun refreshReminder() {
        val manager = CalendarDateManager.getInstance()
        val cal = manager?.selectDate ?: return
        val fg = fragment ?: return

        //根据日期获取当日信息
        val calendarDatabase = CalendarDatabase.FACTORY.getDatabase(fg.requireContext())
        val remindDao = calendarDatabase?.remindDao()

        val reminds = remindDao?.getRemindsOnDate(
            cal.year,
            cal.month + 1,
            cal.day,
        )

        if (!reminds.isNullOrEmpty()){
            binding.cardView.visibility = View.VISIBLE
            // Only the first reminder of the day is displayed.
            val remind = reminds[0] ?: return
            // Hour and minute are zero-padded to two digits, so hour 7 and minute 5 display as
            // 07:05.
            val hour = if (remind.hour < 10) {
                "0${remind.hour}"
            } else {
                "${remind.hour}"
            }

            val minute = if (remind.minute < 10) {
                "0${remind.minute}"
            } else {
                "${remind.minute}"
            }
            binding.tvRemindTime.text = "$hour:$minute"
            // A type that matches none of these branches leaves the previous reminder text in
            // place.
            when (remind.type) {
                "记事" -> {
                    binding.tvRemindText.text = remind.text
                }

                "纪念日" -> {
                    binding.tvRemindText.text = remind.name+"纪念日"
                }

                "生日" -> {

                    binding.tvRemindText.text = remind.name+"的生日"
                }
            }

            // The listener is replaced on each refresh and passes this reminder as the "model"
            // parcelable to the detail page.
            binding.tvRemindText.setOnClickListener {
                PageRouter.getInstance().navigate("/mine/remind_detail")
                    .withParcelable("model",remind)
                    .navigation()
            }
        }else{
            binding.cardView.visibility = View.GONE
        }
    }

    /**
     * Fills the yi/ji texts, the festival line, the lunar date and the detail line for the
     * selected date. It returns early if the date or the day info is missing.
     */
    fun refreshAlmanac() {
        val cal = CalendarDateManager.getInstance()?.selectDate ?: return

        // 获取黄历日期对象
        val almanacDateObj = CalendarRepository.getInstance().buildDayInfo(cal.calendar) ?: return
        val huangli = almanacDateObj.huangli

        //宜忌
        val yiList = huangli?.yiText?.split(" ")
        val jiList = huangli?.jiText?.split(" ")

        // split always returns at least one element, so this is true whenever either text is
        // non-null; when both are null, tvYi and tvJi keep their old text.
        if (!yiList.isNullOrEmpty() || !jiList.isNullOrEmpty()) {

            val yiStringBuffer = StringBuilder()
            val jiStringBuffer = StringBuilder()


            val lenY = yiList?.size ?: 0
            val lenJ = jiList?.size ?: 0
            // Keeps the first two entries joined by a space, so "A B C" gives "A B". An empty text
            // splits to [""], which leaves the buffer empty and triggers the placeholder below.
            for (i in 0 until lenY) {
                if (i < 2) {
                    if (yiStringBuffer.isNotEmpty()) {
                        yiStringBuffer.append(" ")
                    }
                    yiStringBuffer.append(yiList?.get(i))
                }
            }

            for (j in 0 until lenJ) {
                if (j < 2) {
                    if (jiStringBuffer.isNotEmpty()) {
                        jiStringBuffer.append(" ")
                    }
                    jiStringBuffer.append(jiList?.get(j))
                }
            }


            binding.tvYi.text = yiStringBuffer.toString().ifEmpty {
                "无"
            }
            binding.tvJi.text = jiStringBuffer.toString().ifEmpty {
                "无"
            }

        }

        // 获取节日列表
        val calendar = almanacDateObj.festivals

        // 获取生肖、节气、节日
        val jieQi = SolarTerms.getSolarTermOfDate(cal.calendar)
        val festivals = SolarTerms.getNineNineDay(cal.calendar)
        val zodiac = SolarTerms.getFuPeriod(cal.calendar)

        // 保证农历日期描述非空
        val lunarLaberal = almanacDateObj.lunarDate ?: return

        // 拼接文本内容
        val stringBuilder = StringBuilder()

        if (!TextUtils.isEmpty(lunarLaberal.ganZhiYear)) {
            stringBuilder.append(lunarLaberal.ganZhiYear).append(" ")
        }
        if (lunarLaberal.lunarDay != 0) {
            stringBuilder.append("第").append(lunarLaberal.lunarDay).append("周").append(" ")
        }

        // When jieQi matches this term, one extra label is appended right after it.
        if (!TextUtils.isEmpty(jieQi)) {
            stringBuilder.append(jieQi).append(" ")
            if (TextUtils.equals(jieQi, "秋分")) stringBuilder.append("丰收节").append(" ")
        }

        // 拼接节日
        if (!calendar.isNullOrEmpty()) {
            for (f in calendar) {
                // A festival name longer than four characters starts on a new line; a
                // five-character name, for example, gets a line break before it.
                if (!f.name.isNullOrEmpty() && f.name?.length!! > 4) {
                    stringBuilder.append("\n")
                }
                stringBuilder.append(f.name).append(" ")
            }
        }

        if (!TextUtils.isEmpty(festivals)) {
            stringBuilder.append(festivals).append(" ")
        }

        if (!TextUtils.isEmpty(zodiac)) {
            stringBuilder.append(zodiac).append(" ")
        }

        // LinkMovementMethod is what routes touches to the ClickableSpans set by
        // makeClickableSpans.
        binding.tvFestival.movementMethod = LinkMovementMethod.getInstance()

        binding.tvFestival.text = makeClickableSpans(stringBuilder.toString())

        binding.tvLunarDate.text = lunarLaberal.lunarDateText ?: ""

        // 拼接详细信息
        val content = StringBuilder()

        // Each part is appended only when non-null, so missing parts are simply dropped from the
        // detail line.
        if (lunarLaberal.ganZhiMonth != null) {
            content.append(lunarLaberal.ganZhiMonth).append("年").append("  ")
        }

        if (lunarLaberal.ganZhiDay != null) {
            content.append(lunarLaberal.ganZhiDay).append("月").append(" ")
        }

        if (lunarLaberal.zodiac != null) {
            content.append(lunarLaberal.zodiac).append("日")
        }

        binding.tvLunarDetail.text = content.toString()
    }

    // 节日点击组件
    fun makeClickableSpans(originStr: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        // 设置初始文本
        spannableStringBuilder.append(originStr)

        val split = originStr.split(" ".toRegex()).toTypedArray()
        if (split.isNotEmpty()) {

            for (spit in split) {
                val startCity = originStr.indexOf(spit)
                val region: ClickableSpan = object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The colour is resolved from resources on every draw.
                        ds.color = binding.root.context.resources.getColor(R.color.text_black)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {

                    }

                }
                // Flags of 0 are passed, leaving span behaviour at its defaults.
                spannableStringBuilder.setSpan(region, startCity, startCity + spit.length, 0)
            }
        }

        return spannableStringBuilder
    }
}
