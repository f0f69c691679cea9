/*
 * Logs each ad event that the news widget reports and does nothing else; the SDK's event map goes
 * to a tagged debug log. TTNewListFragment hands one instance to every widget it builds as the ad
 * listener.
 */
package com.brarelor.lib_csj_gromore.newapi

import com.bytedance.sdk.dp.IDPAdListener
import app.util.Logger

class TTNewListAdListener : IDPAdListener() {

    /**
     * Each override only formats the map into its line; the map's keys come from the SDK and are
     * not read here.
     */
    override fun onDPAdClicked(map: Map<String, Any>) {
        log("onDPAdClicked map = $map")
    }

    override fun onDPAdFillFail(map: Map<String, Any>) {
        log("onDPAdFillFail map = $map")
    }

    override fun onDPAdPlayComplete(map: Map<String, Any>) {
        log("onDPAdPlayComplete map = $map")
    }

    override fun onDPAdPlayContinue(map: Map<String, Any>) {
        log("onDPAdPlayContinue map = $map")
    }

    override fun onDPAdPlayPause(map: Map<String, Any>) {
        log("onDPAdPlayPause map = $map")
    }

    override fun onDPAdPlayStart(map: Map<String, Any>) {
        log("onDPAdPlayStart map = $map")
    }

    override fun onDPAdRequest(map: Map<String, Any>) {
        log("onDPAdRequest map =  $map")
    }

    override fun onDPAdRequestFail(code: Int, msg: String, map: Map<String, Any>) {
        log("onDPAdRequestFail map = $map")
    }

    override fun onDPAdRequestSuccess(map: Map<String, Any>) {
        log("onDPAdRequestSuccess map = $map")
    }

    override fun onDPAdShow(map: Map<String, Any>) {
        log("onDPAdShow map = $map")
    }

    companion object {
        /**
         * Shared by every callback, so all ad events go under one fixed debug tag whatever the
         * event is.
         */
        private fun log(msg: String) {
            Logger.instance.logDebugTagged("VideoFullAdFragment", msg)
        }
    }
}
