// Stand-in for the BeiZi fusion ad SDK: SplashAd. Loading reports a failure (no ad).
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    private final AdListener listener;

    public SplashAd(Context context, View skipView, String adUnitId, AdListener listener, long timeout) {
        this.listener = listener;
    }

    public void loadAd(int widthDp, int heightDp) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(3));
    }

    /**
     * show adds nothing to the container here, while the SDK shows the splash in it.
     */
    public void show(ViewGroup container) {
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
    }

    public void cancel(Context context) {
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeAnimationFinish();

        void isSupportSplashClickEye(boolean isSupport);
    }
}
