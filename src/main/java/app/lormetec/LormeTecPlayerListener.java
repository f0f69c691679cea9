/*
 * Progress goes to onCountDownTick and also disposes any running over-page animation. A pause
 * calls onPlayFinished. Install and completion set fixed install and open labels.
 */
package app.lormetec;

import com.meltara.speech.download.ApkDownloader;

/**
 * Routes download events for a LormeTecActivity into its abstract hooks.
 */
public class LormeTecPlayerListener implements ApkDownloader.DownloadCallback {
    public final LormeTecActivity activity;

    @Override
    public void onProgress(int progress) {
        activity.onCountDownTick(progress);
        // After the first dispose the field is null, so later progress events skip this block.
        if (activity.animationDisposable != null) {
            activity.animationDisposable.dispose();
            activity.animationDisposable = null;
        }
    }

    @Override
    public void onPause2() {
        activity.onPlayFinished();
    }

    @Override
    public void onInstalled() {
        activity.setButtonText("安装");
    }

    @Override
    public void onComplete(String filePath) {
        activity.setButtonText("打开");
    }

    public LormeTecPlayerListener(LormeTecActivity activity) {
        this.activity = activity;
    }
}
