/*
 * Contract for a platform handler; ShareRequest.share passes the whole request to handle.
 */
package app.share

interface ShareHandler {
    /**
     * 执行分享操作
     */
    fun handle(shareAction: ShareRequest)
}
