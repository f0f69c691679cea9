/*
 * Handles the give-up tap on the multi-reward continue dialog. It logs the tap and builds a notice
 * that the reward was given up. It then passes the activity, the ad tag id, that notice and the
 * activity's callback to AuthApi.AdLogger's authorize.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardMissionContinueActivity;

import service.AuthApi;

/**
 * [多次激励] 继续体验弹窗 放弃点击
 */
public class KeepExperienceDropClickListener extends common.ClickListener {

    public final SpeechVoiceMultipleRewardMissionContinueActivity activity;

    public KeepExperienceDropClickListener(SpeechVoiceMultipleRewardMissionContinueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        EventTracker.track("keepexperience_ask_drop_click");
        ExperienceAdvertPageInfo experiencePageInfo = activity.experiencePageInfo;
        // When page info exists, its give-up tip is used as is, and it must not be null because
        // replace is called on it next; without page info a built-in text is used.
        String content = experiencePageInfo != null
                ? experiencePageInfo.getGiveUpQuitTip()
                : "${rewardName}已被您放弃，正在重新获取语音红包";
        // Every ${rewardName} is replaced with the reward info: reward "0.5元" turns the built-in
        // text into "0.5元已被您放弃…". Text with no placeholder passes through unchanged.
        content = content.replace(
                "${rewardName}",
                activity.rewardConfig.getRewardInfo()
        );
        AuthApi.AdLogger.instance
                .authorize(
                        activity,
                        activity.adInfo.getTagId(),
                        content,
                        activity.callback
                );
    }

}
