package app.share

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Bitmap to bytes for WeChat share messages. WeChat takes a thumbnail of at most 32 KB (a mini
 * program cover at most 128 KB); larger thumbData makes sendReq fail.
 */
object ImageUtils {
    private const val THUMB_LIMIT = 32 * 1024
    private const val MINI_THUMB_LIMIT = 128 * 1024

    /** PNG bytes of [bitmap]; recycles it afterwards when [needRecycle]. */
    fun bitmapToBytes(bitmap: Bitmap?, needRecycle: Boolean): ByteArray? {
        if (bitmap == null) return null
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        if (needRecycle) bitmap.recycle()
        return out.toByteArray()
    }

    /** JPEG bytes of [bitmap] within the thumbnail limit, lowering the quality as needed. */
    fun compress(bitmap: Bitmap?, needRecycle: Boolean): ByteArray? = jpegWithin(bitmap, THUMB_LIMIT, needRecycle)

    /** The mini-program cover: JPEG bytes within 128 KB. */
    fun compressThumb(bitmap: Bitmap?, needRecycle: Boolean): ByteArray? = jpegWithin(bitmap, MINI_THUMB_LIMIT, needRecycle)

    private fun jpegWithin(bitmap: Bitmap?, limit: Int, needRecycle: Boolean): ByteArray? {
        if (bitmap == null) return null
        var quality = 100
        var bytes: ByteArray
        do {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            bytes = out.toByteArray()
            quality -= 10
        } while (bytes.size > limit && quality > 0)
        if (needRecycle) bitmap.recycle()
        return bytes
    }
}
