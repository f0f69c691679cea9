/*
 * Applies each frame's animated value as the alpha of the owning ExperienceDialog's mask view,
 * mask button and mask tip, so all three fade together; the animator must produce Float values.
 */
package app.dialog;

import android.animation.ValueAnimator;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ExperienceDialog owner;

    public AlphaUpdateListener(ExperienceDialog owner) {
        this.owner = owner;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatorValue = (float) animation.getAnimatedValue();
        owner.maskView.setAlpha(animatorValue);
        owner.maskButton.setAlpha(animatorValue);
        owner.maskTip.setAlpha(animatorValue);
    }
}
