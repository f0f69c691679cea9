/*
 * Handles a click on the single multiple-reward screen. It logs the keep-experience click only
 * when the reward is not an experience reward, then shows the over page and loads the reward page,
 * in that order.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleActivity;

import Analytics.ClickListener;

public class MultipleRewardSingleClickListener extends ClickListener {
    public final SpeechVoiceMultipleRewardSingleActivity activity;
    public MultipleRewardSingleClickListener(SpeechVoiceMultipleRewardSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {

        if (!activity.rewardInfo.isExperience()) {
            EventTracker.track("keepexperience_page_click");
        }

        activity.showOverPage();
        activity.loadRewardPage();
    }
}
