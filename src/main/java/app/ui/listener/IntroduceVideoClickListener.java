/*
 * Opens the interactive strategy video screen from the introduce page. It first tracks the click
 * along with the needed times count. It then passes the video URL and that count as the VIDEO_URL
 * and EXTRA_NEED_TIMES extras, and the video activity must read them under exactly these keys.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.ui.activity.InteractiveStrategyVideoActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;

import java.util.Collections;

public class IntroduceVideoClickListener extends Analytics.ClickListener {
    public final SpeechVoiceIntroduceWebViewActivity activity;

    public IntroduceVideoClickListener(SpeechVoiceIntroduceWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        EventTracker.track("interact_strategy_click",
                Collections.singletonMap("needTimes", activity.videoInfo.getNeedTimes()));
        String videoUrl = activity.videoInfo.getVideoUrl();
        int needTimes = activity.videoInfo.getNeedTimes();
        Intent intent = new Intent(activity, InteractiveStrategyVideoActivity.class);
        intent.putExtra("VIDEO_URL", videoUrl);
        intent.putExtra("EXTRA_NEED_TIMES", needTimes);
        activity.startActivity(intent);
    }
}
