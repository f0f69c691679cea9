/*
 * Non-cancelable dialog that shows install tips from an InstallTips object and can run a countdown
 * on its confirm button. The constructor inflates the layout, binds the views and fills the tip
 * texts, in that order. startCountdown shows the dialog, hides the back button and starts a timer.
 * A confirm click or a dismiss cancels that timer, reports it done as user-driven and clears the
 * field, while natural expiry reports it as not user-driven. A confirm click then forwards to
 * confirmListener.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.analytics.Analytics;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.InstallTips;

import util.ClickListener;
import util.ImageLoader;

/**
 * 安装提示弹框
 */
public class InstallHintDialog extends BaseInstallDialog {

    public ImageView iconView;
    public TextView taskText;
    public TextView titleText;
    public TextView confirmButton;
    public ImageView backButton;

    /**
     * Label format for the countdown button, with %d taking whole seconds; fillTips rebuilds it
     * from the tips button text, so a button text of 去安装 becomes 去安装（%ds）.
     */
    public String buttonTextFormat = "去安装（%ds）";
    public DialogInterface.OnClickListener confirmListener;
    public InstallCountdownTimer countdownTimer;

    public InstallTips tips;

    public InstallHintDialog(@NonNull Context context, InstallTips tips) {
        super(context, R.style.xlx_voice_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.tips = tips;
        setContentView(R.layout.xlx_voice_dialog_start_install_hint);
        bindViews();
        fillTips();
    }

    /**
     * Requires bindViews to have run first, as it writes into the bound views.
     */
    public final void fillTips() {
        taskText.setText(tips.getInstallTip());
        titleText.setText(tips.getTitle());
        ImageLoader.getInstance().loadImage(getContext(), tips.getInstallTipPic(), iconView);
        buttonTextFormat = tips.getButton() + "（%ds）";
    }


    @Override
    public void onStart() {
        super.onStart();
        Analytics.trackEvent("experience_install_dialog_page_view");
    }

    public final void bindViews(){
        iconView = findViewById(R.id.xlx_voice_iv_picture);
        taskText = findViewById(R.id.xlx_voice_tv_task);
        titleText = findViewById(R.id.xz_voice_dialog_title);
        backButton = findViewById(R.id.xlx_voice_iv_back);

        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View view) {
                Analytics.trackEvent("experience_install_dialog_quit_click");
                dismiss();
            }
        });

        confirmButton = findViewById(R.id.xlx_voice_tv_confirm);
        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View v) {
                Analytics.trackEvent("experience_install_dialog_page_click");
                // Nulling the timer after reporting keeps a later dismiss from reporting
                // completion a second time.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer.onCountdownDone(true);
                    countdownTimer = null;
                }
                if (confirmListener != null) {
                    confirmListener.onClick(InstallHintDialog.this, v.getId());
                }
            }
        });
    }

    public void startCountdown() {
        show();
        backButton.setVisibility(View.INVISIBLE);
        // A wait of 5 seconds gives 5000 ms with a tick each 1000 ms; the long literal keeps the
        // product in long arithmetic.
        countdownTimer = new InstallCountdown(this, tips.getWaitSecond() * 1000L, 1000L);
        countdownTimer.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After cancel the timer no longer calls onFinish, so this call is the only completion
        // report for an early close.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.onCountdownDone(true);
            countdownTimer = null;
        }
    }

    public abstract class InstallCountdownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public InstallCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public final void onFinish() {
            onCountdownDone(false);
        }

        /**
         * 当倒计时结束时调用
         *
         * @param fromUser 是否是用户点击
         */
        public abstract void onCountdownDone(boolean fromUser);
    }

    @Override
    public void show() {
        try{
            super.show();
            // Widens the window to full screen width after showing; any Throwable from showing or
            // resizing is discarded, so callers see no exception.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }catch (Throwable ignored){

        }
    }
}
