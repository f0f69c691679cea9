/*
 * Back button on the screenshot page. It tracks screenshot_back_click and then finishes the upload
 * picture activity, so the event is sent before the screen closes.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceUploadPictureActivity;

public class ScreenshotBackClick extends Analytics.ClickListener {
    public final SpeechVoiceUploadPictureActivity activity;

    public ScreenshotBackClick(SpeechVoiceUploadPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        EventTracker.track("screenshot_back_click");
        activity.finish();
    }
}
