/*
 * Runnable that, each time it runs, calls tickComments once on the live screen it was built with.
 */
package app.ui.listener;

import com.meltara.speech.experience.LiveActivity;

public class DelayedRefreshRunnable implements Runnable {

    public final LiveActivity owner;

    public DelayedRefreshRunnable(LiveActivity activity) {
        this.owner = activity;
    }

    @Override
    public void run() {
        owner.tickComments();
    }
}
