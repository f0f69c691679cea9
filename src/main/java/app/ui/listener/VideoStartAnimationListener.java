/*
 * Makes the strategy video activity's content view visible as soon as the attached animation
 * starts, rather than at its end, so the content shows while the animation plays.
 */
package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.InteractiveStrategyVideoActivity;

public class VideoStartAnimationListener extends AnimatorListenerAdapter {
    public final InteractiveStrategyVideoActivity activity;

    public VideoStartAnimationListener(InteractiveStrategyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.contentView.setVisibility(View.VISIBLE);
    }
}
