// Stand-in for the Baidu Action (conversion tracking) SDK: BaiduAction. Every call does nothing.
package com.baidu.mobads.action;

import android.content.Context;

public final class BaiduAction {
    private BaiduAction() {}

    public static void setPrintLog(boolean print) {
    }

    public static void init(Context context, long appId, String appSecret) {
    }

    public static void setActivateInterval(Context context, int days) {
    }

    public static void enableClip(boolean enable) {
    }

    public static void setPrivacyStatus(int status) {
    }

    public static void logAction(String actionType) {
    }
}
