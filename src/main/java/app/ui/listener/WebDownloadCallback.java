/*
 * Passes download events for the web location screen to its page script. Progress and installation
 * are both sent as download_result, with a JSON bean of the ad name, package, progress and a
 * finished flag. Completion is sent as install_result, with the result string wrapped in quotes.
 */
package app.ui.listener;

import com.meltara.speech.download.ApkDownloader;
import com.meltara.speech.voicereadsdk.bean.WebDownloadInfoBean;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

import Analytics.JsonUtils;

public class WebDownloadCallback implements ApkDownloader.DownloadCallback {
    public WebDownloadCallback(SpeechWebLocationActivity activity) {
        this.activity = activity;
    }
    public final SpeechWebLocationActivity activity;
    @Override
    public void onProgress(int progress) {
        WebDownloadInfoBean webDownloadInfoBean = new WebDownloadInfoBean(activity.adDetail.adName
                , activity.adDetail.packageName, String.valueOf(progress), false);
        activity.callJs("download_result", JsonUtils.GSON.toJson(webDownloadInfoBean));
    }

    /**
     * No message is sent on start, so the page first hears about the download from the first
     * progress event.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(String result) {
        // The result is wrapped in double quotes without escaping so the script receives a string
        // literal; this holds only while the result itself contains no quote characters.
        activity.callJs("install_result", String.format("\"%s\"", result));
    }

    @Override
    public void onInstalled() {
        // Installation reports progress "100" with the finished flag set to true, while onProgress
        // always passes false.
        WebDownloadInfoBean webDownloadInfoBean = new WebDownloadInfoBean(activity.adDetail.adName
                , activity.adDetail.packageName, "100", true);
        activity.callJs("download_result", JsonUtils.GSON.toJson(webDownloadInfoBean));
    }
}
