/*
 * Runs the second half of a two-part page animation. When the first animation ends, it hides the
 * root view and starts a 600 ms AdLoader animation on the flip view, built with the values -90 and
 * 0 and the view's center. A PageAnimListener holding the same page and callback carries the flow
 * on after that.
 */
package app.melroro;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import anim.AdLoader;
import guideflow.PageCallbackSource;

/**
 * Animation listener for flip animation with page completion.
 */
public class FlipAnimationListener implements Animation.AnimationListener {
    public final GuideEndListener page;
    public final PageCallbackSource.PageCallback callback;

    public FlipAnimationListener(GuideEndListener page, PageCallbackSource.PageCallback callback) {
        this.page = page;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // hideView disappears as soon as the first half begins.
        page.hideView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        page.rootView.setVisibility(View.INVISIBLE);
        
        // The center comes from the measured size: a 300×200 view gives (150, 100), and an
        // unmeasured view gives (0, 0).
        float centerX = page.flipView.getMeasuredWidth() / 2.0f;
        float centerY = page.flipView.getMeasuredHeight() / 2.0f;
        
        final AdLoader animation2 = new AdLoader(
                page.context, -90, 0, centerX, centerY, 1.0f, false);
        
        animation2.setDuration(600);
        // setFillAfter keeps the final state after the 600 ms, so the view does not snap back.
        animation2.setFillAfter(true);
        animation2.setInterpolator(new DecelerateInterpolator());
        
        animation2.setAnimationListener(new PageAnimListener(page, callback));
        page.flipView.startAnimation(animation2);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // No-op
    }
}
