/*
 * Success callback for the over-page request: it casts the result to OverPageResult, stores it on
 * the landing activity and in its intent, then asks the activity to redraw the over page.
 */
package app.ui.listener;

import app.request.ApiCallback;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoicePopupWhiteLandingActivity;

public class OverPageResultCallback extends ApiCallback {
    public OverPageResultCallback(SpeechVoicePopupWhiteLandingActivity activity) {
        this.activity = activity;
    }

    public final SpeechVoicePopupWhiteLandingActivity activity;

    @Override
    public void onSuccess(Object s) {
        OverPageResult result = (OverPageResult) s;
        SpeechVoicePopupWhiteLandingActivity activity = this.activity;
        activity.overPageResult = result;
        // Storing it under over_page_data means later reads of that intent extra return the
        // fetched result.
        activity.getIntent().putExtra("over_page_data", result);
        this.activity.updateOverPage();
    }
}
