/*
 * Quit tap handler for the reserved-reward screen: it logs preserve_quit_click and then exits at
 * once through the shared exit helper, with no confirmation step.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardReservedActivity;

import common.ClickListener;
import common.RetainManager;

/**
 * 点击直接退出
 */
public class PreserveQuitClickListener extends ClickListener {

    public PreserveQuitClickListener(SpeechVoiceMultipleRewardReservedActivity activity) {
    }

    @Override
    public void onSingleClick(View v) {
        EventTracker.track("preserve_quit_click");
        RetainManager.ExitHandler.voiceTipsHelper.exit();
    }
}
