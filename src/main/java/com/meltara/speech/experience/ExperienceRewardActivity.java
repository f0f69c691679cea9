/*
 * Runs an ad task in which the user downloads or installs an advertised app, opens it, and comes
 * back here for a reward. onCreate wraps the launching Intent's single-ad or multiple-reward extra
 * in adData. The server page config comes from fetchExperienceInfo, and ApkDownloader handles
 * download and install. experienceState links the steps: openLandingPage or the auto-begin timer
 * sets it to 2, onStop then shows the return toast, a successful remind-reward call sets 3, and
 * onResume checks the return and sets 0 or 1. initDownloadController must run before onResume,
 * onStop or any click handler, since they all use downloadController without a null check. Delayed
 * work on mainHandler is cancelled in onResume and onDestroy.
 */
package com.meltara.speech.experience;

import http.ApiCall;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.meltara.speech.download.ApkDownloader;
import com.meltara.speech.event.EventTracker;
import com.meltara.speech.ui.LoadingDialog;
import com.meltara.speech.ui.RewardTipDialog;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.DownloadInfo;
import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.IAdData;
import com.meltara.speech.voicereadsdk.bean.MultipleRewardAdDataProxy;
import com.meltara.speech.voicereadsdk.bean.SingleAdDataProxy;
import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.MultipleRewardAdResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.AutoSizeCanceler;
import com.meltara.speech.voicereadsdk.component.RewardConverter;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.entrance.LormeTecListener;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppInfoActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardReservedActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceUploadPictureActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebViewActivity;

import app.dialog.BaseRewardCompleteDialog;
import app.dialog.ExperienceDialog;

import Analytics.AppNameProvider;
import Analytics.ImageLoader;
import Analytics.NumberFormatter;
import Analytics.ResultViews;
import Analytics.RewardDismissNotifier;
import Analytics.SecurityConfig;
import Analytics.ToastUtils;

import api.ApiCallback;
import api.ApiError;
import api.ApiRequests;

import app.ui.listener.ExperienceStepCallback;
import app.ui.listener.ToastNotifyRunnable;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import network.NetClient;

import report.ExitDialogHelper;

import base.DialogHost;

public abstract class ExperienceRewardActivity extends DialogHost implements ApkDownloader.DownloadCallback {
    /**
     * Wraps whichever Intent extra onCreate found; every reward lookup, download and request below
     * reads tag, ad, log and package values from it.
     */
    public IAdData adData;
    public SingleAdDetailResult singleAdDetail;
    public MultipleRewardAdResult multipleRewardResult;
    public ApkDownloader downloadController;
    public Runnable rewardNotificationRunnable;
    public Runnable autoBeginRunnable;
    /**
     * Replaced in onCreate by the table carried in the ad result, then looked up by ICPM value
     * through RewardConverter.
     */
    public HashMap<Float, AdReward> rewardMap = new HashMap<>();
    public ExperienceAdvertPageInfo experiencePageInfo;
    /**
     * Kept so that onResume and onDestroy can cancel the remind-reward call before its success
     * handler moves the state to 3 and posts a reminder.
     */
    public ApiCall<HttpResponse<Object>> pendingRequest;
    public Runnable h5DownloadRunnable;
    public BroadcastReceiver screenReceiver;
    /**
     * Set to 2 when the landing app is opened or the auto-begin timer fires, to 3 when the
     * remind-reward request succeeds, and to 1 or 0 after onResume's return check depending on
     * beginExperienceMode; ScreenStateReceiver also moves 3 back to 2.
     */
    public int experienceState;
    /**
     * Set by showRewardDialog and saved across recreation; once true, onResume, openLandingPage
     * and scheduleAutoBeginExperience stop driving the experience steps.
     */
    public boolean rewardVerified;
    public boolean downloadClicked;
    /**
     * Blocks a second startH5Download while the wait timer is still pending.
     */
    public boolean h5DownloadPending = false;
    /**
     * Once true, an H5 click opens the download page at once and skips the wait; it is also set
     * when the app is already installed.
     */
    public boolean h5Returned = false;
    /**
     * When above zero, the reward reminder fires this many seconds plus three after the remind
     * request succeeds.
     */
    public int surplusNeedSeconds;
    public ExperienceDialog rewardDialog;

    /**
     * Every delayed runnable here is posted to the main looper, so it can touch views and dialogs
     * and be removed by reference.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Lets screen on/off events re-arm or drop the reward reminder; onDestroy unregisters the
     * receiver and clears the field.
     */
    public void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        this.screenReceiver = new ScreenStateReceiver(this);
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state of 2 means the user had left for the advertised app. It is raised to 3 so
        // that onResume runs the return check instead of returning early.
        if (savedInstanceState != null) {
            rewardVerified = savedInstanceState.getBoolean("STATE_REWARD_CPA");
            experienceState = savedInstanceState.getInt("STATE_START_EXPERIENCE", 0);
            if (experienceState == 2) {
                experienceState = 3;
            }
            RewardConverter.onRestoreInstanceState(savedInstanceState);
        }

        // A "data" extra selects the single-ad path. Otherwise the multiple-reward extra is read,
        // and getRewardMap is called on it with no null check.
        singleAdDetail = getIntent().getParcelableExtra("data");
        if (singleAdDetail != null) {
            adData = new SingleAdDataProxy(singleAdDetail);
            rewardMap = singleAdDetail.rewardMap;
        } else {
            // On the multiple-reward path, only hosts other than
            // SpeechVoiceMultipleRewardSingleActivity stop auto-sizing and report onAdShow.
            if (!(this instanceof SpeechVoiceMultipleRewardSingleActivity)) {
                AutoSizeCanceler.stop(this);
                if (SpeechVoiceSdk.getAdManger().getLormeTecListener() != null) {
                    SpeechVoiceSdk.getAdManger().getLormeTecListener().onAdShow();
                }
            }
            multipleRewardResult = getIntent().getParcelableExtra("EXTRA_MULTIPLE_REWARD");
            adData = new MultipleRewardAdDataProxy(multipleRewardResult);
            rewardMap = multipleRewardResult.getRewardMap();
        }

        adData.getPackageName();
        if (!SecurityConfig.ALLOWED[0].equals(SecurityConfig.getInstance().packageName)
                && !SecurityConfig.BLOCKED[0].equals(SecurityConfig.getInstance().packageName)) {
            SecurityConfig.EXCLUDED[0].equals(SecurityConfig.getInstance().packageName);
        }

        // Preloads the install-tip picture; any failure, such as absent install tips, is
        // swallowed.
        try {
            String installTipPic = adData.getInstallTips().getInstallTipPic();
            ImageLoader.getInstance().loadImage(this, installTipPic);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every teardown step sits in one try, so a Throwable at any step silently skips the steps
        // after it.
        try {
            if (mainHandler != null && h5DownloadRunnable != null) {
                mainHandler.removeCallbacks(h5DownloadRunnable);
                h5DownloadRunnable = null;
            }

            cancelAutoBeginTask();
            if (pendingRequest != null && !pendingRequest.isCanceled()) {
                pendingRequest.cancel();
            }
            // 清理下载回调，释放引用
            downloadController.removeCallback(this);

            // 注销屏幕状态监听
            if (screenReceiver != null) {
                unregisterReceiver(screenReceiver);
                screenReceiver = null;
            }

            cancelRewardNotification();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Requests the page config for this tag and the current reward text. On success it stores the
     * page, copies surplusNeedSeconds and rebinds the reward dialog if one exists. On error
     * experiencePageInfo stays null, so onStart, onStartExperienceClicked and
     * getExperiencePageInfo request it again.
     */
    public void fetchExperienceInfo() {
        NetClient.ServiceHolder.INSTANCE.fetchExperiencePage(adData.getTagId(), getCurrentReward().getRewardInfo(), 1)
                .enqueue(new ApiCallback<ExperienceAdvertPageInfo>() {
                    @Override
                    public void onSuccess(ExperienceAdvertPageInfo data) {
                        experiencePageInfo = data;
                        surplusNeedSeconds = data.getSurplusNeedSeconds();
                        updateRewardDialog(data);
                    }

                    @Override
                    public void onError(ApiError error) {
                        super.onError(error);
                    }
                });

    }

    /**
     * Called with false when the H5 wait starts and with true when it ends.
     */
    public abstract void updateDownloadState(boolean forceReadyToInstall);

    public abstract void onExperienceChecked(ExperienceCheckResult data);

    /**
     * Gets the downloader for this ad, log id and package, and registers this activity as its
     * callback; onDestroy removes it. The pause action is routed to the install flow, and the
     * screen receiver is registered here too.
     */
    public void initDownloadController(){

        downloadController = ApkDownloader.getInstance(this, adData.getAdId(), adData.getLogId(), adData.getPackageName());
        downloadController.addCallback(this);
        downloadController.tagId = adData.getTagId();
        downloadController.pauseAction = new Runnable() {
            @Override
            public void run() {
                launchDownloadFlow();
            }
        };
        registerScreenReceiver();
    }

    @Override
    public void onDownloadChanged() {
    }

    /**
     * Passes true to installApk for the already downloaded package.
     */
    public void launchDownloadFlow() {
        downloadController.installApk(this, true);
    }

    /**
     * Starts a download unless the APK is downloaded and the page sets canDownloadPause to 1. In
     * that case it pauses only when isDownloadError is true, and otherwise does nothing. Example:
     * downloaded, pause allowed, called with true from onStartExperienceClicked, so pauseDownload
     * runs.
     */
    public void handleDownloadClick(boolean isDownloadError) {

        boolean canPause = experiencePageInfo != null &&
                experiencePageInfo.getCanDownloadPause() == 1;

        if (!downloadController.isApkDownloaded() || !canPause) {
            startDownload();
        } else if(isDownloadError)
                downloadController.pauseDownload();

    }

    /**
     * Default tip dialog showing the current reward text; showRewardDialog shows whatever this
     * returns.
     */
    public BaseRewardCompleteDialog createRewardTipDialog() {
        RewardTipDialog dialog = new RewardTipDialog(this);
        String rewardInfo = getCurrentReward().getRewardInfo();
        dialog.rewardInfoText.setText(rewardInfo);
        return dialog;
    }

    @CallSuper
    public void showRewardDialog(int styleRes) {

        LormeTecListener lormeTecListener = SpeechVoiceSdk.getAdManger().getLormeTecListener();
        if (lormeTecListener != null) {
            String tagId = adData.getTagId();
            SingleAdDetailResult data = getIntent().getParcelableExtra("data");
            boolean appSearch = data != null && data.readingNoReward == 0;
            float icpm = appSearch ? adData.getIcpmTwo() : adData.getIcpmOne();
            lormeTecListener.onRewardVerify(tagId, icpm, 2);
        }
        rewardVerified = true;
        BaseRewardCompleteDialog dialog = createRewardTipDialog();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                RewardDismissNotifier.Holder.INSTANCE.notifyDismissed();
            }
        });
        dialog.show();
        dialog.setStyle(styleRes <= 0 ? 4 : styleRes);
    }

    /**
     * Opening the app before any reward sets state 2, which the next onStop turns into the return
     * toast and reminder.
     */
    public void openLandingPage() {
        if (!rewardVerified) {
            experienceState = 2;
        }
        downloadController.openApp(adData.isUrlScheme(), adData.getAdUrl());
    }


    /**
     * On the first click the subclass switches to its waiting state, and the download page opens
     * after the configured wait. Example: waitSecond 5 gives 5000 ms, while a missing config or a
     * value of 0 gives 4000 ms. After that, h5Returned makes later clicks open the page
     * immediately.
     */
    public void startH5Download() {
        if (h5DownloadPending) {
            return;
        }
        h5DownloadPending = true;
        if (h5Returned) {
            openDownloadWebPage();
            h5DownloadPending = false;
        } else {
            updateDownloadState(false);
            h5DownloadRunnable = this::onH5WaitFinished;
            // 有配置的使用配置的时长，没有的话默认4秒
            int waitSec = experiencePageInfo != null && experiencePageInfo.getDownloadH5Config() != null &&
                    experiencePageInfo.getDownloadH5Config().getWaitSecond() > 0 ? experiencePageInfo.getDownloadH5Config().getWaitSecond() * 1000 : 4000;
            mainHandler.postDelayed(h5DownloadRunnable, waitSec);
        }
    }

    /**
     * Ends the wait. It clears the pending flag, records h5Returned so the next click skips the
     * wait, opens the page and switches the subclass UI to its ready state.
     */
    private void onH5WaitFinished() {
        h5DownloadPending = false;
        h5Returned = true;
        openDownloadWebPage();
        updateDownloadState(true);
    }

    /**
     * Opens the download URL in the web view with the ad converted to single-ad form and the
     * download button hidden. Tips are empty when there is no H5 config.
     */
    public final void openDownloadWebPage() {
        String tips = experiencePageInfo != null && experiencePageInfo.getDownloadH5Config() != null ?
                experiencePageInfo.getDownloadH5Config().getTips() : "";
        String downloadUrl = adData.getDownloadUrl();
        IAdData adData = this.adData;
        Intent intent = new Intent(this, SpeechWebViewActivity.class);
        intent.putExtra("url", downloadUrl);
        intent.putExtra("data", adData.convertSingleAdDetail());
        intent.putExtra("hindDownloadButton", true);
        intent.putExtra("extra_tips", tips);
        intent.putExtra("cpa_h5_download", true);
        startActivity(intent);
    }

    /**
     * Same table lookup as getCurrentReward, but it always uses ICPM one and passes 1 instead of
     * 2.
     */
    public AdReward getIcpmOneReward() {
        return RewardConverter.getReward(rewardMap, adData.getIcpmOne(), 1);
    }

    public void updateRewardDialog(ExperienceAdvertPageInfo data) {
        if (rewardDialog != null) {
            rewardDialog.bindData(data, getCurrentReward());
        }
    }

    public void openUploadPictureWithoutLaunch() {
        openUploadPictureActivity(false);
    }
    /**
     * Both extras are passed, and one of them is null depending on which path onCreate took.
     */
    public void openUploadPictureActivity(boolean isLaunchApp) {
        SingleAdDetailResult data = singleAdDetail;
        MultipleRewardAdResult extraMultipleReward = multipleRewardResult;
        ExperienceAdvertPageInfo data1 = experiencePageInfo;
        Intent intent = new Intent(this, SpeechVoiceUploadPictureActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("EXTRA_MULTIPLE_REWARD", extraMultipleReward);
        intent.putExtra("EXTRA_EXPERIENCE_ADVERT_PAGE", data1);
        intent.putExtra("extra_is_launch_app", isLaunchApp);
        startActivity(intent);
    }

    /**
     * Built once. With page info it binds fully, otherwise only the reward count and name. On
     * click it dismisses only when the app is not installed, then runs the start flow.
     */
    public ExperienceDialog getRewardDialog() {
        if (rewardDialog == null) {
            ExperienceDialog dialog = new ExperienceDialog(this);
            rewardDialog = dialog;
            ExperienceAdvertPageInfo experiencePageInfo = this.experiencePageInfo;
            if (experiencePageInfo != null) {
                dialog.bindData(experiencePageInfo, getCurrentReward());
            } else {
                AdReward reward = getCurrentReward();
                dialog.rewardCountText.setText(NumberFormatter.format(reward.getRewardCount()));
                dialog.rewardNameText.setText(reward.getRewardName());
            }
            rewardDialog.clickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (!downloadController.isInstalled()) {
                        rewardDialog.dismiss();
                    }
                    onStartExperienceClicked();
                }
            };
        }
        return rewardDialog;
    }

    /**
     * A missing page fetch is only started here, so this click still sees null page values. The
     * branches are checked in order: installed opens the app, ready-to-install installs, an H5 ad
     * uses the H5 flow, and not downloaded and not downloading with downloadTips 1 and app info
     * opens the app-info screen. Anything else goes to handleDownloadClick(true).
     */
    public void onStartExperienceClicked() {
        if (experiencePageInfo == null) {
            fetchExperienceInfo();
        }
        recordLandingDownloadClick();

        if (downloadController.isInstalled()) {
            h5Returned = true;
            openLandingPage();
        } else if (downloadController.isApkReadyToInstall()) {
            launchDownloadFlow();
        } else if (adData.isH5Download()) {
            startH5Download();
        } else if (!downloadController.isApkDownloaded() && !downloadController.isDownloading()
                && experiencePageInfo != null && experiencePageInfo.getDownloadTips() == 1
                && experiencePageInfo.getAdvertAppInfo() != null && experiencePageInfo.getAdvertAppInfo().hasAdvertAppInfo) {
            SpeechVoiceAppInfoActivity.dPPbbppPd(this, adData.getAdId(), adData.getLogId(),
                    adData.getAdName(), adData.getIconUrl(), adData.getPackageName(),
                    adData.getDownloadUrl(), adData.getAdContent(), "", "", "",
                    experiencePageInfo.getAdvertAppInfo(), experiencePageInfo.getAppPermissionList(), true);
        } else {
            handleDownloadClick(true);
        }
    }

    /**
     * Reports at most once per activity instance, and never from
     * SpeechVoiceMultipleRewardReservedActivity; the exit report is tagged as page "3".
     */
    public void recordLandingDownloadClick() {
        if (downloadClicked) {
            return;
        }
        if (this instanceof SpeechVoiceMultipleRewardReservedActivity) {
            return;
        }
        BaseAppInfo data = new BaseAppInfo();
        data.setAdId(adData.getAdId());
        data.setLogId(adData.getLogId());
        data.setTagId(adData.getTagId());
        data.setFromPage("3");
        ExitDialogHelper.report(data);
        Map<String, String> params = Collections.singletonMap("adId", adData.getAdId());

        EventTracker.onEvent("landing_download_click", params);

        downloadClicked = true;
    }

    /**
     * An already downloaded APK only gets a top toast with the server's text or the default text.
     * Otherwise a DownloadInfo is built from adData and handed to the downloader.
     */
    public void startDownload() {
        if (downloadController.isApkDownloaded()) {
            Toast toast = Toast.makeText(this, experiencePageInfo != null ? experiencePageInfo.getDownloadingClickTip() :
                    "正在飞速下载中...耐心等待下哟~~", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, getResources().getDimensionPixelOffset(R.dimen.xlx_voice_dp_20));
            toast.show();
        } else {
            DownloadInfo info = new DownloadInfo();
            info.setTitle(adData.getAdName());
            info.setUrl(adData.getDownloadUrl());
            info.setDescription(adData.getAdContent());
            info.setAdId(adData.getAdId());
            info.setPackageName(adData.getPackageName());
            info.setLogId(adData.getLogId());
            info.setTagId(adData.getTagId());
            downloadController.startDownload(info);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Keys match those read back in onCreate.
        outState.putBoolean("STATE_REWARD_CPA", rewardVerified);
        outState.putInt("STATE_START_EXPERIENCE", experienceState);
        RewardConverter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // APP回到前台就尝试取消通知
        cancelRewardNotification();
        cancelAutoBeginTask();

        boolean isAppInstalled = downloadController.isInstalled();

        if (pendingRequest != null && !pendingRequest.isCanceled()) {
            pendingRequest.cancel();
        }

        // Only state 3 without a reward continues to the return check.
        if (experienceState < 3) {
            return;
        }

        if (rewardVerified) {
            return;
        }

        // An uninstalled app resets the state to 0 with a toast, so the flow must start over.
        if (!isAppInstalled) {
            ToastUtils.show(String.format(isAppInstalled ? "请允许打开【%s】APP" : "【%s】已被您卸载，请重新安装试玩",
                    adData.getAdName()));
            experienceState = 0;
            return;
        }

        String packageName = adData.getPackageName();

        // Passes unless the page requests the directory check and storage permission is granted;
        // errors also leave it true.
        boolean hasSecondFile = true;
        if (experiencePageInfo != null && experiencePageInfo.getCheckAppDirectoryExist() != 0) {
            try {
                if (ResultViews.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    File fileAndroid = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + packageName);
                    hasSecondFile = fileAndroid.exists();
                }
            } catch (Throwable ignored) {
            }
        }
        if (!hasSecondFile) {
            // 应用数据目录不存在
            ToastUtils.show(String.format(isAppInstalled ? "请允许打开【%s】APP" : "【%s】已被您卸载，请重新安装试玩",
                    adData.getAdName()));
            experienceState = 0;
            return;
        }

        // loadingDialog is inherited from DialogHost and is created only once.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();

        String tagId = adData.getTagId();
        HashMap<String, Object> map = new HashMap<>();
        map.put("tagId", tagId);
        map.put("stepNum", 2);
        // Asks the server to check step 2 for this tag; ExperienceStepCallback receives the
        // response.
        NetClient.ServiceHolder.INSTANCE.service.checkExperienceStep(ApiRequests.create(map))
                .enqueue(new ExperienceStepCallback(this));

        // Set before the response arrives. Mode 1 arms auto-begin for the next onStop, and any
        // other mode sets 0 so that leaving does nothing.
        if (experiencePageInfo != null && experiencePageInfo.getBeginExperienceMode() == 1) {
            experienceState = 1;
        } else {
            experienceState = 0;
        }
    }


    /**
     * Called from onStop, and only when there is no reward, the activity is not finishing and the
     * app is installed. State 2 shows the return toast now, which schedules the reminder. State 1
     * waits autoBeginExperienceWaitTime seconds (3 without a page, so 3000 ms), then sets 2 and
     * does the same.
     */
    public void scheduleAutoBeginExperience() {
        // 本次未奖励，Activity没被销毁，且用户APP已安装
        if (!rewardVerified && !isFinishing() &&
                downloadController.isInstalled()) {
            if (experienceState == 2) {
                showReturnToast();
            } else if (experienceState == 1) {
                autoBeginRunnable = new Runnable() {
                    @Override
                    public void run() {
                        ExperienceRewardActivity.this.experienceState = 2;
                        showReturnToast();
                    }
                };
                mainHandler.postDelayed(autoBeginRunnable,
                        (experiencePageInfo != null ? experiencePageInfo.getAutoBeginExperienceWaitTime() : 3) * 1000L);
            }
        }
    }

    public void cancelAutoBeginTask() {
        if (autoBeginRunnable != null) {
            mainHandler.removeCallbacks(autoBeginRunnable);
            autoBeginRunnable = null;
        }
    }


    /**
     * On success the state becomes 3. If surplusNeedSeconds is 60, the notification runnable is
     * posted after (60+3)*1000 = 63000 ms unless onResume or a screen-off cancels it first. With
     * zero or fewer seconds, only the state changes.
     */
    public final void scheduleRewardNotification() {
        String tagId = adData.getTagId();
        HashMap<String, Object> map = new HashMap<>();
        map.put("tagId", tagId);
        pendingRequest = NetClient.ServiceHolder.INSTANCE.service.remindReward(ApiRequests.create(map));
        pendingRequest.enqueue(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        experienceState = 3;
                        if (surplusNeedSeconds > 0) {
                            long time = (surplusNeedSeconds + 3) * 1000L;
                            cancelRewardNotification();
                            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                            // Notification channels exist only from API 26, where a notification
                            // needs one.
                            if (Build.VERSION.SDK_INT >= 26) {
                                String channelId = "voice_read_reward";
                                String channelName = "奖励领取提醒";

                                int importance = NotificationManager.IMPORTANCE_HIGH;
                                NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
                                channel.enableLights(true);
                                channel.enableVibration(true);
                                nm.createNotificationChannel(channel);
                            }

                            String channelId = "voice_read_reward";
                            String packageName = getPackageName();
                            // Tapping the notification launches this host app's own launch intent.
                            PendingIntent pendingIntent = PendingIntent.getActivity(ExperienceRewardActivity.this, 1001,
                                    getPackageManager().getLaunchIntentForPackage(packageName),
                                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                            // Reads the second guide entry, so a present page must have at least
                            // two guide items.
                            String exp = experiencePageInfo != null ? experiencePageInfo.getGuideList().get(1).getTitle() : "注册体验";
                            Spanned content = Html.fromHtml(String.format("%s<font color='#FF295B'>【%s】</font>后，记得返回【%s】领奖<font color='#FF295B'>%s</font>噢~",
                                    exp, adData.getAdName(), AppNameProvider.getAppName(ExperienceRewardActivity.this),
                                    getCurrentReward().getRewardInfo()));
                            Notification build = new NotificationCompat.Builder(ExperienceRewardActivity.this, channelId)
                                    .setSmallIcon(R.drawable.xlx_voice_notification_icon)
                                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                                    .setDefaults(Notification.DEFAULT_ALL)
                                    .setAutoCancel(true)
                                    .setContentTitle(String.format("语音红包%s待领取", getCurrentReward().getRewardInfo()))
                                    .setContentText(content)
                                    .setWhen(System.currentTimeMillis() + time)
                                    .setContentIntent(pendingIntent)
                                    .build();

                            // Kept in a field so that cancelRewardNotification can remove it
                            // before it runs.
                            rewardNotificationRunnable = new ToastNotifyRunnable(ExperienceRewardActivity.this, content, nm, build);

                            mainHandler.postDelayed(rewardNotificationRunnable, time);
                        }
                    }
                });
    }

    /**
     * Removes the pending reminder runnable and cancels any notification shown under id 0xfffc.
     */
    public final void cancelRewardNotification() {
        if (rewardNotificationRunnable != null) {
            mainHandler.removeCallbacks(rewardNotificationRunnable);
            rewardNotificationRunnable = null;
        }
        (((NotificationManager) getSystemService(NOTIFICATION_SERVICE))).cancel(0xfffc);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Each time the activity becomes visible it retries the page fetch if an earlier one
        // failed.
        if (experiencePageInfo == null) {
            fetchExperienceInfo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the activity is the trigger for the return toast or the auto-begin timer.
        scheduleAutoBeginExperience();
    }

    /**
     * With a "data" extra whose readingNoReward is 0, ICPM two is used; every other case,
     * including the multiple-reward path, uses ICPM one. The lookup passes 2.
     */
    public AdReward getCurrentReward() {
        SingleAdDetailResult data = getIntent().getParcelableExtra("data");
        boolean appSearch = data != null && data.readingNoReward == 0;
        float icpm = appSearch ? adData.getIcpmTwo() : adData.getIcpmOne();
        return RewardConverter.getReward(rewardMap, icpm, 2);
    }

    /**
     * Schedules the reminder, then shows a long toast with the second guide title in accent colour
     * followed by the ad and host app names.
     */
    public void showReturnToast() {
        scheduleRewardNotification();
        String exp = experiencePageInfo != null ? experiencePageInfo.getGuideList().get(1).getTitle() : "注册体验";
        String msg = String.format("【%s】后，请返回【%s】领取奖励", adData.getAdName(),
                AppNameProvider.getAppName(this));

        Toast.makeText(this, Html.fromHtml(String.format("<font color='#ff295b'>%s</font>%s", exp, msg)), Toast.LENGTH_LONG).show();
    }

    /**
     * May return null while a fetch that was just started is still in flight.
     */
    public ExperienceAdvertPageInfo getExperiencePageInfo() {
        if (experiencePageInfo == null) {
            fetchExperienceInfo();
        }
        return experiencePageInfo;
    }


}
