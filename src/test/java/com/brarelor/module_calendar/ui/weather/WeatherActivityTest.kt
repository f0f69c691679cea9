/*
 * Opens the weather screen through its /calendar/weather route, with a local StubServer answering
 * its calls, and checks the title, condition and forecast once they load. setUp clears the
 * ApiServices and ApiClient singletons and, by reflection, CalendarDatabase's INSTANCE, so they
 * are rebuilt against this server and application. tearDown clears the stored city and district,
 * destroys ARouter and stops the server.
 */
package com.brarelor.module_calendar.ui.weather

import android.content.Intent
import android.os.Looper
import app.api.ApiClient
import app.api.ApiServices
import app.datastore.LocationStore
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.module_basis.BasisTestApplication
import com.brarelor.module_calendar.databinding.ActivityWeatherBinding
import config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The located city's weather screen, opened by its route /calendar/weather. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class WeatherActivityTest {
    private lateinit var server: StubServer
    /**
     * A getter, so each use re-reads Robolectric's application for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        // Nulling the singletons makes the next getInstance build fresh clients after the server
        // has started.
        ApiServices.setInstance(null)
        ApiClient.setInstance(null)
        // Sets the static INSTANCE field to null; this throws NoSuchFieldException if the field is
        // renamed.
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        AppConfig.application = app
        Router.init(app)
    }

    @After
    fun tearDown() {
        // Both fields are reset so the next test does not inherit the district used below.
        runBlocking { LocationStore.getLocationDataStore(app).updateData { it.toBuilder().setCity("").setDistrict("").build() } }
        ARouter.getInstance().destroy()
        server.stop()
        ApiServices.setInstance(null)
        ApiClient.setInstance(null)
    }

    /**
     * Polls the condition, idling the main looper and sleeping 20 ms per round, and fails after
     * ten seconds.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheLocatedDistrictsWeatherWhenNoCityIsKnown() {
        // no city in the located address: the district names the place
        runBlocking { LocationStore.getLocationDataStore(app).updateData { it.toBuilder().setCity("").setDistrict("上海市").build() } }
        // Uses ARouter's builder rather than Router.navigate; either way the started intent is
        // taken from the shadow application.
        Router.getInstance().build("/calendar/weather").navigation()
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(WeatherActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(WeatherActivity::class.java, intent).setup().get()
        // Binds to the content view's first child, the layout the activity set, to read its fields
        // by name.
        val binding = ActivityWeatherBinding.bind(
            screen.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // With the city empty, the title shows the district's name.
        waitFor("the weather") { binding.titleText.text.toString() == "上海市" }
        assertEquals("小雨", binding.weatherText.text.toString())
        // The forecast line holds one point per forecast day, five in the server's answer.
        assertEquals(5, binding.weatherLineView.getData().size)
    }
}
