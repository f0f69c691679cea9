/*
 * Wraps an OkHttp ResponseBody so that each read reports the running byte count to a
 * ProgressListener, while length and type pass through from the wrapped body.
 */
package net.galletro

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source

class ProgressResponseBody(private val responseBody: ResponseBody, private val progressListener: ProgressListener) : ResponseBody() {
    private var cachedSource: BufferedSource? = null

    @Override
    override fun source(): BufferedSource {
        // Built once, so later calls share one buffer and one running total.
        if (cachedSource == null) {
            cachedSource = wrapSource(responseBody.source()).buffer()
        }

        return cachedSource!!
    }

    @Override
    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    @Override
    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    fun wrapSource(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)

                // A -1 read marks end of stream, adds nothing and reports done. For example, reads
                // of 100 then -1 report (100, false) then (100, true).
                totalBytesRead += (if (bytesRead != -1L) bytesRead else 0)

                progressListener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1L)

                return bytesRead
            }
        }
    }
}
