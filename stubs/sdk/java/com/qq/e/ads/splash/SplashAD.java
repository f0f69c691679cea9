// Stand-in for the Tencent GDT (Youlianghui) ad SDK: SplashAD. Fetching reports no ad.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.os.Handler;
import android.os.Looper;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad")));
    }
}
