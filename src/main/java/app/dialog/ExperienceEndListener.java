/*
 * When an animation ends, passes the experience dialog and its confirm button's id to the dialog's
 * click listener; it does nothing if no listener is set.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ExperienceEndListener extends AnimatorListenerAdapter {
    public final ExperienceDialog dialog;

    public ExperienceEndListener(ExperienceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.dialog.clickListener != null) {
            ExperienceDialog exDialog = this.dialog;
            exDialog.clickListener.onClick(exDialog, exDialog.confirmButton.getId());
        }
    }
}
