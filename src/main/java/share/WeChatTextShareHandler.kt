/*
 * Shares a request's title as a WeChat text message through WxApiHelper.wxApi. It first checks
 * that the API exists and the app is installed, then requires a title. Next it fills the text
 * object, media message and request, and sends. Every outcome it reports is posted as an
 * ActionResult on the "WXEntryActivity" flow.
 */
package share

import app.share.ActionResult
import app.share.ShareHandler
import app.share.ShareRequest
import app.share.WxApiHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject

class WeChatTextShareHandler : ShareHandler {
    /**
     * These three objects are created once per handler and reused on later handle calls, with
     * their contents overwritten each time.
     */
    var request: SendMessageToWX.Req? = null
    var textObject: WXTextObject? = null
    var mediaMessage: WXMediaMessage? = null

    override fun handle(shareAction: ShareRequest) {
        // Each return inside apply leaves handle itself, so nothing is built when the API is
        // missing or WeChat is not installed.
        WxApiHelper.apply {
            if (this.wxApi == null) {
                getFlow("WXEntryActivity").post(ActionResult.Error("微信分享组件暂未初始化"))
                return
            }
            if (this.wxApi?.isWXAppInstalled!!.not()) {
                getFlow("WXEntryActivity").post(
                    ActionResult.Error("微信暂未安装")
                )
                return
            }

        }
        if (textObject == null)
            textObject = WXTextObject()
        // A null or empty title stops the share after the text object is created but before any
        // message is built.
        if (shareAction.title.isNullOrEmpty()) {
            WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.Error("缺少分享标题"))
            return
        }
        textObject?.text = shareAction.title
        if (mediaMessage == null)
            mediaMessage = WXMediaMessage()
        mediaMessage?.mediaObject = textObject
        mediaMessage?.description = shareAction.summary

        if (request == null) {
            request = SendMessageToWX.Req()
        }
        // The prefix plus current milliseconds gives a transaction id such as "text1700000000000".
        request?.transaction = "text" + System.currentTimeMillis()
        request?.message = mediaMessage
        // The request's flags are used directly as the WeChat scene.
        request?.scene = shareAction.flags
        //支持版本判断
        if (shareAction.flags == SendMessageToWX.Req.WXSceneTimeline) {
            val wxSdkVersion: Int = WxApiHelper.wxApi!!.wxAppSupportAPI
            // Below this supported-API value, a timeline share returns without sending and posts
            // no result.
            if (wxSdkVersion < 553779201) {
                return
            }
        }
        // A true result posts ShareOut, and a false result posts an Error.
        val sent: Boolean? = WxApiHelper.wxApi?.sendReq(request)
        if (sent == null)
            WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.Error("未完成初始化"))
        if (sent!!)
            WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.ShareOut("分享出去"))
        else
            WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.Error("分享失败"))
    }
}
