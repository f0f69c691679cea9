package com.brarelor.module_calendar.ui.weather

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiClient
import app.api.ApiServices
import app.base.BaseApplication
import app.util.PreferenceStore
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_calendar.R
import com.brarelor.module_calendar.weight.weather.WeatherView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.module_basis.BasisTestApplication
import config.AppConfig
import resource.FlowCache
import resource.Resource
import stubs.server.StubServer
import com.brarelor.lib_base.data.ADBodyRequest
import com.brarelor.lib_base.data.ADDataBean
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertNotNull
import router.Router
import com.alibaba.android.arouter.launcher.ARouter

/** The activity that hosts the weather tab, as MainActivity does. */
class WeatherHostActivity : BaseActivity()

/** J20: the weather tab shows a saved city's weather, fetched from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class WeatherTabTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        ApiServices.setInstance(null)
        ApiClient.setInstance(null)
        // the page's almanac line reads the shipped almanac database
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        AppConfig.application = RuntimeEnvironment.getApplication()
        // the config is process-wide: an earlier test's launcher leaves the server's news channels in it
        AppConfig.instance.newsList = null
    }

    @After
    fun tearDown() {
        server.stop()
        AppConfig.instance.saveAd(null)
        AppConfig.instance.newsList = null
        ApiServices.setInstance(null)
        ApiClient.setInstance(null)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aSavedCityPageShowsItsWeather() {
        val host = Robolectric.buildActivity(WeatherHostActivity::class.java)
        BaseApplication.setMainActivity(host.get())
        runBlocking {
            PreferenceStore.putString("KEY_WEATHER_CITY_LIST", "上海市")
            // the app was first opened just now
            PreferenceStore.putLong("KEY_SHOP_AD_FIRST_OPEN", System.currentTimeMillis())
        }
        host.setup()
        val tab = WeatherFragment.newInstance()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val pager = tab.binding.vpWeather
        waitFor("the pages") { pager.adapter?.itemCount == 2 }
        // Choosing the city in the city screens moves the pager to its page.
        FlowCache.stateFlow("KEY_WEATHER_SELECT_CITY").value = Resource.Success("上海市")
        waitFor("the Shanghai page") { pager.currentItem == 1 }
        val root = host.get().window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        waitFor("the page " + tab.childFragmentManager.fragments + " " + pager.width) { tab.childFragmentManager.fragments.any { it.arguments?.getString("city") == "上海市" && it.view != null } }
        val page = tab.childFragmentManager.fragments.first { it.arguments?.getString("city") == "上海市" }.requireView()
        waitFor("the weather") { page.findViewById<TextView>(R.id.tvWeather_title)!!.text.toString() == "上海市" }
        assertEquals("小雨", page.findViewById<TextView>(R.id.tvWeather_text)!!.text.toString())
        // the selected day's almanac line: its lunar date and the first two of its 宜 from the almanac database
        val day = app.calendar.CalendarRepository.getInstance()
            .buildDayInfo(com.brarelor.lib_base.core.CalendarDateManager.getInstance()!!.selectDate.calendar)!!
        assertEquals(day.lunarDate!!.lunarDateText, page.findViewById<TextView>(R.id.tvWeather_lunar)!!.text.toString())
        assertEquals(day.huangli!!.yiText!!.split(" ").take(2).joinToString(" "),
            page.findViewById<TextView>(R.id.tvWeather_yi)!!.text.toString())
        assertEquals(5, page.findViewById<WeatherView>(R.id.weather_line)!!.getData().size)
        // the server gave no news channels: the page's news list stays hidden
        assertEquals(View.GONE, page.findViewById<View>(R.id.rvWeather_news)!!.visibility)
        // The alarm banner and the life indices come from the alarm and life answers for the city.
        waitFor("the alarm") { page.findViewById<View>(R.id.cl_alarm)!!.visibility == View.VISIBLE }
        assertEquals("大风蓝色预警", page.findViewById<TextView>(R.id.tv_alarm)!!.text.toString())
        waitFor("the life indices") { page.findViewById<RecyclerView>(R.id.rvWeather_life)!!.adapter?.itemCount == 8 }
        assertEquals("不宜", page.findViewById<TextView>(R.id.tv_life_first)!!.text.toString())
        // within two hours of the first open the tiles stay out
        assertEquals(0, page.findViewById<RecyclerView>(R.id.lyWeather_fortune)!!.adapter!!.itemCount)
    }

    @Test
    fun aCityAddedFromTheWeatherPageShowsOnReturn() {
        val app = RuntimeEnvironment.getApplication()
        Router.init(app)
        val host = Robolectric.buildActivity(WeatherHostActivity::class.java)
        BaseApplication.setMainActivity(host.get())
        runBlocking {
            PreferenceStore.putString("KEY_WEATHER_CITY_LIST", "上海市")
            // a user who first opened the app three hours ago
            PreferenceStore.putLong("KEY_SHOP_AD_FIRST_OPEN", System.currentTimeMillis() - 3 * 3600_000L)
            // what the launcher keeps from the server: the ad places and the news channels
            val service = ApiClient.getInstance()!!.service
            val ad = service.getAdverts(ADBodyRequest("北京市", "东城区", "北京市")).data!!.jsonData
            AppConfig.instance.saveAd(Gson().fromJson(ad, ADDataBean.Ad::class.java))
            AppConfig.instance.newsList = service.getNewsInfo("{\"code\": \"baidu\"}".toRequestBody("application/json".toMediaType())).data
        }
        host.setup()
        val tab = WeatherFragment.newInstance()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val pager = tab.binding.vpWeather
        layOut(host.get())
        waitFor("the pages") { pager.adapter?.itemCount == 2 }
        FlowCache.stateFlow("KEY_WEATHER_SELECT_CITY").value = Resource.Success("上海市")
        waitFor("the Shanghai page") { pageOf(tab, "上海市") != null }
        // the add button on the page opens the city management screen, and its "添加城市" the city list
        pageOf(tab, "上海市")!!.findViewById<View>(R.id.ivWeather_add)!!.performClick()
        host.pause().stop()
        val add = Robolectric.buildActivity(AddCityActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val addList = add.get().findViewById<RecyclerView>(R.id.rvList)!!
        waitFor("the city rows") { addList.adapter?.itemCount == 2 }
        rowView(addList, 1, R.id.tv_add_city).performClick()
        add.pause().stop()
        val cities = Robolectric.buildActivity(CityListActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val rows = cities.get().findViewById<RecyclerView>(R.id.rvList)!!
        waitFor("the hot cities") { rows.adapter?.itemCount == 2 }
        rowView(rows, 1, R.id.tv_city_2).performClick()
        waitFor("the list to close") { cities.get().isFinishing }
        cities.pause().stop().destroy()
        add.destroy()
        // back on the weather tab: the new city has its page, showing its weather
        host.restart().resume()
        layOut(host.get())
        waitFor("the pages") { pager.adapter?.itemCount == 3 }
        waitFor("its weather") { pageOf(tab, "天津市")?.findViewById<TextView>(R.id.tvWeather_title)?.text?.toString() == "天津市" }
        val page = tab.childFragmentManager.fragments.first { it.arguments?.getString("city") == "天津市" } as WeatherListFragment
        // its news feed is started; the Baidu stand-in has no news, so the list shows empty
        assertNotNull(WeatherListFragment.getCityInfo(page))
        val news = page.requireView().findViewById<RecyclerView>(R.id.rvWeather_news)!!
        assertEquals(View.VISIBLE, news.visibility)
        assertEquals(0, news.adapter!!.itemCount)
        // past the first two hours the tiles of group 天气 show
        val tiles = page.requireView().findViewById<RecyclerView>(R.id.lyWeather_fortune)!!
        waitFor("the tiles") { tiles.adapter?.itemCount == 5 }
        host.pause().stop().destroy()
        ARouter.getInstance().destroy()
    }

    private fun layOut(activity: android.app.Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    private fun rowView(list: RecyclerView, position: Int, id: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!
    }

    private fun pageOf(tab: WeatherFragment, city: String): View? =
        tab.childFragmentManager.fragments.firstOrNull { it.arguments?.getString("city") == city }?.view
}
