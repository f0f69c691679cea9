/*
 * Receives payment callbacks from the WeChat SDK and reports successful payments to the app.
 * onCreate reuses or creates the shared api in WxApiHelper and hands it the launch intent;
 * onNewIntent expects that api to exist already. onResp logs each response, maps its error code to
 * a string resource for a debug log, and posts a PaySuccess only for ERR_OK responses of type 5.
 * Results go to the flow keyed by TAG, the same key WXEntryActivity uses, so one subscriber sees
 * both activities' results.
 */
package com.valtetra.snwnl.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brarelor.part_timejob.R
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.share.ActionResult
import app.share.WxApiHelper
import app.util.Logger


class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxApiHelper.run {
            if (api == null) {
                api = WXAPIFactory.createWXAPI(this@WXPayEntryActivity, "YOUR_WECHAT_APP_ID", false)
            }
            api?.let {
                try {
                    it.handleIntent(intent, this@WXPayEntryActivity)
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Assumes onCreate has already created the shared api; the non-null assertion throws if it
        // has not.
        WxApiHelper.api!!.handleIntent(intent, this)
    }

    /**
     * Get-message requests reach an empty handler; after any request type the activity finishes.
     */
    override fun onReq(req: BaseReq) {
        when (req.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> handleGetMessage()
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> handleAppExtend(req as ShowMessageFromWX.Req)
            else -> {}
        }
        this.finish()
    }

    override fun onResp(baseResp: BaseResp) {
        val logger = Logger
        logger.logDebugTagged(
            "MicroMsg.WXEntryActivity",
            "errCode = " + baseResp.errCode + ", errStr = " + baseResp.errStr + ", transaction = " + baseResp.transaction + ", type = " + baseResp.type + ", openId = " + baseResp.openId
        )
        // Assigned exactly once in each branch of the when, which lets it be a val.
        val stringId: Int
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                stringId = R.string.errcode_success
                // Only a successful response of type 5 posts a result; other successful types are
                // just logged.
                if (baseResp.type == 5) {
                    logger.logDebugTagged("MicroMsg.WXEntryActivity", "")
                    // A null transaction becomes an empty string, so PaySuccess always gets a
                    // non-null value.
                    val transaction = baseResp.transaction ?: ""
                    WxApiHelper.getFlow(TAG).post(ActionResult.PaySuccess(transaction))
                }
            }

            // Cancel, deny, unsupported and unknown codes are only logged; no ActionResult is
            // posted, so subscribers get no event for them.
            BaseResp.ErrCode.ERR_USER_CANCEL -> stringId = R.string.errcode_cancel
            BaseResp.ErrCode.ERR_AUTH_DENIED -> stringId = R.string.errcode_deny
            BaseResp.ErrCode.ERR_UNSUPPORT -> stringId = R.string.errcode_unsupported
            else -> stringId = R.string.errcode_unknown
        }
        logger.logDebug(getString(stringId) + ", type=" + baseResp.type)
        finish()
    }

    fun handleGetMessage() {}

    fun handleAppExtend(req: ShowMessageFromWX.Req) {
        val wxMsg = req.message
        val obj = wxMsg.mediaObject as WXAppExtendObject
        val msg = StringBuffer().also {
            it.append("description: ").append(wxMsg.description).append("\n")
            it.append("extInfo: ").append(obj.extInfo).append("\n")
            it.append("filePath: ").append(obj.filePath)
        }
        finish()
    }

    companion object {
        /**
         * Matches the tag WXEntryActivity uses, so pay results share its result flow.
         */
        private const val TAG = "WXEntryActivity"
    }
}
