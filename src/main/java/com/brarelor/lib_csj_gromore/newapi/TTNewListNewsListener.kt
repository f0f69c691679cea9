/*
 * Implements the news widget's callback interface without acting on any event. Most overrides have
 * empty bodies, so detail, favour, like, request, scroll and video events are dropped. The few
 * that call super keep the base class behaviour. One instance is built per TTNewListFragment and
 * passed into every widget it creates.
 */
package com.brarelor.lib_csj_gromore.newapi

import android.view.View
import com.bytedance.sdk.dp.DPSecondaryPageType
import com.bytedance.sdk.dp.IDPNativeData
import com.bytedance.sdk.dp.IDPNewsListener

class TTNewListNewsListener : IDPNewsListener() {
    override fun onDPNewsDetailEnter(map: Map<String, Any>) {

    }

    /**
     * Returns whatever view the base class builds for the given secondary page type.
     */
    override fun onDPOtherView(dpSecondaryPageType: DPSecondaryPageType, map: Map<String, Any>): View {
        return super.onDPOtherView(dpSecondaryPageType, map)
    }

    override fun onDPNewsDetailExit(map: Map<String, Any>) {

    }

    override fun onDPNewsDetailExitOnce(map: Map<String, Any>) {

    }

    override fun onDPNewsDetailLoad() {

    }

    override fun onDPNewsFavor(map: Map<String, Any>?, data: IDPNativeData?) {

    }

    /**
     * Returns null for any list, so this filter hands back no item ids.
     */
    override fun onDPNewsFilter(list: List<Map<String, Any>>): List<Long>? {
        return null
    }

    override fun onDPNewsItemClick(map: Map<String, Any>) {
        super.onDPNewsItemClick(map)
    }

    override fun onDPNewsLike(map: Map<String, Any>?, data: IDPNativeData?) {

    }

    override fun onDPNewsScrollTop(map: Map<String, Any>?) {

    }

    override fun onDPNewsVideoDetailOrientation(map: Map<String, Any>) {

    }

    /**
     * Refresh start and finish are only passed on to the base class.
     */
    override fun onDPRefreshFinish() {
        super.onDPRefreshFinish()
    }

    override fun onDPRefreshStart() {
        super.onDPRefreshStart()
    }

    override fun onDPRelatedNewsClick(map: Map<String, Any>) {

    }

    override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {

    }

    override fun onDPRequestStart(map: Map<String, Any>?) {

    }

    override fun onDPRequestSuccess(list: List<Map<String, Any>>) {

    }

    override fun onDPVideoOver(map: Map<String, Any>) {

    }

    override fun onDPVideoPlay(map: Map<String, Any>) {

    }

    override fun onDPVideoPause(map: Map<String, Any>) {

    }

    override fun onDPVideoContinue(map: Map<String, Any>) {

    }
}
