package com.brarelor.module_almanac

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiClient
import app.calendar.CalendarRepository
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.module_almanac.adapter.viewholder.AlmanacInfoViewHolder
import com.brarelor.module_almanac.ui.AlmanacFragment
import com.brarelor.module_basis.BasisTestApplication
import com.brarelor.wnl.ui.AlmanacTwoFragment
import com.google.android.material.tabs.TabLayout
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import java.util.Calendar

/** The almanac tab as MainActivity hosts it for "navigation_almanac". */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class AlmanacTabTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        AppConfig.application = RuntimeEnvironment.getApplication()
        server = StubServer.startForApp()
        ApiClient.setInstance(null)
    }

    @After
    fun tearDown() {
        CalendarDateManager.getInstance()!!.reset()
        ApiClient.setInstance(null)
        server.stop()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun infoCard(fragment: AlmanacFragment): AlmanacInfoViewHolder? {
        val list = fragment.view?.findViewById<RecyclerView>(R.id.recycler_almanac) ?: return null
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<AlmanacInfoViewHolder>().firstOrNull()
    }

    @Test
    fun tabShowsTodaysAlmanacFromTheShippedDatabase() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = AlmanacTwoFragment.createInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        val pager = tab.requireView().findViewById<ViewPager2>(R.id.view_pager)!!
        // the pager's pages live in the activity's fragment manager (MyPageAdapter is given the activity)
        val findPage = { activity.supportFragmentManager.fragments.filterIsInstance<AlmanacFragment>().firstOrNull() }
        // the card fills once the page has its function entries (the stand-in server's funcs)
        val dateOf = { findPage()?.let { infoCard(it) }?.itemView?.findViewById<TextView>(R.id.tv_date)?.text?.toString() }
        idleUntil("the almanac card") { !dateOf().isNullOrEmpty() }
        val card = infoCard(findPage()!!)!!.itemView

        val today = CalendarRepository.getInstance().buildDayInfo(Calendar.getInstance())!!
        assertEquals(CalendarDateManager.getInstance()!!.getSelectDate().getFormatStr(), dateOf())
        assertEquals(today.huangli!!.yiText, card.findViewById<TextView>(R.id.tv_yi)!!.text.toString())
        assertEquals(today.huangli!!.jiText, card.findViewById<TextView>(R.id.tv_ji)!!.text.toString())
        assertEquals(today.model!!.chongSha, card.findViewById<TextView>(R.id.tv_chongsha)!!.text.toString())
        assertTrue(card.findViewById<TextView>(R.id.tv_lunar_date)!!.text.contains(today.lunarDate!!.lunarDateText!!))
        // the stand-in server is no shop channel: both pages (黄历, 运势) are offered
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        assertEquals(listOf("黄历", "运势"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, pager.adapter!!.itemCount)
    }
}
