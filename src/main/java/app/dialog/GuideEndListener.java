/*
 * Android animator listener that, once an animation ends, reports a confirm click to the
 * ExperienceDialog it holds, as if that dialog's confirm button were pressed.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;

/**
 * 动画结束后回调弹框的点击监听
 */
public class GuideEndListener extends AnimatorListenerAdapter {

    public final ExperienceDialog dialog;

    public GuideEndListener(ExperienceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        DialogInterface.OnClickListener clickListener = dialog.clickListener;
        if (null != clickListener) {
            // Nothing is reported when no click listener is set.
            clickListener.onClick(dialog, dialog.confirmButton.getId());
        }
    }
}
