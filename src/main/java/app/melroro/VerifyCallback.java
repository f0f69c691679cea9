/*
 * Handles the verification reply for a voice tap. On success it plays the ad's open voice on the
 * tapped page. On failure it resets the voice image, records a network or general failure tip, and
 * shows the error message.
 */
package app.melroro;

import app.net.ApiCallback;
import app.net.ApiError;
import app.util.TipTracker;
import app.util.ToastUtils;

import com.meltara.speech.voicereadsdk.constant.VoiceConstant;

public class VerifyCallback extends ApiCallback<Object> {
    public final VoiceClickListener listener;

    public VerifyCallback(VoiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(ApiError error) {
        super.onError(error);

        listener.page.notifyFinished.reset();
        // Only the network error code maps to tip_no_net; every other code records tip_failed.
        if (error.code == VoiceConstant.NET_ERROR_CODE) {
            TipTracker.trackTip(listener.page.finishGuide,listener.page.adResult, "tip_no_net");
        } else {
            TipTracker.trackTip(listener.page.finishGuide,listener.page.adResult, "tip_failed");
        }
        ToastUtils.show(error.message);
    }

    @Override
    public void onSuccess(Object data) {
        listener.page.playVoice(listener.callback, listener.page.adResult.advertOpen.getVoiceUrl());
    }
}
