/*
 * Calls hideAndNotify on the given BouncePlayPage when the animator this adapter is attached to
 * ends; all other callbacks keep the adapter's empty defaults.
 */
package app.melroro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Calls the page's end handler once its animation ends.
 */
public class StepOneAnimationEndListener extends AnimatorListenerAdapter {
    public final BouncePlayPage presenter;

    public StepOneAnimationEndListener(BouncePlayPage presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        presenter.hideAndNotify();
    }
}
