/*
 * Checks when MainViewModel.handleIntent starts an activity. A source extra of 1000 with a JSON
 * payload of type app_insert opens the payload's url as a Router path, while type app or another
 * source opens nothing. Each test sets up the Router on the Robolectric application first and
 * destroys ARouter afterwards, so route tables do not carry over between tests. Started activities
 * are read back from the application's shadow.
 */
package com.brarelor.lib_base

import android.app.Application
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.module_basis.ui.setting.SettingActivity
import org.json.JSONObject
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

/** MainViewModel.handleIntent: a notification's ad payload opens its route through the Router. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Router.init(app)
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
    }

    /**
     * Builds the intent as a notification carries it: an int source under intent_from, and the
     * payload serialised as a JSON string under intent_extra.
     */
    private fun adIntent(from: Int, type: String, url: String) = Intent()
        .putExtra("intent_from", from)
        .putExtra("intent_extra", JSONObject().put("type", type).put("url", url).toString())

    @Test
    fun appInsertPayloadOpensItsRoute() {
        MainViewModel().handleIntent(adIntent(1000, "app_insert", "/base/setting"))

        assertEquals(SettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun appPayloadAndOtherSourcesOpenNothing() {
        val viewModel = MainViewModel()
        viewModel.handleIntent(adIntent(1000, "app", "/base/setting"))
        viewModel.handleIntent(adIntent(7, "app_insert", "/base/setting"))

        // Neither call starts anything, type app at source 1000 or app_insert at source 7, so the
        // queue of started activities is empty.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
