package state

/** The outcome of a withdraw request (GetMoneyViewModel.withdrawFlow). */
sealed class ResultState {
    /** The server took the request; data is its answer. */
    data class Success(val data: Any?) : ResultState()

    /** The server refused it; message is the server's msg. */
    data class Fail(val message: String) : ResultState()

    /** The request did not get through. */
    data class Error(val message: String) : ResultState()
}
