/*
 * Moves progress reports to the main thread. postProgress puts the bean into a message with what 1
 * for a handler on the main looper. handleMessage2 then unpacks the bean there and calls
 * onProgress. Subclasses supply only onProgress.
 */
package app.progress

import android.os.Looper
import android.os.Message
import com.brarelor.module_basis.download.RetrofitBean

abstract class UiProgressHandler : ProgressCallback() {
    var handler: ProgressCallback.CallbackHandler = ProgressCallback.CallbackHandler(this, Looper.getMainLooper())

    override fun handleMessage2(message: Message) {
        // Other message codes are ignored.
        if(message.what == 1) {
            val bean = message.obj as RetrofitBean
            // Each bean value must be non-null, or the !! throws on the main thread.
            val longValue = bean.getTotalCount()!!.toLong()
            val longValue2 = bean.getContentLength()!!.toLong()
            val booleanValue = bean.getIncompleteResults()!!
            onProgress(longValue, longValue2, booleanValue)
        }
    }

    //下载传递回调-发送到主线程
    override fun postProgress(progressBean: RetrofitBean) {
        val message = handler.obtainMessage()
        message.what = 1
        val bean = progressBean
        message.obj = bean
        message.sendToTarget()
    }

    companion object
}
