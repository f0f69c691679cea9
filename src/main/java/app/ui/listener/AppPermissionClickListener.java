/*
 * Handles a click on the app permission screen: it gets the shared downloader for the screen's ad,
 * log id and package, starts the download for that ad with false as the second argument, then
 * closes the screen.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.download.ApkDownloader;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppPermissionActivity;

import Analytics.ClickListener;

public class AppPermissionClickListener extends ClickListener {
    public AppPermissionClickListener(SpeechVoiceAppPermissionActivity activity) {
        this.activity = activity;
    }
    public final SpeechVoiceAppPermissionActivity activity;

    @Override
    public void onSingleClick(View v) {
        SpeechVoiceAppPermissionActivity activity = this.activity;
        ApkDownloader.getInstance(activity, activity.singleAdDetail.adId, this.activity.singleAdDetail.logId, this.activity.singleAdDetail.packageName)
                .onDownloadClick(this.activity.singleAdDetail, false);
        // Finishing removes this screen from the back stack, so Back does not return to it.
        this.activity.finish();
    }
}
