/*
 * Maps a ShareMode to its handler, and DefaultShareMode always yields a new WeChatWebpageShare.
 */
package app.share3

import app.share.ShareHandler
import app.share.ShareMode

/**
 * 分享处理器工厂
 */
class ShareHandlerFactory {
    fun createHandler(media: ShareMode): ShareHandler {
        return when (media) {
            ShareMode.DefaultShareMode ->WeChatWebpageShare()
        }
    }
}
