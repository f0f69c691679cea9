/*
 * Shows a reward dialog whose title is formatted with the host app's name, taken from
 * AppNameProvider. The reward text view and the confirm button are public fields. Other code may
 * store a countdown timer in countDownTimer, and the confirm button cancels and clears that timer
 * before dismissing. onCreate dims the screen behind the window.
 */
package com.meltara.speech.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.voicereadsdk.R;

import app.dialog.BaseDialog;

import Analytics.AppNameProvider;
import Analytics.ClickListener;

/**
 * 直播视频的奖励弹窗
 */
public class RewardDialog extends BaseDialog {


    public TextView rewardText;
    public CountDownTimer countDownTimer;

    public RewardDialog(@NonNull Context context) {
        super(context, R.style.xlx_voice_dialog);
        setContentView(R.layout.xlx_voice_dialog_live_video_reward);

        TextView titleText = findViewById(R.id.xlx_voice_tv_title);
        titleText.setText(String.format("恭喜 获得【%s】奖励",
                AppNameProvider.getAppName(context)));
        rewardText = findViewById(R.id.xlx_voice_tv_reward);

        confirmButton = findViewById(R.id.xlx_voice_tv_confirm);
        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The timer is nulled after cancelling, so a later click skips it and no reference
                // stays held.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                confirmButton.setText("我知道了");
                dismiss();
            }
        });
    }

    public TextView confirmButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // dimAmount runs from 0 (no dimming) to 1 (fully dark), so 0.6 darkens the screen behind
        // the dialog but leaves it visible.
        attributes.dimAmount = 0.6f;
        getWindow().setAttributes(attributes);
    }

}
