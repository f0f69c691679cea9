// Stand-in for the voice-read reward SDK: the show callback of its ad manager, every event ignored unless overridden.
package com.meltara.speech.voicereadsdk.entrance;

import com.meltara.speech.voicereadsdk.bean.AdReward;

public class SimpleLormeTecListener {
    public void onAdClose() {}

    public void onAdError(int errorCode) {}

    public AdReward getRewardInfo(float iCPM, AdReward adReward, int stepNum) {
        return adReward;
    }

    public void onRewardVerify(String tagId, float iCPM, int stepNum) {}
}
