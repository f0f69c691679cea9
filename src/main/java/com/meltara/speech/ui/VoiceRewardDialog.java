/*
 * Shows a non-cancelable reward dialog that opens with a scale window animation over a background
 * dimmed to 0.8. It keeps one image rotating while it is up. The constructor looks up the views
 * into public fields, onCreate starts the rotation animator, and dismiss cancels it.
 */
package com.meltara.speech.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.voicereadsdk.R;

import app.dialog.BaseDialog;

public class VoiceRewardDialog extends BaseDialog {

    public VoiceRewardDialog(@NonNull Context context) {
        super(context, R.style.xlx_voice_dialog);

        // The back key and outside touches cannot cancel it, so it closes only through dismiss.
        setCancelable(false);

        setContentView(R.layout.xlx_voice_dialog_voice_reward);

        rewardIcon = findViewById(R.id.xlx_voice_iv_reward_icon);
        successAnimView = findViewById(R.id.xlx_voice_iv_success_anim);
        rewardNameText = findViewById(R.id.xlx_voice_tv_reward_name);
        titleImage = findViewById(R.id.xlx_voice_iv_title);

        Window window = getWindow();
        window.setWindowAnimations(R.style.xlx_voice_scale_animation);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.8f;
        window.setAttributes(attributes);
    }

    public TextView rewardNameText;
    public ImageView titleImage;
    public View rewardIcon;
    public View successAnimView;
    public ObjectAnimator rotateAnimator;

    @Override
    public void dismiss() {
        super.dismiss();
        // An INFINITE animator never ends by itself, so it is cancelled here and the reference
        // dropped. The null check covers a dismiss that comes before onCreate has built it.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //创建一个属性动画
        rotateAnimator = ObjectAnimator.ofFloat(successAnimView, "rotation", 0f, 360.0f);
        rotateAnimator.setDuration(5000);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
    }
}
