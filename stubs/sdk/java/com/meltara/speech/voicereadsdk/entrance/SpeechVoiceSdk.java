// Stand-in for the voice-read reward SDK: its entrance, SpeechVoiceSdk. Init succeeds; the ad manager reports no ad.
package com.meltara.speech.voicereadsdk.entrance;

import android.content.Context;
import com.meltara.speech.voicereadsdk.bean.VoiceConfig;

public final class SpeechVoiceSdk {
    private static final VoiceAdManager AD_MANAGER = new VoiceAdManager();

    private SpeechVoiceSdk() {}

    public static void init(Context context, VoiceConfig config) {}

    public static VoiceAdManager getAdManger() {
        return AD_MANAGER;
    }
}
