/*
 * The download button on the white landing page hands each click, together with the activity's ad
 * detail, ad result and page config, to ButtonActionHelper.handleClick, which carries out the
 * action.
 */
package app.ui.listener;

import android.view.View;

import Analytics.ButtonActionHelper;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoicePopupWhiteLandingActivity;

public class WhiteLandingDownloadClick extends Analytics.ClickListener {
    public final SpeechVoicePopupWhiteLandingActivity activity;

    public WhiteLandingDownloadClick(SpeechVoicePopupWhiteLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        ButtonActionHelper.handleClick(activity, activity.adDetail, activity.adResult, activity.pageConfig);
    }
}
