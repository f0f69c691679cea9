/*
 * Listens to a view Animation on a GuideEndListener page. When the animation starts, the page's
 * animView is made visible; when it ends, a coupons page view is tracked, the couponView is shown
 * and the callback's onShow runs.
 */
package app.melroro;

import android.view.View;
import android.view.animation.Animation;

import app.page.PageCallbackImpl;
import app.page.PageCallbackSource.PageCallback;

import com.meltara.speech.track.EventTracker;

public class PageAnimListener implements Animation.AnimationListener {

    public final GuideEndListener page;
    /**
     * Must be a PageCallbackImpl, because onAnimationEnd casts it before calling onShow.
     */
    public final PageCallback callback;

    public PageAnimListener(GuideEndListener page, PageCallback callback) {
        this.page = page;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        page.animView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        EventTracker.track("coupons_page_view");
        page.couponView.setVisibility(View.VISIBLE);
        ((PageCallbackImpl) callback).onShow();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
