/*
 * Receives the result of the browse check for the browse web view activity and records it in
 * activity.status. On an error or a negative result, status becomes 2 and the error view is shown.
 * On a positive result, the reward is reported to the SDK listener when one is registered, status
 * becomes 3 and the next page opens.
 */
package app.ui.listener;

import android.view.View;

import api.ApiError;
import api.ApiCallback;

import com.meltara.speech.voicereadsdk.bean.resp.BrowseCheckResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceBrowseWebViewActivity;

import Analytics.ToastUtils;

public class BrowseCheckCallback extends ApiCallback {
    public final SpeechVoiceBrowseWebViewActivity activity;

    public BrowseCheckCallback(SpeechVoiceBrowseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiError apiError) {
        super.onError(apiError);
        activity.status = 2;
        activity.errorView.setVisibility(View.VISIBLE);
        ToastUtils.show(apiError.message, false);
    }

    @Override
    public void onSuccess(Object o) {
        BrowseCheckResult checkResult = (BrowseCheckResult) o;
        if (checkResult.isResult()) {
            // The listener is optional, and the null check lets the flow go on to the next page
            // without it.
            if (SpeechVoiceSdk.getAdManger().getLormeTecListener() != null) {
                SpeechVoiceSdk.getAdManger().getLormeTecListener().onRewardVerify(activity.adDetail.openLogId, activity.adDetail.icpmOne, 1);
            }

            activity.status = 3;
            activity.openNextPage();
        } else {
            activity.status = 2;
            activity.errorView.setVisibility(View.VISIBLE);
        }
    }
}
