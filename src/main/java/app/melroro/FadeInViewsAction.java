/*
 * Builds one animator that fades two views from transparent to opaque at the same time over 500
 * ms. It makes the views visible when it starts and calls onEnd when it finishes. onEnd does
 * nothing here, so overriding it is the hook for work that should follow the fade.
 */
package app.melroro;

import guideflow.AnimationBase;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class FadeInViewsAction extends AnimationBase {

    public View firstView;
    public View secondView;

    public FadeInViewsAction(View firstView, View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public Animator createAnimator() {
        Animator alpha1 = ObjectAnimator.ofFloat(firstView, "alpha", 0f, 1.0f);
        alpha1.setDuration(500);
        Animator alpha2 = ObjectAnimator.ofFloat(secondView, "alpha", 0f, 1.0f);
        alpha2.setDuration(500);

        AnimatorSet animation = new AnimatorSet();
        // play(...).with(...) starts both fades together, so the whole set lasts 500 ms rather
        // than 1000 ms.
        animation.play(alpha1).with(alpha2);
        
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Alpha alone cannot show a view whose visibility is INVISIBLE or GONE, so
                // visibility is set as the fade begins.
                firstView.setVisibility(View.VISIBLE);
                if (secondView != null) {
                    secondView.setVisibility(View.VISIBLE);
                }
            }
            
            @Override
            public void onAnimationEnd(Animator animation) {
                // The end hook runs once the set stops, after both fades.
                onEnd();
            }
            
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        
        return animation;
    }

    @Override
    public void onEnd() {
    }
}
