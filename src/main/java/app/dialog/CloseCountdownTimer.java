/*
 * Counts down on a reward dialog's confirm button, showing the whole seconds left in its label on
 * each tick, then restores the plain label and dismisses the dialog when time runs out.
 */
package app.dialog;

import android.os.CountDownTimer;

import com.meltara.speech.ui.RewardDialog;

public class CloseCountdownTimer extends CountDownTimer {

    public final RewardDialog dialog;

    public CloseCountdownTimer(RewardDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.confirmButton.setText("我知道了");
        dialog.dismiss();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value, so 4999 ms left shows as 4s.
        dialog.confirmButton.setText(String.format("我知道了（%ds）", millisUntilFinished / 1000));
    }
}
