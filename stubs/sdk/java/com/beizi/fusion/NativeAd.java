// Stand-in for the BeiZi fusion ad SDK: NativeAd. Every load reports a failure (no ad).
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd {
    private final NativeAdListener listener;

    public NativeAd(Context context, String adUnitId, NativeAdListener listener, long timeout, int count) {
        this.listener = listener;
    }

    public void loadAd(float widthDp, float heightDp) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(3));
    }

    public void destroy() {
    }
}
