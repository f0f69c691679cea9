// Stand-in for the voice-read reward SDK: its ad manager. Every load reports no ad on the main looper, so there is none to show.
package com.meltara.speech.voicereadsdk.entrance;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.meltara.speech.voicereadsdk.bean.AdSlot;

public final class VoiceAdManager {
    private static final int NO_AD = 20001;

    VoiceAdManager() {}

    public void loadLormeTec(Context context, AdSlot adSlot, final LormeTecLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadError(NO_AD, "no ad"));
    }

    public void showLormeTec(Context context, final SimpleLormeTecListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError(NO_AD));
    }
}
