/*
 * Sends a WeChat pay request through the shared API helper and does nothing when getWxApi returns
 * null.
 */
package app.wechat.pay

import app.share.WxApiHelper
import com.tencent.mm.opensdk.modelpay.PayReq

class WeChatPaySender {
    fun sendPayRequest(request: PayReq){
        WxApiHelper.getWxApi()?.sendReq(request)
    }
}
