package withdraw

/** The outcome of a withdraw request as the withdraw page shows it (GetMoneyViewModel.withdrawResultFlow). */
sealed class WithdrawResult {
    /** The server refused it; message says why. */
    data class Failure(val message: String) : WithdrawResult()

    /** The server took it: the money waits for review. */
    object UnderReview : WithdrawResult()

    /** The request did not get through. */
    data class Error(val message: String) : WithdrawResult()
}
