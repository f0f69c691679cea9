/*
 * Maps each ShareMode to its ShareHandler, and the default mode yields a new WxImageShare.
 */
package app.wxshare

import app.share.ShareHandler
import app.share.ShareMode

class MediaShareFactory {
    fun createAction(media: ShareMode): ShareHandler {
        return when (media) {
            ShareMode.DefaultShareMode -> WxImageShare()
        }
    }
}
