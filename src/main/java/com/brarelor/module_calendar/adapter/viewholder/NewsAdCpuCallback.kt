package com.brarelor.module_calendar.adapter.viewholder

import app.util.Logger2
import com.baidu.mobads.sdk.api.IBasicCPUData

/**
 * Every status callback only logs its name; the arguments are ignored.
 */
class NewsAdCpuCallback : IBasicCPUData.CpuNativeStatusCB {
    override fun onAdDownloadWindowShow() {
        Logger2.logDebug("onAdDownloadWindowShow")
    }

    /**
     * The string and int arguments are dropped; only the event name is logged.
     */
    override fun onAdStatusChanged(p0: String?, p1: Int) {
        Logger2.logDebug("onAdStatusChanged")
    }

    override fun onNotifyPerformance(p0: String?) {
        Logger2.logDebug("onNotifyPerformance")
    }

    override fun onPermissionClose() {
        Logger2.logDebug("onPermissionClose")
    }

    override fun onPermissionShow() {
        Logger2.logDebug("onPermissionShow")
    }

    override fun onPrivacyClick() {
        Logger2.logDebug("onPrivacyClick")
    }

    override fun onPrivacyLpClose() {
        Logger2.logDebug("onPrivacyLpClose")
    }


}
