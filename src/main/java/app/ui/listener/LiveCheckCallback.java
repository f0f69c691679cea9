/*
 * Receives the result of the live-ad watch-time check for SpeechVoiceLiveAdActivity. When the
 * check passes, it reports the reward to the SDK's registered listener, stops the guide animation,
 * opens LiveAdSuccessDialog with the ad detail and closes the live screen with a fade. When the
 * check fails, it shows how many seconds are still needed and shakes the tip text.
 */
package app.ui.listener;

import network.ApiCallback;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.view.animation.CycleInterpolator;

import com.meltara.speech.voicereadsdk.bean.resp.LiveCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveAdActivity;
import com.meltara.speech.voicereadsdk.ui.dialog.LiveAdSuccessDialog;

public class LiveCheckCallback extends ApiCallback {

    public final SpeechVoiceLiveAdActivity activity;

    public LiveCheckCallback(SpeechVoiceLiveAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes this request always delivers a LiveCheckResult; any other type throws
        // ClassCastException.
        LiveCheckResult checkResult = (LiveCheckResult) result;
        if (checkResult.isResult()) {
            // 激励成功
            if (SpeechVoiceSdk.getAdManger().getLormeTecListener() != null) {
                // The listener is optional. The open log id is turned into a string by
                // concatenating it with "".
                SpeechVoiceSdk.getAdManger().getLormeTecListener()
                        .onRewardVerify("" + activity.adDetail.openLogId, activity.adDetail.icpmOne, 1);
            }
            activity.guideView.clearAnimation();
            activity.guideView.setVisibility(View.INVISIBLE);
            SingleAdDetailResult adDetail = activity.adDetail;
            // The ad detail travels as the "data" extra, so its type must be one that putExtra
            // accepts for the dialog to read it back.
            Intent intent = new Intent(activity, LiveAdSuccessDialog.class);
            intent.putExtra("data", adDetail);
            activity.startActivity(intent);
            activity.finish();
            // Called right after finish, so the closing transition is a cross-fade instead of the
            // default animation.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            // 时长不足：提示剩余秒数并抖动提示文字
            int needSecond = checkResult.getNeedSecond();
            // Template "再观看${duration}秒" with needSecond 15 becomes "再观看15秒".
            String tip = activity.tipTemplate.replace("${duration}", String.valueOf(needSecond));
            activity.tipView.setText(tip);
            // CycleInterpolator(2) makes the fraction swing between -1 and 1 twice per run, so the
            // text shakes between -10 and 10 px. The repeat count of 1 plays the 1 s run twice.
            ValueAnimator animator = ObjectAnimator.ofFloat(activity.tipView, "translationX", 0.0F, 10.0F);
            animator.setInterpolator(new CycleInterpolator(2.0F));
            animator.setRepeatCount(1);
            animator.setDuration(1000L);
            animator.start();
        }
    }
}
