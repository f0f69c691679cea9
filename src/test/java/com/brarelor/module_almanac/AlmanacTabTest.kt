/*
 * Hosts AlmanacTwoFragment in an empty BaseActivity, as the main screen does, with StubServer and
 * a newly opened CalendarDatabase. The first-open time written to PreferenceStore decides which
 * pages appear: three hours after it both 黄历 and 运势 show, ten minutes after it only 黄历. Data
 * arrives from background work and the server, so the tests poll with idleUntil. The day's values
 * are compared with what CalendarRepository builds for today rather than fixed strings. Tear-down
 * resets CalendarDateManager, the API client and the server.
 */
package com.brarelor.module_almanac

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.brarelor.lib_base.weight.AlmanacHourView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiClient
import app.base.BaseApplication
import app.util.PreferenceStore
import app.calendar.CalendarRepository
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.module_almanac.adapter.viewholder.AlmanacInfoViewHolder
import com.brarelor.module_almanac.ui.AlmanacFragment
import com.brarelor.module_basis.BasisTestApplication
import com.brarelor.module_fortune.ui.FortuneFragment
import com.brarelor.wnl.ui.AlmanacTwoFragment
import android.widget.EditText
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
import kotlinx.coroutines.runBlocking

/** The almanac tab as MainActivity hosts it for "navigation_almanac" (MainActivity is the app's main BaseActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class AlmanacTabTest {
    /**
     * An empty BaseActivity subclass that Robolectric can build as the host activity.
     */
    class MainHost : BaseActivity()

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Drops the database singleton so this test opens its own. AppConfig.application is set
        // before anything reads it.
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

    /**
     * Idles the main looper and rechecks the condition every 20 ms until it holds. After 15
     * seconds it fails, naming what it was waiting for.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * Looks only at rows currently attached, so it returns null until the list has laid out its
     * info card. It also returns null while the fragment has no view.
     */
    private fun infoCard(fragment: AlmanacFragment): AlmanacInfoViewHolder? {
        val list = fragment.view?.findViewById<RecyclerView>(R.id.recycler_almanac) ?: return null
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<AlmanacInfoViewHolder>().firstOrNull()
    }

    /**
     * Depth-first search for the first AlmanacHourView in a tree, checking the view itself before
     * its children.
     */
    private fun hourRow(view: View): AlmanacHourView? = view as? AlmanacHourView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { hourRow(group.getChildAt(it)) } }

    /** Hosts the tab as MainActivity does, [sinceFirstOpen] ms after the app's first open. */
    private fun hostTab(sinceFirstOpen: Long): Pair<MainHost, AlmanacTwoFragment> {
        // The activity is registered as the main activity before the preference write, because
        // PreferenceStore reads through it.
        val activity = Robolectric.buildActivity(MainHost::class.java).setup().get()
        BaseApplication.setMainActivity(activity)
        // Stores the first-open time as now minus the offset, so a sinceFirstOpen of 3 * 3600_000
        // means three hours ago.
        runBlocking { PreferenceStore.putLong("KEY_SHOP_AD_FIRST_OPEN", System.currentTimeMillis() - sinceFirstOpen) }
        val tab = AlmanacTwoFragment.createInstance()
        // commitNow attaches the tab synchronously, so its view exists when hostTab returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return activity to tab
    }

    /**
     * Returns the tab strip's labels in order. An empty list means the strip has not been filled
     * yet.
     */
    private fun tabTitles(tab: AlmanacTwoFragment): List<String> {
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun tabShowsTodaysAlmanacFromTheShippedDatabase() {
        val (activity, tab) = hostTab(sinceFirstOpen = 3 * 3600_000L)
        val pager = tab.requireView().findViewById<ViewPager2>(R.id.view_pager)!!
        val findPage = { activity.supportFragmentManager.fragments.filterIsInstance<AlmanacFragment>().firstOrNull() }
        // the card fills once the page has its function entries (the stand-in server's funcs)
        val dateOf = { findPage()?.let { infoCard(it) }?.itemView?.findViewById<TextView>(R.id.tv_date)?.text?.toString() }
        idleUntil("the almanac card") { !dateOf().isNullOrEmpty() }
        val card = infoCard(findPage()!!)!!.itemView

        // Expected values come from the same repository and date the card uses, so the assertions
        // do not depend on which day the test runs.
        val today = CalendarRepository.getInstance().buildDayInfo(Calendar.getInstance())!!
        assertEquals(CalendarDateManager.getInstance()!!.getSelectDate().getFormatStr(), dateOf())
        assertEquals(today.huangli!!.yiText, card.findViewById<TextView>(R.id.tv_yi)!!.text.toString())
        assertEquals(today.huangli!!.jiText, card.findViewById<TextView>(R.id.tv_ji)!!.text.toString())
        assertEquals(today.model!!.chongSha, card.findViewById<TextView>(R.id.tv_chongsha)!!.text.toString())
        // The lunar date is checked with contains rather than equality.
        assertTrue(card.findViewById<TextView>(R.id.tv_lunar_date)!!.text.contains(today.lunarDate!!.lunarDateText!!))
        // the hour row holds the day's twelve double-hours
        assertEquals(12, hourRow(card)!!.childCount)
        // more than two hours after the first open both pages (黄历, 运势) are offered
        assertEquals(listOf("黄历", "运势"), tabTitles(tab))
        // The pager holds one page per tab title: two here.
        assertEquals(2, pager.adapter!!.itemCount)
        // the 运势 page starts with its profile card: no saved profile yet, so a sample name and today
        val fortune = activity.supportFragmentManager.fragments.filterIsInstance<FortuneFragment>().single().requireView()
        val name = fortune.findViewById<EditText>(com.brarelor.module_fortune.R.id.et_user_name)!!
        idleUntil("the profile card") { name.text.isNotEmpty() }
        assertEquals("王吉利", name.text.toString())
    }

    @Test
    fun inTheFirstTwoHoursOnlyTheAlmanacPageShows() {
        val (_, tab) = hostTab(sinceFirstOpen = 600_000L)
        idleUntil("the tab strip") { tabTitles(tab).isNotEmpty() }
        // After the strip first fills, ten more idle passes give any later second page time to
        // appear before the title list is checked.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        // Ten minutes after the first open falls inside the two-hour window, so 运势 is not offered.
        assertEquals(listOf("黄历"), tabTitles(tab))
    }
}
