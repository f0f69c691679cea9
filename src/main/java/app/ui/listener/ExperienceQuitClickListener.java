/*
 * Handles the quit tap on the single-reward experience screen: it logs the event, releases the
 * activity's player, then exits through the shared exit helper.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleEnterActivity;

import common.ClickListener;
import common.RetainManager;

/**
 * 【单个激励】用户点击体验看广告界面直接退出
 */
public class ExperienceQuitClickListener extends ClickListener {

    public final SpeechVoiceMultipleRewardSingleEnterActivity activity;

    public ExperienceQuitClickListener(SpeechVoiceMultipleRewardSingleEnterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        EventTracker.track("experience_ask_quit_click");
        activity.player.release(activity);
        RetainManager.ExitHandler.voiceTipsHelper.exit();
    }
}
