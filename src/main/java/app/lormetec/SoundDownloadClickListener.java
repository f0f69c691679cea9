/*
 * Handles download clicks on the full-screen sound activity. It passes the activity, its dialog
 * host, the over-page result and the ad detail to ButtonActionHelper, together with the
 * broadcast_download_click event name.
 */
package app.lormetec;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.introduce.SpeechVoiceSoundFullActivity;

import common.ButtonActionHelper;
import common.ClickListener;

public class SoundDownloadClickListener extends ClickListener {
    public final SpeechVoiceSoundFullActivity activity;

    @Override
    public void onDownloadClick(View view) {
        ButtonActionHelper.performAction(activity, activity.dialogHost,
                activity.overPageResult, activity.singleAdDetail,
                true, "broadcast_download_click");
    }

    public SoundDownloadClickListener(SpeechVoiceSoundFullActivity activity) {
        this.activity = activity;
    }
}
