/*
 * Hosts MineParentFragment in MineHostActivity under the main screen's tag. It checks the tools
 * page, the membership page and a membership order against StubServer. hostMineTab writes the
 * first-open time before adding the fragment; with no time stored only 工具 appears, and with a time
 * three hours back 会员 appears too. The membership tests then call loadAd on the host's
 * MainViewModel, and the pager turns to page 1. setUp clears the client and the database
 * singleton. tearDown also clears the token that logIn sets.
 */
package com.brarelor.module_mine

import com.brarelor.module_basis.BasisTestApplication
import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brarelor.module_mine.adapter.MemberAdapter
import app.api.ApiClient
import androidx.datastore.preferences.core.longPreferencesKey
import app.util.PreferenceStore
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.module_mine.ui.MineParentFragment
import com.brarelor.module_mine.ui.holiday.HolidayActivity
import com.google.android.material.tabs.TabLayout
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import model.AdParams
import app.login.loginApi
import app.user.impl.UserRepository
import com.brarelor.lib_base.data.User
import config.AppConfig
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.Router
import stubs.server.StubServer

/** The Mine tab as MainActivity hosts it ("navigation_mine"): MineParentFragment with its 工具 and 会员 pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class MineTabTest {
    private lateinit var app: Application
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        server = StubServer.startForApp()
        ApiClient.setInstance(null)
        // Clears CalendarDatabase's cached INSTANCE by reflection, so getDatabase does not hand
        // back the previous test's database.
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        Router.init(app)
    }

    @After
    fun tearDown() {
        // logIn puts a token here; clearing it leaves the next test logged out.
        AppConfig.token = null
        ARouter.getInstance().destroy()
        ApiClient.setInstance(null)
        server.stop()
    }

    private fun hostMineTab(firstOpenMillisAgo: Long?): MineHostActivity {
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        runBlocking {
            // the app's store outlives a test in this JVM: set (or clear) the first-open time
            val key = longPreferencesKey("KEY_SHOP_AD_FIRST_OPEN")
            // A null age stores null, which is the no-first-open case. Otherwise the value is now
            // minus the age, so 3 * 3600_000L puts the first open three hours back.
            PreferenceStore.put(key, firstOpenMillisAgo?.let { System.currentTimeMillis() - it })
        }
        // The preference is written before the fragment is added, and commitNow attaches the
        // fragment before the wait starts.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MineParentFragment.newInstance(), "navigation_mine").commitNow()
        // Waits for both the pager's adapter and the 12生肖 entry, which shows the tools page has
        // loaded its entries.
        idleUntil { host.findViewById<ViewPager2>(R.id.view_pager)?.adapter != null && "12生肖" in shownTexts(host.window.decorView) }
        return host
    }

    private fun tabTitles(host: MineHostActivity): List<String> {
        val tabs = host.findViewById<TabLayout>(R.id.tab_layout)!!
        // Reads tab titles from the TabLayout, so a missing 会员 tab shows up as a shorter list.
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun theToolsPageShowsItsEntries() {
        val host = hostMineTab(firstOpenMillisAgo = 3 * 3600_000L)

        val shown = shownTexts(host.window.decorView)
        for (entry in listOf("宜忌查询", "罗盘", "节日大全", "历史今天", "生日密码", "法定节假日", "24节气", "12生肖", "提醒", "添加组件", "用户反馈", "设置")) {
            assertTrue("$entry in $shown", entry in shown)
        }
        assertEquals(listOf("工具", "会员"), tabTitles(host))
        // the user card: nobody logged in
        assertTrue(shown.toString(), "点击登录" in shown)
    }

    @Test
    fun anEntryOpensItsScreen() {
        val host = hostMineTab(firstOpenMillisAgo = 3 * 3600_000L)

        clickText(host, "法定节假日")

        // The entry goes through the router, so the screen shows up as a recorded intent instead
        // of a running activity.
        assertEquals(HolidayActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aFirstOpenShowsNoMembershipTab() {
        val host = hostMineTab(firstOpenMillisAgo = null)

        assertEquals(listOf("工具"), tabTitles(host))
    }

    @Test
    fun theMainScreensMineEventTurnsToTheMembershipPageWithItsFees() {
        val host = hostMineTab(firstOpenMillisAgo = 3 * 3600_000L)

        // MainActivity's PageRoute.MineWithEvent: switch to the tab, then this event
        ViewModelProvider(host)[MainViewModel::class.java].loadAd(AdParams.Banner.Default)
        // Page 1 is 会员, and the fees load from the server, so the wait needs both the page switch
        // and all three fees bound.
        val pager = host.findViewById<ViewPager2>(R.id.view_pager)!!
        val fees = { host.findViewById<RecyclerView>(R.id.rv_vip_choice)?.adapter as? MemberAdapter }
        idleUntil { pager.currentItem == 1 && fees()?.itemCount == 3 }

        assertEquals(1, pager.currentItem)
        assertEquals(listOf("月卡", "年卡", "永久"), fees()!!.items.map { it.feeText })
        // the first fee comes preselected
        assertEquals(listOf(true, false, false), fees()!!.items.map { it.selected })
        // The price of the preselected first fee is expected somewhere on screen.
        assertTrue(shownTexts(host.window.decorView).toString(), "¥9.9" in shownTexts(host.window.decorView))
    }

    @Test
    fun payingForAMembershipMakesAnUnpaidOrderAndNoMember() {
        // Logged in before the tab is hosted, so the tab starts with this user stored.
        val user = logIn()
        val host = hostMineTab(firstOpenMillisAgo = 3 * 3600_000L)
        ViewModelProvider(host)[MainViewModel::class.java].loadAd(AdParams.Banner.Default)
        val fees = { host.findViewById<RecyclerView>(R.id.rv_vip_choice)?.adapter as? MemberAdapter }
        idleUntil { fees()?.itemCount == 3 }

        // The button pays for whichever fee is selected, which here is still the preselected first
        // one.
        clickText(host, "立即开通")
        // The order reaches the server off the main thread, so the wait is on the server's own
        // record of orders.
        idleUntil { server.vipOrders().isNotEmpty() }

        // one order, for the preselected 月卡 (type 1), made for this user and left unpaid
        val order = server.vipOrders().single()
        assertEquals(1, order.get("type").asInt)
        assertEquals(user.userId, order.get("userId").asLong)
        assertEquals("UNPAID", order.get("status").asString)
        // no payment means no membership: the user fetched again is still no member
        runBlocking { UserRepository.fetchUserInfo(app) }
        // After the refetch, the stored user's vipEndDate is still not a valid membership date,
        // since the order stays unpaid.
        assertFalse(UserRepository.isVipDateValid(runBlocking { CalendarDatabase.getDatabase(app)!!.userDao().getUser() }?.vipEndDate))
        assertTrue("暂未开通会员" in shownTexts(host.window.decorView))
    }

    /** Logs in at the stand-in and stores the user as the login dialog does. */
    private fun logIn(): User = runBlocking {
        val body = """{"code":"wx-code-9"}""".toRequestBody("application/json".toMediaTypeOrNull())
        // Posts the JSON body with a code to the server's login and keeps the returned data: a
        // token and the user.
        val login = ApiClient.getInstance()!!.loginApi.login(body).data
        // The token is also set on AppConfig, as the login test checks the dialog does.
        AppConfig.token = login.token
        val u = login.user
        // Row id 0 and sex 1 are fixed; the other fields come from the server's user.
        val user = User(0, userId = u.id, name = u.name, mobile = u.mobile, wxId = u.wxOpenId, sex = 1,
            avatar = u.portrait, token = login.token, vipEndDate = u.vipEndDate)
        CalendarDatabase.getDatabase(app)!!.userDao().insert(user)
        user
    }

    private fun clickText(host: MineHostActivity, text: String) {
        fun find(v: View): View? {
            // Only shown views match, so a hidden label on the other page is skipped; the first
            // match in depth-first order wins.
            if (v is android.widget.TextView && v.text.toString() == text && v.isShown) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val label = find(host.window.decorView)!!
        // When the text itself has no listener, the click goes to its direct parent, for labels
        // that sit in a clickable row.
        if (label.hasOnClickListeners()) label.performClick() else (label.parent as View).performClick()
        // Runs what the click posted before the caller checks the result.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
