/*
 * Shows the weather screen for the stored location. Each city key read from the location DataStore
 * is pushed into two conflated channels. Each channel feeds a flow that calls a remote API on the
 * IO dispatcher, turns failures into null and skips repeated results. Collectors launched while
 * the activity is started either bind the weather result to the views or log the life response.
 * init() must fill the today and tomorrow fields before any forecast is bound, because bindWeather
 * compares parsed forecast dates against them to label each day.
 */
package com.brarelor.module_calendar.ui.weather

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiServices
import app.api.JuHeApi
import app.calendar.CalendarRepository
import app.datastore.LocationStore
import app.util.Logger
import app.util.contextDpToPx
import weathericon.WeatherImageRes
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.data.juhe.WeatherJuHeBean
import com.brarelor.module_calendar.R
import com.brarelor.module_calendar.databinding.ActivityWeatherBinding
import com.brarelor.module_calendar.ui.weather.adapter.WeatherLifeAdapter
import com.brarelor.module_calendar.ui.weather.bean.WeatherLifeBean
import com.brarelor.module_calendar.weight.weather.WeatherData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import lunar.calendar.CalendarUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

@Route(path = "/calendar/weather")
class WeatherActivity : BaseActivity() {

    private lateinit var binding: ActivityWeatherBinding

    private lateinit var lifeAdapter: WeatherLifeAdapter

    private lateinit var lifeItems: ArrayList<WeatherLifeBean>

    /**
     * Calendar dates with a 1-based month, set by init(); they stay 0 until then, so no forecast
     * day can match them.
     */
    private var todayYear: Int = 0
    private var todayMonth: Int = 0

    private var todayDay: Int = 0

    /**
     * Derived by adding one day to today's Calendar, so month and year roll over: on the last day
     * of a year this gives year+1, month 1, day 1.
     */
    private var tomorrowYear: Int = 0

    private var tomorrowMonth: Int = 0

    private var tomorrowDay: Int = 0

    /**
     * Replaced by a new list on every bindWeather call and then handed to the line view.
     */
    private var weatherDataList: ArrayList<WeatherData>? = null

    /**
     * CONFLATED keeps only the newest city, so a burst of location updates makes one request for
     * the latest value, and send() never suspends. consumeAsFlow lets each channel be collected
     * only once.
     */
    private val cityChannel: Channel<String> = Channel(Channel.CONFLATED)
    private val requestChannel: Channel<String> = Channel(Channel.CONFLATED)

    /**
     * Because of flowOn, the map step and the API call run on IO. A null bean or a non-zero
     * error_code becomes null. CancellationException is rethrown so that cancelling the scope
     * stops the call instead of logging it. An upstream failure reaching catch emits one null, and
     * the flow then completes. distinctUntilChanged drops a result equal to the previous one.
     */
    private val weatherFlow: Flow<WeatherJuHeBean?> = cityChannel.consumeAsFlow()
        .map { city ->
            val bean = try {
                ApiServices.instance?.apisService?.querySimpleWeather("YOUR_JUHE_KEY", city)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Logger.instance.logDebug("error: ${e.message}")
                null
            }
            if (bean == null || bean.error_code != 0) null else bean
        }
        .flowOn(Dispatchers.IO)
        .onStart { }
        .catch { e ->
            Logger.instance.logDebug("error: ${e.message}")
            emit(null)
        }
        .distinctUntilChanged()

    /**
     * This works like weatherFlow, but without the error_code check; the raw string result is
     * passed to logRequest.
     */
    private val requestFlow: Flow<String?> = requestChannel.consumeAsFlow()
        .map { city ->
            try {
                ApiServices.instance?.createApiWithHeaders(JuHeApi::class.java)?.getSimpleLife("YOUR_JUHE_KEY", city)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Logger.instance.logDebug("error: ${e.message}")
                null
            }
        }
        .flowOn(Dispatchers.IO)
        .onStart { }
        .catch { e ->
            Logger.instance.logDebug("error: ${e.message}")
            emit(null)
        }
        .distinctUntilChanged()

    /**
     * Does nothing when result is null. It needs binding to be inflated and init() to have run.
     */
    private fun bindWeather(weatherJuHeBean: WeatherJuHeBean) {
        val result = weatherJuHeBean.result ?: return
        binding.backgroundImage.setImageResource(WeatherImageRes.iconRes(result.realtime?.wid))
        binding.titleText.text = result.city
        // The date loses its first five characters, so "yyyy-MM-dd" becomes "MM-dd". The weekday
        // comes from the current time, not from the forecast date.
        binding.contentText.text =
            result.future
                ?.get(0)
                ?.date
                ?.substring(5) + "  " + CalendarUtils.getWeekdayNameOf(Calendar.getInstance(), 1) + "  " + result.future?.get(
                    0
                )?.temperature + "\n" + result.future?.get(0)?.direct + result.realtime?.power + "  湿度" + result.realtime?.humidity + "% "
        binding.temperatureText.text = result.realtime?.temperature
        binding.weatherText.text = result.realtime?.info
        // 所选日期的宜忌与农历信息
        val selectDate = CalendarDateManager.getInstance()?.getSelectDate()
        // The almanac is built only when a date is selected. Otherwise the yi, ji and lunar views
        // keep their previous text.
        val almanacData = selectDate?.let { cal ->
            CalendarRepository.getInstance().buildDayInfo(cal.calendar)
        }
        val huangli = almanacData?.huangli
        if (huangli != null) {
            // Both texts are split on single spaces and at most the first two entries are joined
            // with one space: "A B C" gives "A B". An empty text splits into one empty entry, so
            // the builder stays empty and the fallback label is shown. A null text also gives the
            // fallback.
            val yiList = huangli.yiText?.split(" ")
            val jiList = huangli.jiText?.split(" ")
            val yiSb = StringBuilder()
            if (yiList != null && yiList.isNotEmpty()) {
                val yiCount = kotlin.math.min(yiList!!.size, 2)
                for (i in 0 until yiCount) {
                    if (yiSb.isNotEmpty()) yiSb.append(" ")
                    yiSb.append(yiList!![i])
                }
            }
            val jiSb = StringBuilder()
            if (jiList != null && jiList.isNotEmpty()) {
                val jiCount = kotlin.math.min(jiList!!.size, 2)
                for (i in 0 until jiCount) {
                    if (jiSb.isNotEmpty()) jiSb.append(" ")
                    jiSb.append(jiList!![i])
                }
            }
            binding.yiText.text = if (yiSb.isEmpty()) "无" else yiSb.toString()
            binding.jiText.text = if (jiSb.isEmpty()) "无" else jiSb.toString()
        }
        val lunarDate = almanacData?.lunarDate
        if (lunarDate != null) {
            binding.lunarDetailText.text = lunarDate.ganZhiYear ?: ""
        }
        // The bands are inclusive upper bounds of 50, 100, 150, 200 and 300: a value of 120 falls
        // in the third band, and 301 goes to the last. A null aqi counts as 0, which is the first
        // band. A non-numeric string throws NumberFormatException, which clears the label and sets
        // the tint to -1, which is opaque white as an ARGB int.
        var aqiColor: Int
        try {
            val aqiValue = result.realtime?.aqi?.toInt() ?: 0
            when {
                aqiValue <= 50 -> {
                    binding.aqiText.text = "优"
                    aqiColor = Color.parseColor("#7FCFB4")
                }

                aqiValue <= 100 -> {
                    binding.aqiText.text = "良"
                    aqiColor = Color.parseColor("#DFC13B")
                }

                aqiValue <= 150 -> {
                    binding.aqiText.text = "轻度"
                    aqiColor = Color.parseColor("#FE9E70")
                }

                aqiValue <= 200 -> {
                    binding.aqiText.text = "中度"
                    aqiColor = Color.parseColor("#F38E88")
                }

                aqiValue <= 300 -> {
                    binding.aqiText.text = "重度"
                    aqiColor = Color.parseColor("#861F34")
                }

                else -> {
                    binding.aqiText.text = "严重"
                    aqiColor = Color.parseColor("#861F34")
                }
            }
        } catch (e: Exception) {
            binding.aqiText.text = ""
            aqiColor = -1
        }

        // 按空气质量为图标着色
        val icon = getDrawable(R.drawable.weather_cur_aqi_simple)
        icon?.let {
            // The drawable is wrapped so the tint applies through DrawableCompat on every API
            // level. The result is set as the left compound drawable of the AQI text.
            val tinted = DrawableCompat.wrap(it)
            DrawableCompat.setTint(tinted, aqiColor)
            binding.aqiText.setCompoundDrawablesWithIntrinsicBounds(tinted, null, null, null)
        }
        weatherDataList = ArrayList()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
        val calendar = Calendar.getInstance()
        // Any exception for a single day, whether a parse error, a `!!` on null or a bad
        // substring, skips only that day through return@forEach.
        result.future!!.forEach { futureBean ->
            val indexs = futureBean.temperature?.indexOf("/") ?: -1
            try {
                calendar.time = sdf.parse(futureBean.date!!)
                // Calendar.MONTH is 0-based, hence the +1 to match the stored months. A day equal
                // to today or tomorrow gets a fixed label; any other day gets its weekday name.
                val weekName = if (todayYear == calendar[Calendar.YEAR] && todayMonth == calendar[Calendar.MONTH] + 1 &&
                    todayDay == calendar[Calendar.DATE]
                ) {
                    "今天"
                } else {
                    if (tomorrowYear == calendar[Calendar.YEAR] && tomorrowMonth == calendar[Calendar.MONTH] + 1 &&
                        tomorrowDay == calendar[Calendar.DATE]
                    ) {
                        "明天"
                    } else {
                        CalendarUtils.getWeekdayNameOf(calendar, 1)
                    }
                }
                weatherDataList!!.add(
                    WeatherData(
                        weekName,
                        futureBean.date!!.substring(5),
                        futureBean.wid?.day!!,
                        futureBean.wid?.night!!,
                        futureBean.weather!!,
                        futureBean.weather!!,
                        futureBean.temperature!!.substring(indexs + 1, futureBean.temperature!!.length - 1)
                            .toInt(),
                        futureBean.temperature!!.substring(0, indexs).toInt(),
                        0,
                        futureBean.direct!!,
                        ""
                    )
                )
            } catch (e: Exception) {
                return@forEach
            }
        }

        Logger.instance.logDebug("to Data")
        // The line view is updated only when at least one day parsed. Otherwise it keeps its
        // earlier data.
        if (weatherDataList!!.size > 0) {
            Logger.instance.logDebug("to Data2")
            binding.weatherLineView.setData(weatherDataList!!)
        }
    }

    /**
     * The dates are computed once, at the moment this is called. A screen narrower than 1080 px
     * shows 4 items in the line view, otherwise 5.
     */
    private fun init() {
        val todayCalendar = Calendar.getInstance()
        todayYear = todayCalendar.get(Calendar.YEAR)
        todayMonth = todayCalendar.get(Calendar.MONTH) + 1
        todayDay = todayCalendar[Calendar.DATE]
        todayCalendar.add(Calendar.DAY_OF_MONTH, 1)
        tomorrowYear = todayCalendar[Calendar.YEAR]
        tomorrowMonth = todayCalendar[Calendar.MONTH] + 1
        tomorrowDay = todayCalendar[Calendar.DATE]
        val dm: DisplayMetrics = resources.displayMetrics
        binding.weatherLineView.setScreenItem(if (dm.widthPixels < 1080) 4 else 5)
        // launchWhenStarted suspends the block while the lifecycle is below STARTED. The three
        // child coroutines share that scope and end with the activity.
        lifecycleScope.launchWhenStarted {
            launch {
                LocationStore.getLocationDataStore(this@WeatherActivity).data
                    .collect { addr ->
                        // 城市为空时使用区县名
                        val chosen = if (addr.city.isNullOrEmpty()) addr.district else addr.city
                        val cityName = WeatherImageRes.toCityKey(chosen)
                        // Both channels get the same key. Conflation means these sends never
                        // suspend, even while a request is still running.
                        requestChannel.send(cityName)
                        cityChannel.send(cityName)
                    }
            }
            launch {
                // Every non-null bean triggers a full rebind of the header, almanac, AQI and
                // forecast views.
                weatherFlow
                    .collect { if (it != null) bindWeather(it) }
            }
            launch {
                requestFlow.collect { if (it != null) logRequest(it) }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the window drawn edge to edge, content goes under the status bar, so the top view's
        // height below adds the status bar height.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifeItems = ArrayList()
        lifeAdapter = WeatherLifeAdapter()
        // 生活指数列表，4列
        binding.lifeList.layoutManager = GridLayoutManager(this, 4)
        // 关闭嵌套滚动
        binding.lifeList.isNestedScrollingEnabled = false
        binding.lifeList.isFocusable = false
        binding.titleText.setFocusable(true)
        binding.lifeList.adapter = lifeAdapter
        init()
        binding.backImage.setOnClickListener {
            finish()
        }
        initData()
        // 随滚动调整顶部栏透明度与标题、返回图标颜色
        val bannerH = contextDpToPx(this, 50f) + getStatusBarHeight()
        binding.topView.layoutParams.height = bannerH.toInt()
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (abs(scrollY) > bannerH) {
                binding.topView.alpha = 1f
            } else {
                val percent = abs(scrollY) / bannerH
                binding.topView.alpha = percent
            }
            // The colour switches at 50 dp, before the bar is fully opaque. Past that point the
            // title and back icon turn dark; at or below it they stay white.
            if (abs(scrollY) > contextDpToPx(this, 50f)) {
                binding.titleText.setTextColor(resources.getColor(R.color.text_black))
                // 修改图片颜色
                binding.backImage.setSupportImageTintList(ColorStateList.valueOf(resources.getColor(R.color.text_black)))
            } else {
                binding.titleText.setTextColor(resources.getColor(R.color.white))
                binding.backImage.setSupportImageTintList(ColorStateList.valueOf(resources.getColor(R.color.white)))
            }
        })
    }

    private fun initData() {}

    private fun logRequest(request: String) {
        Logger.instance.logDebug(request)
    }
}
