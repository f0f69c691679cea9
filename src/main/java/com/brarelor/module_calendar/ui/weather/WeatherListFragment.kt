/*
 * Shows one city's weather page: current conditions and air quality, a forecast chart, almanac dos
 * and don'ts, life-index cards, an alarm banner, function tiles, optional news and an ad. The city
 * comes from the arguments or, on a location page, from device location, reverse geocoding and a
 * city map, with a public-IP lookup and then a default city as fallbacks. Every city source ends
 * in sendLocationCity, which feeds locationChannel. locationFlow stores location pages' results
 * and passes the name to weatherRequestChannel, and each weather answer then queues the life-index
 * and alarm requests. Each stage is a conflated channel read by a flow that initDate collects
 * under repeatOnLifecycle, and since those flows write to binding, collection must start after
 * onCreateView.
 */
package com.brarelor.module_calendar.ui.weather

import ads.base.AdRequest
import ad.template.AdTemplateLoader
import app.calendar.CalendarRepository
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.brarelor.lib_base.adapter.CalendarQueryAdapter
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.lib_base.data.juhe.WeatherJuHeBean
import com.brarelor.lib_base.util.LocationUtil
import com.brarelor.module_calendar.R
import com.brarelor.module_calendar.adapter.CalendarNewsAdapter
import com.brarelor.module_calendar.databinding.DialogLifeDetailBinding
import com.brarelor.module_calendar.databinding.FragmentWeatherListBinding
import com.brarelor.module_calendar.ui.weather.adapter.WeatherLifeAdapter
import com.brarelor.module_calendar.ui.weather.bean.WeatherLifeBean
import com.brarelor.module_calendar.weight.LifeSuggestionDialog
import com.brarelor.module_calendar.weight.weather.WeatherData
import config.AppConfig
import lunar.calendar.CalendarUtils
import app.api.ApiServices
import app.api.BaseUrls
import app.datastore.Address2
import app.datastore.LocationStore
import app.provider.HeaderProvider
import com.brarelor.lib_base.data.juhe.JuHeAddressBean
import com.brarelor.lib_base.data.juhe.JuHeAlarmBean
import com.brarelor.lib_base.data.juhe.JuHeBaseBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import net.CommonHttpService
import newsfeed.NewsFeedLoader
import newsfeed.NewsItemData
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import router.Router
import app.util.Logger
import app.util.ScreenUtils as ScreenUtil
import weathericon.WeatherImageRes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * The fragment is its own LocationListener: requestLocation registers it with the platform
 * LocationManager on the main looper, and onDestroy removes it.
 */
@SuppressLint("SetTextI18n")
class WeatherListFragment : BaseFragment(), LocationListener {

    companion object {
        /**
         * Both argument keys are read back in onViewCreated. With isLocation false, the city
         * string is the one queried; with true, the page locates itself.
         */
        fun newInstance(city: String, isLocation: Boolean): WeatherListFragment {
            val fragment = WeatherListFragment()
            val args = Bundle()
            args.putString("city", city)
            args.putBoolean("isLocation", isLocation)
            fragment.arguments = args
            return fragment
        }

        /**
         * These accessors let other classes reach the private cityInfo and weatherCallback fields.
         */
        fun getCityInfo(fragment: WeatherListFragment) = fragment.cityInfo
        fun setCityInfo(fragment: WeatherListFragment, loader: NewsFeedLoader?) { fragment.cityInfo = loader }
        internal fun getWeatherCallback(fragment: WeatherListFragment) = fragment.weatherCallback
    }

    /**
     * Set in onCreateView. The request flows' onStart and catch blocks and every collector write
     * to it, so none may be collected before the view exists.
     */
    internal lateinit var binding: FragmentWeatherListBinding

    /**
     * Created in onViewCreated with queryListener; funcCollector fills it with the tiles of the 天气
     * group.
     */
    private lateinit var mAdapter: CalendarQueryAdapter
    /**
     * Built once in onViewCreated from the text and background colors, then swapped onto the
     * header icons by the scroll listener.
     */
    private lateinit var blackTint: ColorStateList
    private lateinit var whiteTint: ColorStateList

    /**
     * Set only once requestLocation gets past the permission check. It stays null without a grant,
     * and then onDestroy's removeUpdates is skipped.
     */
    private var locationManager: LocationManager? = null

    private var city: String? = null
    /**
     * True from the moment the user leaves for location settings until onResume consumes it and
     * asks for a location again.
     */
    private var returnedFromSettings = false
    /**
     * Set whenever the permission dialog returns, whatever the user chose, and when the user opens
     * the location settings from requestLocation's dialog. requestLocation checks
     * the real grant again and falls back to the IP lookup.
     */
    private var permissionGranted = false
    /**
     * True for the page that follows the device location. It gates the permission prompt, the
     * locate icon, the top-bar locate click and the LocationStore write in LocationProtoBuilder.
     */
    private var isLocation = false

    /**
     * Months are kept 1-based, so forecast dates are compared against Calendar.MONTH plus one.
     */
    private var todayYear: Int = 0
    private var todayMonth: Int = 0
    private var todayDay: Int = 0

    /**
     * Filled from the same Calendar after adding one day, so month and year ends roll over.
     */
    private var tomorrowYear: Int = 0
    private var tomorrowMonth: Int = 0
    private var tomorrowDay: Int = 0

    /**
     * Rebuilt on every showWeather call and handed to weatherLine only when it holds at least one
     * parsed forecast day.
     */
    private var weatherDataList: ArrayList<WeatherData>? = null

    private var cityInfo: NewsFeedLoader? = null

    internal var newsAdapter: CalendarNewsAdapter? = null

    private var lifeAdapter: WeatherLifeAdapter? = null
    private var lifeList: ArrayList<WeatherLifeBean>? = null

    /**
     * Activity-scoped, so every page of the activity shares one instance and its alarmCitiesFlow.
     */
    private val alarmViewModel: AlarmViewModel by activityViewModels()

    /**
     * Set when the forecast row for today is parsed. The life dialog reads them when it opens, so
     * it always shows the latest values.
     */
    private var todayWeather: String? = ""
    private var todayTemperature: String? = ""

    private var adHelper = AdTemplateLoader()

    /**
     * Handles clicks on the function tiles in lyWeatherFortune.
     */
    private val queryListener = WeatherFuncClickListener()

    /**
     * Every request channel is CONFLATED: trySend never suspends and replaces any value not yet
     * taken. If two cities arrive before the IO side reads the first, only the second is queried.
     */
    private val weatherRequestChannel = Channel<String>(Channel.CONFLATED)
    /**
     * flowOn comes before onStart and catch, so only the network work runs on IO. Those blocks and
     * the collector run in the collecting coroutine, which lets them touch the views.
     */
    private val weatherFlow =
        WeatherBeanFlowWrapper(weatherRequestChannel.receiveAsFlow()).flowOn(Dispatchers.IO)
            .onStart {
                binding.pbLoading.visibility = View.VISIBLE
            }
            .catch {
                Logger.logDebug("error: ${it.message}")
                binding.pbLoading.visibility = View.GONE
                // This null only hides the spinner in the collector. The flow then completes, and
                // weather requests are read again only when repeatOnLifecycle restarts the
                // collectors.
                emit(null)
            }
            .conflate()

    /**
     * Carries the city names sent by the weather collector; the flow answers with the raw
     * life-index JSON string.
     */
    private val lifeRequestChannel = Channel<String>(Channel.CONFLATED)
    private val lifeFlow =
        WeatherKeyFlowWrapper(lifeRequestChannel.receiveAsFlow()).flowOn(Dispatchers.IO)
            .onStart {
                // The collector skips this leading null, because it parses only non-empty strings.
                emit(null)
            }
            .catch {
                Logger.logDebug("error: ${it.message}")
                emit(null)
            }
            .conflate()

    /**
     * Receives the values that fetchAlarmData finds in alarmCitiesFlow's map, not the city names
     * themselves.
     */
    private val alarmRequestChannel = Channel<String>(Channel.CONFLATED)
    private val juHeAlarmFlow =
        AlarmFlow(alarmRequestChannel.receiveAsFlow()).flowOn(Dispatchers.IO)
            .onStart {
                // This leading null reaches AlarmBannerCollector as soon as collection starts,
                // before any alarm query has run.
                emit(null)
            }
            .catch {
                Logger.logDebug("error: ${it.message}")
                emit(null)
            }
            .conflate()

    /**
     * Carries public IP addresses from fetchPublicIp.
     */
    private val addressRequestChannel = Channel<String>(Channel.CONFLATED)
    private val addressFlow =
        AddressFlow(addressRequestChannel.receiveAsFlow()).flowOn(Dispatchers.IO)
            .onStart {
                // Shows the spinner as soon as collection starts; the collector hides it after
                // each answer.
                binding.pbLoading.visibility = View.VISIBLE
            }
            .catch {
                Logger.logDebug("error: ${it.message}")
                // On a null answer the collector calls sendLocationCity(null), which is handled
                // like an empty city.
                emit(null)
            }
            .conflate()

    /**
     * Every city source, whether located, IP-based or fixed, reaches this channel through
     * sendLocationCity.
     */
    private val locationChannel = Channel<AMapLocation>(Channel.CONFLATED)
    /**
     * Not conflated, so each queued AMapLocation passes through LocationProtoBuilder on the
     * Default dispatcher.
     */
    private val locationFlow =
        LocationProtoBuilder(locationChannel.receiveAsFlow(), this).flowOn(Dispatchers.Default)
            .catch {
                Logger.logDebug("error: ${it.message}")
                emit(null)
            }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. The result map is ignored, because requestLocation checks the
     * grants itself.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ ->
            binding.flLocationTips.visibility = View.GONE
            permissionGranted = true
            requestLocation()
        }

    /**
     * Emits the function map once, loaded on IO. A failure emits null instead.
     */
    internal val funcFlow =
        flow<Map<String, List<FuncBean>>?> {
            emit(DataSourceFactory.getFuncMap())
        }.flowOn(Dispatchers.IO)
            .catch {
                Logger.logDebug("error: ${it.message}")
                emit(null)
            }

    /**
     * Backing list handed to CalendarNewsAdapter. It exists even when news is disabled and no
     * adapter is created.
     */
    private val newsList: MutableList<NewsItemData> = ArrayList()

    /**
     * One listener instance per page, exposed through getWeatherCallback.
     */
    private val weatherCallback = WeatherNewsAdListener(this)

    /**
     * Opens the city management screen unless the title is empty or still shows the no-permission
     * text set by initDate.
     */
    private fun onWeatherCityClick(view: View) {
        val cityText = binding.tvWeatherTitle.text
        if (!cityText.isNullOrEmpty()) {
            if ("暂无定位权限" != binding.tvWeatherTitle.text) {
                Router.navigate("/calendar/weather_add")
            }
        }
    }

    /**
     * Bound to the top bar in initDate. It does nothing on a fixed-city page. Otherwise it locates
     * at once if either location permission is held, or shows the tips panel and asks for both.
     */
    private fun onLocateClick(view: View) {
        if (isLocation) {
            val hasFine = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            val hasCoarse = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            if (hasFine || hasCoarse) {
                requestLocation()
            } else {
                binding.flLocationTips.visibility = View.VISIBLE
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    /**
     * Same rule as onWeatherCityClick, bound to the title text.
     */
    private fun onLocationLabelClick(view: View) {
        val cityText = binding.tvWeatherTitle.text
        if (!cityText.isNullOrEmpty()) {
            if ("暂无定位权限" != binding.tvWeatherTitle.text) {
                Router.navigate("/calendar/weather_add")
            }
        }
    }

    /**
     * Inflates without attaching, so binding is ready for onViewCreated and everything it starts.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWeatherListBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page indicator is tied to the parent's pager only when the page is hosted inside
        // WeatherFragment.
        if (this.getParentFragment() is WeatherFragment) {
            binding.wdiWeather.setViewPager2((getParentFragment() as WeatherFragment).binding.vpWeather)
        }
        // Must run before initDate, whose flows read alarmViewModel.alarmCitiesFlow.
        alarmViewModel.setContext(requireActivity())
        // Arguments come from newInstance. Without them, city stays null and isLocation false, so
        // initDate calls sendLocationCity(null) and the page shows 北京市.
        if (arguments != null) {
            city = arguments?.getString("city")
            isLocation = arguments?.getBoolean("isLocation") ?: false
        }
        // The news list is shown only when AppConfig exists and reports news as enabled; otherwise
        // newsAdapter stays null.
        AppConfig.getInstance()?.takeIf { it.isNewsEnabled() }?.let {
            newsAdapter = CalendarNewsAdapter(viewLifecycleOwner, newsList)
            binding.rvWeatherNews.visibility = View.VISIBLE
            binding.rvWeatherNews.layoutManager = LinearLayoutManager(requireContext())
            binding.rvWeatherNews.isFocusable = false
            binding.rvWeatherNews.isNestedScrollingEnabled = false
            binding.rvWeatherNews.adapter = newsAdapter
        }

        // Five columns of function tiles; the list itself arrives later through funcCollector.
        mAdapter = CalendarQueryAdapter(queryListener)
        binding.lyWeatherFortune.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.lyWeatherFortune.adapter = mAdapter
        binding.lyWeatherFortune.isFocusable = false

        // Four columns of life-index cards. lifeList is the list that parseLifeJson clears and
        // refills.
        lifeList = ArrayList()
        lifeAdapter = WeatherLifeAdapter()
        binding.rvWeatherLife.layoutManager = GridLayoutManager(binding.rvWeatherLife.context, 4)
        // The lists sit inside the NestedScrollView nsWeather. With nested scrolling turned off,
        // the outer view does all the scrolling, and the lists do not take focus.
        binding.rvWeatherLife.isNestedScrollingEnabled = false
        binding.rvWeatherLife.isFocusable = false

        binding.rvWeatherLife.adapter = lifeAdapter

        binding.tvWeatherTitle.isFocusable = true

        // Runs only after every adapter is set, because the collectors it launches write into the
        // adapters and binding.
        initDate()

        // Height of the top bar: 50dp plus the status bar. The scroll listener fades the bar in
        // over this distance.
        val iicHeight: Float = dp2px(50f) + getStatusBarHeight()
        binding.ivWeatherLocation.visibility = if (isLocation) View.VISIBLE else View.GONE
        blackTint = ColorStateList.valueOf(resources.getColor(R.color.text_black))
        whiteTint = ColorStateList.valueOf(resources.getColor(R.color.background_white))
        binding.vWeatherTop.layoutParams.height = iicHeight.toInt()
        // Bar opacity grows with scroll. With an iicHeight of 200px, a scrollY of 100 gives alpha
        // 0.5, and anything past 200 stays at 1.
        binding.nsWeather.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (abs(scrollY) > iicHeight) {
                binding.vWeatherTop.alpha = 1f
            } else {
                binding.vWeatherTop.alpha = abs(scrollY) / iicHeight
            }
            // The title and icons turn dark and the compact temperature appears after 50dp of
            // scroll. Because iicHeight also counts the status bar, this happens before the bar is
            // fully opaque.
            if (abs(scrollY) > dp2px(50F)) {
                binding.tvWeatherTitle.setTextColor(resources.getColor(R.color.text_black))
                binding.ivWeatherLocation.supportImageTintList = blackTint
                binding.ivWeatherAdd.supportImageTintList = blackTint
                binding.ivWeatherTopTemperature.visibility = View.VISIBLE
                binding.tvWeatherTopTemperature.visibility = View.VISIBLE
            } else {
                binding.tvWeatherTitle.setTextColor(resources.getColor(R.color.background_white))
                binding.ivWeatherLocation.supportImageTintList = whiteTint
                binding.ivWeatherAdd.supportImageTintList = whiteTint
                binding.ivWeatherTopTemperature.visibility = View.GONE
                binding.tvWeatherTopTemperature.visibility = View.GONE
            }
        })
        // The add icon and the title both open the city screen; the top bar's locate click is set
        // in initDate.
        binding.ivWeatherAdd.setOnClickListener { view: View -> onWeatherCityClick(view) }
        binding.tvWeatherTitle.setOnClickListener { view: View -> onLocationLabelClick(view) }
    }

    /**
     * Records today's and tomorrow's dates and sizes the forecast chart. On a location page it
     * starts locating or asks for permission. Finally it launches every collector.
     */
    private fun initDate() {
        val calendar = Calendar.getInstance()
        todayYear = calendar.get(Calendar.YEAR)
        todayMonth = calendar.get(Calendar.MONTH) + 1
        todayDay = calendar.get(Calendar.DAY_OF_MONTH)
        //明天
        calendar.add(Calendar.DATE, 1)
        // Calendar.add rolls over month and year: on the 31st of December, tomorrow is year plus
        // one, month 1, day 1.
        tomorrowYear = calendar.get(Calendar.YEAR)
        tomorrowMonth = calendar.get(Calendar.MONTH) + 1
        tomorrowDay = calendar.get(Calendar.DAY_OF_MONTH)
        val metrics = resources.displayMetrics
        // Screens narrower than 1080 pixels get 4, others 5.
        binding.weatherLine.setScreenItem(if (metrics.widthPixels < 1080) 4 else 5)
        // A location page with either permission locates at once. Without one, it marks the title
        // and asks for both, and the launcher's callback then calls requestLocation.
        if (context != null && isLocation) {
            val hasFine = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            val hasCoarse = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            if (hasFine || hasCoarse) {
                requestLocation()
            } else {
                // Both click handlers compare against this exact text to block the city screen.
                binding.tvWeatherTitle.text = "暂无定位权限"
                binding.flLocationTips.visibility = View.VISIBLE
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
        // Launched in the fragment's scope but tied to the view's lifecycle. The block runs while
        // the view is at least CREATED and is cancelled and restarted with it, so each restart
        // resends the fixed city and collects every flow again.
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                if (!isLocation) {
                    sendLocationCity(city)
                }
                // Collected only for its side effects: writing LocationStore and forwarding each
                // city to weatherRequestChannel.
                launch {
                    locationFlow.collect()
                }
                launch {
                    // A non-null answer with a city name updates city and queues the alarm and
                    // life-index requests for that name before drawing. A null answer only hides
                    // the spinner.
                    weatherFlow.collect { bean ->
                        binding.pbLoading.visibility = View.GONE
                        bean?.let { responseData ->
                            responseData.result?.city?.let {
                                // From here on city is non-empty. Later empty city results are
                                // dropped by sendLocationCity instead of falling back to the
                                // default city, even on a location page.
                                city = it
                                fetchAlarmData(it)
                                lifeRequestChannel.trySend(it)
                            }
                            showWeather(responseData)
                        }
                    }
                }
                // Only non-empty JSON is parsed; the leading null from onStart is skipped.
                launch {
                    lifeFlow.collect { result ->
                        if (!result.isNullOrEmpty()) {
                            parseLifeJson(result)
                        }
                    }
                }
                launch {
                    juHeAlarmFlow.collect {
                        binding.pbLoading.visibility = View.GONE
                        // The first alarm of the answer goes into the alarm banner (hidden when none).
                        AlarmBannerCollector(this@WeatherListFragment).emit(it)
                    }
                }
                // Each address answer, or null, goes back through sendLocationCity with the City
                // it names.
                launch {
                    addressFlow.collect { responseData ->
                        binding.pbLoading.visibility = View.GONE
                        sendLocationCity(responseData?.result?.City)
                    }
                }
                launch {
                    // The tiles once the first-open gate lets them through, then the ad.
                    FlagLoader(this@WeatherListFragment).load()
                }
                launch {
                    DeviceUuidLambda(this@WeatherListFragment)(this)
                }
            }
        }
        // Tapping the top bar runs location again on a location page.
        binding.vWeatherTop.setOnClickListener { view: View -> onLocateClick(view) }
    }

    /**
     * Starts a new collector of alarmCitiesFlow on each call. Whenever the map holds an entry for
     * this city, that entry is queued as the alarm query.
     */
    private fun fetchAlarmData(city: String) {
        Logger.logDebugTagged(
            "sendFetchAlarmData",
            "city = $city"
        )
        lifecycleScope.launch {
            alarmViewModel.alarmCitiesFlow.collect { map ->
                map[city]?.let { alarmRequestChannel.trySend(it) }
            }
        }
    }

    /**
     * Finds the device's public IP and queues it for the address lookup. A network failure,
     * unparsable JSON or a missing ip field ends in sendLocationCity with an empty city.
     */
    private fun fetchPublicIp() {
        // Builds a fresh Retrofit client on each call, with 5-second connect, read and write
        // timeouts.
        val api = Retrofit.Builder().baseUrl(BaseUrls.resolve("https://ifconfig.co/"))
            .addConverterFactory(HeaderProvider.converterFactory())
            .client(
                OkHttpClient.Builder().connectTimeout(5L, TimeUnit.SECONDS)
                    .readTimeout(5L, TimeUnit.SECONDS).writeTimeout(5L, TimeUnit.SECONDS).build()
            ).build().create(CommonHttpService::class.java)

        // Retrofit delivers these callbacks asynchronously. They touch no views, only
        // addressRequestChannel and sendLocationCity.
        api.request(BaseUrls.resolve("https://ifconfig.co/json")).enqueue(
            object : Callback<String> {
                override fun onFailure(call: Call<String>, t: Throwable) {
                    sendLocationCity("")
                }

                override fun onResponse(
                    call: Call<String>,
                    response: Response<String>
                ) {
                    val dataString = response.body()
                    Logger.logDebug("ifconfig :$dataString")
                    // An empty or missing body returns without any fallback, so no city is sent at
                    // all.
                    if (dataString.isNullOrEmpty()) {
                        return
                    }
                    // Malformed JSON becomes null here and then takes the empty-city path below.
                    val json = try {
                        JSONObject(dataString)
                    } catch (e: JSONException) {
                        null
                    }
                    // getString throws when the ip key is missing; that case also becomes null.
                    val ipAddress = try {
                        json?.getString("ip")
                    } catch (e: Exception) {
                        null
                    }
                    // The IP goes to addressFlow, whose answer is routed back through
                    // sendLocationCity.
                    if (!ipAddress.isNullOrEmpty()) {
                        addressRequestChannel.trySend(ipAddress)
                    } else {
                        sendLocationCity("")
                    }
                }
            }
        )
    }

    /**
     * Draws one weather answer: realtime icons and text, almanac lines for the selected date, the
     * AQI badge and the forecast chart. It returns at once when result is null.
     */
    private fun showWeather(responseData: WeatherJuHeBean) {
        Logger.logDebugTagged(
            "setWeatherText",
            "city = ${responseData.result?.city}"
        )
        responseData.result ?: return
        binding.ivWeatherToday.setImageResource(
            WeatherImageRes.getWeatherImage(
                responseData.result?.realtime?.wid
            )
        )
        binding.tvWeatherTopTemperature.text = "${responseData.result?.realtime?.temperature}°C"
        binding.ivWeatherTodayWid.setImageResource(
            WeatherImageRes.getWeatherIcon(
                responseData.result?.realtime?.wid
            )
        )
        binding.ivWeatherTopTemperature.setImageResource(
            WeatherImageRes.getWeatherIcon(
                responseData.result?.realtime?.wid
            )
        )

        // The title takes the answered city name, which also replaces the no-permission text.
        binding.tvWeatherTitle.text = responseData.result?.city
        // Dates arrive as yyyy-MM-dd, so substring(5) drops the year and dash and leaves MM-dd.
        binding.tvWeatherDate.text =
            responseData.result?.future?.get(0)?.date?.substring(5)
        binding.tvWeatherContent.text =
            responseData.result?.future?.get(0)?.direct + responseData.result?.realtime?.power + "  湿度" + responseData.result?.realtime?.humidity + "% "
        binding.tvWeatherTemperature.setCustomText(responseData.result?.realtime?.temperature)
        binding.tvWeatherText.text = responseData.result?.realtime?.info


        // The almanac comes from the calendar's selected date, not from the forecast. It is
        // skipped when no date is selected or no day info is built.
        CalendarDateManager.getInstance()?.getSelectDate()?.let { selectDate ->
            CalendarRepository.getInstance().buildDayInfo(selectDate.calendar)
                ?.let { calendarDay ->
                    calendarDay.huangli?.let { yiJi ->
                        val yiList = yiJi.yiText?.split(" ")
                        val jiList = yiJi.jiText?.split(" ")
                        val yi = StringBuilder()
                        val ji = StringBuilder()
                        // Keeps only the first two words: a yiText of "A B C" becomes "A B". An
                        // empty text splits into one empty word, which leaves the builder empty
                        // and shows 无.
                        yiList?.let {
                            if (it.isNotEmpty()) {
                                for (i in it.indices) {
                                    if (i < 2) {
                                        if (yi.isNotEmpty()) {
                                            yi.append(" ")
                                        }
                                        yi.append(it[i])
                                    }
                                }
                            }
                        }
                        // The same two-word rule applies to the avoid list.
                        jiList?.let {
                            if (it.isNotEmpty()) {
                                for (i in it.indices) {
                                    if (i < 2) {
                                        if (ji.isNotEmpty()) {
                                            ji.append(" ")
                                        }
                                        ji.append(it[i])
                                    }
                                }
                            }
                        }
                        binding.tvWeatherYi.text =
                            if (yi.toString().isEmpty()) "无" else yi.toString()
                        binding.tvWeatherJi.text =
                            if (ji.toString().isEmpty()) "无" else ji.toString()
                    }
                    calendarDay.lunarDate?.let {
                        binding.tvWeatherLunar.text = it.lunarDateText ?: ""
                    }
                }
        }

        // AQI bands pick the label and the tint: up to 50, 100, 150, 200 and 300, then above 300,
        // where the top two bands share one color. For example, 120 gives 轻度.
        val color: Int = try {
            // A missing AQI counts as 0 and shows 优. A non-numeric one throws, and the catch
            // clears the label and tints white.
            val aqi = responseData.result?.realtime?.aqi?.toInt() ?: 0
            val descriptor: String
            val hexColor: String
            if (aqi <= 50) {
                descriptor = "优"
                hexColor = "#7FCFB4"
            } else if (aqi <= 100) {
                descriptor = "良"
                hexColor = "#DFC13B"
            } else if (aqi <= 150) {
                descriptor = "轻度"
                hexColor = "#FE9E70"
            } else if (aqi <= 200) {
                descriptor = "中度"
                hexColor = "#F38E88"
            } else if (aqi <= 300) {
                descriptor = "重度"
                hexColor = "#861F34"
            } else {
                descriptor = "严重"
                hexColor = "#861F34"
            }
            binding.tvWeatherAqi.text = String.format(descriptor)
            Color.parseColor(hexColor)
        } catch (e: Exception) {
            binding.tvWeatherAqi.text = ""
            Color.WHITE
        }
        // The AQI icon is tinted with the band color and drawn to the left of the label.
        resources.getDrawable(R.drawable.weather_cur_aqi_simple, null)?.let {
            val wrappedDrawable = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrappedDrawable, color)
            binding.tvWeatherAqi.setCompoundDrawablesWithIntrinsicBounds(
                wrappedDrawable,
                null,
                null,
                null
            )
        }

        // Each answer starts a fresh list, so days from an earlier city never mix in.
        weatherDataList = ArrayList()
        // Forecast dates are parsed as yyyy-MM-dd and compared field by field with today and
        // tomorrow.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
        val calendar = Calendar.getInstance()
        responseData.result?.future!!.forEach {
            // Index of the slash in a temperature such as "12/20℃". Here lineIndex is 2, nightTem
            // reads "12" as 12 and dayTem reads substring(3, 5) as 20. With no slash, lineIndex is
            // -1 and the parse throws.
            val lineIndex = it.temperature?.indexOf("/") ?: -1
            try {
                val date = sdf.parse(it.date!!)
                calendar.time = date!!
                // The row for today fills the today block and is labelled 今天. Tomorrow's row fills
                // the tomorrow block and is labelled 明天. Any other row gets a weekday name from
                // CalendarUtils.
                val week = if (todayYear == calendar[Calendar.YEAR] && todayMonth == calendar[Calendar.MONTH] + 1 && todayDay == calendar[Calendar.DAY_OF_MONTH]) {
                    todayWeather = it.weather
                    todayTemperature = it.temperature?.replace("/", "~")
                    binding.tvWeatherToday.text = todayWeather
                    binding.tvWeatherTodayDu.text = todayTemperature
                    "今天"
                } else if (tomorrowYear == calendar[Calendar.YEAR] && tomorrowMonth == calendar[Calendar.MONTH] + 1 && tomorrowDay == calendar[Calendar.DAY_OF_MONTH]) {
                    binding.tvWeatherTomorrowDu.text = it.temperature?.replace("/", "~")
                    binding.tvWeatherTomorrow.text = it.weather
                    binding.ivWeatherTomorrowWid.setImageResource(
                        WeatherImageRes.getWeatherIcon(
                            it.wid?.day
                        )
                    )
                    "明天"
                } else {
                    CalendarUtils.getWeekdayNameOf(calendar, 1)
                }
                // substring(5) again gives MM-dd for the chart.
                val monthDay = it.date?.substring(5)!!
                val dayWeather = it.wid?.day!!
                val nightWeather = it.wid?.night!!
                val night = it.weather!!
                val day = it.weather!!
                // The temperature is "low/high" with a trailing unit character
                val dayTem = it.temperature?.substring(lineIndex + 1, it.temperature?.length!! - 1)!!.toInt()
                val nightTem = it.temperature?.substring(0, lineIndex)!!.toInt()
                val wind = it.direct!!
                weatherDataList!!.add(
                    WeatherData(
                        week,
                        monthDay,
                        dayWeather,
                        nightWeather,
                        night,
                        day,
                        dayTem,
                        nightTem,
                        0,
                        wind,
                        ""
                    )
                )
            } catch (e: Exception) {
                // forEach is inline, so this return leaves showWeather entirely. Rows parsed
                // before a bad one have already updated the today and tomorrow views, but the
                // chart keeps its previous data.
                return
            }
        }
        // The chart is updated only when at least one row parsed.
        weatherDataList?.let {
            if (it.isNotEmpty()) {
                binding.weatherLine.setData(it)
            }
        }
    }

    /**
     * The location provider calls this on the main looper. It resolves the location to a city name
     * and falls back to the IP lookup when none is found.
     */
    override fun onLocationChanged(location: Location) {
        Logger.logDebug("LOCATION -- location : $location")
        // Reverse geocoding runs on the Default dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            var locationCity = ""
            val address = LocationUtil(requireContext()).reverseGeocode(location)
            Logger.logDebug("onLocationChanged address = $address")
            // The locality serves only as a key; the value stored for it in alarmCitiesFlow's map
            // is the city that gets sent.
            address?.locality?.let { locality ->
                alarmViewModel.alarmCitiesFlow.collect { map ->
                    map[locality]?.let { locationCity = it }
                }
            }
            Logger.logDebug("onLocationChanged locationCity = $locationCity")
            // A missing geocoder result or a missing map entry leaves locationCity empty.
            if (locationCity.isEmpty()) {
                fetchPublicIp()
            } else {
                sendLocationCity(locationCity)
            }
        }
    }

    /**
     * Funnels every city result into locationChannel. For example, on a page whose city is null,
     * sendLocationCity("") sends 北京市. Once a weather answer has set city, the same call returns
     * early.
     */
    private fun sendLocationCity(city: String?) {
        // A fragment showing a fixed city does not fall back to the default city
        if (city.isNullOrEmpty() && !this.city.isNullOrEmpty() && this.city != "location") {
            return
        }
        // A fresh AMapLocation with provider "amap-ip" carries the city, and an empty name becomes
        // 北京市.
        locationChannel.trySend(
            AMapLocation("amap-ip").apply { this.city = if (city.isNullOrEmpty()) "北京市" else city }
        )
    }

    /**
     * Checks the grants again before touching LocationManager, so it may follow any permission
     * answer. Without a grant, it goes straight to the IP lookup.
     */
    private fun requestLocation() {
        val hasFine = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasCoarse = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (!hasFine && !hasCoarse) {
            fetchPublicIp()
            return
        }
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager = manager
        // Updates are requested only when both the GPS and network providers are enabled. If
        // either is off, the user is offered the location settings instead.
        val hasGps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val hasNetwork =
            locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
        val allProviders = locationManager?.allProviders

        if (hasGps && hasNetwork) {
            // Uses the network provider if the manager lists it; otherwise it falls back to the IP
            // lookup.
            val location: String? =
                allProviders?.firstOrNull { it == LocationManager.NETWORK_PROVIDER }
            if (location != null) {
                Logger.logDebug("LOCATION -- android : $location")
                // Minimum interval 90 ms and minimum distance 1000 m. Callbacks reach
                // onLocationChanged on the main looper.
                locationManager?.requestLocationUpdates(
                    location,
                    90L,
                    1000f,
                    this,
                    Looper.getMainLooper()
                )
            } else {
                fetchPublicIp()
            }
        } else {
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage("需要打开您的定位服务才可以提供精准天气服务")
            // Dismissing leaves the page without a new location request.
            builder.setNegativeButton("知道了") { dialog, _ ->
                dialog?.dismiss()
            }
            builder.setPositiveButton("去设置") { dialog, _ ->
                dialog?.dismiss()
                // Both flags let onResume request a location when the user comes back from
                // settings.
                returnedFromSettings = true
                permissionGranted = true
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            builder.show()
        }
    }

    /**
     * Runs on return from the settings screen. The flag is cleared first, so the request happens
     * once per trip.
     */
    override fun onResume() {
        super.onResume()
        if (isLocation && returnedFromSettings && permissionGranted && context != null) {
            returnedFromSettings = false
            requestLocation()
        }
    }

    /**
     * Fills the featured life card. Tapping it runs the bean's own func, which opens the detail
     * dialog.
     */
    private fun showLifeSuggestion(lifeBean: WeatherLifeBean) {
        binding.tvLifeFirst.text = lifeBean.info
        binding.tvLifeFirstDesc.text = lifeBean.dsc
        binding.vLife.setOnClickListener {
            lifeBean.func.invoke(lifeBean)
        }
    }

    /**
     * Parses the life-index answer into eight grid cards and one featured card. A non-zero
     * error_code or any other reason changes nothing. A missing key stops parsing at that point
     * and is only logged.
     */
    private fun parseLifeJson(responseData: String) {
        try {
            val jsonObject = JSONObject(responseData)
            val secondCode: String = jsonObject.getString("reason")
            if (jsonObject.getInt("error_code") == 0 && (secondCode.equals("查询成功") || secondCode.equals("查询成功!"))) {
                // Cleared only after the answer is accepted, so a rejected query keeps the old
                // cards.
                lifeList!!.clear()
                // A template bean whose func opens the detail dialog. Every card below is a copy
                // of it, so all of them share that handler.
                WeatherLifeBean(0, "", "", "") { lifeBean ->
                    val dialog = LifeSuggestionDialog(requireContext())
                    val binding = DialogLifeDetailBinding.inflate(
                        LayoutInflater.from(requireContext()), null, false
                    )
                    binding.tvLifeTitle.text = lifeBean.title.plus("：").plus(lifeBean.info)
                    // The local binding shadows the fragment's field, which this.binding still
                    // reaches for the city title.
                    binding.tvLifeWeather.text =
                        "${this.binding.tvWeatherTitle.text}  $todayWeather  $todayTemperature"
                    binding.tvLifeDetail.text = lifeBean.dsc
                    binding.tvLifeConfirm.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.show()
                    dialog.window?.setContentView(binding.root)
                }.let { lifeBean ->
                    val data = jsonObject.getJSONObject("result")
                        .getJSONObject("life")
                    // Each category is read from result.life by its key: v becomes the card's
                    // value and des its description.
                    val konTiAoBean = data.getJSONObject("kongtiao")
                    lifeList!!.add(
                        lifeBean.copy(
                            icon = R.mipmap.weather_life_air_conditioner,
                            title = "空调",
                            info = konTiAoBean.getString("v"),
                            dsc = konTiAoBean.getString("des"),
                        )
                    )
                    val guoMinBean = data.getJSONObject("guomin")
                    lifeList!!.add(
                        lifeBean.copy(
                            icon = R.mipmap.weather_life_allergy,
                            title = "过敏",
                            info = guoMinBean.getString("v"),
                            dsc = guoMinBean.getString("des"),
                        )
                    )
                    val chuanYiBean = data.getJSONObject("chuanyi")
                    lifeList!!.add(
                        lifeBean.copy(
                            icon = R.mipmap.weather_life_clothes,
                            title = "衣服",
                            info = chuanYiBean.getString("v"),
                            dsc = chuanYiBean.getString("des"),
                        )
                    )
                    val yunDongBean = data.getJSONObject("yundong")
                    lifeList!!.add(
                        lifeBean.copy(
                            icon = R.mipmap.weather_life_yundong,
                            title = "运动",
                            info = yunDongBean.getString("v"),
                            dsc = yunDongBean.getString("des"),
                        )
                    )
                    val ganmaoBean = data.getJSONObject("ganmao")
                    lifeList!!.add(
                        lifeBean.copy(
                            icon = R.mipmap.weather_life_catch,
                            title = "感冒",
                            info = ganmaoBean.getString("v"),
                            dsc = ganmaoBean.getString("des"),
                        )
                    )
                    val ziwaixianBean = data.getJSONObject("ziwaixian")
                    lifeList!!.add(
                        lifeBean.copy(
                            icon = R.mipmap.weather_life_ultraviolet,
                            title = "紫外线",
                            info = ziwaixianBean.getString("v"),
                            dsc = ziwaixianBean.getString("des"),
                        )
                    )

                    val xicheBean = data.getJSONObject("xiche")
                    lifeList!!.add(
                        lifeBean.copy(
                            icon = R.mipmap.weather_life_car,
                            title = "洗车",
                            info = xicheBean.getString("v"),
                            dsc = xicheBean.getString("des"),
                        )
                    )
                    val daisanBean = data.getJSONObject("daisan")
                    lifeList!!.add(
                        lifeBean.copy(
                            icon = R.mipmap.weather_life_umbrella,
                            title = "带伞",
                            info = daisanBean.getString("v"),
                            dsc = daisanBean.getString("des"),
                        )
                    )
                    // The grid is submitted after its eight cards. The fishing entry is parsed
                    // afterwards and used only for the featured card.
                    lifeAdapter?.submitList(lifeList)

                    val diaoYuBean = data.getJSONObject("diaoyu")
                    val finishBean = lifeBean.copy(
                        icon = R.mipmap.weather_life_finish,
                        title = "钓鱼",
                        info = diaoYuBean.getString("v"),
                        dsc = diaoYuBean.getString("des"),
                    )
                    showLifeSuggestion(finishBean)
                }
            }
        } catch (e: JSONException) {
            Logger.logDebug(
                "ERROR"
            )
        }
    }

    /** The tiles of group "天气", as FlagCollector collects them. */
    internal val funcCollector = FlowCollector<Map<String, List<FuncBean>>?> { data ->
        data?.get("天气")?.let {
            // A null map or a missing 天气 entry leaves the tiles as they were.
            mAdapter.submitList(it)
        }
    }

    /**
     * Loads the 天气 ad into flAd1Container, 20 dp narrower than the screen width.
     */
    internal fun showAd() {
        val adConfig = AdRequest.Builder().setPosId("ad_weather")
            .setWidth(ScreenUtil.getScreenWidthDp(requireContext()).toInt() - 20)
            .setHeight(0)
            .setContainer(binding.flAd1Container)
            .build()
        adHelper.loadAd(requireActivity(), null, adConfig, "天气")
    }

    /**
     * Unregisters the listener before the fragment goes, so LocationManager stops calling
     * onLocationChanged.
     */
    override fun onDestroy() {
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    /**
     * Collecting this flow collects source and routes every value through AddressEmitter. Queries
     * therefore run one after another in the collecting coroutine, on IO under addressFlow's
     * flowOn.
     */
    internal class AddressFlow(private val source: Flow<String>) : Flow<JuHeBaseBean<JuHeAddressBean>?> {
        /*
        * 用收到的字符串查询地址信息，将结果（可能为null）发给下游
        */
        private class AddressEmitter(private val collector: FlowCollector<JuHeBaseBean<JuHeAddressBean>?>) :
            FlowCollector<String> {
            /**
             * The query is awaited inside emit, so the next IP is not taken from source until this
             * answer has been passed on.
             */
            override suspend fun emit(value: String) {
                collector.emit(
                    ApiServices.getInstance()?.apisService?.queryIpAddress("YOUR_JUHE_ADDRESS_KEY", value)
                )
            }
        }

        override suspend fun collect(collector: FlowCollector<JuHeBaseBean<JuHeAddressBean>?>) {
            source.collect(
                AddressEmitter(
                    collector
                )
            )
        }
    }

    /**
     * Same shape as AddressFlow, for alarm queries. Each value is an entry from alarmCitiesFlow's
     * map.
     */
    internal class AlarmFlow(private val source: Flow<String>) :
        Flow<JuHeBaseBean<List<JuHeAlarmBean>>?> {

        /*
        * 用收到的字符串查询预警信息，将结果（可能为null）发给下游
        */
        private class AlarmEmitter(private val collector: FlowCollector<JuHeBaseBean<List<JuHeAlarmBean>>?>) :
            FlowCollector<String> {

            override suspend fun emit(value: String) {
                collector.emit(
                    ApiServices.getInstance()?.apisService?.queryAlarm("YOUR_JUHE_ALARM_KEY", value)
                )
            }
        }

        override suspend fun collect(collector: FlowCollector<JuHeBaseBean<List<JuHeAlarmBean>>?>) {
            source.collect(
                AlarmEmitter(
                    collector
                )
            )
        }
    }


    /*
    * 定位流：位置页把定位结果写入LocationStore，每个城市（定位、IP或固定城市）都送去查询天气
    */
    private fun LocationProtoBuilder(source: Flow<AMapLocation>, fragment: WeatherListFragment): Flow<Address2?> =
        flow {
            // On a location page, each location is first written to LocationStore and the stored
            // result emitted; other pages emit null. Only then is the city name queued for
            // weather, so the store is updated before the query.
            source.collect { location ->
                if (fragment.isLocation) LocationStoreEmitter(this).emit(location) else emit(null)
                // A location without a city is never queried for weather.
                location.city?.let { fragment.weatherRequestChannel.trySend(it) }
            }
        }

    /*
    *用定位结果更新LocationStore的数据，并将更新后的数据发给下游
    */
    private fun LocationStoreEmitter(collector: FlowCollector<Address2?>): FlowCollector<AMapLocation?> {
        // Emits what updateData returns, or null when the fragment has no context or no store
        // comes back.
        return FlowCollector { value ->
            collector.emit(
                context?.let { LocationStore.getLocationDataStore(it)?.updateData(LocationProtoBuilder(value!!)) }
            )
        }
    }
}
