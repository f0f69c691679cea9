/*
 * Click handler for the screenshot page's experience button. It always logs a tracking event, and
 * only when apkDownloader reports the app installed does it mark the activity pending and open the
 * app with the page config's URL scheme flag and ad URL.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceUploadPictureActivity;

public class ExperienceClick extends Analytics.ClickListener{
    public final SpeechVoiceUploadPictureActivity activity;

    public ExperienceClick(SpeechVoiceUploadPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        EventTracker.track("screenshot_go_experience_click");

        if (activity.apkDownloader.isInstalled()) {
            SpeechVoiceUploadPictureActivity.setPending(activity, true);
            activity.apkDownloader.openApp(activity.pageConfig.isUrlScheme(), activity.pageConfig.getAdUrl());
        }
    }
}
