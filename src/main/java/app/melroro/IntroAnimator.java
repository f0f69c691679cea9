/*
 * Builds an intro that makes the views visible, eases the animated view back to full scale and
 * zero vertical offset, and then fades in a second view. The three-argument constructor leaves
 * footerView null, which showViews allows.
 */
package app.melroro;

import app.page.AnimationBase;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class IntroAnimator extends AnimationBase {
    public final View animatedView;
    public final View fadeView;
    public View headerView;
    public View footerView;

    public IntroAnimator(View animatedView, View fadeView, View headerView) {
        this.animatedView = animatedView;
        this.fadeView = fadeView;
        this.headerView = headerView;
    }

    public IntroAnimator(View animatedView, View fadeView, View headerView, View footerView) {
        this.animatedView = animatedView;
        this.fadeView = fadeView;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    @Override
    public void showViews() {
        if (footerView != null) {
            footerView.setVisibility(View.VISIBLE);
        }
        if (headerView != null) {
            headerView.setVisibility(View.VISIBLE);
        }
        animatedView.setVisibility(View.VISIBLE);
    }

    @Override
    public Animator createAnimator() {
        // Each property animates from its current value, so any start pose applied beforehand,
        // such as a scale of 1.2, returns to scale 1 over 300 ms.
        Animator scaleX = ObjectAnimator.ofFloat(animatedView, View.SCALE_X, animatedView.getScaleX(), 1);
        scaleX.setDuration(300);

        Animator scaleY = ObjectAnimator.ofFloat(animatedView, View.SCALE_Y, animatedView.getScaleY(), 1);
        scaleY.setDuration(300);

        Animator translate = ObjectAnimator.ofFloat(animatedView, View.TRANSLATION_Y, animatedView.getTranslationY(), 0);
        translate.setDuration(800);
        translate.setStartDelay(200);
        translate.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // fadeView becomes visible only here, just before its fade begins from alpha 0.
                fadeView.setVisibility(View.VISIBLE);
            }
        });

        Animator fadeIn = ObjectAnimator.ofFloat(fadeView, View.ALPHA, 0, 1);
        fadeIn.setDuration(500);

        AnimatorSet set = new AnimatorSet();
        set.play(scaleX).with(scaleY);
        // The translation runs alongside the scaling but with a 200 ms delay and an 800 ms length.
        // fadeIn waits for it to end, so the whole sequence lasts 200 + 800 + 500 = 1500 ms.
        set.play(translate);
        set.play(fadeIn).after(translate);
        return set;
    }
}
