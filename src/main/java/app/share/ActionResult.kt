package app.share

/**
 * Results delivered through WxApiHelper flows, each carrying one message string.
 */
sealed class ActionResult {
    // 支付结果的成功
    data class PaySuccess(val success: String) : ActionResult()
    // 错误结果
    data class Error(val error: String) : ActionResult()
    // 登陆结果
    data class LoginSuccess(val success: String) : ActionResult()
    // 分享结果
    data class ShareOut(val success: String) : ActionResult()
    // 成功结果
    data class Success(val success: String) : ActionResult()
}
