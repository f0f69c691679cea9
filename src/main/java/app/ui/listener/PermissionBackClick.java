/*
 * Back button on the app permission page. It routes the click through onBackPressed, so it behaves
 * the same as the system back key.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppPermissionActivity;

public class PermissionBackClick extends Analytics.ClickListener {
    public final SpeechVoiceAppPermissionActivity activity;

    public PermissionBackClick(SpeechVoiceAppPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        activity.onBackPressed();
    }
}
