/*
 * Attached to a fade animation on the live screen. When the fade ends, it passes the view and the
 * flag it was built with to the activity's scheduleHide, so that step waits for the fade to
 * finish.
 */
package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.meltara.speech.experience.LiveActivity;

public class ViewFadeEndListener extends AnimatorListenerAdapter {

    public final LiveActivity owner;
    public final View view;
    public final boolean flag;

    public ViewFadeEndListener(LiveActivity activity, View view, boolean flag) {
        this.owner = activity;
        this.view = view;
        this.flag = flag;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        owner.scheduleHide(view, flag);
    }
}
