/*
 * Sealed share modes; DefaultShareMode is the only case, and it is handed to each handler factory.
 */
package app.share

sealed class ShareMode {
    /**
     * 默认的分享模式
     */
    object DefaultShareMode : ShareMode()
}
