package app.api

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.time.LocalDate

/** The JuHe services the app builds in ApiServices, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiServicesTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        server.setToday(LocalDate.of(2026, 12, 15))
        ApiServices.setInstance(null)
    }

    @After
    fun tearDown() {
        ApiServices.setInstance(null)
        server.stop()
    }

    @Test
    fun zodiacQueryReachesTheServerAndComesBackParsed() = runBlocking {
        val answer = ApiServices.getInstance()!!.apisService!!.queryZodiac("app-key", "鼠")

        assertEquals(0, answer.error_code)
        assertEquals("鼠", answer.result?.name)
        assertEquals("1996、2008、2020", answer.result?.years)
    }

    @Test
    fun requestWithoutKeyGetsJuHesErrorForm() = runBlocking {
        val answer = ApiServices.getInstance()!!.apisService!!.queryZodiac("", "鼠")

        assertNotEquals(0, answer.error_code)
        assertNull(answer.result)
    }

    @Test
    fun weekFortuneParsesIntoTheWeekBean() = runBlocking {
        val week = ApiServices.getInstance()!!.webService!!.getConstellationWeek("app-key", "白羊座", "week")

        assertEquals("200", week.resultcode)
        assertEquals("白羊座", week.name)
        assertEquals("有新机会", week.job)
    }

    @Test
    fun unknownFortuneTypeIsAnErrorNotAResult() = runBlocking {
        val today = ApiServices.getInstance()!!.webService!!.getConstellation("app-key", "白羊座", "year2")

        assertNotEquals(0, today.error_code)
        assertNull(today.summary)
    }

    @Test
    fun plainTextServiceHandsTheBodyOverUnparsed() = runBlocking {
        // getSimpleLife goes through the text converter: the caller gets the body as sent
        val text = ApiServices.getInstance()!!.createApiWithHeaders(JuHeApi::class.java)
            .getSimpleLife("app-key", "北京")

        assertTrue(text, text.trim().startsWith("{") && text.contains("error_code"))
    }
}
