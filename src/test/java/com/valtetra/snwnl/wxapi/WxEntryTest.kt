/*
 * Drives the WeChat entry activities under Robolectric. Each test builds WXEntryActivity or
 * WXPayEntryActivity and hands onResp an SDK response object. It then compares the ActionResults
 * read from WxApiHelper's flow under the "WXEntryActivity" key, in order, with an expected list.
 * Login and pay results both arrive on that one key.
 */
package com.valtetra.snwnl.wxapi

import android.app.Activity
import app.share.ActionResult
import app.share.WxApiHelper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The WeChat callbacks: WeChat starts the entry activity and its SDK hands the response to the
 * activity's onResp. Here the test plays WeChat's part with its own calls; nothing else pays.
 */
@RunWith(RobolectricTestRunner::class)
class WxEntryTest {
    private val results = mutableListOf<ActionResult>()
    private lateinit var collector: Job

    @Before
    fun collect() {
        // The Unconfined dispatcher runs launch at once on the test thread up to its first
        // suspension, so collection has begun before any activity is built.
        collector = CoroutineScope(Dispatchers.Unconfined).launch {
            WxApiHelper.getFlow("WXEntryActivity").collect { results += it }
        }
    }

    @After
    fun stop() {
        // Without cancelling, the collector would outlive the test and keep appending to this
        // instance's list.
        collector.cancel()
    }

    private inline fun <reified T : Activity> start(): T =
        Robolectric.buildActivity(T::class.java).setup().get()

    @Test
    fun loginDeliversTheAuthCodeToTheLoginFlow() {
        val entry = start<WXEntryActivity>()
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-code-1" })
        assertEquals(listOf(ActionResult.LoginSuccess("auth-code-1"), ActionResult.Success("成功")), results)
        // Handling the login response also finishes the entry activity.
        assertTrue(entry.isFinishing)
    }

    @Test
    fun cancelledOrCodelessLoginIsReportedAsAnError() {
        start<WXEntryActivity>().onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        // An OK code with an empty auth code still fails the login. The two responses together
        // give both errors, then a single Success after them.
        start<WXEntryActivity>().onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "" })
        assertEquals(
            listOf(ActionResult.Error("用户取消"), ActionResult.Error("登录失败"), ActionResult.Success("成功")),
            results
        )
    }

    @Test
    fun payResultIsDeliveredOnlyWhenWeChatSendsOne() {
        // started without a response from WeChat: nothing is paid
        val pay = start<WXPayEntryActivity>()
        assertEquals(emptyList<ActionResult>(), results)

        pay.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; transaction = "t-1" })
        // A cancelled payment emits nothing, while a cancelled login reports an Error.
        assertEquals(emptyList<ActionResult>(), results)

        start<WXPayEntryActivity>().onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; transaction = "t-2" })
        assertEquals(listOf(ActionResult.PaySuccess("t-2")), results)
    }
}
