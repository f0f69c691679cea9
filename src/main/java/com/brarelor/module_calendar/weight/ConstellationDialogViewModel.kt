/*
 * Passes a picked constellation name to the dialog through a conflated channel exposed as a flow.
 */
package com.brarelor.module_calendar.weight

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class ConstellationDialogViewModel : ViewModel() {

    private val channel = Channel<String>(Channel.CONFLATED)
    val flow = channel.receiveAsFlow()

    fun postConstellation(data: String) {

        // This never suspends. A newer name replaces one not yet collected.
        channel.trySend(data)
    }
}
