/*
 * Fades one view from fully transparent to opaque over 500 ms, wrapping the alpha animator in an
 * AnimatorSet. onShow makes the view visible, since the alpha animation alone never changes
 * visibility.
 */
package app.melroro;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.page.AnimationBase;

/**
 * 淡入动画
 */
public class FadeInPage extends AnimationBase {

    public View view;

    public FadeInPage(View view) {
        this.view = view;
    }

    @Override
    public Animator createAnimator() {
        Animator animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        animator.setDuration(500L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        return animatorSet;
    }

    @Override
    public void onShow() {
        view.setVisibility(View.VISIBLE);
    }

}
