package device

import config.AppConfig

/**
 * The device id the app falls back on when the phone's own identifiers can't be read: the
 * app's generated device UUID (UUIDWorker), or "" while it has not been made yet.
 */
object DeviceUtils {
    @JvmStatic
    fun getDefaultDeviceId(): String = AppConfig.getDeviceId()
}
