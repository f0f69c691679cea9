/*
 * Handles a click on the upload-picture screen to enlarge the example screenshot. When the page
 * info requires a picture check and has a screenshot config, it logs the click and opens a zoom
 * dialog with the example picture and the requirement text.
 */
package app.ui.listener;

import android.view.View;

import app.dialog.PictureZoomDialog;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.bean.ScreenshotConfig;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceUploadPictureActivity;

import Analytics.ClickListener;

public class ScreenshotClickListener extends ClickListener {
    public ScreenshotClickListener(SpeechVoiceUploadPictureActivity activity) {
        this.activity = activity;
    }
    public final SpeechVoiceUploadPictureActivity activity;

    @Override
    public void onSingleClick(View v) {
        ExperienceAdvertPageInfo advertPageInfo = activity.advertPageInfo;
        // Nothing happens when the page info is missing, checkPic is not 1, or there is no
        // screenshot config.
        if (advertPageInfo != null && advertPageInfo.getCheckPic() == 1 && activity.advertPageInfo.getScreenshotConfig() != null) {
            EventTracker.track("screenshot_go_amplification");

            ScreenshotConfig screenshotConfig = activity.advertPageInfo.getScreenshotConfig();
            // No dialog is shown once the activity is finishing, since its window may already be
            // going away.
            if (!activity.isFinishing()) {
                new PictureZoomDialog(activity, screenshotConfig.getExamplePic(), screenshotConfig.getRequirement()).show();
            }
        }
    }
}
