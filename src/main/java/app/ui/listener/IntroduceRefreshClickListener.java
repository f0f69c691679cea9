/*
 * Handles the refresh button on the introduce web page. It clears the refreshing state, reloads
 * the interaction and logs the click with the needed-times value. It then relabels the button and
 * gives it a different click listener before reloading the page URL.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;

import java.util.Collections;

import Analytics.ClickListener;

public class IntroduceRefreshClickListener extends ClickListener {
    public IntroduceRefreshClickListener(SpeechVoiceIntroduceWebViewActivity activity) {
        this.activity = activity;
    }
    public final SpeechVoiceIntroduceWebViewActivity activity;
    @Override
    public void onSingleClick(View v) {
        SpeechVoiceIntroduceWebViewActivity.setRefreshing(this.activity, false);
        this.activity.reloadInteract();

        SpeechVoiceIntroduceWebViewActivity activity = this.activity;
        EventTracker.trackWithParams("interact_refresh_url_click", Collections.singletonMap("needTimes", activity.advertInteract.getNeedTimes()));

        // Replacing the listener means this handler does not run again on this button unless it is
        // set back.
        activity.refreshButton.setText("换个抽奖");
        activity.refreshButton.setOnClickListener(new ChangeInteractClickListener(activity));
        activity.webView.loadUrl(activity.getUrl());
    }
}
