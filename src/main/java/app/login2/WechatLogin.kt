/*
 * Starts a WeChat OAuth login by sending a SendAuth request with userinfo scope and a state string
 * fixed when the instance is built.
 */
package app.login2

import app.share.WxApiHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth

class WechatLogin : LoginBase() {
    val state = "wnl_" + System.currentTimeMillis() + "_wechat"

    fun sendAuthRequest() {
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            // The qualified this is needed because a bare state inside apply resolves to Req.state
            // and would assign that field to itself.
            state = this@WechatLogin.state
        }
        WxApiHelper.instance.wxApi?.sendReq(req)
    }
}
