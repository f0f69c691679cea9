/*
 * Abstract base with no members, extended by WechatLogin.
 */
package app.login2

abstract class LoginBase {
}
