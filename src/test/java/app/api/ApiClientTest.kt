package app.api

import com.brarelor.lib_base.data.ADBodyRequest
import com.brarelor.lib_base.data.ADDataBean
import com.brarelor.lib_base.data.HistoryToday
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.time.LocalDate

/** The app's own server through ApiClient's WnlApi, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        server.setToday(LocalDate.of(2026, 12, 15))
        ApiClient.setInstance(null)
    }

    @After
    fun tearDown() {
        ApiClient.setInstance(null)
        server.stop()
    }

    @Test
    fun holidaysRequestReachesTheServerAndComesBackParsed() = runBlocking {
        val response = ApiClient.getInstance()!!.service.getAllHolidays()

        assertEquals("2000", response.code)
        val days = response.data.associate { it.date to it.status }
        assertEquals(0, days["20261001"])   // National Day: rest
        assertEquals(1, days["20261010"])   // its make-up working day
    }

    @Test
    fun comingHolidaysStartFromTheServersToday() = runBlocking {
        val coming = ApiClient.getInstance()!!.service.getHolidays().data

        assertEquals("元旦", coming.first().holiday)
        assertEquals(2027, coming.first().year)
        assertEquals("17", coming.first().distanceDay)
        assertEquals("星期五", coming.first().getWeekStr())
    }

    @Test
    fun badDayTakesTheErrorPath() = runBlocking {
        val response = ApiClient.getInstance()!!.service.getHistoryToday(HistoryToday.HistoryRequestBody(1, 13))

        assertNotEquals("2000", response.code)
    }

    @Test
    fun funcDataComesGroupedByKey() = runBlocking {
        val body = "{}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val funcs = ApiClient.getInstance()!!.service.getFuncs(body).data

        assertTrue(funcs.keys.containsAll(listOf("mine", "almanac")))
        assertEquals("h5", funcs["almanac"]!!.first { it.sortNum == 2 }.type)
    }

    @Test
    fun adPlacementsFollowTheCallersProvince() = runBlocking {
        val service = ApiClient.getInstance()!!.service
        val beijing = service.getAdverts(ADBodyRequest("北京市", "东城区", "北京市")).data
        val other = service.getAdverts(ADBodyRequest("杭州市", "西湖区", "浙江省")).data

        val bjAd = Gson().fromJson(beijing.jsonData, ADDataBean.Ad::class.java)
        val otherAd = Gson().fromJson(other.jsonData, ADDataBean.Ad::class.java)
        assertEquals("splash-gdt-bj", bjAd.splash!!.list!!.single().advertKey)
        assertEquals(listOf(1, 2), otherAd.splash!!.list!!.sorted().map { it.sortNum })
    }
}
