/*
 * Turns a share mode into a handler that copies a link. The factory's when names only
 * DefaultShareMode and maps it to CopyLinkShare. That handler posts one result to the flow
 * WxApiHelper keeps under "WXEntryActivity": an error when the request has no link, or a success
 * once the clipboard holds it.
 */
package app.share.copylink

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.base.BaseApplication
import app.share.ActionResult
import app.share.ShareHandler
import app.share.ShareMode
import app.share.ShareRequest
import app.share.WxApiHelper

class CopyLinkShareFactory {
    /**
     * The when has no else branch, so it compiles only while DefaultShareMode is the sole
     * ShareMode case; a new mode needs a branch here.
     */
    fun createHandler(media: ShareMode): ShareHandler {
        return when (media) {
            ShareMode.DefaultShareMode -> CopyLinkShare()
        }
    }
}

/** Puts the request's link on the clipboard; the outcome goes to the "WXEntryActivity" flow like the other shares. */
class CopyLinkShare : ShareHandler {
    override fun handle(shareAction: ShareRequest) {
        val link = shareAction.link
        // Null and empty links both end here, with an error and no clipboard change.
        if (link.isNullOrEmpty()) {
            WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.Error("缺少分享链接"))
            return
        }
        val clipboard = BaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the request's title, or "link" when the title is null.
        clipboard.setPrimaryClip(ClipData.newPlainText(shareAction.title ?: "link", link))
        WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.Success("链接已复制"))
    }
}
