/*
 * Turns task types sent through sendTaskType into reward-task requests. Each type is paired with a
 * random 16-character trade number, encrypted as JSON and posted through doTask on the IO
 * dispatcher. A send waits until rewardTasks is being collected, and the collector gets a
 * RewardTask or null.
 */
package com.brarelor.lib_csj_gromore.video

import androidx.lifecycle.ViewModel
import app.api.AppApi
import app.util.Logger
import app.util.RsaEncryptor
import com.brarelor.lib_base.data.RewardTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class RewardDialogViewModel : ViewModel() {

    /**
     * The default capacity makes this a rendezvous channel, so each send suspends until a
     * collector takes the value.
     */
    private val taskTypeChannel = Channel<Int>()

    /**
     * receiveAsFlow lets a rebuilt dialog collect this flow again; each task type goes to one collector.
     */
    val rewardTasks: Flow<RewardTask?> = taskTypeChannel.receiveAsFlow()
        .map { taskType ->
            val outTradeNo = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
            // 加密
            val jsonData = """{"taskType": $taskType, "outTradeNo": "$outTradeNo"}"""
            val encrypted = RsaEncryptor.encryptWithPublicKey(
                jsonData,
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCyE3CUjCes6ekitzoaYcwKSdqksMpC3BJikcv0wd0PiKIOAuFUPriIzC8Xi6F2ms4s7UJZBvMg6453EdnZtrtJq+XyaKc+NopJPZPy4vZOfz0pq6IXcRG9xu/KqATnAiCxaKb2NYU+Uz/Qu2uJXQ+N50HlV59YZu3dmYdOj0WLzQIDAQAB"
            )
            val body =
                """{"encryptData": "$encrypted"}""".toRequestBody("application/json".toMediaType())
            val response = AppApi.getInstance()?.getApi()?.doTask(body)
            // Any code other than "2000", a null API instance or a null response yields null, so
            // collectors must handle a null task.
            if (response?.code == "2000") {
                response.data
            } else {
                null
            }
        }
        .flowOn(Dispatchers.IO)
        .conflate()
        .catch { throwable ->
            val msg = throwable.message
            // After an error this emits null and the flow ends for that collector; collecting
            // again starts a new read from the channel.
            Logger.logDebug("task error : $msg")
            emit(null)
        }

    suspend fun sendTaskType(taskType: Int) {
        taskTypeChannel.send(taskType)
    }
}
