/*
 * Handles the upload tap on the screenshot screen. Once the experience is done, it uploads the
 * chosen picture, or opens the picture picker when none is chosen yet, so one button serves both
 * steps.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceUploadPictureActivity;

import common.ClickListener;
import common.ToastUtils;
import common.UploadPictureLauncher;

public class ScreenshotUploadClickListener extends ClickListener {

    public final SpeechVoiceUploadPictureActivity activity;

    public ScreenshotUploadClickListener(SpeechVoiceUploadPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        if (!activity.hasExperienced){
            // If reading the configured hint throws for any reason, the fixed hint below is shown
            // instead.
            try {
                ToastUtils.show(activity.adDetail.getScreenshotConfig().getGoExperienceHintText());
            } catch (Throwable e) {
                ToastUtils.show("请先注册体验再上传截图");
            }
            return;
        }
        // Unlike the select tap, this is logged before the picture check, so it counts both the
        // upload path and the picker path.
        EventTracker.track("screenshot_go_upload_click");
        if (SpeechVoiceUploadPictureActivity.hasPicture(activity)) {
            activity.uploadPicture(activity.selectedPicture);
            return;
        }
        UploadPictureLauncher.open(activity);
    }
}
