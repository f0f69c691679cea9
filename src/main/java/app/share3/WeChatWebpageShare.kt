/*
 * Shares a web link to WeChat. It checks that the SDK client exists and WeChat is installed, then
 * fills a webpage object, a media message and a send request before calling sendReq. Outcomes are
 * posted to the flow that WxApiHelper returns for "WXEntryActivity". The three objects are kept in
 * fields and reused on later calls instead of being rebuilt.
 */
package app.share3

import app.share.ActionResult
import app.share.ImageUtils
import app.share.ShareHandler
import app.share.ShareRequest
import app.share.WxApiHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

/**
 * 处理微信的分享网页
 */
class WeChatWebpageShare : ShareHandler {

    private var webpageObject: WXWebpageObject? = null
    private var mediaMessage: WXMediaMessage? = null
    private var sendRequest: SendMessageToWX.Req? = null

    override fun handle(shareAction: ShareRequest) {
        val wxApiHelper = WxApiHelper
        //微信IWXAPI是第三方app和微信通信的openapi接口
        if(wxApiHelper.wxApi == null){
            wxApiHelper.getFlow("WXEntryActivity").postValue(ActionResult.Error("微信分享组件暂未初始化"))
            return
        }
        if(!wxApiHelper.wxApi!!.isWXAppInstalled){
            wxApiHelper.getFlow("WXEntryActivity").postValue(ActionResult.Error("微信暂未安装"))
            return
        }
        // Only the link is required; title, summary and thumbnail may be absent.
        if(shareAction.link == null){
            wxApiHelper.getFlow("WXEntryActivity").postValue(
                ActionResult.Error("缺少分享链接")
            )
            return
        }
        if(webpageObject == null){
            webpageObject = WXWebpageObject()
        }
        // 设置 url
        webpageObject?.webpageUrl = shareAction.link

        if(mediaMessage == null){
            mediaMessage = WXMediaMessage()
        }
        // 设置微信分享内容，比如分享链接，则设置为网页，
        mediaMessage?.mediaObject = webpageObject
        // 标题和描述
        mediaMessage?.title = shareAction.title
        mediaMessage?.description = shareAction.summary
        // 缩略图
        if(shareAction.thumbnail != null){
            mediaMessage?.thumbData = ImageUtils.bitmapToBytes(shareAction.thumbnail, true)
        }
        if(sendRequest == null){
            sendRequest = SendMessageToWX.Req()
        }
        // transaction 用于唯一标识一个请求(可自定义)
        sendRequest?.transaction = "webpage" + System.currentTimeMillis()
        // 要分享的内容
        sendRequest?.message = mediaMessage
        // 分享到好友会话/朋友圈/收藏
        sendRequest?.scene = shareAction.flags
        // For the timeline scene, a WeChat whose supported API level is below this constant
        // returns here without sending and without posting any result.
        if(shareAction.flags == SendMessageToWX.Req.WXSceneTimeline){
            //如果是分享朋友圈，一个wxApi.getWXAppSupportAPI()小于553779201时不支持，直接不处理
            if(wxApiHelper.wxApi!!.wxAppSupportAPI < 0x21020001){
                return
            }
        }
        // The Boolean from sendReq decides between the ShareOut and Error results posted below.
        val result = wxApiHelper.wxApi?.sendReq(sendRequest)
        if(result == null){
            wxApiHelper.getFlow("WXEntryActivity").postValue(ActionResult.Error("未完成初始化"))
        }
        if(result!!){
            wxApiHelper.getFlow("WXEntryActivity").postValue(ActionResult.ShareOut("分享出去"))
        }else{
            wxApiHelper.getFlow("WXEntryActivity").postValue(ActionResult.Error("分享失败"))
        }
    }
}
