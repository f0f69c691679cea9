package ads.base

import android.content.Context

/** Starts the ad SDKs once the user has agreed to the terms. */
interface AdSdkProxy {
    fun init(context: Context)
}
