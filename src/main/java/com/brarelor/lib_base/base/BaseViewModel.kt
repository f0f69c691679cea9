/*
 * Gives view models string streams addressed by key, plus two fixed signal streams.
 * getOrCreateChannel lazily makes one MutableSharedFlow per key. sendValue and sendValueSuspend
 * write to these flows, and observeChannel exposes them as LiveData.
 */
package com.brarelor.lib_base.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow

open class BaseViewModel : ViewModel() { // 创建多个独立的SharedFlow通道，使用ConcurrentHashMap存储
    var channels = ConcurrentHashMap<String, MutableSharedFlow<String>>()

    // 获取或创建指定键的SharedFlow通道
    fun getOrCreateChannel(key: String): MutableSharedFlow<String> {
        if (!channels.containsKey(key)) {
            // Each flow replays its latest value to new collectors and drops the oldest buffered
            // value on overflow, so tryEmit in sendValue always succeeds and emit never suspends.
            channels[key] = MutableSharedFlow(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
        }
        return channels[key]!!
    }

    // 发送数据到指定键的通道（非挂起版本）
    fun sendValue(key: String, value: String) {
        val channel = getOrCreateChannel(key)
        channel.tryEmit(value)
    }

    // 发送数据到指定键的通道（挂起版本）
    suspend fun sendValueSuspend(key: String, value: String) {
        val channel = getOrCreateChannel(key)
        channel.emit(value)
    }

    // 观察指定键的通道，转换为LiveData
    fun observeChannel(key: String): LiveData<String> {
        val channel = getOrCreateChannel(key)
        // Each call builds a new LiveData, whose observer first gets the replayed last value if
        // one was sent.
        return channel.asLiveData()
    }


    // 只处理单次事件的Channel
    val _events = Channel<Unit>(Channel.CONFLATED)
    val eventFlow = _events.receiveAsFlow()

    // 刷新信号的SharedFlow
    val refreshSignal = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // 将refreshSignal转换为LiveData
    val refreshLiveData: LiveData<Boolean> = refreshSignal.asLiveData()
}
