// Stand-in for the voice-read reward SDK: the load callback of its ad manager.
package com.meltara.speech.voicereadsdk.entrance;

public interface LormeTecLoadListener {
    void onAdLoadError(int errorCode, String errorMsg);

    void onAdLoadSuccess(float eCPM, int maxReadNum, int surplusReadNum);
}
