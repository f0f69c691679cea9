/*
 * Reacts to a tap on the voice image by hiding the gesture guide, recording a verify tip and
 * sending the ad's logId for server verification; VerifyCallback handles the reply. Readiness,
 * cancel and stop events are ignored.
 */
package app.melroro;

import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import java.util.Collections;
import java.util.HashMap;

import app.api.ApiManager;
import app.net.RequestParams;
import app.page.PageCallbackSource;
import app.util.TipTracker;

public class VoiceClickListener implements XlxVoiceCustomVoiceImage.RecordListener {
    public final ReadingGuidePage page;
    public final PageCallbackSource.PageCallback callback;

    public VoiceClickListener(ReadingGuidePage page, PageCallbackSource.PageCallback callback) {
        this.page = page;
        this.callback = callback;
    }

    @Override
    public void onRecordReady() {

    }
    @Override
    public void onRecordCancel() {

    }

    @Override
    public void onVoiceClick() {
        // A false trackEvents skips this one click event; resetting it to true right after means
        // later clicks are tracked again.
        if (page.trackEvents) {
            // event tracker
            EventTracker.track("reading_voice_click", Collections.singletonMap("issuccess", 0));
        }
        page.trackEvents = true;
        page.guideView.stopGestureTip();
        page.guideView.setVisibility(View.INVISIBLE);
        TipTracker.trackTip(page.finishGuide,page.adResult, "tip_verify");
        String logId = page.adResult.logId;
        VerifyCallback verifyCallback = new VerifyCallback(this);
        ApiManager apiManager = ApiManager.Holder.INSTANCE;
        HashMap params = new HashMap<>();
        params.put("logId", logId);
        // The outcome reaches VerifyCallback, which plays the voice on success or resets the image
        // on error.
        apiManager.service.verifyAd(RequestParams.of(params)).enqueue(verifyCallback);
    }

    @Override
    public void stop() {

    }

}
