/*
 * Sealed set of action outcomes for pay, login, share, error and plain success; each case wraps
 * one string, read back as value (or message for Error), so receivers can match the cases with
 * when.
 */
package app.share

sealed class ActionResult {
    // 支付结果的成功
    data class PaySuccess(val success: String) : ActionResult() { val value get() = success }
    // 错误结果
    data class Error(val error: String) : ActionResult() { val message get() = error }
    // 登陆结果
    data class LoginSuccess(val success: String) : ActionResult() { val value get() = success }
    // 分享结果
    data class ShareOut(val success: String) : ActionResult() { val value get() = success }
    // 成功结果
    data class Success(val success: String) : ActionResult() { val value get() = success }
}
