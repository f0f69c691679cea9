/*
 * Maps a share mode to its handler, and the default mode gets the WeChat mini-program handler.
 */
package app.share.media

import app.share.ShareHandler
import app.share.ShareMode

class ShareMediaFactory {
    fun createHandler(media: ShareMode):ShareHandler{
        return when(media){
            ShareMode.DefaultShareMode -> WeChatMiniShareHandler()
        }
    }
}
