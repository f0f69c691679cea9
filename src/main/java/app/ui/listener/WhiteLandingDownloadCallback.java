/*
 * Updates the white landing page's download text for each download state and keeps ProgressHelper
 * in step with it. Progress shows a percentage and passes it on, install resets the helper, and
 * both finished states show adResult's button text when adResult is present.
 */
package app.ui.listener;

import com.meltara.speech.download.ApkDownloader;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoicePopupWhiteLandingActivity;

import progress.ProgressHelper;

public class WhiteLandingDownloadCallback implements ApkDownloader.DownloadCallback {

    public final SpeechVoicePopupWhiteLandingActivity activity;

    public WhiteLandingDownloadCallback(SpeechVoicePopupWhiteLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPause2() {
        activity.downloadText.setText("继续");
    }

    @Override
    public void onInstalled() {
        ProgressHelper.reset(activity.overPageResult);
        activity.downloadText.setText(activity.adResult != null ? activity.adResult.getButtonMsg() : "安装");
    }

    @Override
    public void onProgress(int progress) {
        // For progress 42 the text ends in (42%), because %% prints a literal percent sign.
        activity.downloadText.setText(String.format("正在加速下载中(%d%%)", progress));
        ProgressHelper.update(activity.overPageResult, progress);
    }

    @Override
    public void onComplete(String path) {
        activity.downloadText.setText(activity.adResult != null ? activity.adResult.getButtonMsg() : "打开");
    }
}
