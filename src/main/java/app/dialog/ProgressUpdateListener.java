/*
 * Each frame, stores the animator's Integer value as the owner's remaining seconds and redraws the
 * continue button text from the experience guide with that count.
 */
package app.dialog;

import android.animation.ValueAnimator;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ExperienceDialog owner;

    public ProgressUpdateListener(ExperienceDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.surplusSeconds = (int) animation.getAnimatedValue();
        ExperienceDialog dialog = owner;
        dialog.updateProgressText(dialog.pageInfo.getExperienceGuide().getContinueButton(), dialog.surplusSeconds);
    }
}
