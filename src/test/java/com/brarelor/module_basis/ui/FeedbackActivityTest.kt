/*
 * Drives the feedback screen through its route against a stub server started for each test: the
 * screen is built from the intent the router records, text is set straight into its two inputs,
 * and the submit button is clicked. Replies arrive on other threads, so each test polls the main
 * looper until the screen finishes or a toast appears, then checks the toast text and what the
 * stub server stored. setUp and tearDown both clear the API client, so a client made for one
 * server address is not reused by the next test.
 */
package com.brarelor.module_basis.ui

import android.app.Application
import android.content.Intent
import app.api.ApiClient
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.module_basis.BasisTestApplication
import com.brarelor.module_basis.R
import com.brarelor.module_basis.ui.feedback.FeedbackActivity
import com.brarelor.module_basis.waitOnMain
import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import router.Router
import stubs.server.StubServer

/** J29: feedback posted to the server; empty or rejected feedback takes the error paths. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class FeedbackActivityTest {
    private lateinit var app: Application
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        server = StubServer.startForApp()
        // Cleared after the stub server starts, so the screen does not pick up a client left over
        // from an earlier test.
        ApiClient.setInstance(null)
        Router.init(app)
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
        ApiClient.setInstance(null)
        server.stop()
    }

    /** Opened from the settings screen's 意见反馈 row, through the route. */
    private fun openFeedback(): FeedbackActivity {
        Router.getInstance().build("/base/feedback").navigation()
        // The route's start is only recorded under Robolectric; the recorded intent is taken and
        // the activity built from it by hand, so the route's extras reach the screen.
        val intent: Intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
    }

    private fun FeedbackActivity.type(content: String, contact: String = "") {
        findViewById<EditText>(R.id.content_input)!!.setText(content)
        findViewById<EditText>(R.id.contact_input)!!.setText(contact)
    }

    private fun FeedbackActivity.submit() = findViewById<TextView>(R.id.submit_button)!!.performClick()

    @Test
    fun feedbackIsPostedAndTheScreenCloses() {
        val activity = openFeedback()
        activity.type("黄历页面希望增加字体大小设置", "13800000000")
        // The content typed above has 14 characters, and the counter shows that number against the
        // field's limit.
        assertEquals("14/80", activity.findViewById<TextView>(R.id.count_text)!!.text.toString())

        activity.submit()
        waitOnMain { activity.isFinishing }

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val stored = server.feedback().single()
        assertEquals("黄历页面希望增加字体大小设置", stored.get("content").asString)
        assertEquals("13800000000", stored.get("phone").asString)
    }

    @Test
    fun feedbackSentAgainAfterANetworkFailureIsPosted() {
        val activity = openFeedback()
        activity.type("黄历页面希望增加字体大小设置")
        // no server answers on port 1: the first submit fails to connect
        System.setProperty(StubServer.APP_PROPERTY, "http://127.0.0.1:1")
        // The client is made while the property names port 1, and the property is restored at
        // once, so the first submit uses the address nobody answers on while any client built
        // later reaches the stub server.
        ApiClient.getInstance()
        System.setProperty(StubServer.APP_PROPERTY, server.url())
        activity.submit()
        waitOnMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("提交失败，请检查网络", ShadowToast.getTextOfLatestToast())

        // Dropping the failing client makes the retry build a new one against the restored
        // address.
        ApiClient.setInstance(null)
        activity.submit()
        waitOnMain { activity.isFinishing }

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertEquals("黄历页面希望增加字体大小设置", server.feedback().single().get("content").asString)
    }

    @Test
    fun emptyContentIsRefusedBeforeAnyRequest() {
        val activity = openFeedback()
        activity.type("")
        assertFalse(activity.findViewById<TextView>(R.id.submit_button)!!.isEnabled)

        // performClick runs the listener even on a disabled view, so the screen's own empty check
        // has to refuse the request and show the toast.
        activity.submit()

        assertEquals("内容不得为空", ShadowToast.getTextOfLatestToast())
        assertTrue(server.feedback().isEmpty())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun feedbackTheServerRejectsKeepsTheScreenOpen() {
        val activity = openFeedback()
        // Blank but not empty, so it gets past the empty check and is sent; the stub server's
        // refusal shows the same toast as a network failure.
        activity.type("   ")

        activity.submit()
        waitOnMain { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("提交失败，请检查网络", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
