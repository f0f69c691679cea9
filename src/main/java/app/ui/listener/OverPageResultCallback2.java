/*
 * On success, stores the over page result on the fuzzy landing activity and also puts it into the
 * activity's intent under over_page_data. It then refreshes the page so it draws from the new
 * data.
 */
package app.ui.listener;

import api.ApiCallback;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoicePopupFuzzyLandingActivity;

public class OverPageResultCallback2 extends ApiCallback {
    public final SpeechVoicePopupFuzzyLandingActivity activity;

    public OverPageResultCallback2(SpeechVoicePopupFuzzyLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        OverPageResult overPageResult = (OverPageResult) o;
        activity.overPageResult = overPageResult;
        activity.getIntent().putExtra("over_page_data", overPageResult);
        activity.refreshPage();
    }
}
