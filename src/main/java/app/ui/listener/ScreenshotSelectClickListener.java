/*
 * Handles the tap that picks a screenshot. It stops the user with a hint until the experience step
 * is done, and does nothing when a picture is already chosen. Otherwise it logs the tap and opens
 * the picture picker.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceUploadPictureActivity;

import common.ClickListener;
import common.ToastUtils;
import common.UploadPictureLauncher;

/**
 * 【截图】点击选择截图
 */
public class ScreenshotSelectClickListener extends ClickListener {

    public final SpeechVoiceUploadPictureActivity activity;

    public ScreenshotSelectClickListener(SpeechVoiceUploadPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        if (!activity.hasExperienced){
            // Any failure while reading the configured hint, such as a missing screenshot config,
            // falls back to the fixed hint below.
            try {
                ToastUtils.show(activity.adDetail.getScreenshotConfig().getGoExperienceHintText());
            } catch (Throwable e) {
                ToastUtils.show("请先注册体验再上传截图");
            }
            return;
        }
        // Returns before the tracking call, so taps made with a picture already chosen are not
        // logged.
        if (SpeechVoiceUploadPictureActivity.hasPicture(activity)) {
            return;
        }
        EventTracker.track("screenshot_go_select_click");
        UploadPictureLauncher.open(activity);
    }
}
