/*
 * When the preceding animator ends, shows the step's content view offset downward by a dimension
 * resource and fades it in over 500 ms. It then bounces each child in turn to 1.2× and back over
 * one second each. After the whole sequence, StepTwoAnimationEndListener finishes the step. The
 * running set is stored on the step as its current animator.
 */
package app.melroro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.meltara.speech.voicereadsdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Animator listener for showing children with scale animations.
 */
public class ShowChildrenAnimationListener extends AnimatorListenerAdapter {
    public final ChildBounceStep step;

    public ShowChildrenAnimationListener(ChildBounceStep step) {
        this.step = step;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        step.contentView.setVisibility(View.VISIBLE);
        // This offset is set once; nothing in this sequence animates it back to zero.
        step.contentView.setTranslationY(
                step.context.getResources().getDimension(R.dimen.xlx_voice_dp_105));
        
        AnimatorSet tempAnim = new AnimatorSet();
        List<Animator> list = new ArrayList<>();
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(step.contentView, "alpha", 0.0f, 1.0f);
        objectAnimator1.setDuration(500);
        list.add(objectAnimator1);
        
        for (int i = 0; i < step.contentView.getChildCount(); i++) {
            View viewOne = step.contentView.getChildAt(i);
            ValueAnimator valueAnimatorScaleX = ValueAnimator.ofFloat(1f, 1.2f, 1f);
            valueAnimatorScaleX.setDuration(1000);
            valueAnimatorScaleX.addUpdateListener(new ScaleUpdateListener(step, viewOne));
            list.add(valueAnimatorScaleX);
        }
        
        // The fade and the bounces run one after another: with 3 children the set lasts 500 +
        // 3×1000 = 3500 ms.
        tempAnim.playSequentially(list);
        tempAnim.addListener(new StepTwoAnimationEndListener(step));
        tempAnim.start();
        // The set is stored only after start, so the step holds the animator that is already
        // running.
        step.currentAnimator = tempAnim;
    }
}
