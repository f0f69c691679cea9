/*
 * Forwards completion and progress events from a DownloadStore to the ApkDownloader that owns it.
 * On completion it reports the finished download, then runs the owner's custom action if one is
 * set or installs without an Activity, and only afterwards notifies each registered callback.
 */
package com.meltara.speech.download;

import com.meltara.speech.analytics.EventTracker;
import report.ExitDialogHelper;

import java.util.Collections;

public class ApkDownloadCallback implements DownloadStore.Listener {

    public final ApkDownloader owner;

    public ApkDownloadCallback(ApkDownloader owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(String apkPath) {
        ExitDialogHelper.reportDownloadComplete(owner.logId, owner.tagId, owner.packageName);
        EventTracker.logEvent("download_complete_monitor", Collections.singletonMap("pkage", owner.packageName));
        // The custom action replaces the automatic install, so exactly one of the two runs.
        if (owner.onDownloadCompleteAction != null) {
            owner.onDownloadCompleteAction.run();
        } else {
            owner.installWithoutActivity();
        }
        for (ApkDownloader.DownloadCallback callback : owner.callbacks) {
            callback.onDownloadComplete();
        }
    }

    @Override
    public void onProgress(int progress) {
        for (ApkDownloader.DownloadCallback callback : owner.callbacks) {
            callback.onProgress(progress);
        }
    }
}
