/*
 * Handles WebView download requests. It takes a file extension from the URL, saves the file
 * through its own DownloadStore under a name built from the URL, and reports the start once. A
 * file that is already downloaded is installed at once instead of being fetched again. On
 * completion, the listener set in the constructor either installs the file directly or, in install
 * mode, copies it under the name ApkDownloader uses for the expected package, moves the stored
 * status with it, finishes the Activity and broadcasts the package name.
 */
package com.meltara.speech.download;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.DownloadListener;

import com.meltara.speech.analytics.EventTracker;
import com.meltara.speech.voicereadsdk.bean.DownloadInfo;

import report.ExitDialogHelper;
import util.ApkInstaller;
import util.AppNameProvider;
import util.FileUtils;
import util.ToastUtils;
import util.UrlFileNameUtil;

import java.util.Collections;
import java.util.regex.Pattern;

public class AppDownloadListener implements DownloadListener {

    public Activity activity;

    public DownloadStore downloader;

    public String logId;

    public String tagId;

    /**
     * Limits reportDownloadStart to one call per listener instance.
     */
    public boolean promptShown = false;

    public AppDownloadListener(Activity activity, String logId, String tagId, String apkBaseName, String packageName, boolean install) {
        this.activity = activity;
        this.logId = logId;
        this.tagId = tagId;
        this.downloader = new DownloadStore(activity);
        this.downloader.setListener(new DownloadStore.Listener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onComplete(String path) {
                String pkg = AppNameProvider.getApkPackageName(activity, path);
                // When install is set, the file is not installed here but handed over by copy and
                // broadcast. Nothing happens if the package name cannot be read, and nothing is
                // copied if it differs from packageName.
                if (install) {
                    if (!TextUtils.isEmpty(pkg)) {
                        ExitDialogHelper.reportDownloadComplete(logId, tagId, pkg);
                        EventTracker.logEvent("download_complete_monitor", Collections.singletonMap("pkage", pkg));
                        try {
                            if (TextUtils.equals(packageName, pkg)) {
                                // Uses the same naming as ApkDownloader.getApkFileName, so that
                                // class finds the copied file and its status.
                                String name = apkBaseName + UrlFileNameUtil.toFileName(pkg);
                                String newPath = downloader.getFilePath(name, ".apk");
                                FileUtils.copyFile(path, newPath, true);
                                // 把下载状态记录转到新路径
                                int status = downloader.preferences.getInt(UrlFileNameUtil.toFileName(path), -1);
                                downloader.preferences.edit().putInt(UrlFileNameUtil.toFileName(newPath), status).commit();
                                activity.finish();
                                Intent intent = new Intent("com.meltara.speech.download_complete");
                                intent.putExtra("packageName", pkg);
                                activity.sendBroadcast(intent);
                            }
                        } catch (Exception e) {
                            // A failed copy still closes the Activity but sends no broadcast.
                            activity.finish();
                        }
                    }
                } else {
                    // Otherwise the file is installed from where it was downloaded.
                    ApkInstaller.install(activity, path);
                    EventTracker.logEvent("install_start_monitor", Collections.singletonMap("pkage", pkg));
                    // 上报安装后
                    ExitDialogHelper.reportInstallStart(logId, tagId, pkg);
                }
            }
        });
    }

    @Override
    public void onDownloadStart(String url, String UserAgent, String contentDisposition, String mimetype, long contentLength) {
        // 从URL中取文件扩展名
        String extension;
        if (!TextUtils.isEmpty(url)) {
            // Example: "/d/app-1.2.apk?v=3#top" loses "#top", then "?v=3", then the directory
            // part, leaving "app-1.2.apk" and the extension "apk". A '#' or '?' at index 0 is not
            // stripped.
            int fragmentIndex = url.lastIndexOf('#');
            String fileName;
            if (fragmentIndex > 0) {
                fileName = url.substring(0, fragmentIndex);
            } else {
                fileName = url;
            }
            int queryIndex = fileName.lastIndexOf('?');
            if (queryIndex > 0) {
                fileName = fileName.substring(0, queryIndex);
            }
            int slashIndex = fileName.lastIndexOf('/');
            if (slashIndex >= 0) {
                fileName = fileName.substring(slashIndex + 1);
            }
            // A name with characters outside the pattern, such as a space, gives an empty
            // extension, and so does a name with no dot.
            if (!fileName.isEmpty() && Pattern.matches("[a-zA-Z_0-9\\.\\-\\(\\)\\%]+", fileName)) {
                int dotIndex = fileName.lastIndexOf('.');
                if (dotIndex >= 0) {
                    extension = fileName.substring(dotIndex + 1);
                } else {
                    extension = "";
                }
            } else {
                extension = "";
            }
        } else {
            extension = "";
        }
        // An empty extension still yields "." as the suffix.
        String ext = "." + extension;
        String apkPath = downloader.getFilePath(UrlFileNameUtil.toFileName(url), ext);
        boolean exists = downloader.isDownloaded(apkPath);
        String hint = "开始下载...";
        if (exists) {
            String pkg = AppNameProvider.getApkPackageName(activity, apkPath);
            // A downloaded file whose package cannot be read ends the call with no install and no
            // toast.
            if (TextUtils.isEmpty(pkg)) {
                return;
            }
            // 已下载未安装
            ApkInstaller.install(activity, apkPath);
            // 上报安装应用
            EventTracker.logEvent("install_start_monitor", Collections.singletonMap("pkage", pkg));
            ExitDialogHelper.reportInstallStart(logId, tagId, pkg);
            return;
        }
        // 正在下载中...
        if (downloader.isDownloading(apkPath)) {
            hint = "正在下载中...";
        } else {
            if (!promptShown) {
                promptShown = true;
                ExitDialogHelper.reportDownloadStart(logId, tagId);
            }
            // 发起下载请求
            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.setUrl(url);
            downloadInfo.setTitle(url);
            downloadInfo.setLogId(logId);
            downloadInfo.setTagId(tagId);
            downloadInfo.setSavePath(apkPath);
            downloader.startDownload(downloadInfo);
        }
        // The toast appears both for a running download and for a newly started one.
        ToastUtils.show(hint, false);
    }
}
