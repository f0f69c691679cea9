/*
 * Each run drives the mall landing countdown from the video's playback position and shows the
 * whole seconds left. Once playback reaches showSeconds, it reveals the reward and countdown
 * views. Once playback reaches totalSeconds, it stops the timer, hides the countdown, shows the
 * reward view and calls onCountdownFinish.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMallLandingActivity;

import java.math.BigDecimal;

public class MallCountdownRunnable implements Runnable {
    public final SpeechVoiceMallLandingActivity activity;
    public final BigDecimal totalSeconds;
    public final BigDecimal showSeconds;

    public MallCountdownRunnable(SpeechVoiceMallLandingActivity activity,
                                 BigDecimal totalSeconds, BigDecimal showSeconds) {
        this.activity = activity;
        this.totalSeconds = totalSeconds;
        this.showSeconds = showSeconds;
    }

    @Override
    public void run() {
        // Milliseconds become seconds with three decimals. For example, position 12345 gives
        // 12.345, and with totalSeconds 30 the text reads 17S, because intValue truncates 17.655.
        BigDecimal seconds = new BigDecimal(activity.videoView.getCurrentPosition())
                .divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP);

        int remainingSeconds = totalSeconds.subtract(seconds).intValue();
        activity.countdownText.setText(remainingSeconds + "S");

        if (seconds.compareTo(totalSeconds) >= 0) {
            activity.countdownTimer.stop();

            activity.countdownView.setVisibility(View.GONE);
            activity.countdownText.setVisibility(View.GONE);
            activity.rewardView.setVisibility(View.VISIBLE);

            activity.onCountdownFinish();
        } else if (seconds.compareTo(showSeconds) >= 0) {
            activity.rewardView.setVisibility(View.VISIBLE);
            activity.countdownView.setVisibility(View.VISIBLE);
        }
    }
}
