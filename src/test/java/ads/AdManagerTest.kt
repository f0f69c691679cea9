package ads

import ads.base.AdRequest
import ads.base.AdListener
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import app.ads.AdLoader
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.data.ADDataBean
import com.brarelor.lib_base.data.User
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The screens' entry to ads: app.ads.AdLoader (the app's AdManager) with its rules. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private lateinit var activity: FragmentActivity

    private class Heard : AdListener {
        val events = mutableListOf<String>()
        override fun onShow(source: String?) { events += "show $source" }
        override fun onError() { events += "error" }
    }

    /**
     * Gives the sources sortNum 1, 2, … in the order passed, so the first pair is the first one
     * tried.
     */
    private fun place(num: Int, vararg sources: Pair<String, String>) = ADDataBean.SplashAndTableAd().apply {
        this.num = num
        list = sources.mapIndexed { i, (source, key) -> ADDataBean.ListAd(i + 1, source, key) }
    }

    @Before
    fun setUp() {
        // the database singleton outlives a test in this JVM; each test starts without a user
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppConfig.instance.saveAd(ADDataBean.Ad().apply {
            splash = place(1, "gdt" to "splash-gdt")
            table = place(-1, "csj" to "table-csj")
        })
        ShadowLog.clear()
    }

    @After
    fun tearDown() {
        AppConfig.instance.saveAd(null)
    }

    private fun show(place: String): Heard {
        val heard = Heard()
        val request = AdRequest.AdRequestBuilder().container(FrameLayout(activity)).type(place).build()
        AdLoader().showAd(activity, request, heard)
        // the VIP check reads the database off the main thread; the answer then comes on it
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (heard.events.isNotEmpty()) break
            Thread.sleep(20)
        }
        return heard
    }

    private fun gdtSplashTries() = ShadowLog.getLogs().count { it.msg.startsWith("TX SplashAd onNoAD") }

    @Test
    fun vipUserGetsNoAdRequest() {
        val db = CalendarDatabase.getDatabase(RuntimeEnvironment.getApplication())!!
        // With a user row stored, the expected result is an error with no GDT try: the loader
        // stops before reaching any source.
        db.userDao().insert(User(1, 1L, "会员", null, null, 0, null, "token", "-1"))

        val heard = show("splash")

        assertEquals(listOf("error"), heard.events)
        assertEquals(0, gdtSplashTries())
    }

    @Test
    fun splashPastTheDaysCountGetsNoRequest() {
        // showNum 1: the day's first request uses the count up, the next two are refused
        val heard = listOf(show("splash"), show("splash"), show("splash"))

        assertEquals(List(3) { listOf("error") }, heard.map { it.events })
        // Only the first call reached GDT; the two refused calls answered error without a try.
        assertEquals(1, gdtSplashTries())
    }

    @Test
    fun secondPlaceOnTheSameDayStillReachesItsLoader() {
        // The test expects this edit to reach AdLoader, so getAdConfig must hand back the saved
        // object itself; without the edit the table place keeps the count set in setUp.
        AppConfig.instance.getAdConfig("table")!!.num = 1
        // the cold splash, then the main screen's full-screen slot (counted as "table")
        show("splash")
        show("full_video")

        assertEquals(1, gdtSplashTries())
        // The full-screen request still reached the CSJ table source even though the splash had
        // already used a request that day.
        assertTrue(ShadowLog.getLogs().any { it.msg == "TT tableAd ID:table-csj" })
    }

    @Test
    fun tableSourceWithoutAKeyHandsOverToTheNextSource() {
        AppConfig.instance.getAdConfig("table")!!.list =
            listOf(ADDataBean.ListAd(1, "baidu", null), ADDataBean.ListAd(2, "csj", "table-csj"))

        val heard = show("table")

        // The CSJ key is logged, so the keyless Baidu entry was passed over instead of ending the
        // chain.
        assertTrue(ShadowLog.getLogs().any { it.msg == "TT tableAd ID:table-csj" })
        assertEquals(listOf("error"), heard.events)
    }

    @Test
    fun fullVideoWithoutItsOwnPlaceUsesTheTablePlaceAsAPlainInterstitial() {
        val heard = show("full_video")

        // The setUp configuration has no full_video place, so the CSJ table source is loaded with
        // isNewTable false.
        assertTrue(ShadowLog.getLogs().any { it.msg == "TT tableAd isNewTable -------------------> false" })
        assertEquals(listOf("error"), heard.events)
    }
}
