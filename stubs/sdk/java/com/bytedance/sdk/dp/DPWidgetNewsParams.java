// Stand-in for the ByteDance DP content SDK (pangrowth): DPWidgetNewsParams, the settings of a news widget.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    private DPWidgetNewsParams() {}

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    /**
     * Each setter here only returns this and keeps nothing, unlike the SDK, which stores every
     * setting.
     */
    public DPWidgetNewsParams allowDetailScreenOn(boolean allow) {
        return this;
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        return this;
    }

    public DPWidgetNewsParams offscreenPageLimit(int limit) {
        return this;
    }

    public DPWidgetNewsParams channelCategory(String category) {
        return this;
    }

    public DPWidgetNewsParams padding(int padding) {
        return this;
    }

    public DPWidgetNewsParams scene(String scene) {
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        return this;
    }

    public DPWidgetNewsParams adListener(IDPAdListener listener) {
        return this;
    }
}
