/*
 * Holds three independent one-shot signals: refresh, selection and day. Callers fire them through
 * the trigger methods, and UI code collects them from the matching flows.
 */
package com.brarelor.module_fortune.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class FortuneViewModel : ViewModel() {
    /**
     * Conflated, so repeated triggers before collection merge into one pending event, and trySend
     * does not fail for lack of space.
     */
    private val refreshEvents = Channel<Unit>(Channel.CONFLATED)
    val refreshFlow = refreshEvents.receiveAsFlow()

    private val selectionEvents = Channel<Unit>(Channel.CONFLATED)
    val selectionFlow = selectionEvents.receiveAsFlow()

    private val dayEvents = Channel<Unit>(Channel.CONFLATED)
    val dayFlow = dayEvents.receiveAsFlow()

    fun triggerRefresh() {
        refreshEvents.trySend(Unit)
    }

    fun triggerSelection() {
        selectionEvents.trySend(Unit)
    }

    fun triggerDay() {
        dayEvents.trySend(Unit)
    }
}
