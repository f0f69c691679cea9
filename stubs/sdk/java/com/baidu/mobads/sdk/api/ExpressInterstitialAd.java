// Stand-in for the Baidu Mobads ad SDK: ExpressInterstitialAd. Every load reports no ad; it is never ready.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        final ExpressInterstitialListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onNoAd(3040001, "no ad"));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
