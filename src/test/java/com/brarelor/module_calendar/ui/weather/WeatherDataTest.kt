package com.brarelor.module_calendar.ui.weather

import app.api.ApiServices
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.time.LocalDate

/**
 * J20's data path as the weather page joins it: a city sent into the page's request flows comes
 * back as the JuHe weather bean and the life-index text, and the alarm city codes come from the
 * shipped alarm_city.json.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherDataTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        ApiServices.setInstance(null)
    }

    @After
    fun tearDown() {
        server.stop()
        ApiServices.setInstance(null)
    }

    @Test
    fun aCityGivesItsWeatherAndLifeIndices() = runBlocking {
        val bean = WeatherBeanFlowWrapper(flowOf("上海市")).first()!!
        assertEquals("上海市", bean.result?.city)
        assertEquals("小雨", bean.result?.realtime?.info)
        val future = bean.result?.future!!
        assertEquals(5, future.size)
        assertEquals(LocalDate.now().toString(), future[0].date)
        assertEquals("12/17℃", future[0].temperature)

        val life = WeatherKeyFlowWrapper(flowOf("上海市")).first()!!
        assertTrue(life, life.contains("\"daisan\"") && life.contains("带伞"))
    }

    @Test
    fun anUnknownCityGivesNoWeather() = runBlocking {
        // JuHe answers error_code 207301; the page's flow passes null on, one value per request.
        val beans = WeatherBeanFlowWrapper(flowOf("火星", "北京")).toList()
        assertNull(beans[0])
        assertEquals("北京市", beans[1]?.result?.city)
    }

    @Test
    fun alarmCityCodesComeFromTheShippedFile() = runBlocking {
        val model = AlarmViewModel()
        model.setContext(RuntimeEnvironment.getApplication())
        val codes = model.alarmCitiesFlow.first()
        assertEquals("101020100", codes["上海市"])
        assertNull(codes["火星"])
    }
}
