/*
 * Handles a single click on the continue-mission prompt: it records the
 * keepexperience_ask_page_click event, then passes the screen it was built for to the activity's
 * static continueMission.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardMissionContinueActivity;

import Analytics.ClickListener;

public class ContinueMissionClickListener extends ClickListener {
    public final SpeechVoiceMultipleRewardMissionContinueActivity activity;
    public ContinueMissionClickListener(SpeechVoiceMultipleRewardMissionContinueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        EventTracker.track("keepexperience_ask_page_click");
        SpeechVoiceMultipleRewardMissionContinueActivity.continueMission(activity);
    }
}
