/*
 * Turns triggers sent into conflated channels into network requests whose results come back as
 * flows. Task types sent on rewardTaskTypes or secondaryTaskTypes are combined with a random
 * 16-character trade number, RSA-encrypted with an embedded public key and posted through doTask.
 * Unit triggers on todayTaskTriggers and accountTriggers fetch today's task count and the account
 * count. Each request emits its response data only when the code is "2000" and null otherwise, and
 * all four flows run their requests on Dispatchers.IO through flowOn. progress and taskTypeEvents
 * only relay values; nothing in this file processes them.
 */
package com.brarelor.lib_csj_gromore.video

import androidx.lifecycle.ViewModel
import app.api.AppApi
import app.util.Logger
import app.util.RsaEncryptor
import com.brarelor.lib_base.data.RewardTask
import com.brarelor.lib_base.data.reward.AccountData
import com.brarelor.lib_base.data.reward.TodayTask
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class VideoFullViewModel : ViewModel() {
    /**
     * Conflated, so only the latest value not yet received is kept. receiveAsFlow hands each value
     * to just one collector, so two collectors would split the values between them.
     */
    val progressFlow = Channel<Float>(Channel.CONFLATED)
    val progress = progressFlow.receiveAsFlow()

    val taskTypeEvents = Channel<Int>(Channel.CONFLATED)
    val taskTypeEventsFlow = taskTypeEvents.receiveAsFlow()


    /**
     * A second task type sent before the first is received replaces it, so the first request is
     * never made.
     */
    val rewardTaskTypes = Channel<Int>(Channel.CONFLATED)
    /**
     * A failed request emits null and later task types are still handled. Any other error emits
     * null and the flow completes, so later task types sent on rewardTaskTypes are not handled
     * until it is collected again.
     */
    val rewardTask: Flow<RewardTask?> = RewardTaskRequestFlow(rewardTaskTypes.receiveAsFlow())
        .flowOn(Dispatchers.IO)
        .catch { e ->
            Logger.d("task error : ${e.message}")
            emit(null)
        }
        .conflate()

    /**
     * Unlike rewardTask, this has no conflate, and its emitter logs each task type at error level.
     */
    val secondaryTaskTypes = Channel<Int>(Channel.CONFLATED)
    /**
     * Request failures are caught inside RewardTaskEmitter and emit null. Any other error emits
     * null and then completes the flow.
     */
    val secondaryRewardTask: Flow<RewardTask?> = RewardTaskFlow(secondaryTaskTypes.receiveAsFlow())
        .flowOn(Dispatchers.IO)
        .catch { e ->
            Logger.d("task error : ${e.message}")
            emit(null)
        }

    /**
     * 今日活跃统计
     */
    val todayTaskTriggers = Channel<Unit>(Channel.CONFLATED)
    /**
     * A failed request is logged and emits null. Any other error emits null, and the flow then
     * completes.
     */
    val todayTask: Flow<TodayTask?> = TodayTaskFlow(todayTaskTriggers.receiveAsFlow())
        .flowOn(Dispatchers.IO)
        .catch { emit(null) }
    /**
     * 账户总数
     */
    val accountTriggers = Channel<Unit>(Channel.CONFLATED)
    val accountData: Flow<AccountData?> = AccountDataFlow(accountTriggers.receiveAsFlow())
        .flowOn(Dispatchers.IO)
        .catch { emit(null) }
}

// ---------------- RewardTaskRequestFlow -----------------

private class RewardTaskRequestFlow(
    private val upstream: Flow<Int>
) : Flow<RewardTask?> {
    /**
     * Requests run one after another, because the next task type is not received until the
     * previous request and its emit have finished.
     */
    override suspend fun collect(collector: FlowCollector<RewardTask?>) {
        upstream.collect(RewardTaskRequestEmitter(collector))
    }
}

private class RewardTaskRequestEmitter(
    private val collector: FlowCollector<RewardTask?>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val id = UUID.randomUUID().toString()
        // A UUID string is 32 hex digits and 4 hyphens. For example, "123e4567-e89b-12d3-…" gives
        // "123e4567e89b12d3" after the hyphens are removed and the first 16 characters are kept.
        val outTradeNo = id.replace("-", "").substring(0, 16)
        val data =
            RsaEncryptor.encryptWithPublicKey(
                "{\"taskType\": $value, \"outTradeNo\": \"$outTradeNo\"}",
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCyE3CUjCes6ekitzoaYcwKSdqksMpC3BJikcv0wd0PiKIOAuFUPriIzC8Xi6F2ms4s7UJZBvMg6453EdnZtrtJq+XyaKc+NopJPZPy4vZOfz0pq6IXcRG9xu/KqATnAiCxaKb2NYU+Uz/Qu2uJXQ+N50HlV59YZu3dmYdOj0WLzQIDAQAB",
            )
        // The request body carries only the encrypted JSON, under the encryptData field.
        val body = "{\"encryptData\": \"$data\"}".toRequestBody(contentType = "application/json".toMediaType())

        val resp = try {
            // If AppApi.instance or getApi() is null, no request is made, resp is null and null is
            // emitted.
            AppApi.instance?.getApi()?.doTask(body)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the collector ends the flow instead of
            // turning into a null result.
            throw e
        } catch (e: Exception) {
            Logger.d("task error : ${e.message}")
            null
        }
        // Any code other than "2000", or success with null data, gives null.
        val task = resp?.takeIf { it.code == "2000" }?.data

        // Exactly one value is emitted for each task type received, and it is null on any failure.
        collector.emit(task)
    }

}


// ---------------- RewardTaskFlow -----------------

private class RewardTaskFlow(
    private val upstream: Flow<Int>
) : Flow<RewardTask?> {
    /**
     * A fresh emitter is made for each collection, so collecting twice starts two independent
     * request loops on the same channel.
     */
    override suspend fun collect(collector: FlowCollector<RewardTask?>) {
        upstream.collect(RewardTaskEmitter(collector))
    }
}

private class RewardTaskEmitter(
    private val collector: FlowCollector<RewardTask?>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Every task type is logged at error level before its request is sent.
        Logger.e("task type =========================== $value")

        val id = UUID.randomUUID().toString()
        val outTradeNo = id.replace("-", "").substring(0, 16)
        val data =
            RsaEncryptor.encryptWithPublicKey(
                "{\"taskType\": $value, \"outTradeNo\": \"$outTradeNo\"}",
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCyE3CUjCes6ekitzoaYcwKSdqksMpC3BJikcv0wd0PiKIOAuFUPriIzC8Xi6F2ms4s7UJZBvMg6453EdnZtrtJq+XyaKc+NopJPZPy4vZOfz0pq6IXcRG9xu/KqATnAiCxaKb2NYU+Uz/Qu2uJXQ+N50HlV59YZu3dmYdOj0WLzQIDAQAB",
            )
        val body = "{\"encryptData\": \"$data\"}".toRequestBody(contentType = "application/json".toMediaType())

        val resp = try {
            AppApi.instance?.getApi()?.doTask(body)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.d("task error : ${e.message}")
            null
        }
        // Success is decided the same way as in RewardTaskRequestEmitter: code "2000" with
        // non-null data.
        val task = resp?.takeIf { it.code == "2000" }?.data

        collector.emit(task)
    }
}

// ---------------- 今日积分 Flow -----------------

private class TodayTaskFlow(
    private val upstream: Flow<Unit>
) : Flow<TodayTask?> {
    /**
     * Each Unit trigger results in one getTodayTaskCount request.
     */
    override suspend fun collect(collector: FlowCollector<TodayTask?>) {
        upstream.collect(TodayTaskEmitter(collector))
    }
}

private class TodayTaskEmitter(
    private val collector: FlowCollector<TodayTask?>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Cancellation is rethrown, and any other exception is logged and becomes null.
        val resp = try {
            AppApi.instance?.getApi()?.getTodayTaskCount()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.d("today task error : ${e.message}")
            null
        }
        // A response code other than "2000" gives null, as it does in the task emitters.
        val task = resp?.takeIf { it.code == "2000" }?.data
        collector.emit(task)
    }
}

// ---------------- 个人积分总数 Flow -----------------

private class AccountDataFlow(
    private val upstream: Flow<Unit>
) : Flow<AccountData?> {
    /**
     * Each Unit trigger results in one getAccountCount request.
     */
    override suspend fun collect(collector: FlowCollector<AccountData?>) {
        upstream.collect(AccountDataEmitter(collector))
    }
}

private class AccountDataEmitter(
    private val collector: FlowCollector<AccountData?>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val resp = try {
            AppApi.instance?.getApi()?.getAccountCount()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.d("account error : ${e.message}")
            null
        }
        // Only a "2000" response passes its data on; every other outcome emits null.
        val task = resp?.takeIf { it.code == "2000" }?.data
        collector.emit(task)
    }
}
