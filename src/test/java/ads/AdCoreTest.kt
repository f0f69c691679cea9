/*
 * Runs the ad loaders against a stub server under Robolectric. setUp starts the server and resets
 * the ApiClient and database instances so each test begins from nothing. A test either fetches the
 * region's configuration from the server or saves one by hand, then starts a loader and pumps the
 * main looper until the listener hears something. It then checks the Heard events and the SDK
 * lines in ShadowLog. tearDown removes the saved configuration so it cannot reach the next test.
 */
package ads

import ad.template.AdTemplateLoader
import ads.base.AdRequest
import ads.base.AdListener
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.AdLoader
import app.api.ApiClient
import app.splash.CsjSplashAdLoader
import app.splash.GdtSplashProvider
import app.splash.SplashLoaderFactory
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.data.ADBodyRequest
import com.brarelor.lib_base.data.ADDataBean
import com.google.gson.Gson
import config.AppConfig
import kotlinx.coroutines.runBlocking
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
import stubs.server.StubServer

/**
 * The ad core as the screens reach it: the configuration the server sends, kept in AppConfig,
 * and app.ads.AdLoader running the place's sources (the SDK stand-ins have no ad).
 */
@RunWith(RobolectricTestRunner::class)
class AdCoreTest {
    private lateinit var server: StubServer
    private lateinit var activity: FragmentActivity

    /** What a screen hears back. */
    private class Heard : AdListener {
        val events = mutableListOf<String>()
        override fun onShow(source: String?) { events += "show $source" }
        override fun onDismiss(source: String?) { events += "dismiss $source" }
        override fun onError() { events += "error" }
    }

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        ApiClient.setInstance(null)
        // Clears the database singleton by reflection so that a user row left by an earlier test
        // cannot make the VIP check skip the ads.
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Cleared last so the log holds only lines from this test's loaders, which the assertions
        // count.
        ShadowLog.clear()
    }

    @After
    fun tearDown() {
        // AppConfig.instance lives for the whole JVM, so the saved configuration has to be cleared
        // here.
        AppConfig.instance.saveAd(null)
        ApiClient.setInstance(null)
        server.stop()
    }

    /** The launcher's fetch: /wnl/advert/getAppAdvert with the app's region, kept in AppConfig. */
    private fun fetchAdConfig(province: String, city: String, district: String) = runBlocking {
        // ADBodyRequest takes the region as city, district, province, which is not this function's
        // parameter order.
        val response = ApiClient.getInstance()!!.service.getAdverts(ADBodyRequest(city, district, province))
        assertEquals("2000", response.code)
        // The data arrives as a JSON string parsed into ADDataBean.Ad; the first test calls this
        // twice and expects the second region's configuration to replace the first.
        AppConfig.instance.saveAd(Gson().fromJson(response.data!!.jsonData, ADDataBean.Ad::class.java))
    }

    private fun request(place: String) =
        AdRequest.AdRequestBuilder().container(FrameLayout(activity)).type(place).build()

    /** The VIP check reads the database off the main thread; the ad's answer then comes on it. */
    private fun idleUntil(done: () -> Boolean) {
        // At most 100 rounds of 20 ms, about two seconds; if done() never holds, the loop simply
        // ends and the test's assertions report the failure.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(20)
        }
    }

    @Test
    fun theServersConfigurationForTheRegionChoosesTheSplashSource() {
        fetchAdConfig("北京市", "北京市", "东城区")
        val beijing = AppConfig.instance.getAdConfig("splash")!!.list!!.map { SplashLoaderFactory().toAdItem(it) }

        fetchAdConfig("广东省", "广州市", "天河区")
        val elsewhere = AppConfig.instance.getAdConfig("splash")!!.list!!.map { SplashLoaderFactory().toAdItem(it) }

        // The stub server answers Beijing with a single GDT splash source, and Guangzhou with a
        // CSJ source first.
        assertEquals(listOf(GdtSplashProvider::class.java), beijing.map { it!!.javaClass })
        assertTrue(elsewhere.first() is CsjSplashAdLoader)
    }

    @Test
    fun splashWhoseSourcesHaveNoAdTriesEachThenLetsTheLauncherGoOn() {
        AppConfig.instance.saveAd(ADDataBean.Ad().apply {
            splash = ADDataBean.SplashAndTableAd().apply {
                num = 3
                // Baidu is listed first but has sortNum 2, so the expected log order shows the
                // loader sorts by sortNum, not by list position.
                list = listOf(ADDataBean.ListAd(2, "baidu", "splash-bd"), ADDataBean.ListAd(1, "gdt", "splash-gdt"))
            }
        })
        val heard = Heard()

        // as LauncherActivity.startSplash asks
        AdLoader().showAd(activity, request("splash"), heard)
        idleUntil { heard.events.isNotEmpty() }

        // gdt (sortNum 1) first, then baidu, then the launcher's onError (it goes on to main)
        val tried = ShadowLog.getLogs().map { it.msg }.filter { it.contains("onNoAD") || it == "onAdFailed" }
        assertEquals(listOf("TX SplashAd onNoAD : no ad", "onAdFailed"), tried)
        assertEquals(listOf("error"), heard.events)
    }

    @Test
    fun aSourceThatGivesUpEndsTheSplashWithoutTheLaterSources() {
        fetchAdConfig("广东省", "广州市", "天河区") // csj, then gdt
        val heard = Heard()

        AdLoader().showAd(activity, request("splash"), heard)
        idleUntil { heard.events.isNotEmpty() }
        // Advances the looper clock six seconds, so a GDT try that was only delayed, not skipped,
        // would have logged by now.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))

        assertTrue(ShadowLog.getLogs().none { it.msg.startsWith("TX SplashAd") })
        assertEquals(listOf("error"), heard.events)
    }

    @Test
    fun templateSlotStaysEmptyWhenItsSourceHasNoAd() {
        fetchAdConfig("广东省", "广州市", "天河区")
        val card = FrameLayout(activity)
        val slot = request("ad_jiri_list")
        // The slot's container sits inside the card, so the loader giving up can be seen on both
        // views.
        card.addView(slot.container)

        // as the 宜忌 list card asks
        AdTemplateLoader().loadAd(activity, card, slot, "宜忌列表")
        idleUntil { card.visibility == View.GONE }

        assertEquals(0, slot.container.childCount)
        assertEquals(View.GONE, slot.container.visibility)
        assertEquals(View.GONE, card.visibility)
    }
}
