/*
 * Sets the experience dialog's mask button to a fixed prefix followed by as many dots as the
 * animator's current integer value, so a value of 3 gives three dots.
 */
package app.dialog;

import android.animation.ValueAnimator;

public class LoadingDotsListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExperienceDialog dialog;

    public LoadingDotsListener(ExperienceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        StringBuilder text = new StringBuilder("跳转中");
        for (int i = 0; i < value; i++) {
            text.append(".");
        }
        this.dialog.maskButton.setText(text);
    }
}
