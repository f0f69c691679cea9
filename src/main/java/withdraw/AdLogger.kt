package withdraw

/** The outcome of a withdraw request as the withdraw page shows it (GetMoneyViewModel.withdrawResultFlow). */
sealed class AdLogger {
    /** The server refused it; message says why. */
    data class Failure(val message: String) : AdLogger()

    /** The server took it: the money waits for review. */
    object UnderReview : AdLogger()

    /** The request did not get through. */
    data class Error(val message: String) : AdLogger()
}
