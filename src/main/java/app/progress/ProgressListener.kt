/*
 * Callback for byte progress, where done marks the end of the stream.
 */
package app.progress

/**
 * 文件进度监听
 */
interface ProgressListener {
    fun onProgress(progress: Long, total: Long, done: Boolean)
}
