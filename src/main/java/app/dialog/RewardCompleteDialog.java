/*
 * Non-cancelable dialog shown when a reward is complete, showing the ad's icon, title and tip text
 * from a MultipleRewardAdResult and spinning a success image. The constructor inflates the layout,
 * binds views, starts the spin and fills the ad info before wiring the confirm button to
 * onConfirmClick. The spin follows the dialog's lifecycle: it is canceled on stop and restarted on
 * start. showCountdown writes the remaining seconds into the confirm label.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.analytics.Analytics;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.MultipleRewardAdResult;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCircleBorderImageView;

import util.ClickListener;
import util.ImageLoader;

/**
 * 奖励完成弹框，带有广告信息
 */
public class RewardCompleteDialog extends BaseRewardCompleteDialog {
    public ImageView successAnimView;
    public TextView confirmButton;
    public TextView tipsText;
    public TextView rewardText;
    public TextView adNameText;
    public XlxVoiceCircleBorderImageView adIcon;
    public MultipleRewardAdResult adResult;
    public Context context;
    private ObjectAnimator rotationAnimator;

    public RewardCompleteDialog(@NonNull Context context, MultipleRewardAdResult adResult) {
        super(context, R.style.xlx_voice_dialog);
        this.context = context;
        setContentView(R.layout.xlx_voice_dialog_multiple_reward_reserved_complete);
        this.adResult = adResult;
        initViews();
        bindAdInfo();
        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View view) {
                onConfirmClick();
            }
        });
    }

    public final void initViews(){
        setCancelable(false);
        successAnimView = findViewById(R.id.xlx_voice_iv_success_anim);
        confirmButton = findViewById(R.id.xlx_voice_tv_confirm);
        tipsText = findViewById(R.id.xlx_voice_tv_introduce);
        rewardText = findViewById(R.id.xlx_voice_tv_reward);
        adNameText = findViewById(R.id.xlx_voice_ad_name);
        adIcon = findViewById(R.id.xlx_voice_iv_ad_icon);
        // One full turn every 5000 ms at constant speed, repeating without end until canceled.
        rotationAnimator = ObjectAnimator.ofFloat(successAnimView, "rotation", 0, 360);
        rotationAnimator.setDuration(5000);
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.trackEvent("preservecomplete_page_view");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The animator is already running after construction, so this check avoids restarting it;
        // after onStop has canceled it, isStarted is false and the spin resumes.
        if (!rotationAnimator.isStarted()) {
            rotationAnimator.start();
        }
    }

    @Override
    public void onStop() {
        // Canceled before the base stop so the endless animation does not keep running while the
        // dialog is hidden.
        rotationAnimator.cancel();
        super.onStop();
    }

    public final void bindAdInfo() {
        ImageLoader.getInstance().loadImage(context, adResult.getIconUrl(), adIcon);
        adNameText.setText(adResult.getAdTitle());
        tipsText.setText(adResult.getTipsThree());
    }


    @Override
    public void showCountdown(long millisUntilFinished) {
        // Rounds milliseconds to the nearest second: 2600 ms gives 3 and 400 ms gives 0, so the
        // label reads the button text followed by (3).
        confirmButton.setText(adResult.getBtnText() + "(" + Math.round(millisUntilFinished / 1000F) + ")");
    }

    @Override
    public void show() {
        try{
            // Failures in showing or widening to full width are caught and discarded.
            super.show();
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }catch (Throwable e){

        }
    }
}
