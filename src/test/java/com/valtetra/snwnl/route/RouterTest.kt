package com.valtetra.snwnl.route

import android.app.Activity
import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router

/** The screen the test route table names. */
class RouteTargetActivity : Activity()

@RunWith(RobolectricTestRunner::class)
class RouterTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // As MyApplication.onCreate does.
        Router.init(app)
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
    }

    @Test
    fun buildOpensTheRegisteredScreenWithItsExtras() {
        Router.getInstance().build("/routertest/target").withString("url", "http://x.example/a").navigation()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(RouteTargetActivity::class.java.name, started.component?.className)
        assertEquals("http://x.example/a", started.getStringExtra("url"))
    }

    @Test
    fun staticNavigateOpensThePath() {
        Router.navigate("/routertest/target")

        assertEquals(RouteTargetActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun unknownPathOpensNothing() {
        Router.instance.build("/routertest/none").navigation()

        assertNull(shadowOf(app).nextStartedActivity)
    }
}
