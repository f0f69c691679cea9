/*
 * Two states, idle or busy, as singleton objects for when checks.
 */
package app.ui

sealed class UiState {
    object Idle : UiState()
    object Busy : UiState()
}
