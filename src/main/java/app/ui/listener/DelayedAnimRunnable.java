/*
 * Runnable, meant to be posted for later, that scrolls the landing page to its full scroll range
 * and sets its collapse progress to the end value 1.
 */
package app.ui.listener;

import com.meltara.speech.experience.RewardLandingPage;

public class DelayedAnimRunnable implements Runnable {

    public final RewardLandingPage owner;

    public DelayedAnimRunnable(RewardLandingPage activity) {
        this.owner = activity;
    }

    @Override
    public void run() {
        owner.applyScrollOffset(owner.getScrollRange());
        owner.applyCollapseProgress(1f);
    }
}
