/*
 * Manages the download, install and launch of one advertised APK, identified by a base name and a
 * package name and shared through a static registry. A click goes through handleAdClick, which
 * reports the click once, then opens the app if it is installed, installs a finished file, or
 * starts a DownloadStore download. Every status check builds the same file path from
 * getApkFileName, so the store's status and the file location stay in step. Registered
 * DownloadCallbacks receive progress, pause, completion and install events; the first one added
 * wires an ApkDownloadCallback into the store and registers InstallReceiver, and removing the last
 * one unregisters it.
 */
package com.meltara.speech.download;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import com.meltara.speech.analytics.EventTracker;
import com.meltara.speech.voicereadsdk.bean.DownloadInfo;
import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import http.EmptyCallback;
import http.RequestBodyFactory;
import net.ApiClient;
import report.ExitDialogHelper;
import util.ApkInstaller;
import util.DownloadNotifier;
import util.UrlFileNameUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApkDownloader {

    /**
     * Registry filled by getInstance, holding one downloader per apkName and packageName pair.
     */
    public static Map<String, ApkDownloader> INSTANCES = new ConcurrentHashMap<>();

    /**
     * Set to the application context in the constructor and used to register receivers and to
     * start activities.
     */
    public final Context context;

    public final String packageName;

    public DownloadStore apkStore;

    /**
     * Listeners fed by ApkDownloadCallback and InstallReceiver; whether this list is empty decides
     * the listener wiring in addCallback and when the receiver is unregistered.
     */
    public List<DownloadCallback> callbacks = new ArrayList<>();

    public InstallReceiver installReceiver;

    public final String apkBaseName;

    /**
     * Sent with the start, completion and install reports. handleAdClick replaces it only with a
     * non-empty value, while startDownload always replaces it.
     */
    public String logId = "";

    public String tagId = "";

    /**
     * When this is set and no callbacks are registered, installApk registers InstallReceiver, and
     * the receiver unregisters itself after the matching install.
     */
    public boolean autoOpen = false;

    // Runs instead of the automatic install once the download completes
    public Runnable onDownloadCompleteAction;

    /**
     * Limits reportDownloadStart to one call until removeCallback clears it.
     */
    public boolean requested = false;

    /**
     * Limits the click event and click report to one send until removeCallback clears it.
     */
    public boolean reported = false;

    public void setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    /**
     * Installs through ApkInstaller with the application context rather than an Activity, and
     * returns true whatever installApk returns.
     */
    public boolean installWithoutActivity() {
        installApk(null, false);
        return true;
    }

    public boolean isInstalled() {
        return ApkInstaller.isAppInstalled(context, packageName);
    }

    public void onDownloadClick(SingleAdDetailResult result, boolean fromLandingPage) {
        // Only the analytics event code differs between a landing-page click and a confirm-dialog
        // click.
        String eventCode = fromLandingPage ? "landing_download_click" : "confirm_download_click";
        handleAdClick(result, eventCode);
    }

    public void handleAdClick(SingleAdDetailResult result, String eventCode) {
        // When the stored status is one that isApkDownloaded accepts, the click does nothing
        // beyond an optional pause, so no report, install or new download follows.
        if (isApkDownloaded()) {
            if (result.isNeedDownloadPause) {
                pauseDownload();
            }
            return;
        }

        // fromPage is fixed to "3" for every click report sent from here.
        if (!reported) {
            EventTracker.logEvent(eventCode, Collections.singletonMap("adId", apkBaseName));
            BaseAppInfo appInfo = new BaseAppInfo();
            appInfo.setAdId(result.adId);
            appInfo.setTitleId(result.titleId);
            appInfo.setLogId(result.logId);
            appInfo.setSloganId(result.sloganId);
            appInfo.setPageId(result.pageId);
            appInfo.setFromPage("3");
            ExitDialogHelper.reportClick(appInfo);
            reported = true;
        }

        if (!TextUtils.isEmpty(result.logId)) {
            logId = result.logId;
        }
        if (!TextUtils.isEmpty(result.tagId)) {
            tagId = result.tagId;
        }

        // The order matters: an installed app is opened first, then a finished file is installed,
        // and only if neither applies does a new download start.
        if (isInstalled()) {
            openApp(result.isUrlScheme, result.adUrl);
            return;
        }

        if (isApkReadyToInstall()) {
            installWithoutActivity();
            return;
        }

        // Only these fields are carried into the request; startDownload fills in the save path.
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setTitle(result.adName);
        downloadInfo.setUrl(result.downloadUrl);
        downloadInfo.setDescription(result.adContent);
        downloadInfo.setAdId(result.adId);
        downloadInfo.setPackageName(result.packageName);
        downloadInfo.setLogId(result.logId);
        startDownload(downloadInfo);
    }

    public interface DownloadCallback {
        void onInstalled(String packageName);

        void onProgress(int progress);

        void onPause();

        void onDownloadComplete();
    }

    /**
     * Empty implementation, so a listener can override only the events it needs.
     */
    public static class DownloadCallbackAdapter implements DownloadCallback {
        @Override
        public void onInstalled(String packageName) {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onDownloadComplete() {
        }
    }

    /**
     * Listens for package installs and reacts only when the added package equals this downloader's
     * packageName.
     */
    public class InstallReceiver extends BroadcastReceiver {
        public boolean registered;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                // The data string arrives as a package URI, so "package:a.b.c" is trimmed to
                // "a.b.c" before the comparison.
                String packageName = intent.getDataString();
                if (!TextUtils.isEmpty(packageName) && packageName.startsWith("package:")) {
                    packageName = packageName.substring("package:".length());
                }
                if (TextUtils.equals(ApkDownloader.this.packageName, packageName)) {
                    // 上报安装成功
                    ApiClient apiClient = ApiClient.Holder.INSTANCE;
                    HashMap params = new HashMap<>();
                    params.put("logId", logId);
                    params.put("tagId", tagId);
                    params.put("packageName", ApkDownloader.this.packageName);
                    apiClient.service.reportInstall(RequestBodyFactory.create(params)).enqueue(new EmptyCallback<>());
                    EventTracker.logEvent("landing_install_monitor", Collections.singletonMap("pkage", ApkDownloader.this.packageName));
                    for (DownloadCallback callback : callbacks) {
                        callback.onInstalled(ApkDownloader.this.packageName);
                    }
                    // The receiver unregisters itself only in the autoOpen case, where installApk
                    // registered it with no callbacks present; otherwise removeCallback
                    // unregisters it.
                    if (callbacks.isEmpty() && autoOpen && registered) {
                        registered = false;
                        ApkDownloader.this.context.unregisterReceiver(this);
                    }
                    // Marks the download notification as complete once the install is seen.
                    DownloadNotifier.updateProgress(logId, ApkDownloader.this.packageName, 100, 100, 100);
                }
            }
        }
    }

    public ApkDownloader(Context context, String apkName, String logId, String packageName) {
        // The instance keeps only the application context, while the store below receives the
        // caller's context as it was passed.
        this.context = context.getApplicationContext();
        this.apkBaseName = apkName;
        this.packageName = packageName;
        this.logId = logId;
        apkStore = new DownloadStore(context);
        installReceiver = new InstallReceiver();
    }

    /**
     * Returns the cached instance for the key. For example, apkName "ad7" and packageName "a.b"
     * give the key "ad7&a.b". logId is used only when the instance is first created.
     */
    public static ApkDownloader getInstance(Context context, String apkName, String logId, String packageName) {
        String key = apkName + "&" + packageName;
        ApkDownloader downloader = INSTANCES.get(key);
        if (downloader == null) {
            downloader = new ApkDownloader(context, apkName, logId, packageName);
            INSTANCES.put(key, downloader);
        }
        return downloader;
    }

    public boolean isApkReadyToInstall() { // 下载完成了，没有接触安装
        // Ready requires both the file on disk and a stored status of -3 for that path; either one
        // alone returns false.
        String path = apkStore.getFilePath(getApkFileName(), ".apk");
        int state = apkStore.getStatus(path);
        File file = new File(path);
        return file.exists() && state == -3;
    }

    public boolean isDownloadStartedOrDone() {
        String path = apkStore.getFilePath(getApkFileName(), ".apk");
        // Returns true as soon as any trace exists: the file on disk, an active download in the
        // store, or status -3.
        return new File(path).exists() || apkStore.isDownloading(path) || apkStore.getStatus(path) == -3;
    }

    public boolean isApkDownloaded() {
        int state = apkStore.getStatus(apkStore.getFilePath(getApkFileName(), ".apk"));
        // Accepts only the stored statuses 1, 2, 3 and 6; any other value returns false.
        return state == 1 || state == 6 || state == 2 || state == 3;
    }

    public boolean isDownloading() {
        return apkStore.getStatus(apkStore.getFilePath(getApkFileName(), ".apk")) == -2;
    }

    public boolean installApk(Activity activity, boolean restoreActivity) {
        EventTracker.logEvent("install_start_monitor", Collections.singletonMap("pkage", packageName));
        // The Activity path launches the installer for a result with request code 4978. If the
        // file is absent, nothing is launched, but the install start is still reported and true is
        // returned.
        if (restoreActivity && activity != null) {
            String apkPkg = packageName;
            String apkPath = apkStore.getFilePath(getApkFileName(), ".apk");
            File file = new File(apkPath);
            if (file.exists()) {
                try {
                    Intent intent = ApkInstaller.createInstallIntent(activity, apkPath);
                    intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                    intent.putExtra(Intent.EXTRA_INSTALLER_PACKAGE_NAME, apkPkg);
                    activity.startActivityForResult(intent, 4978);
                } catch (Throwable e) {
                    // A failure to launch the installer returns false before the install start is
                    // reported.
                    e.printStackTrace();
                    return false;
                }
            }
        } else {
            // Without an Activity, the installer is started from the application context.
            ApkInstaller.install(context, apkStore.getFilePath(getApkFileName(), ".apk"));
        }
        // 上报安装应用
        ExitDialogHelper.reportInstallStart(logId, tagId, packageName);
        // With no callbacks, addCallback has not registered the receiver, so autoOpen needs it
        // registered here to catch the install.
        if (callbacks.isEmpty() && autoOpen) {
            registerInstallReceiver();
        }
        return true;
    }

    public void openApp(boolean isUrlScheme, String url) {
        // A scheme launch opens the ad URL directly; if starting it throws, control falls through
        // to the package's launch intent.
        if (isUrlScheme) {  // 说明是scheme拉起
            try {
                Intent intent = new Intent();
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                return;
            } catch (Throwable e) {
            }
        }
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // Packages without a launcher activity return null, and then nothing is opened.
        if (launchIntent == null) {
            return;
        }
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }

    public void startDownload(DownloadInfo downloadInfo) {
        // Both ids are overwritten from the request, even when its values are empty.
        logId = downloadInfo.getLogId();
        tagId = downloadInfo.getTagId();
        if (!requested) {
            requested = true;
            ExitDialogHelper.reportDownloadStart(logId, tagId);
        }
        String path = apkStore.getFilePath(getApkFileName(), ".apk");
        // No new download is queued when isApkDownloaded already accepts the stored status, though
        // the start report above may still have been sent.
        if (!isApkDownloaded()) {
            downloadInfo.setSavePath(path);
            apkStore.startDownload(downloadInfo);
        }
    }

    public void pauseDownload() {
        // Callbacks still get onPause when the store has no current task to pause.
        if (apkStore.currentTask != null) {
            apkStore.currentTask.pause();
        }
        EventTracker.logEvent("download_pause_monitor");
        for (DownloadCallback callback : callbacks) {
            callback.onPause();
        }
    }

    public void removeCallback(DownloadCallback callback) {
        // The report flags reset even when the callback was not registered, so the next click and
        // the next download start are reported again.
        boolean result = callbacks.remove(callback);
        reported = false;
        requested = false;
        // Only removing the last callback clears the completion action and unregisters the
        // receiver, and any failure while unregistering is swallowed.
        if (result && callbacks.isEmpty()) {
            onDownloadCompleteAction = null;
            try {
                if (installReceiver.registered) {
                    installReceiver.registered = false;
                    context.unregisterReceiver(installReceiver);
                }
            } catch (Throwable t) {
                // ignore
            }
        }
    }

    public void addCallback(DownloadCallback callback) {
        // The check runs before the add, so the store listener is installed and the receiver
        // registered only for the first callback.
        if (callbacks.isEmpty()) {
            apkStore.listener = new ApkDownloadCallback(this);
            registerInstallReceiver();
        }
        callbacks.add(callback);
    }

    public final void registerInstallReceiver() {
        // The registered flag prevents a second registration, and the "package" data scheme is
        // needed for the filter to match package-added broadcasts.
        if (!installReceiver.registered) {
            installReceiver.registered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            context.registerReceiver(installReceiver, filter);
        }
    }

    public final String getApkFileName() {
        // Shared by every path lookup: the base name followed by the package name as converted by
        // UrlFileNameUtil, always used with the .apk suffix.
        return apkBaseName + UrlFileNameUtil.toFileName(packageName);
    }

}
