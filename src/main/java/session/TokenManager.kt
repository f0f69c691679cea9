package session

import config.AppConfig

/**
 * The login token of the stored user, which the launchers read back at start (LauncherActivity
 * calls setToken, HotLauncherActivity saveToken); the header interceptor sends it as accessToken.
 */
object TokenManager {
    fun setToken(token: String) {
        AppConfig.token = token
    }

    fun saveToken(token: String) = setToken(token)
}
