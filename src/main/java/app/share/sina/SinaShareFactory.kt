/*
 * Shares a request as plain text to the Weibo app. The factory maps DefaultShareMode to
 * SinaTextShare. That handler first checks that the Weibo package is installed, then sends an
 * ACTION_SEND intent aimed at that package, and posts the outcome to the "WXEntryActivity" flow.
 */
package app.share.sina

import android.content.Intent
import android.content.pm.PackageManager
import app.base.BaseApplication
import app.share.ActionResult
import app.share.ShareHandler
import app.share.ShareMode
import app.share.ShareRequest
import app.share.WxApiHelper

class SinaShareFactory {
    fun createHandler(media: ShareMode): ShareHandler {
        return when (media) {
            ShareMode.DefaultShareMode -> SinaTextShare()
        }
    }
}

/** Hands title, description and link to the Weibo app as shared text (no Weibo SDK in the app). */
class SinaTextShare : ShareHandler {
    override fun handle(shareAction: ShareRequest) {
        val context = BaseApplication.context
        // getPackageInfo throws NameNotFoundException for a package that is not installed, so the
        // try turns the lookup into a flag.
        val installed = try {
            context.packageManager.getPackageInfo(WEIBO_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (!installed) {
            WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.Error("微博暂未安装"))
            return
        }
        // Null parts are dropped and the rest joined by single spaces; e.g. title "A", no summary
        // and link "B" give "A B".
        val text = listOfNotNull(shareAction.title, shareAction.summary, shareAction.link).joinToString(" ")
        val intent = Intent(Intent.ACTION_SEND)
            .setPackage(WEIBO_PACKAGE)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // ShareOut rather than Success is posted: the intent only hands the text over, and what
        // happens in Weibo afterwards is not known here.
        WxApiHelper.getFlow("WXEntryActivity").post(ActionResult.ShareOut("分享出去"))
    }

    companion object {
        private const val WEIBO_PACKAGE = "com.sina.weibo"
    }
}
