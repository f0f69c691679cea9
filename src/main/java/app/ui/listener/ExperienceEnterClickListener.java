/*
 * Handles a click on the experience entry prompt. It logs the click, opens the single
 * multiple-reward screen with the ad detail, the advert page info and a from-enter flag, then
 * closes the entry screen.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleEnterActivity;

import Analytics.ClickListener;

public class ExperienceEnterClickListener extends ClickListener {
    public final SpeechVoiceMultipleRewardSingleEnterActivity activity;
    public ExperienceEnterClickListener(SpeechVoiceMultipleRewardSingleEnterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        EventTracker.track("experience_ask_page_click");

        Intent intent = new Intent(activity, SpeechVoiceMultipleRewardSingleActivity.class);
        intent.putExtra("data", activity.singleAdDetail);
        intent.putExtra("EXTRA_ADVERT_PAGE_INFO", activity.advertPageInfo);
        intent.putExtra("EXTRA_FROM_ENTER", true);
        activity.startActivity(intent);
        // Finishing after starting the next screen removes the prompt from the back stack, so Back
        // skips it.
        activity.finish();
    }
}
