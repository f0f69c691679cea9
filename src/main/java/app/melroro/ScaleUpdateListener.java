/*
 * Applies an animator's current float value to both scale axes of one view, so a 1 → 1.2 → 1
 * animator grows the view by 20% and shrinks it back.
 */
package app.melroro;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animation update listener for scale animation.
 */
public class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ScaleUpdateListener(ChildBounceStep presenter, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator such as one from ValueAnimator.ofFloat.
        Float scale = (Float) animation.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
