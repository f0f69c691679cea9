/*
 * Tracks one app-promotion task: it downloads an APK, installs it, then times how long the user
 * has spent in the app against a required duration. startTask sets the task's type, package and
 * source key and builds a single-threaded downloader whose listener updates isDownloading,
 * downloadInfo and the status holder on the outer object. installOrDownload then starts, pauses,
 * resumes or installs, depending on whether the target file exists and whether breakpoint info
 * remains. handleExperience later reads a stored start time and a current time to turn elapsed
 * play time into a submit or continue status, saving a per-task flag in PrefsStore.
 */
package app.download2;

import apputil.AppUtils;

import app.download.DebugLog;
import app.download.DownloadManager;
import common.DownloadTask;
import app.download.PrefsStore;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cause.ErrorCode;

import download.DownloadJob;
import download.TaskStatus;

import listener.ListenerAssist;

import status.AuthApi;
import status.DownloadStatus;

import util.TimeUtil;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import breakpoint.DownloadInfo2;

public class AppDownloadTask {
    public static final String TAG = "Pppd";
    /**
     * Shared instance handed out by getInstance; the listener and every status step write into its
     * fields.
     */
    public static AppDownloadTask instance = null;

    public boolean isDownloading;
    public String adType;
    public DownloadTask downloader;
    public DownloadInfo2 downloadInfo;

    /**
     * When true, handleExperience ends by forcing SUCCESS_SUBMIT, whatever the timing branch set.
     */
    public boolean shouldSubmit = false;

    public boolean isTiming;

    /**
     * Overwritten on each getExperienceTime or getTimeForKey call; it holds the start time read
     * there, or the current time when no start was saved.
     */
    public AtomicLong usedTime;

    public int taskId = 0;

    public String packageName = "";
    public String sourceKey = "";

    /**
     * Only used to count the remaining minutes shown for SUCCESS_CONTINUE_DEMO; the pass check
     * uses requiredTimeMs.
     */
    public long demoDurationMs = 60000L;
    public long requiredTimeMs = 60000L; //滿足試玩需求 time

    public AppDownloadTask() {
        resetState();
    }


    /**
     * A new instance is created only once; after that, both flags are cleared only while no
     * download is running and no timing is pending, so a live task keeps its state. Other fields
     * such as adType, sourceKey and downloader carry over from the last task.
     */
    public static AppDownloadTask getInstance() {
        if (instance == null) {
            instance = new AppDownloadTask();
        } else if (!instance.isDownloading && !instance.isTiming) {
            instance.resetState();
        }
        return instance;
    }


    /**
     * Elapsed time is the current time for sourceKey minus the start time saved under taskId +
     * sourceKey. Example: time 95000 and saved start 20000 give 75000, which passes the default
     * 60000 requirement.
     */
    public long getExperienceTime(Context context){
        AtomicLong time = new AtomicLong(DownloadManager.getInstance().getTime(context,sourceKey));
        // a stored time of 0 is treated as 1
        if (time.get()==0){
          time =  new AtomicLong(1);
        }
        usedTime = new AtomicLong(loadStartTime(context,taskId,sourceKey));
        // without a stored start time, the elapsed time is 0
        if (usedTime.get() == 0) {
            usedTime = time;
        }
        return time.get() - usedTime.get();
    }

    public void cancelDownload() {
        if (isDownloading && downloader!=null){
            downloader.cancel();
        }
    }

    public boolean isTaskTimeReached(Context context){
        return getExperienceTime(context) >= requiredTimeMs;
    }

    /**
     * Cancels the transfer before deleting the file so the partial file is not written to again;
     * the callback refresh then redraws from the new state.
     */
    public void clearDownload(Context context,ResultViews callback){
        if (downloader!=null) {
            downloader.cancel();
            File file = downloader.getTargetFile();
            if (file.exists()){
                file.delete();
            }
        }

        if (callback != null){
            callback.refresh(context);
        }
    }


    //input task source item
    public void startTask(Context context,String adtype,String packageName,String sourceKey,String url, ResultViews callback){
        this.adType = adtype;
        this.packageName = packageName;
        this.sourceKey = sourceKey;
        prepareDownload(context,url,callback);
    }



    public void handleExperience(Context context,ResultViews callback) {
        // Refreshing first makes getStatus reflect the current view state before the timing checks
        // below.
        callback.refresh(context);
        DownloadStatus status = callback.getStatus();
        if (isTiming && !TextUtils.isEmpty(sourceKey)) {
            long experienceTime = getExperienceTime(context);
            Date date = new Date(experienceTime);
            DateFormat formatter = new SimpleDateFormat("mm:ss");
            DebugLog.errorWithPrefix(TAG, "experience time : " + experienceTime + " >> " + formatter.format(date) + " scaleTaskTime : " + requiredTimeMs + " >> " + formatter.format(new Date(requiredTimeMs)));
            // Timing only resolves from these two statuses; isTiming is then cleared, so later
            // calls skip this block until timing is switched on again.
            if (status.equals(DownloadStatus.SUCCESS_OPEN_APP) || status.equals(DownloadStatus.SUCCESS_CONTINUE_DEMO)) {
                if (experienceTime >= requiredTimeMs) {
                    callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_SUBMIT);
                    saveFlag(context,taskId,true);
                } else {
                    if (experienceTime == 0){
                        callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_OPEN_APP);
                    }else {
                        // Minutes are rounded up by adding one after integer division. Example:
                        // demoDurationMs 60000 and experience 25000 give 35000 / 1000 = 35, 35 /
                        // 60 = 0, plus 1 = 1 minute.
                        long remainTime = (demoDurationMs - experienceTime) / 1000 / 60 + 1;
                        callback.getStatusHolder().setRemainMinutes(DownloadStatus.SUCCESS_CONTINUE_DEMO,Integer.parseInt("" + remainTime));
                        callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_CONTINUE_DEMO);
                    }
                    saveFlag(context,taskId,false);
                }
                isTiming = false;
            }
        }

        if (shouldSubmit){
           callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_SUBMIT);
        }
    }


    /**
     * Reads the key that saveFlag writes, the task id as a string, defaulting to false when
     * nothing was saved.
     */
    public boolean isFlagSet(Context context,int taskId){
        return PrefsStore.getInstance(context).getBoolean("" + taskId, false);
    }

    public void setTaskId(int taskId){
        this.taskId = taskId;
    }


    public boolean isNeedTiming() {
        return isTiming;
    }

    //markKey 標記每個trace type
    public void markKey(Context context,int trace,String groupId,String sourceId) {
        String key = trace + groupId + sourceId;
        PrefsStore.getInstance(context).putString2(key, key);
    }



    /**
     * Same calculation as getExperienceTime, but for any key instead of sourceKey; the start time
     * is read under taskId + key.
     */
    public long getTimeForKey(Context context,String key){
        AtomicLong time = new AtomicLong(DownloadManager.getInstance().getTime(context,key));

        if (time.get()==0){
            time =  new AtomicLong(1);
        }
        usedTime = new AtomicLong(loadStartTime(context,taskId,key));
        // without a stored start time, the elapsed time is 0
        if (usedTime.get() == 0) {
            usedTime = time;
        }
        return time.get() - usedTime.get();
    }

    public final void prepareDownload(final Context context, final String appKey, final ResultViews callback) {
        // appKey is the download URL; one thread per download, and the listener is bound to this
        // context and callback.
        downloader = new  DownloadTask.Builder()
                .setUrl(appKey)
                .setListener(new AppDownloadListener(context, appKey, callback))
                .setThreadCount(1)
                .build();
        // Non-null breakpoint info means a download for this URL has progress on record, so the
        // status offers to continue.
        downloadInfo  = downloader.resolveFile(appKey);

        if (downloadInfo != null) {
            if (downloader.getTargetFile().exists()) {
                callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_CONTINUE_DOWNLOAD);
            } else {
                if (adType.equals("hp") || adType.equals("cpa")) {
                    callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_DOWNLOAD_APP);
                } else {
                    callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_DOWNLOAD);
                }
            }
        } else {
            // With no breakpoint info and the app installed, the status is left as it was; "cpl"
            // tasks get no status here at all.
            if (adType.equals("hp") || adType.equals("cpa")) {
                if (!AppUtils.isAppInstalled(context, packageName)) {
                    if (downloader.getTargetFile().exists()) {
                        callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_INSTALL_APP);
                    } else {
                        callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_DOWNLOAD_APP);
                    }
                }
            } else {
                if (!"cpl".equals(adType)) {
                    if (!AppUtils.isAppInstalled(context, packageName)) {
                        if (downloader.getTargetFile().exists()) {
                            callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_INSTALL);
                        } else {
                            callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_DOWNLOAD);
                        }
                    }
                }
            }
        }
    }


    public void installOrDownload(Context context,ResultViews callback) {
        // An existing file with no breakpoint info counts as a finished download, so this installs
        // it.
        if (downloader.getTargetFile().exists()) {
            if (downloadInfo == null) {
                if (adType.equals("comment")
                        || adType.equals("keyword")) {

                    callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_INSTALL);
                } else {
                    callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_INSTALL_APP);
                }
                AppUtils.installApk(context, downloader.getTargetFile());
            } else {
                // The file exists but breakpoint info remains, so this resumes unless a transfer
                // is already running.
                if (!isDownloading) {
                    if (adType.equals("comment")
                            || adType.equals("keyword")) {

                        callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_DOWNLOAD);
                    } else if ("cpl".equals(adType)) {
                        callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_DOWNLOAD_APP);
                    } else {
                        callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_DOWNLOAD_APP);
                    }
                    downloader.start2();
                }
            }
        } else {
            // While a download runs, this call acts as a pause: it cancels and shows the continue
            // status.
            if (isDownloading) {
                callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_CONTINUE_DOWNLOAD);
                downloader.cancel();
            } else {
                if (adType.equals("comment")
                        || adType.equals("keyword")) {

                    callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_DOWNLOAD);
                } else {
                    callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_DOWNLOAD_APP);
                }
                downloader.start2();
            }
        }
    }

    public final void resetState(){
        isTiming = false;
        isDownloading = false;
    }


    /**
     * Inner class, so its callbacks change isDownloading, downloadInfo and downloader on the
     * enclosing instance.
     */
    public class AppDownloadListener extends AuthApi {
        public Context context;
        public String appKey;
        public ResultViews callback;

        /**
         * Despite its name, this holds the total length reported by onInfoReady, which onProgress
         * uses as the divisor.
         */
        public AtomicLong downloadedBytes = new AtomicLong();

        public String cacheKey = "";

        public AppDownloadListener(final Context context, final String appKey, final ResultViews callback) {
            this.context = context;
            this.appKey = appKey;
            this.callback = callback;
        }

        @Override
        public void onTaskStart(@NonNull DownloadJob task) {
            super.onTaskStart(task);
            // Marks the transfer as running so installOrDownload treats the next call as a pause.
            isDownloading = true;
            callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_DOWNLOAD_LOADING);
            downloadInfo = downloader.resolveFile(appKey);
        }

        @Override
        public void onProgress(@NonNull DownloadJob task, long currentOffset, @NonNull TaskStatus taskStatus) {
            super.onProgress(task, currentOffset, taskStatus);
            // Percent is offset over total length times 100. Example: 5,000,000 of 20,000,000
            // bytes gives "25.00". Before onInfoReady the total is 0, and float division by zero
            // yields Infinity or NaN in the text.
            String text = String.format("%.2f", (float) currentOffset / downloadedBytes.get() * 100F);
            DebugLog.errorWithPrefix(TAG, text);
            callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_DOWNLOAD_LOADING);
            callback.getStatusHolder().setProgressText(DownloadStatus.SUCCESS_DOWNLOAD_LOADING, text);
        }

        @Override
        public void onInfoReady(@NonNull DownloadJob task, @NonNull DownloadInfo2 info, boolean fromBreakpoint, @NonNull ListenerAssist.ProgressListener model) {
            super.onInfoReady(task, info, fromBreakpoint, model);
            downloadedBytes.set(info.getTotalLength());
            info.getTotalOffset();
            // Keeps a readable size string for the total length.
            cacheKey = TimeUtil.formatSize(downloadedBytes.get(),true);
        }

        @Override
        public void onTaskEnd(@NonNull DownloadJob task, @NonNull ErrorCode errorCode, @Nullable Exception e, @NonNull TaskStatus taskStatus) {
            super.onTaskEnd(task, errorCode, e, taskStatus);
            // Cleared first so a later installOrDownload starts or installs instead of cancelling;
            // downloadInfo is then re-read so that call sees the state after the transfer.
            isDownloading = false;
            downloadInfo = downloader.resolveFile(appKey);
            switch (errorCode) {
                case COMPLETED:
                    if (!TextUtils.isEmpty(adType)) {
                        // "hp" and "cpa" tasks, like tasks with an empty type, only get the
                        // auto-install status here; other types launch the installer at once.
                        if (adType.equals("hp") || adType.equals("cpa")) {
                            callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_AUTO_INSTALL_APP);
                        } else {
                            callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_INSTALL);
                            AppUtils.installApk(context, downloader.getTargetFile());
                        }
                    } else {
                        callback.getStatusHolder().setStatus(DownloadStatus.SUCCESS_AUTO_INSTALL_APP);
                    }
                    break;
                case CANCELED:
                    if (callback != null){
                        callback.refresh(context);
                    }
                    break;

                // Error codes other than these three leave the status unchanged.
                case ERROR:
                    downloader.cancel();
                    callback.getStatusHolder().setStatus(DownloadStatus.ERROR_DOWNLOAD);
                    break;
            }
        }

    }


    /**
     * Written under taskId + key, the same key loadStartTime reads, so a start saved with
     * sourceKey drives getExperienceTime.
     */
    public void saveTime(Context context,int taskId,String key,long startTime){
        PrefsStore.getInstance(context).putLong2(taskId + key, startTime);
    }
    public final void saveFlag(Context context,int taskId,boolean flag) {
        PrefsStore.getInstance(context).putBoolean2(taskId +"", flag);
    }

    /**
     * Returns 0 when no start was saved; the time methods read 0 as "not started" and report 0
     * elapsed.
     */
    public long loadStartTime(Context context,int taskId,String key) {
        return PrefsStore.getInstance(context).getLong(taskId + key, 0L);
    }

    /**
     * The key is taskId, key and prefix joined, and the default is null when nothing was stored.
     */
    public String loadString(Context context,int taskId,String key,String prefix){
        return PrefsStore.getInstance(context).getString(taskId + key +prefix, null);
    }

}
