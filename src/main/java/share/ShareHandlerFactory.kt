/*
 * Maps a ShareMode to a ShareHandler, creating a new WeChatTextShareHandler for DefaultShareMode
 * on each call.
 */
package share

import app.share.ShareHandler
import app.share.ShareMode

open class ShareHandlerFactory {
    fun createShareHandler(media: ShareMode): ShareHandler {
        return when (media) {
            ShareMode.DefaultShareMode -> WeChatTextShareHandler()
        }
    }
}
