/*
 * Drives the weather module's city-management and city-list screens under Robolectric. Each screen
 * is reached by navigating its route, taking the intent the shadow application recorded, and
 * building the activity from that intent. Saved cities are a comma-joined string under
 * KEY_WEATHER_CITY_LIST in PreferenceStore, and the located city lives in LocationStore, which
 * tearDown clears. openCityList keeps the management screen's controller in addScreen so a test
 * can check that both screens closed. The screens fill their rows asynchronously, so every check
 * polls through waitFor, which idles the main looper. The NanjingGeocoder shadow gives one fixed
 * address for any reverse geocode.
 */
package com.brarelor.module_calendar.ui.weather

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseApplication
import app.datastore.LocationStore
import app.util.PreferenceStore
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.base.BaseActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import com.brarelor.module_calendar.ui.weather.adapter.AddCityAdapter
import java.util.Locale
import resource.FlowCache
import resource.Resource
import router.Router

/** J21: the city-management screen and the city list as the weather page opens them (Router), and their rules. */
@RunWith(RobolectricTestRunner::class)
class AddCityTest {
    private lateinit var app: Application
    /**
     * Set only by openCityList and null in tests that open screens directly, so the !! in
     * anotherCityIsAppendedAndSelected depends on openCityList having run first.
     */
    private var addScreen: ActivityController<AddCityActivity>? = null

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Router needs the application before open or openCityList can navigate; tearDown destroys
        // ARouter so this re-initialises it for each test.
        Router.init(app)
    }

    @After
    fun tearDown() {
        // Clears only the located city; the saved-city list is reset by open or written explicitly
        // by each test.
        setLocatedCity("")
        ARouter.getInstance().destroy()
    }

    private fun setLocatedCity(city: String) = runBlocking {
        LocationStore.getLocationDataStore(app).updateData { it.toBuilder().setCity(city).build() }
    }

    private fun rowTexts(list: RecyclerView): List<String> {
        // A 100000-pixel height makes RecyclerView bind every row in one layout pass, because
        // findViewHolderForAdapterPosition returns null for rows never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100000)
        // Rows with no tv_content map to null and are dropped, so the list can be shorter than
        // itemCount. The two top rows are dropped this way, which is why a city's index here is
        // two less than its adapter position.
        return (0 until list.adapter!!.itemCount).mapNotNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(com.brarelor.module_calendar.R.id.tv_content)?.text?.toString()
        }
    }

    private fun <T : Activity> open(path: String, cls: Class<T>): ActivityController<T> {
        Router.navigate(path)
        // nextStartedActivity consumes the recorded intent, so each navigation must be read
        // exactly once and in order.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        // Building from the routed intent keeps whatever extras the route put in it.
        val controller = Robolectric.buildActivity(cls, intent)
        // PreferenceStore reads through the main activity MainActivity registers.
        BaseApplication.setMainActivity(controller.get() as BaseActivity)
        // The city list is left alone here, so a caller can write its own saved string after
        // setup.
        if (cls == AddCityActivity::class.java) {
            // City rows are data-bound (module_calendar's binder mapper, not in the build yet): start empty.
            runBlocking { PreferenceStore.putString("KEY_WEATHER_CITY_LIST", "") }
        }
        // setup() runs onCreate through onResume, where the screen reads PreferenceStore, so the
        // main activity and the empty list must already be in place.
        return controller.setup()
    }

    /**
     * The condition is checked before the first idle, so a condition that is already true returns
     * at once. Otherwise the loop idles the main looper and sleeps 20 ms each round, and throws
     * AssertionError naming `what` after ten seconds.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Takes the flow's first emission, the current stored string, or "" when nothing is stored.
     */
    private fun savedCities() = runBlocking { PreferenceStore.observeString("KEY_WEATHER_CITY_LIST", "").first() }

    private fun rowView(list: RecyclerView, position: Int, id: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Both !! fail the test if the row at `position` was not bound at 1080×1920 or lacks the
        // view `id`.
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!
    }

    private fun openCityList(saved: String): ActivityController<CityListActivity> {
        val add = open("/calendar/weather_add", AddCityActivity::class.java)
        addScreen = add
        val addList = add.get().findViewById<RecyclerView>(com.brarelor.module_calendar.R.id.rvList)!!
        // With no located city and nothing saved the list is the bottom row alone ("添加城市").
        waitFor("the bottom row") { addList.adapter?.itemCount == 1 }
        // "添加城市" on the bottom row opens the city list through the Router.
        rowView(addList, 0, com.brarelor.module_calendar.R.id.tv_add_city).performClick()
        // Paused and stopped as the system would when the list covers it; the controller stays in
        // addScreen for the finishing check.
        add.pause().stop()
        // `saved` is written only after the management screen has shown its single row, so the
        // city list reads it when it starts.
        runBlocking { PreferenceStore.putString("KEY_WEATHER_CITY_LIST", saved) }
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(CityListActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(CityListActivity::class.java, intent).setup()
    }

    private fun pickHotCity(list: CityListActivity, viewId: Int) {
        // With no located city set, the list holds two rows, the located row and the hot row, and
        // position 1 is the hot row.
        val rows = list.findViewById<RecyclerView>(com.brarelor.module_calendar.R.id.rvList)!!
        waitFor("the located and hot rows") { rows.adapter?.itemCount == 2 }
        rowView(rows, 1, viewId).performClick()
    }

    @Test
    fun firstCityChosenFromTheHotCitiesIsSaved() {
        val cityList = openCityList("")
        // The hot row's second entry is 上海; picking it saves "上海市".
        pickHotCity(cityList.get(), com.brarelor.module_calendar.R.id.tv_city_1)
        // Picking a city closes the list, and with nothing saved the pick becomes the only entry.
        waitFor("the list to close") { cityList.get().isFinishing }
        assertEquals("上海市", savedCities())
    }

    @Test
    fun anotherCityIsAppendedAndSelected() {
        val cityList = openCityList("上海市")
        // Reset to Idle so the Success checked below can only come from this pick.
        FlowCache.stateFlow("KEY_WEATHER_SELECT_CITY").value = Resource.Idle
        pickHotCity(cityList.get(), com.brarelor.module_calendar.R.id.tv_city_2)
        waitFor("the list to close") { cityList.get().isFinishing }
        // The new city is appended after the existing one with a comma, keeping the saved order.
        assertEquals("上海市,天津市", savedCities())
        assertEquals(Resource.Success("天津市"), FlowCache.stateFlow("KEY_WEATHER_SELECT_CITY").value)
        // Both screens close: the city list and the city management screen under it.
        assertTrue(addScreen!!.get().isFinishing)
    }

    @Test
    fun aSixthCityIsRefused() {
        // Five saved entries reach the limit, so the sixth pick is refused with a toast.
        val five = "北京市,上海市,广州市,深圳市,杭州市"
        val cityList = openCityList(five)
        pickHotCity(cityList.get(), com.brarelor.module_calendar.R.id.tv_city_2)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("不可添加超过5个", ShadowToast.getTextOfLatestToast())
        // A refused pick leaves the stored string unchanged and the list open.
        assertEquals(five, savedCities())
        assertTrue(!cityList.get().isFinishing)
    }

    @Test
    fun aSavedCityIsNotAddedTwice() {
        // 上海市 is already saved, so picking it through tv_city_1 is refused.
        val cityList = openCityList("上海市,北京市")
        pickHotCity(cityList.get(), com.brarelor.module_calendar.R.id.tv_city_1)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("不可重复添加", ShadowToast.getTextOfLatestToast())
        assertEquals("上海市,北京市", savedCities())
    }

    @Test
    fun withALocatedCityEveryCityIsListedInPinyinOrderAndOneIsPicked() {
        setLocatedCity("南京市")
        val screen = open("/calendar/weather_city_list", CityListActivity::class.java)
        // Written after setup, so the pick below becomes the only stored entry.
        runBlocking { PreferenceStore.putString("KEY_WEATHER_CITY_LIST", "") }
        val rows = screen.get().findViewById<RecyclerView>(com.brarelor.module_calendar.R.id.rvList)!!
        // The located and hot rows, then the 21 cities of province_data.xml by pinyin.
        waitFor("the city rows") { rows.adapter?.itemCount == 23 }
        val cities = rowTexts(rows)
        // Compared as a set, because the test does not fix the order between these two cities.
        assertEquals(setOf("安庆市", "鞍山市"), cities.take(2).toSet())
        assertEquals(listOf("保定市", "北京市"), cities.subList(2, 4))
        assertEquals("西安市", cities.last { it.startsWith("西") })
        // Adding 2 turns the index in `cities` into the adapter position, since the two top rows
        // are missing from `cities`.
        rowView(rows, cities.indexOf("苏州市") + 2, com.brarelor.module_calendar.R.id.tv_content).performClick()
        waitFor("the list to close") { screen.get().isFinishing }
        assertEquals("苏州市", savedCities())
    }

    @Test
    fun searchListsTheCitiesWhoseNameHoldsTheText() {
        setLocatedCity("南京市")
        val screen = open("/calendar/weather_city_list", CityListActivity::class.java)
        val rows = screen.get().findViewById<RecyclerView>(com.brarelor.module_calendar.R.id.rvList)!!
        waitFor("the city rows") { rows.adapter?.itemCount == 23 }
        val input = screen.get().findViewById<EditText>(com.brarelor.module_calendar.R.id.etCity_search)!!
        // IME_ACTION_SEARCH on the input runs the search, and the matches go to the separate
        // rvCity_search list.
        input.setText("州")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = screen.get().findViewById<RecyclerView>(com.brarelor.module_calendar.R.id.rvCity_search)!!
        waitFor("the results") { results.adapter?.itemCount == 3 }
        // Sorted, because only membership is checked: the three of the 21 cities whose names
        // contain 州.
        assertEquals(listOf("广州市", "杭州市", "苏州市"), rowTexts(results).sorted())
    }

    @Test
    @Config(shadows = [NanjingGeocoder::class])
    fun aLocationFixAddsTheLocatedCityAboveTheSavedOnesAndKeepsTheFix() {
        val add = open("/calendar/weather_add", AddCityActivity::class.java)
        // Written after open has emptied the list, so the screen shows one saved city plus the
        // bottom row, which makes the count 2.
        runBlocking { PreferenceStore.putString("KEY_WEATHER_CITY_LIST", "上海市") }
        val list = add.get().findViewById<RecyclerView>(com.brarelor.module_calendar.R.id.rvList)!!
        waitFor("the saved city") { list.adapter?.itemCount == 2 }
        // The listener is called directly; the shadow geocoder turns any coordinates into the
        // Nanjing address.
        add.get().onLocationChanged(Location("gps").apply { latitude = 32.06; longitude = 118.8 })

        val rows = (list.adapter as AddCityAdapter)
        // Three rows: the located city, the saved one, and the bottom row.
        waitFor("the located row") { rows.itemCount == 3 }
        assertEquals(listOf("南京市" to true, "上海市" to false), rows.cityList.take(2).map { it.city to it.isLocation })
        // The fix's address reaches LocationStore asynchronously, so the test polls until the city
        // shows.
        waitFor("the stored fix") { runBlocking { LocationStore.getLocationDataStore(app).data.first() }.city == "南京市" }
        val stored = runBlocking { LocationStore.getLocationDataStore(app).data.first() }
        // Province and district come from the shadow address's adminArea and subLocality.
        assertEquals("江苏省", stored.province)
        assertEquals("玄武区", stored.district)
    }
}

/** The phone's geocoder in this test: every fix lies in 南京市. */
@Implements(Geocoder::class)
class NanjingGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply { adminArea = "江苏省"; locality = "南京市"; subLocality = "玄武区" })
}
