/*
 * Wraps a ResponseBody so that its content reads as usual. Meanwhile a ForwardingSource counts the
 * bytes and calls the listener after every read, on whichever thread is reading. Length and type
 * come straight from the wrapped body.
 */
package app.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source

/**
 * ResponseBody包装类，回调读取进度
 * @property responseBody ResponseBody
 * @property progressListener ProgressListener
 */
class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val progressListener: ProgressListener
) : ResponseBody() {
    // BufferedSource 是 okio 库中的输入流，这里就当作是 IO 的输入流来使用。
    private var bufferedSource: BufferedSource? = null
    override fun source(): BufferedSource {
        // Built only once, so repeated source() calls share one stream and one running total.
        if (bufferedSource == null) {
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    /**
     * 对 Source 进行代理以实现监听
     */
    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            // 当前读取字节数
            var totalBytesRead = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // Example: reads of 8192, then 1808, then -1 give the calls (8192, n, false),
                // (10000, n, false) and (10000, n, true), because the end of the stream adds
                // nothing.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                // 将当前读取字节数、总字节数和读取状态回调给使用者
                progressListener.onProgress(
                    totalBytesRead,
                    responseBody.contentLength(),
                    bytesRead == -1L
                )
                return bytesRead
            }
        }
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }
}
