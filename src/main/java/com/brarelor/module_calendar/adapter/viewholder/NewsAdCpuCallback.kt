/*
 * Receives the Baidu ad SDK's native status callbacks for the news ad item. It only logs each
 * event's name through Logger.logDebug, and it keeps no state.
 */
package com.brarelor.module_calendar.adapter.viewholder

import app.util.Logger
import com.baidu.mobads.sdk.api.IBasicCPUData

class NewsAdCpuCallback : IBasicCPUData.CpuNativeStatusCB {
    override fun onAdDownloadWindowShow() {
        Logger.logDebug("onAdDownloadWindowShow")
    }

    /**
     * The two arguments passed in by the SDK are not included in the log line.
     */
    override fun onAdStatusChanged(p0: String?, p1: Int) {
        Logger.logDebug("onAdStatusChanged")
    }

    override fun onNotifyPerformance(p0: String?) {
        Logger.logDebug("onNotifyPerformance")
    }

    override fun onPermissionClose() {
        Logger.logDebug("onPermissionClose")
    }

    override fun onPermissionShow() {
        Logger.logDebug("onPermissionShow")
    }

    override fun onPrivacyClick() {
        Logger.logDebug("onPrivacyClick")
    }

    override fun onPrivacyLpClose() {
        Logger.logDebug("onPrivacyLpClose")
    }


}
