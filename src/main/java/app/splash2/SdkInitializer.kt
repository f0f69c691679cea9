/*
 * Attaches the ad SDK manager to the application once; the initialized flag makes later calls do
 * nothing.
 */
package app.splash2

import android.app.Application
import app.ads.AdSdkInitializer
import app.ads.AdSdkManager

object SdkInitializer {

    @JvmField
    var initialized = false

    fun init(application: Application) {
        if (!initialized) {
            AdSdkManager.getInstance()
                ?.attach(application, AdSdkInitializer())
            initialized = true
        }
    }
}
