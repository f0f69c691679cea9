/*
 * Passes picked names through a conflated channel: trySend never suspends, and an unread name is
 * replaced by the next one.
 */
package com.brarelor.module_fortune.ui.constellation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class ConstellationFortuneDialogViewModel : ViewModel() {
    private val selectionChannel = Channel<String>(Channel.CONFLATED)
    val selectionFlow = selectionChannel.receiveAsFlow()

    fun publishSelection(data: String) {
        selectionChannel.trySend(data)
    }

}
