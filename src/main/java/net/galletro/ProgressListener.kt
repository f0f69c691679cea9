package net.galletro

/**
 * 进度监听
 */
interface ProgressListener {

    /**
     * 进度
     * @param progress Long 当前字节
     * @param total Long 总字节
     * @param done Boolean 是否已完成
     */
    fun onProgress(progress: Long, total: Long, done: Boolean)

}
