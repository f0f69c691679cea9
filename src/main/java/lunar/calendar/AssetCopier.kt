/*
 * Copies one bundled asset into a file of the same name under a given directory; copyAsset owns
 * and closes both streams, while copyStream only moves bytes between streams it is handed.
 */
package lunar.calendar

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object AssetCopier {

    fun copyAsset(context: Context, srcFileName: String, destPath: String?) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            inputStream = context.assets.open(srcFileName)
            // A null destPath makes the output path just srcFileName, with no parent directory.
            val outputFile = File(destPath, srcFileName)
            outputStream = FileOutputStream(outputFile)
            copyStream(inputStream, outputStream)
        } catch (e: Exception) {
            // Any failure, such as a missing asset or an unwritable target, is logged and
            // swallowed, so callers cannot tell whether the copy happened.
            Log.e("tag", "Failed to copy asset file: $srcFileName", e)
        } finally {
            try {
                inputStream?.close()
            } catch (ignore: IOException) {
            }

            try {
                outputStream?.close()
            } catch (ignore: IOException) {
            }
        }
    }

    @Throws(IOException::class)
    fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
        val buffer = ByteArray(1024)
        var len: Int
        while ((inputStream.read(buffer).also { len = it }) != -1) {
            // Only len bytes are written because the last read may fill just part of the buffer.
            outputStream.write(buffer, 0, len)
        }
    }
}
