package app.progress

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.brarelor.module_basis.download.RetrofitBean

abstract class ProgressCallback {
    /**
     * 获取进度信息
     * @param progress Long 已下载字节数
     * @param total Long 总字节数
     * @param done Boolean 是否下载完成
     */
    abstract fun onProgress(progress: Long, total: Long, done: Boolean)

    /**
     * Forwards every message to handleMessage2 on the looper's thread.
     */
    class CallbackHandler(val mProgressHandler: ProgressCallback, looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            mProgressHandler.handleMessage2(msg)
        }
    }

    abstract fun handleMessage2(message: Message)
    /**
     * Called on the thread reading the body; implementations choose where onProgress runs.
     */
    abstract fun postProgress(progressBean: RetrofitBean)
}
