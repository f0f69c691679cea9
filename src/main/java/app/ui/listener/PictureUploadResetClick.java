/*
 * Resets the upload picture page by clearing singleAdDetail and overPageResult before initData
 * runs, so initialisation starts without the previous data.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceUploadPictureActivity;

public class PictureUploadResetClick extends Analytics.ClickListener {
    public final SpeechVoiceUploadPictureActivity activity;

    public PictureUploadResetClick(SpeechVoiceUploadPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        activity.singleAdDetail = null;
        activity.overPageResult = null;
        activity.initData();
    }
}
