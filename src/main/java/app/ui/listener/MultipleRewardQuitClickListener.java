/*
 * Handles the quit tap on the multi-reward single task screen. It logs one of two event names,
 * chosen by whether the task is an experience task, then leaves the quit itself to the activity's
 * handleQuit.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleActivity;

/**
 * 【单个激励】用户点击退出
 */
public class MultipleRewardQuitClickListener extends common.ClickListener {

    public final SpeechVoiceMultipleRewardSingleActivity activity;

    public MultipleRewardQuitClickListener(SpeechVoiceMultipleRewardSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        EventTracker.track(activity.taskInfo.isExperience()
                ?"experience_quit_click"
                :"keepexperience_quit_click"
        );
        activity.handleQuit();
    }
}
