/*
 * On success, stores the retry install result on the target activity first, then asks it to show
 * the retry install dialog built from that same result.
 */
package app.ui.listener;

import api.ApiCallback;

import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;

public class RetryInstallCallback extends ApiCallback {
    public final BaseVoiceActivity target;

    public RetryInstallCallback(BaseVoiceActivity target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object o) {
        RetryInstallResult result = (RetryInstallResult) o;
        target.retryInstallResult = result;
        target.showRetryInstallDialog(result);
    }
}
