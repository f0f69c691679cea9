/*
 * Runnable that VideoPlayListener posts 800 ms after buffering starts; it shows the buffering
 * layout.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.experience.LiveActivity;

public class DelayedShowRunnable implements Runnable {

    public final LiveActivity owner;

    public DelayedShowRunnable(LiveActivity activity) {
        this.owner = activity;
    }

    @Override
    public void run() {
        owner.bufferingLayout.setVisibility(View.VISIBLE);
        // Clearing pendingTask tells VideoPlayListener that no show is still queued.
        owner.pendingTask = null;
    }
}
