/*
 * Relays Resource states posted with postState to stateFlow collectors through a buffered channel,
 * and each state reaches only one collector.
 */
package app.sign.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import resource.Resource

object SignStateHub {

    private val channel = Channel<Resource>(Channel.BUFFERED)
    val stateFlow = channel.receiveAsFlow() // 提供给外部收集状态的 Flow
    fun postState(state: Resource) {
        channel.trySend(state)
    }
}
