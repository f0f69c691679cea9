package event

/** The almanac tab's loading state, posted through MainViewModel. */
sealed class AlmanacEvent {
    object UiStateLoading : AlmanacEvent()

    sealed class UiStateLoaded : AlmanacEvent() {
        object Loaded : UiStateLoaded()
    }
}
