package ads

import ad.template2.TemplateAdLoader
import ads.base.AdRequest
import ads.base.LogUtils
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import app.api.BaseUrls
import app.api.WnlApi
import app.splash.CsjSplashAdLoader
import app.splash.GdtSplashProvider
import app.splash.SplashLoaderFactory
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StubServer

/**
 * The ad core as the screens reach it: the configuration the server sends, kept in AppConfig,
 * and the factory of an ad type running the place's sources (the SDK stand-ins have no ad).
 */
@RunWith(RobolectricTestRunner::class)
class AdCoreTest {
    private lateinit var server: StubServer
    private lateinit var activity: Activity

    /** What a screen hears back. */
    private class Heard : LogUtils {
        val events = mutableListOf<String>()
        override fun onShow(source: String?) { events += "show $source" }
        override fun onDismiss(source: String?) { events += "dismiss $source" }
        override fun onError() { events += "error" }
    }

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShadowLog.clear()
    }

    @After
    fun tearDown() {
        AppConfig.instance.saveAd(null)
        server.stop()
    }

    /** The launcher's fetch: /wnl/advert/getAppAdvert with the app's region, kept in AppConfig. */
    private fun fetchAdConfig(province: String, city: String, district: String) = runBlocking {
        val api = Retrofit.Builder()
            .baseUrl(BaseUrls.resolve(AppConfig.baseUrl))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WnlApi::class.java)
        val response = api.getAdverts(ADBodyRequest(city, district, province))
        assertEquals("2000", response.code)
        AppConfig.instance.saveAd(Gson().fromJson(response.data!!.jsonData, ADDataBean.Ad::class.java))
    }

    private fun request(place: String) =
        AdRequest.AdRequestBuilder().container(FrameLayout(activity)).type(place).build()

    @Test
    fun theServersConfigurationForTheRegionChoosesTheSplashSource() {
        fetchAdConfig("北京市", "北京市", "东城区")
        val beijing = AppConfig.instance.getAdConfig("splash")!!.list!!.map { SplashLoaderFactory().toAdItem(it) }

        fetchAdConfig("广东省", "广州市", "天河区")
        val elsewhere = AppConfig.instance.getAdConfig("splash")!!.list!!.map { SplashLoaderFactory().toAdItem(it) }

        assertEquals(listOf(GdtSplashProvider::class.java), beijing.map { it!!.javaClass })
        assertTrue(elsewhere.first() is CsjSplashAdLoader)
    }

    @Test
    fun splashWhoseSourcesHaveNoAdTriesEachThenLetsTheLauncherGoOn() {
        val config = ADDataBean.Ad().apply {
            splash = ADDataBean.SplashAndTableAd().apply {
                num = 3
                list = listOf(ADDataBean.ListAd(2, "baidu", "splash-bd"), ADDataBean.ListAd(1, "gdt", "splash-gdt"))
            }
        }
        AppConfig.instance.saveAd(config)
        val heard = Heard()

        SplashLoaderFactory().load(activity, request("splash"), AppConfig.instance.getAdConfig("splash")!!.list, heard)
        shadowOf(Looper.getMainLooper()).idle()

        // gdt (sortNum 1) first, then baidu, then the launcher's onError (it goes on to main)
        val tried = ShadowLog.getLogs().map { it.msg }.filter { it.contains("onNoAD") || it == "onAdFailed" }
        assertEquals(listOf("TX SplashAd onNoAD : no ad", "onAdFailed"), tried)
        assertEquals(listOf("error"), heard.events)
    }

    @Test
    fun aSourceThatGivesUpEndsTheSplashWithoutTheLaterSources() {
        fetchAdConfig("广东省", "广州市", "天河区") // csj, then gdt
        val heard = Heard()

        SplashLoaderFactory().load(activity, request("splash"), AppConfig.instance.getAdConfig("splash")!!.list, heard)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))

        assertTrue(ShadowLog.getLogs().none { it.msg.startsWith("TX SplashAd") })
        assertEquals(listOf("error"), heard.events)
    }

    @Test
    fun templateSlotStaysEmptyWhenItsSourceHasNoAd() {
        fetchAdConfig("广东省", "广州市", "天河区")
        val slot = request("ad_jiri_list")
        val heard = Heard()

        TemplateAdLoader().load(activity, slot, AppConfig.instance.getAdConfig("ad_jiri_list")!!.list, heard)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, slot.container.childCount)
        assertEquals(listOf("error"), heard.events)
    }
}
