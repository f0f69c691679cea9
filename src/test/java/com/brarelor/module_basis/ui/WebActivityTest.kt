/*
 * Opens the web screen through the /base/h5 route with string extras and an isOpenShare flag,
 * checking that the router resolves to WebActivity, then exercises page loading, the file chooser
 * and the share button. The WebView shadow records the loaded URL and the chrome client, and
 * sharing goes through whatever IWXAPI WxApiHelper holds, which one test replaces with a dynamic
 * proxy. setUp resets WxApiHelper's api and clears its flowCache before every test, because that
 * state is shared across the JVM and an earlier test's proxy or flows would otherwise remain.
 */
package com.brarelor.module_basis.ui

import android.app.Application
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import app.share.WxApiHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.module_basis.BasisTestApplication
import com.brarelor.module_basis.ui.web.WebActivity
import com.brarelor.module_basis.waitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.lang.reflect.Proxy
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

/** J30: the in-app web page opened through its route, and its share to WeChat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class WebActivityTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Router.init(app)
        WxApiHelper.setWxApi(null)
        // pages of earlier tests (their activities are never destroyed) listen on the old flows
        WxApiHelper.flowCache.clear()
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
    }

    /** Opens /base/h5 as the app does and starts the screen from the intent the router sent. */
    private fun open(vararg extras: Pair<String, String>, share: Boolean = false): WebActivity {
        val postcard = Router.getInstance().build("/base/h5")
        // Each pair becomes a string extra on the intent, such as url, title and content.
        extras.forEach { (k, v) -> postcard.withString(k, v) }
        postcard.withBoolean("isOpenShare", share).navigation()
        val intent: Intent = shadowOf(app).nextStartedActivity
        // Fails early if the route resolves to some other screen.
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    @Test
    fun routeShowsTheGivenTitleAndLoadsTheUrl() {
        val activity = open("url" to "http://www.app-site.example/userAgree.html", "title" to "用户协议")
        // The test polls until the WebView shadow has recorded a load before reading the title and
        // URL.
        waitOnMain { shadowOf(activity.binding.webview).lastLoadedUrl != null }

        assertEquals("用户协议", activity.binding.titleView.text.toString())
        assertEquals("http://www.app-site.example/userAgree.html", shadowOf(activity.binding.webview).lastLoadedUrl)
        // share defaults to false here, so the share icon stays hidden.
        assertEquals(View.GONE, activity.binding.ivWebShare.visibility)
    }

    @Test
    fun aPageAskingForAFileOpensTheChooser() {
        val activity = open("url" to "http://www.app-site.example/upload.html")
        // Polled because onShowFileChooser is called on whichever chrome client the screen set on
        // its WebView.
        waitOnMain { shadowOf(activity.binding.webview).webChromeClient != null }
        // Params that accept any file type; createIntent returns a GET_CONTENT intent.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }

        // A true result means the screen takes on the file request itself.
        assertTrue(shadowOf(activity.binding.webview).webChromeClient!!
            .onShowFileChooser(activity.binding.webview, { }, params))

        // The chooser is started for a result, so it is read from the activity's result-starts
        // rather than its plain starts.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun shareWithoutWeChatInstalledTellsTheUser() {
        val activity = open(
            "url" to "http://www.app-site.example/a.html", "title" to "黄历", "content" to "今日宜忌",
            share = true
        )
        assertEquals(View.VISIBLE, activity.binding.ivWebShare.visibility)

        // With no api set after setUp, the share click ends in the not-installed toast.
        activity.binding.ivWebShare.performClick()
        waitOnMain { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("微信暂未安装", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsThePageToWeChatAsAWebpage() {
        // WeChat installed: an IWXAPI that takes every request, as the SDK does when WeChat is there
        val sent = mutableListOf<Any>()
        // The proxy answers by method name: WeChat reported installed, registration accepted, and
        // each sendReq accepted with its request kept in sent; any other method returns null.
        WxApiHelper.setWxApi(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            when (method.name) {
                "isWXAppInstalled" -> true
                "getWXAppSupportAPI" -> 0x28000000
                "sendReq" -> { sent += args[0]; true }
                "registerApp" -> true
                else -> null
            }
        } as IWXAPI)
        val activity = open(
            "url" to "http://www.app-site.example/a.html", "title" to "黄历", "content" to "今日宜忌",
            share = true
        )

        activity.binding.ivWebShare.performClick()
        waitOnMain { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("分享出去", ShadowToast.getTextOfLatestToast())
        // Exactly one request must be sent, carrying the page as a WXWebpageObject with the url,
        // title and content given to the route.
        val req = sent.single() as SendMessageToWX.Req
        val page = req.message.mediaObject as WXWebpageObject
        assertEquals("http://www.app-site.example/a.html", page.webpageUrl)
        assertEquals("黄历", req.message.title)
        assertEquals("今日宜忌", req.message.description)
        // The route passes no image, so the thumbnail bytes checked here come from the screen
        // itself.
        assertTrue(req.message.thumbData.isNotEmpty())
    }
}
