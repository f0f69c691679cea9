// Stand-in for the ByteDance DP content SDK (pangrowth): IDPNewsListener; every callback does nothing unless overridden.
package com.bytedance.sdk.dp;

import android.view.View;
import java.util.List;
import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPNewsItemClick(Map<String, Object> map) {
    }

    public void onDPRelatedNewsClick(Map<String, Object> map) {
    }

    public List<Long> onDPNewsFilter(List<Map<String, Object>> list) {
        return null;
    }

    public void onDPNewsLike(Map<String, Object> map, IDPNativeData data) {
    }

    public void onDPNewsFavor(Map<String, Object> map, IDPNativeData data) {
    }

    public void onDPNewsDetailLoad() {
    }

    public void onDPNewsDetailEnter(Map<String, Object> map) {
    }

    public void onDPNewsDetailExit(Map<String, Object> map) {
    }

    public void onDPNewsDetailExitOnce(Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }

    public void onDPNewsScrollTop(Map<String, Object> map) {
    }

    public void onDPNewsVideoDetailOrientation(Map<String, Object> map) {
    }

    public void onDPRefreshStart() {
    }

    public void onDPRefreshFinish() {
    }

    /** The SDK's own view for a secondary page; the stand-in has none. */
    public View onDPOtherView(DPSecondaryPageType type, Map<String, Object> map) {
        return null;
    }
}
