package deviceid

import android.content.Context
import app.base.BaseApplication
import device.DeviceUtils

/**
 * The phone's IMEI as the task wall asks for it: the device id the app reports
 * (BaseApplication.getChannel: the IMEI, else the Android ID, else the app's own device UUID).
 */
class DeviceIdHelper private constructor() {

    fun getImei(context: Context): String =
        (context.applicationContext as? BaseApplication)?.getChannel() ?: DeviceUtils.getDefaultDeviceId()

    companion object {
        private val instance = DeviceIdHelper()

        @JvmStatic
        fun getInstance(): DeviceIdHelper = instance
    }
}
