/*
 * Forwards download events to the full-screen sound activity's download button. The first progress
 * event stops the progress animation, and each progress value updates the button. A pause shows a
 * continue label. Install and completion show the over-page button message when a result is
 * loaded, and a fixed label otherwise.
 */
package app.lormetec;

import com.meltara.speech.download.ApkDownloader;
import com.meltara.speech.voicereadsdk.ui.activity.introduce.SpeechVoiceSoundFullActivity;

public class FullActivityPlayerListener implements ApkDownloader.DownloadCallback
{
    public final SpeechVoiceSoundFullActivity activity;

    @Override
    public void onProgress(int progress)
    {
        // The animation is disposed and set to null, so later progress events skip this block.
        if (activity.progressAnimation != null) {
            activity.progressAnimation.dispose();
            activity.progressAnimation = null;
        }
        activity.downloadButton.setProgress(progress);
    }

    @Override
    public void onPause2()
    {
        activity.downloadButton.setPause("继续");
    }

    @Override
    public void onInstalled()
    {
        activity.downloadButton.setText(activity.overPageResult != null ?
                activity.overPageResult.getButtonMsg() : "安装");
    }

    @Override
    public void onComplete(String filePath)
    {
        activity.downloadButton.setText(activity.overPageResult != null ?
                activity.overPageResult.getButtonMsg() : "打开");
    }

    public FullActivityPlayerListener(SpeechVoiceSoundFullActivity activity) {
        this.activity = activity;
    }
}
