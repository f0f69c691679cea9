/*
 * Handles a WebView request to download an APK. It builds a save path under the app's external
 * downloads folder from the URL. It then either reports a download already running, installs a
 * finished file, or starts a new download on activity.apkDownloader with the ad's title,
 * description and ids attached. The injected checker only answers status questions; it never
 * starts a download itself.
 */
package app.ui.listener;

import android.os.Environment;
import android.webkit.DownloadListener;

import com.meltara.speech.download.FileDownloadChecker;
import com.meltara.speech.voicereadsdk.bean.DownloadInfo;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

import Analytics.ApkInstaller;
import Analytics.ToastUtils;
import Analytics.UrlFileNameUtil;

import java.io.File;

public class ApkDownloadListener implements DownloadListener {
    public final SpeechWebLocationActivity activity;
    public final FileDownloadChecker downloader;

    public ApkDownloadListener(SpeechWebLocationActivity activity, FileDownloadChecker downloader) {
        this.activity = activity;
        this.downloader = downloader;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The file name depends only on the URL, with .apk appended, so a repeat click for the
        // same URL reaches the same path and the checks below.
        String path = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator + UrlFileNameUtil.getFileName(url) + ".apk";

        // If the file exists but the checker reports it neither downloading nor downloaded,
        // control falls through and a new download is started for that path.
        if (new File(path).exists()) {
            if (downloader.isDownloading(path)) {
                ToastUtils.show("正在下载中...");
                return;
            } else if (downloader.isDownloaded(path)) {
                ApkInstaller.install(activity, path);
                return;
            }
        }

        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setUrl(url);
        downloadInfo.setSavePath(path);
        downloadInfo.setTitle(activity.adDetail.adName);
        downloadInfo.setDescription(activity.adDetail.adContent);
        downloadInfo.setLogId(activity.adDetail.logId);
        downloadInfo.setTagId(activity.adDetail.tagId);

        activity.apkDownloader.startDownload(downloadInfo);

        ToastUtils.show("开始下载...", false);
    }
}
