/*
 * Calls finish on the given ChildBounceStep when the attached animator ends, closing the step
 * after its bounce sequence; all other callbacks stay empty.
 */
package app.melroro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Finishes the step once its bounce sequence ends.
 */
public class StepTwoAnimationEndListener extends AnimatorListenerAdapter {
    public final ChildBounceStep presenter;

    public StepTwoAnimationEndListener(ChildBounceStep presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        presenter.finish();
    }
}
