/*
 * A Runnable that passes the presenter's current audio position to its updateProgress method each
 * time it runs.
 */
package app.melroro;

public class ProgressUpdater implements Runnable {
    public final VoiceBroadcastPresenter player;

    public ProgressUpdater(VoiceBroadcastPresenter player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.updateProgress(player.audioStrategy.getCurrentPosition());
    }
}
