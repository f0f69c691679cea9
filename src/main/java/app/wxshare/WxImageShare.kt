/*
 * Sends an image to WeChat through WxApiHelper.wxApi and reports each outcome as an ActionResult
 * on the WXEntryActivity event flow. handle first checks that the API exists and that WeChat is
 * installed. It then fills a request from the ShareRequest image, thumbnail and flags before
 * sending it.
 */
package app.wxshare

import app.share.ActionResult
import app.share.ImageUtils
import app.share.ShareHandler
import app.share.ShareRequest
import app.share.WxApiHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

class WxImageShare : ShareHandler {
    /**
     * These three objects persist across handle calls. Each is created the first time it is needed
     * and reused afterward, while the message, scene and transaction are overwritten on every
     * call.
     */
    var imageObject: WXImageObject? = null
    var mediaMessage: WXMediaMessage? = null
    var request: SendMessageToWX.Req? = null


    override fun handle(shareAction: ShareRequest) {
        if (WxApiHelper.wxApi == null) {
            WxApiHelper.eventFlow("WXEntryActivity").emit(ActionResult.Error("微信分享组件暂未初始化"))
            return
        }
        if (!WxApiHelper.wxApi?.isWXAppInstalled!!) {
            WxApiHelper.eventFlow("WXEntryActivity").emit(ActionResult.Error("微信暂未安装"))
            return
        }
        val image = shareAction.image

        if (image != null) {
            // 初始化 WXImageObject 和 WXMediaMessage 对象
            if (imageObject == null) {
                imageObject = WXImageObject(image)
            }
            if (mediaMessage == null) {
                mediaMessage = WXMediaMessage()
            }
            mediaMessage?.mediaObject = imageObject
            if (shareAction.thumbnail != null) {
                mediaMessage?.thumbData = ImageUtils.compress(shareAction.thumbnail, true)
            }
            // 构造一个Req
            if (request == null) {
                request = SendMessageToWX.Req()
            }
            // Each send gets a fresh id, which is "img" followed by the current millisecond count.
            request?.transaction = "img" + System.currentTimeMillis()
            request?.message = mediaMessage
            // The flags value is used directly as the WeChat scene, and it also decides whether
            // the timeline check below applies.
            request?.scene = shareAction.flags

            //判断是否支持分享图片到朋友圈
            if (shareAction.flags == SendMessageToWX.Req.WXSceneTimeline &&
                WxApiHelper.wxApi!!.wxAppSupportAPI < 553779201
            ) {
                // Returns with no event emitted when a timeline share is requested and the
                // installed WeChat reports an API level below the required constant.
                return
            }
            val sendSuccess = WxApiHelper.wxApi?.sendReq(request)

            if (sendSuccess == null) {

                WxApiHelper.eventFlow("WXEntryActivity").emit(ActionResult.Error("未完成初始化"))
            }
            if (sendSuccess!!) {
                WxApiHelper.eventFlow("WXEntryActivity").emit(ActionResult.ShareOut("分享出去"))
            } else {
                WxApiHelper.eventFlow("WXEntryActivity").emit(ActionResult.Error("分享失败"))
            }
        } else {
            WxApiHelper.eventFlow("WXEntryActivity").emit(ActionResult.Error("缺少分享图片"))
        }

    }
}
