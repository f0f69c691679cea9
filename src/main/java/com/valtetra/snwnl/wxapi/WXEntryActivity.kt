/*
 * Receives callbacks from the WeChat SDK and turns them into ActionResult events for the rest of
 * the app. onCreate reuses or lazily creates the shared api held in WxApiHelper and hands it the
 * launch intent, and onNewIntent does the same for later intents. The SDK then calls onReq or
 * onResp, which map request types and error codes to results posted on the flow returned by
 * WxApiHelper.getFlow for "WXEntryActivity". Both callbacks finish the activity whatever the
 * outcome, so it acts only as a pass-through screen.
 */
package com.valtetra.snwnl.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.share.ActionResult
import app.share.WxApiHelper

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Serves both as the log tag and as the key of the result flow; the handler methods below pass
     * the same string as a literal, so it must stay in step with them.
     */
    @JvmField
    val tag = "WXEntryActivity"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The api is created only when none exists yet, and any exception from handleIntent is
        // swallowed.
        WxApiHelper.run {
            if (api == null) {
                api = WXAPIFactory.createWXAPI(this@WXEntryActivity, "YOUR_WECHAT_APP_ID", false)
            }
            api?.let {
                try {
                    it.handleIntent(intent, this@WXEntryActivity)
                } catch (e: java.lang.Exception) {
                }
            }
        }

    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return this newer one; if no api
        // exists yet, nothing is dispatched.
        setIntent(intent)
        WxApiHelper.api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        Log.d(tag, "GETMESSAGE onReq: type  -> ${req?.type};transaction -> ${req?.transaction} ")
        req?.let {
            when (it.type) {
                // Only show-message requests are acted on; every other request type is ignored,
                // but the activity still finishes.
                ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                    val wxReq = it as ShowMessageFromWX.Req
                    this@WXEntryActivity.handleShowMessage(wxReq)
                }

                else -> {}
            }
        }
        this.finish()
    }

    override fun onResp(baseResp: BaseResp?) {
        Log.d(
            tag,
            "GETMESSAGE onResp: type  -> ${baseResp?.type};transaction -> ${baseResp?.transaction};errorStr -> ${baseResp?.errStr};error -> ${baseResp?.errCode}"
        )
        // Results are chosen by response type, then by error code; any code not listed posts
        // nothing.
        baseResp?.let { resp ->
            when (resp.type) {
                //登录授权回包
                ConstantsAPI.COMMAND_SENDAUTH -> {
                    when (resp.errCode) {
                        BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                            WxApiHelper.getFlow(tag).post(ActionResult.Error("认证被否决"))
                        }

                        BaseResp.ErrCode.ERR_OK -> {
                            // handleAuthResponse first posts LoginSuccess or Error, and then a
                            // generic Success is posted, so subscribers get two results in that
                            // order for one login.
                            this@WXEntryActivity.handleAuthResponse(resp as SendAuth.Resp)
                            WxApiHelper.getFlow(tag).post(ActionResult.Success("成功"))
                        }

                        BaseResp.ErrCode.ERR_SENT_FAILED -> {
                            WxApiHelper.getFlow(tag).post(ActionResult.Error("发送失败"))
                        }

                        BaseResp.ErrCode.ERR_UNSUPPORT -> {
                            WxApiHelper.getFlow(tag).post(ActionResult.Error("未知异常"))
                        }

                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                            WxApiHelper.getFlow(tag).post(ActionResult.Error("用户取消"))
                        }

                        else -> {}
                    }
                }

                // These response types share the auth error-code mapping but skip auth-code
                // extraction, posting only a generic Success on ERR_OK.
                18,
                19,
                25,
                26 -> {
                    when (resp.errCode) {
                        BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                            WxApiHelper.getFlow(tag).post(ActionResult.Error("认证被否决"))
                        }

                        BaseResp.ErrCode.ERR_OK -> {
                            WxApiHelper.getFlow(tag).post(ActionResult.Success("成功"))
                        }

                        BaseResp.ErrCode.ERR_SENT_FAILED -> {
                            WxApiHelper.getFlow(tag).post(ActionResult.Error("发送失败"))
                        }

                        BaseResp.ErrCode.ERR_UNSUPPORT -> {
                            WxApiHelper.getFlow(tag).post(ActionResult.Error("未知异常"))
                        }

                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                            WxApiHelper.getFlow(tag).post(ActionResult.Error("用户取消"))
                        }

                        else -> {}
                    }
                }

                // Pay responses are passed to handleOtherResponse, which is empty, so no result is
                // posted for them here.
                ConstantsAPI.COMMAND_PAY_BY_WX -> {
                    this@WXEntryActivity.handleOtherResponse(resp)
                }

                else -> {}
            }
        }
        this.finish()
    }

    /**
     * Text, web page and image messages all post the same success result; any other media type
     * posts nothing.
     */
    fun handleShowMessage(req: ShowMessageFromWX.Req?) {
        if (req == null) return
        val wxMsg = req.message
        when (wxMsg.mediaObject) {
            is WXTextObject -> {
                WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.Success("分享成功"))
                val textObj = wxMsg.mediaObject as WXTextObject
            }

            is WXWebpageObject -> {
                WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.Success("分享成功"))
            }

            is WXImageObject -> {
                WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.Success("分享成功"))
            }
        }
    }

    fun handleAuthResponse(resp: SendAuth.Resp?) {
        if (resp == null) return
        val code = resp.code
        // A null or empty auth code is reported as a login failure; otherwise the code itself is
        // carried in LoginSuccess.
        if (code.isNullOrEmpty()) {
            WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.Error("登录失败"))
        } else {
            WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.LoginSuccess(code))
        }
    }

    fun handleOtherResponse(resp: BaseResp?) {}
}
