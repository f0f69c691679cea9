/*
 * Quit button on the multiple reward page. It records experience_quit_click before calling quit,
 * so the event is logged even if quit closes the screen.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardLandingActivity;

public class MultipleRewardQuitClick extends Analytics.ClickListener {
    public final SpeechVoiceMultipleRewardLandingActivity activity;

    public MultipleRewardQuitClick(SpeechVoiceMultipleRewardLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        EventTracker.track("experience_quit_click");
        activity.quit();
    }
}
