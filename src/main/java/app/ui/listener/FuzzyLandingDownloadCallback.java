/*
 * Mirrors download state onto the fuzzy landing page's download button. Pause shows a resume
 * label, progress shows the value, and installed or complete show the button text from
 * overPageResult once it has loaded, or a fixed label before that.
 */
package app.ui.listener;

import com.meltara.speech.download.ApkDownloader;
import com.meltara.speech.voicereadsdk.component.animation.AnimationCreator;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoicePopupFuzzyLandingActivity;

public class FuzzyLandingDownloadCallback implements ApkDownloader.DownloadCallback {

    public final SpeechVoicePopupFuzzyLandingActivity activity;

    public FuzzyLandingDownloadCallback(SpeechVoicePopupFuzzyLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPause2() {
        activity.downloadButton.setPause("继续");
    }

    @Override
    public void onInstalled() {
        activity.downloadButton.setText(activity.overPageResult != null
                ? activity.overPageResult.getButtonMsg() : "安装");
    }

    @Override
    public void onProgress(int progress) {
        // The first progress update disposes any running button animation and clears the field, so
        // later updates skip this step and the animation stops competing with the progress
        // display.
        AnimationCreator.AnimationDisposable animationDisposable = activity.animationDisposable;
        if (animationDisposable != null) {
            animationDisposable.dispose();
            activity.animationDisposable = null;
        }

        activity.downloadButton.setProgress(progress);
    }

    @Override
    public void onComplete(String path) {
        activity.downloadButton.setText(activity.overPageResult != null
                ? activity.overPageResult.getButtonMsg() : "打开");
    }
}
