/*
 * Reacts to player events on the live screen and owns the delayed buffering indicator. Buffering
 * posts a DelayedShowRunnable on mainHandler, and ready or end cancels it and hides the layout.
 * pendingTask holds the queued runnable, so the indicator appears only if buffering lasts 800 ms
 * with no ready or end in between.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.experience.LiveActivity;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoListener;

public class VideoPlayListener implements IVideoListener {

    public final LiveActivity owner;

    public VideoPlayListener(LiveActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onPlayBuffering() {
        // Removing the earlier task first keeps at most one show queued and restarts the 800 ms
        // wait on every buffering event.
        if (owner.pendingTask != null) {
            owner.mainHandler.removeCallbacks(owner.pendingTask);
        }
        owner.pendingTask = new DelayedShowRunnable(owner);
        owner.mainHandler.postDelayed(owner.pendingTask, 800);
    }

    @Override
    public void playEnd(int errorCode) {
        // Reward views are shown on every end, whatever the error code, before the error handling
        // below.
        owner.showRewardViews();

        if (owner.pendingTask != null) {
            owner.mainHandler.removeCallbacks(owner.pendingTask);
            owner.pendingTask = null;
        }
        owner.bufferingLayout.setVisibility(View.GONE);

        // A lost network or error 2001 or 2002 shows the error dialog at once. Otherwise a replay
        // is scheduled while retryCount is 0, 1 or 2 and no error dialog is showing. At 3 or
        // above, or with the dialog already up, the dialog is shown again.
        if (!owner.networkOk
                || errorCode == 2002
                || errorCode == 2001) {
            LiveActivity.showPlayErrorDialog(owner);
        } else if (owner.errorDialog == null || !owner.errorDialog.isShowing()) {
            if (owner.retryCount < 3) {
                owner.schedulePlay();
            } else {
                LiveActivity.showPlayErrorDialog(owner);
            }
        } else {
            LiveActivity.showPlayErrorDialog(owner);
        }
    }

    @Override
    public void playReady() {
        if (owner.pendingTask != null) {
            owner.mainHandler.removeCallbacks(owner.pendingTask);
            owner.pendingTask = null;
        }
        owner.bufferingLayout.setVisibility(View.GONE);
    }
}
