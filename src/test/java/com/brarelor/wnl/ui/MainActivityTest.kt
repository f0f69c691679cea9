package com.brarelor.wnl.ui

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.util.PreferenceStore
import com.brarelor.lib_base.MainViewModel
import com.brarelor.module_altar.ui.fragment.AltarHomeFragment
import com.brarelor.module_basis.waitOnMain
import com.brarelor.module_calendar.ui.weather.WeatherFragment
import com.brarelor.wnl.MyApplication
import com.valtetra.snwnl.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import router.Router
import route.PageRoute
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.module_altar.bean.response.PopupDataResp
import stubs.server.StubServer

/** The main shell as the launcher opens it (its Intent), with the server stand-in answering. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MainActivityTest {
    private lateinit var server: StubServer
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server = StubServer.startForApp()
    }

    @After
    fun tearDown() {
        // the tabs' collectors live as long as their screen: end them with it
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        // MyApplication initialised ARouter with this test's Application
        ARouter.getInstance().destroy()
        // the altar tab is a process-wide instance (AltarHomeFragment.getInstance()): leave none
        // behind, hosted in this test's activity
        AltarHomeFragment::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // the preferences store is process-wide
        runBlocking {
            PreferenceStore.putString("sp_key_ad", null)
            PreferenceStore.put(longPreferencesKey("KEY_SHOP_AD_FIRST_OPEN"), null)
        }
    }

    @Test
    fun opensOnTheHomeTabAndTheBottomTabsSwitch() {
        val main = main()
        val viewModel = ViewModelProvider(main)[MainViewModel::class.java]
        assertEquals("navigation_home", viewModel.currentTag)

        main.findViewById<ViewGroup>(R.id.lyMain_weather)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("navigation_weather", viewModel.currentTag)
        assertTrue(viewModel.currentFragment is WeatherFragment)
        assertEquals(
            main.resources.getColor(R.color.color_primary),
            main.findViewById<TextView>(R.id.tvMain_weather)!!.currentTextColor
        )
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theVisibleTabIsLaidOutWithRoom() {
        val main = main()
        shadowOf(Looper.getMainLooper()).idle()
        // the tab's container takes the screen down to the bottom tabs
        val container = main.findViewById<View>(R.id.content_container)!!
        val tabs = main.findViewById<View>(R.id.bottom_navigation)!!
        assertTrue(container.height > main.window.decorView.height / 2)
        assertEquals(tabs.top, container.bottom)
        // the home tab's list fills it under its title bar: the month grid, then the day card,
        // both on the screen with room
        val list = container.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(list.height > container.height / 2)
        val grid = list.findViewById<View>(R.id.calendarView)!!
        val lunarDate = list.findViewById<TextView>(R.id.tv_lunar_date)!!
        assertTrue(grid.height > 0 && lunarDate.isShown && lunarDate.text.isNotEmpty())
        val at = IntArray(2).also { lunarDate.getLocationInWindow(it) }
        assertTrue(at[1] > grid.bottom && at[1] + lunarDate.height <= tabs.top)
    }

    @Test
    fun popupLinkOpensItsTabThroughThePageActions() {
        val main = main()
        val viewModel = ViewModelProvider(main)[MainViewModel::class.java]
        var dismissed = false
        // the day's altar popup, as MainActivity shows it once the full-screen ad is done
        val popup = PopupDialog(
            PopupDataResp("https://altar.example/img/popup.png", "wnlScheme://app/altar", "岁末祈福"),
            viewModel,
            object : PopupDialog.OnDismissListener {
                override fun onDismiss() {
                    dismissed = true
                }
            })
        popup.show(main.supportFragmentManager, "PopupDialog")
        shadowOf(Looper.getMainLooper()).idle()
        (popup.requireView() as ViewGroup).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the link's tab goes through MainViewModel's page actions to the tab collector
        assertEquals("navigation_altar", viewModel.currentTag)
        assertTrue(viewModel.currentFragment is AltarHomeFragment)
        assertTrue(dismissed)
        assertFalse(popup.isAdded)
    }

    @Test
    fun thePopupComesBackWithItsLinkWhenAndroidRebuildsTheScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }
        val main = controller.get()
        PopupDialog(
            PopupDataResp("https://altar.example/img/popup.png", "wnlScheme://app/altar", "岁末祈福"),
            ViewModelProvider(main)[MainViewModel::class.java],
            object : PopupDialog.OnDismissListener {
                override fun onDismiss() {}
            }).show(main.supportFragmentManager, "PopupDialog")
        shadowOf(Looper.getMainLooper()).idle()

        // a turn, or the process brought back, with the popup shown: its link still opens its tab
        val rebuilt = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = rebuilt.supportFragmentManager.findFragmentByTag("PopupDialog") as PopupDialog
        (popup.requireView() as ViewGroup).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("navigation_altar", ViewModelProvider(rebuilt)[MainViewModel::class.java].currentTag)
        assertFalse(popup.isAdded)
    }

    @Test
    fun pageActionFromAHomeCardSwitchesTheTab() {
        val main = main()
        val viewModel = ViewModelProvider(main)[MainViewModel::class.java]
        viewModel.sendPageAction(PageRoute.Weather)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("navigation_weather", viewModel.currentTag)
        // a banner-only request leaves the tab as it is
        viewModel.sendPageAction(PageRoute.BannerLoad)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("navigation_weather", viewModel.currentTag)
    }

    @Test
    fun backTwiceExits() {
        val main = main()
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    @Test
    fun storedAdConfigurationHandsItsTemplatePositionsOn() {
        // what the launcher stores from the server's ad configuration
        runBlocking {
            PreferenceStore.putString("sp_key_ad", """{"table": {"showNum": 2, "position": "table", "adList": []},
                "template": [{"showNum": 5, "position": "calendar", "adList": []},
                {"showNum": 10, "position": "ad_jiri_list", "adList": []}, {"showNum": 1, "adList": []}]}""")
        }
        val main = main()
        waitOnMain { main.aDRequestStore != null }
        // the template places, by position, go into the request store
        assertEquals(setOf("calendar", "ad_jiri_list"), main.aDRequestStore!!.adConfigMap.keys)
    }

    @Test
    fun altarTabShowsItsIconAndTitleTwoHoursAfterTheFirstOpen() {
        // a store channel opened for the first time just now
        runBlocking { PreferenceStore.putLong("KEY_SHOP_AD_FIRST_OPEN", System.currentTimeMillis()) }
        val main = main()
        val icon = main.findViewById<View>(R.id.ivMain_video)!!
        val title = main.findViewById<View>(R.id.tvMain_video)!!
        waitOnMain { icon.visibility == View.GONE }
        assertEquals(View.GONE, title.visibility)

        // the first open is more than two hours ago
        runBlocking { PreferenceStore.putLong("KEY_SHOP_AD_FIRST_OPEN", System.currentTimeMillis() - 3 * 3600_000L) }
        waitOnMain { icon.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, title.visibility)
    }

    private fun main(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()

    @Test
    fun homepageRouteOpensTheMainScreen() {
        // the altar's pay result goes back to the main screen by its route
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().also { opened += it }.get()
        Router.instance().build("/main/homepage").navigation(host)
        assertEquals(MainActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)
    }
}
