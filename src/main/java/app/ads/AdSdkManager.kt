/*
 * Holds one process-wide AdSdkManager that runs a supplied AdSdkProxy. attach stores the proxy and
 * initializes it at once, and a later initSdk call runs the proxy's init again.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import ads.base.AdSdkProxy

@SuppressLint("StaticFieldLeak")
class AdSdkManager {
    private var adSdkProxy: AdSdkProxy? = null;
    fun initSdk(context: Context?) {
        // Does nothing when context is null or before attach has stored a proxy.
        if (context == null || adSdkProxy == null) {
            return;
        }
        adSdkProxy?.init(context)
    }

    fun attach(context: Application, adSdkProxy: AdSdkProxy) {
        this.adSdkProxy = adSdkProxy;
        initSdk(context);
    }

    companion object {
        private var instance: AdSdkManager? = null

        /**
         * Creates the instance lazily and checks again inside the class lock, so concurrent first
         * calls build only one manager.
         */
        fun getInstance(): AdSdkManager? {
            if (instance == null) {
                synchronized(AdSdkManager::class.java) {
                    if (instance == null) {
                        instance = AdSdkManager()
                    }
                }
            }
            return instance
        }
    }
}
