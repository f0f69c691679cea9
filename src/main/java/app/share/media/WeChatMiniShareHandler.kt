/*
 * Builds and sends a WeChat mini-program share from a share request and posts each outcome as an
 * ActionResult on the flow keyed "WXEntryActivity". It checks the API, then the app install, then
 * the mini-program path, and stops with an error at the first one that fails. The mini-program
 * object, media message and send request are created once and reused across calls.
 */
package app.share.media

import app.share.ActionResult
import app.share.ImageUtils
import app.share.ShareHandler
import app.share.ShareRequest
import app.share.WxApiHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject

class WeChatMiniShareHandler : ShareHandler {
    private var mediaMessage: WXMediaMessage? = null
    private var miniProgramObject: WXMiniProgramObject? = null
    private var sendRequest: SendMessageToWX.Req? = null

    override fun handle(shareAction: ShareRequest) {
        val activityKey = "WXEntryActivity"
        if (null == WxApiHelper.wxApi) {
            WxApiHelper.getFlow(activityKey).post(ActionResult.Error("微信分享组件暂未初始化"))
            return
        }
        if (!WxApiHelper.wxApi?.isWXAppInstalled!!) {
            WxApiHelper.getFlow(activityKey).post(ActionResult.Error("微信暂未安装"))
            return
        }
        if (null == shareAction.tag) {
            WxApiHelper.getFlow(activityKey).post(ActionResult.Error("缺少小程序地址"))
            return
        }

        if (null == miniProgramObject){
            miniProgramObject = WXMiniProgramObject()
        }
        miniProgramObject?.webpageUrl = shareAction.link
        miniProgramObject?.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        miniProgramObject?.userName = shareAction.note
        miniProgramObject?.path = shareAction.tag


        if (null == mediaMessage){
            mediaMessage = WXMediaMessage()
        }
        mediaMessage?.mediaObject = miniProgramObject
        mediaMessage?.title = shareAction.title
        mediaMessage?.description = shareAction.summary

        // With no thumbnail, thumbData is left as it was, so a reused message still carries the
        // thumbnail from an earlier call.
        shareAction.thumbnail?.let {
            mediaMessage?.thumbData = ImageUtils.compressThumb(it,true)
        }

        if (null == sendRequest){
            sendRequest = SendMessageToWX.Req()
        }
        // The current time in milliseconds follows "mini", so sends made in different milliseconds
        // get different transaction ids.
        sendRequest?.transaction = "mini${System.currentTimeMillis()}"
        sendRequest?.message = mediaMessage
        sendRequest?.scene = shareAction.flags

        //分享去向微信
        val isTimeLine = shareAction.flags == SendMessageToWX.Req.WXSceneTimeline
        // A timeline share needs the installed app's API level to reach this threshold. Below it
        // the method returns without posting any result.
        val supportTimeLine = isTimeLine && WxApiHelper.wxApi!!.wxAppSupportAPI >= 0x21020001
        if (isTimeLine && !supportTimeLine) return

        val rs = WxApiHelper.wxApi?.sendReq(sendRequest)
        if (null == rs) {
            WxApiHelper.getFlow(activityKey).post(ActionResult.Error("未完成初始化"))
        }
        // True means the request was handed to WeChat and is reported as shared out, while false
        // posts a failure.
        if (rs!!){
            WxApiHelper.getFlow(activityKey).post(ActionResult.ShareOut("分享出去"))
        } else{
            WxApiHelper.getFlow(activityKey).post(ActionResult.Error("分享失败"))
        }
    }
}
