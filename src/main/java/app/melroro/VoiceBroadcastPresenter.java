/*
 * Drives a timed voice-introduction screen. start reads the page state, wires the views and audio
 * listener through bindViews, then either auto-skips after five seconds when there is no audio URL
 * or checks device volume, possibly through a confirm dialog, before startCountdown plays the
 * audio and starts a CountDownTimer2 with a ProgressTickListener. updateProgress takes elapsed
 * milliseconds, refreshes the remaining-seconds text, reveals the close control after closeDelay
 * and walks introList by timeline to change tip text, preload or scroll images and, in page mode,
 * raise a one-time duplicate question that pauses playback until it is dismissed. Natural
 * completion, skipping and onDestroy all cancel the timer and restore any volume saved in
 * volumeBeforePlay.
 */
package app.melroro;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DarkQuestionDialog;
import app.dialog.DuplicateDialogBase;
import app.dialog.DuplicateQuestionDialog;
import app.page.PageCallbackImpl;
import app.page.PageCallbackSource;
import app.page.PageState;

import com.meltara.speech.download.ViewTreeHelper;
import com.meltara.speech.track.EventTracker;
import com.meltara.speech.volume.VoiceConfig2;
import com.meltara.speech.presenter.AdPagePresenter;
import com.meltara.speech.presenter.IntroPresenter;
import com.meltara.speech.ui.LiveErrorDialog;
import com.meltara.speech.voicereadsdk.bean.resp.AdAppIntroduceInfoList;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.bean.resp.VolumeAdjusting;
import com.meltara.speech.voicereadsdk.media.audio.AudioPlayManager;
import com.meltara.speech.voicereadsdk.media.audio.IAudioListener;
import com.meltara.speech.voicereadsdk.media.audio.IAudioStrategy;

import app.util.CountDownTimer2;
import app.util.ImageLoader;
import app.util.KeywordHighlighter;
import app.util.RetainManager;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * 语音引导
 */
public class VoiceBroadcastPresenter implements PageCallbackSource {

    /**
     * True only for the activity constructor. It makes updateProgress print plain remaining
     * seconds such as "12S" instead of the highlighted tips text.
     */
    public boolean isPageMode;

    public RecyclerView recyclerView;

    public TextView timeView;

    public TextView closeView;

    public TextView tipText;

    /**
     * Set only in page mode; its imageList supplies preloads when introPresenter is null.
     */
    public AdPagePresenter adPage;

    public IntroPresenter introPresenter;

    /**
     * Taken from the callback in start. showVolumeDialog and skipAudio read it, so both need start
     * to have run first.
     */
    public PageState pageState;

    public String tipsText = "";

    public String tipsBold = "";

    /**
     * Whole playback length in milliseconds; the derived constructors convert it from seconds, so
     * 12.5 s becomes 12500.
     */
    public final int totalDurationMs;

    public CountDownTimer2 countDownTimer;

    /**
     * Index of the next introList entry whose timeline has not been reached yet. bindViews resets
     * it to 0, and updateProgress advances it by at most one per call.
     */
    public int introIndex;

    /**
     * Number of whole elapsed seconds that must be exceeded before the close control appears.
     */
    public final int closeDelay;

    /**
     * 1 labels the close control as close and 2 as skip; only 2 makes a click end playback.
     */
    public int closeMode;


    public Activity activity;

    /**
     * Only the activity constructor sets this, so the duplicate-question dialog can appear only in
     * page mode.
     */
    public SingleAdDetailResult adDetail;

    // 是否已经展示过弹窗
    public boolean hasShownDuplicate = false;
    public List<AdAppIntroduceInfoList> introList;

    /**
     * An empty value or the literal text null means there is no audio, and start then auto-skips
     * after five seconds.
     */
    public final String audioUrl;

    // 是否因弹窗暂停播放
    public boolean paused = false;

    //语音播放开始之前的音量
    public int volumeBeforePlay = -1;

    public PageConfig pageConfig;

    //语音播放是否进行 音量调整
    public boolean needVolumeCheck = true;
    /**
     * Both derived constructors take the shared strategy from AudioPlayManager. Its listener is
     * replaced in bindViews and cleared on skip and on destroy.
     */
    public final IAudioStrategy audioStrategy;
    public final VoiceConfig2 adConfig;

    /**
     * When false, timeline entries that switch images leave the list where it is; start sets it
     * back to true.
     */
    public boolean autoScroll = true;

    /**
     * Holds the five-second auto-skip post so that onDestroy can remove it.
     */
    private Handler skipHandler;

    /**
     * Takes every value ready-made. activity, adPage and adDetail stay null, so only the intro
     * presenter can supply images for preloading.
     */
    public VoiceBroadcastPresenter(RecyclerView recyclerView,
                                   TextView timeView,
                                   TextView closeView,
                                   TextView tipText,
                                   String tipsText,
                                   String tipsBold,
                                   int totalDurationMs,
                                   int closeMode,
                                   int closeDelay,
                                   List<AdAppIntroduceInfoList> introList,
                                   IntroPresenter introPresenter,
                                   IAudioStrategy audioStrategy,
                                   VoiceConfig2 adConfig,
                                   String audioUrl) {
        this.isPageMode = false;

        this.recyclerView = recyclerView;
        this.timeView = timeView;
        this.closeView = closeView;
        this.tipText = tipText;
        this.tipsText = tipsText;
        this.tipsBold = tipsBold;
        this.totalDurationMs = totalDurationMs;
        this.closeMode = closeMode;
        this.closeDelay = closeDelay;
        this.introList = introList;
        this.introPresenter = introPresenter;
        this.audioStrategy = audioStrategy;
        this.adConfig = adConfig;
        this.audioUrl = audioUrl;
    }

    /**
     * Derives its values from an ad detail result without keeping it. voicePlayTips may be null,
     * and then both tip strings are empty; advertVoiceIntroduce must be non-null.
     */
    public VoiceBroadcastPresenter(RecyclerView recyclerView, TextView timeView, TextView closeView, TextView tipText, SingleAdDetailResult result, IntroPresenter presenter, VoiceConfig2 adConfig) {
        this.isPageMode = false;

        this.recyclerView = recyclerView;
        this.timeView = timeView;
        this.closeView = closeView;
        this.tipText = tipText;
        this.introPresenter = presenter;
        this.audioStrategy = AudioPlayManager.getAudioStrategy();
        this.adConfig = adConfig;

        tipsText = result.voicePlayTips != null ? result.voicePlayTips.getTips() : "";
        tipsBold = result.voicePlayTips != null ? result.voicePlayTips.getTipsBold() : "";
        totalDurationMs = (int) (result.advertVoiceIntroduce.duration * 1000f);
        closeDelay = result.playFirstShowCloseTime;
        closeMode = result.playFirstShowClose;
        introList = result.advertVoiceIntroduce.infoList;
        this.audioUrl = result.advertVoiceIntroduce.audio;
    }

    /**
     * Page-mode constructor that keeps the activity and the result for the duplicate-question step
     * and lets the caller turn the volume check off. tipText and introPresenter stay null, so tip
     * text updates are skipped and images come from adPage.
     */
    public VoiceBroadcastPresenter(Activity activity, RecyclerView recyclerView, TextView timeView, TextView closeView, SingleAdDetailResult result, AdPagePresenter adPage, VoiceConfig2 adConfig, boolean needVolumeCheck) {
        this.activity = activity;
        this.isPageMode = true;

        this.closeView = closeView;
        this.recyclerView = recyclerView;
        this.timeView = timeView;
        this.adPage = adPage;
        this.audioStrategy = AudioPlayManager.getAudioStrategy();
        this.adConfig = adConfig;


        this.tipsText = result.voicePlayTips != null ? result.voicePlayTips.getTips() : "";
        this.tipsBold = result.voicePlayTips != null ? result.voicePlayTips.getTipsBold() : "";
        this.totalDurationMs = (int) (result.advertVoiceIntroduce.duration * 1000f);
        this.closeDelay = result.playFirstShowCloseTime;
        this.closeMode = result.playFirstShowClose;
        this.introList = result.advertVoiceIntroduce.infoList;
        this.audioUrl = result.advertVoiceIntroduce.audio;
        this.needVolumeCheck = needVolumeCheck;
        adDetail = result;
    }

    /**
     * Prepares the views before playback: the first intro text shows at once, the close control is
     * hidden with a label chosen by closeMode, and playback end runs onPlayComplete followed by
     * the callback's onShow.
     */
    public void bindViews(PageCallback callback) {
        if (this.tipText != null && introList != null && introList.size() > 0) {
            AdAppIntroduceInfoList introduce = introList.get(0);
            this.tipText.setText(introduce.text);
        }
        timeView.setVisibility(View.VISIBLE);
        if (this.tipText != null) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setSelected(true);
        }
        if (closeView != null) {
            closeView.setVisibility(View.GONE);
            // closeMode 1 gives the close label, 2 the skip label, and any other value an empty
            // label.
            closeView.setText(closeMode == 1 ? " | 关闭" : (closeMode == 2 ? " | 跳过" : ""));
            closeView.setOnClickListener(v -> onCloseClick(callback, v));
        }

        audioStrategy.setAudioListener(new IAudioListener() {
            @Override
            public void playReady() {

            }

            @Override
            public void playEnd(int endCode) {
                // The callback is cast to PageCallbackImpl, so any other implementation fails here
                // when playback ends.
                onPlayComplete();
                ((PageCallbackImpl) callback).onShow();
            }
        });

        // Starts at entry 0 even though its text is already shown; updateProgress still processes
        // that entry once its timeline is reached.
        introIndex = 0;
    }

    /**
     * Reached once per playback path: directly from start, or after a volume dialog choice. A new
     * timer is created with 100 and started with a ProgressTickListener on this presenter, then
     * the audio URL is played.
     */
    public final void startCountdown() {
        countDownTimer = new CountDownTimer2(100L);
        countDownTimer.start(new ProgressTickListener(this));
        audioStrategy.play(audioUrl);
    }

    /**
     * Fills a LiveErrorDialog from the server's volume settings or from a built-in 30% default,
     * and shows it only when the current volume is below the target. Otherwise playback starts at
     * once. For example, max 10 and rate 0.5 give a target of 5, so a current volume of 4 shows
     * the dialog and 5 does not.
     */
    public final void showVolumeDialog() {
        VolumeAdjusting volumeAdjusting = pageState.pageConfig != null ? pageState.pageConfig.volumeAdjusting : null;
        Context context = recyclerView.getContext();
        VolumeAdjusting adjusting = volumeAdjusting != null ? volumeAdjusting : new VolumeAdjusting("调节音量",
                "该广告需要播放声音才能正常浏览， 是否将音量跳高到30%", "确认", "不调整", 30, 1);
        LiveErrorDialog dialog = new LiveErrorDialog(context);
        if (dialog.titleView != null) {
            dialog.titleView.setText(adjusting.getTitle());
        }
        if (dialog.tipView != null) {
            dialog.tipView.setText(adjusting.getTip());
        }
        if (dialog.confirmButton != null) {
            dialog.confirmButton.setText(adjusting.getBtn());
        }
        if (dialog.cancelButton != null) {
            dialog.cancelButton.setText(adjusting.getCancelBtn());
        }
        // The server rate is a percentage, so 50 becomes 0.5; without server settings 0.3 is used,
        // which matches the default text.
        float clientVolumeRate = volumeAdjusting != null ? (volumeAdjusting.getClientVolumeRate() / 100f) : 0.3f;
        dialog.onConfirm = (d) -> onVolumeConfirm(clientVolumeRate, d);
        dialog.onCancel = (d) -> onVolumeAbandon(d);
        int audioVolume = (int) (adConfig.getMaxVolume() * clientVolumeRate);
        // start can send the flow here even when the device is not muted, for instance in a
        // non-normal ringer mode, so a volume already at the target skips the dialog.
        if (adConfig.getCurrentVolume() < audioVolume) {
            EventTracker.track("voice_regulate_view");
            dialog.show();
        } else {
            startCountdown();
        }
    }

    /**
     * Declining leaves the volume unchanged and plays anyway.
     */
    private void onVolumeAbandon(LiveErrorDialog dialog) {
        EventTracker.track("voice_regulate_abandon_click");
        startCountdown();
        dialog.dismiss();
    }

    /**
     * Saves the current volume before raising it, so onPlayComplete or onDestroy can restore it
     * later.
     */
    private void onVolumeConfirm(float clientVolumeRate, LiveErrorDialog dialog) {
        EventTracker.track("voice_regulate_click");
        volumeBeforePlay = adConfig.getCurrentVolume();
        adConfig.setVolumeRate(clientVolumeRate);
        startCountdown();
        dialog.dismiss();
    }

    /**
     * Both divisions truncate: with a total of 15000 and 3400 elapsed, this gives 3 elapsed
     * seconds and 11 remaining.
     */
    public final void updateProgress(long curMillis) {
        int curSeconds = (int) (curMillis / 1000);
        int leaveSeconds = (int) ((totalDurationMs - curMillis) / 1000);
        if (isPageMode) {
            timeView.setText(leaveSeconds + "S");
        } else {
            KeywordHighlighter.highlight(timeView,
                    leaveSeconds + tipsText,
                    tipsBold,
                    "#FFE556");
        }

        // The comparison is strict, so with a closeDelay of 3 the control appears once 4000 ms
        // have passed.
        if (closeView != null && closeView.getVisibility() != View.VISIBLE &&
                curSeconds > closeDelay) {
            closeView.setVisibility(View.VISIBLE);
        }

        // introList must be non-null here. Once every entry has been processed, this block does
        // nothing.
        if (introIndex < introList.size()) {
            AdAppIntroduceInfoList appIntroduceInfoList = introList.get(introIndex);

            // Timelines are in seconds, and BigDecimal compares exactly, so a timeline of 2.5
            // becomes a 2500 ms threshold, met when curMillis is 2500 or more.
            BigDecimal bigDecimal = new BigDecimal(appIntroduceInfoList.timeLine).multiply(new BigDecimal(1000));
            if (new BigDecimal(curMillis).compareTo(bigDecimal) >= 0) {
                if (this.tipText != null) {
                    this.tipText.setText(appIntroduceInfoList.text);
                }
                // 自动滚动一次
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The layout manager must be a LinearLayoutManager; pos, the first visible item,
                // drives both preloading and scrolling.
                int pos = layoutManager.findFirstVisibleItemPosition();
                // Entries that do not switch images, and the first entry, only preload the next
                // image. Later switching entries scroll one item forward when autoScroll is on.
                if (!appIntroduceInfoList.switchImg || (introIndex <= 0)) {
                    // 预加载下一张图片
                    if (introPresenter != null) {
                        if (pos + 1 < introPresenter.imageUrls.size()) {
                            ImageLoader.getInstance().loadImage(recyclerView.getContext(), introPresenter.imageUrls.get(pos + 1));
                        }
                    } else if (pos + 1 < adPage.imageList.size()) {
                        ImageLoader.getInstance().loadImage(recyclerView.getContext(), adPage.imageList.get(pos + 1));
                    }
                } else if (autoScroll) {
                    recyclerView.smoothScrollToPosition(pos + 1);
                }
                if (activity != null && this.adDetail != null) {
                    // hasShownDuplicate limits the question to one showing. It is set only when
                    // isShow is true, so a hidden question lets later flagged entries try again.
                    if (appIntroduceInfoList.showDuplicatesExcludeQuestion && !hasShownDuplicate) {
                        try {
                            if (adDetail.duplicatesExcludeQuestion.isShow()) {
                                hasShownDuplicate = true;
                                paused = true;
                                // Audio and timer stop while the dialog is up, and paused keeps
                                // onResume from restarting the audio in the meantime.
                                audioStrategy.pause();
                                cancelCountdown();
                            }
                            DuplicateDialogBase duplicateDialogBase;
                            // Question type 1 uses DuplicateQuestionDialog and every other type
                            // uses DarkQuestionDialog; both are built even when they will not be
                            // shown.
                            if (adDetail.duplicatesExcludeQuestion.getQuestionType() == 1) {
                                duplicateDialogBase = new DuplicateQuestionDialog(activity,
                                        adDetail.logId,
                                        adDetail.tagId,
                                        adDetail.duplicatesExcludeQuestion);
                                if (!activity.isFinishing() && adDetail.duplicatesExcludeQuestion.isShow()) {
                                    duplicateDialogBase.show();
                                }
                            } else {
                                duplicateDialogBase = new DarkQuestionDialog(activity,
                                        adDetail.logId,
                                        adDetail.tagId,
                                        adDetail.duplicatesExcludeQuestion);
                                if (!activity.isFinishing() && adDetail.duplicatesExcludeQuestion.isShow()) {
                                    duplicateDialogBase.show();
                                }
                            }

                            // The listener is attached after show, and it is the dismissal that
                            // resumes playback through onDialogDismiss.
                            duplicateDialogBase.setOnDismissListener(dialog -> onDialogDismiss(dialog));
                        } catch (Throwable e) {
                        }
                    }
                }
                // Runs even if the dialog step threw, because any Throwable is swallowed, so each
                // entry is handled once.
                introIndex++;
            }
        }
    }

    /**
     * Resumes the audio, clears paused so onResume may replay again, and starts a fresh timer
     * because cancelCountdown dropped the old one.
     */
    public final void onDialogDismiss(DialogInterface dialog) {
        audioStrategy.replay();
        paused = false;
        countDownTimer = new CountDownTimer2(100L);
        countDownTimer.start(new ProgressTickListener(this));
    }

    /**
     * closeMode 2 ends playback and tracks skiptype 0. Any other mode keeps playing, shows the
     * retain helper and tracks skiptype 1.
     */
    public final void onCloseClick(PageCallback callback, View v) {
        int skiptype = 0;
        if (closeMode == 2) {
            skiptype = 0;
            skipAudio(callback);
        } else {
            skiptype = 1;
            RetainManager.ExitHandler.VoiceTipsHelper.show();
        }
        EventTracker.trackWithParams("broadcast_skip_click", Collections.singletonMap("skiptype", skiptype));
    }

    /**
     * 跳过语音播放页
     */
    public final void skipAudio(PageCallback callback) {
        // 切换页面状态为跳过
        pageState.skipped = true;
        // The listener is removed before stopping, so the playEnd handler from bindViews is no
        // longer attached; the completion steps and onShow are left to this method.
        audioStrategy.setAudioListener(null);
        audioStrategy.stop();
        onPlayComplete();
        ((PageCallbackImpl) callback).onShow();
    }

    /**
     * Shared end step for natural completion and for skipping: it stops the timer, hides the
     * progress views and restores any saved volume.
     */
    public void onPlayComplete() {
        cancelCountdown();
        EventTracker.track("broadcast_complete");
        if (closeView != null) {
            closeView.setVisibility(View.GONE);
        }
        timeView.setVisibility(View.INVISIBLE);
        if (tipText != null) {
            tipText.setVisibility(View.INVISIBLE);
        }
        // -1 means nothing was saved. Resetting the value afterwards keeps onDestroy from
        // restoring it a second time.
        if (volumeBeforePlay > -1) {
            adConfig.setVolume(volumeBeforePlay);
            volumeBeforePlay = -1;
        }
    }

    /**
     * Order matters: pageState and pageConfig come from the callback before bindViews and before
     * every path that reads them, and the callback must be a PageCallbackImpl.
     */
    @Override
    public void start(PageCallback callback) {
        pageState = ((PageCallbackImpl) callback).pageState;
        pageConfig = pageState.pageConfig;
        autoScroll = true;
        ViewTreeHelper.attach(recyclerView, this);
        bindViews(callback);
        // TextUtils.isEmpty also covers null, and the literal text null is treated the same way.
        if (TextUtils.isEmpty(audioUrl) || audioUrl.equals("null")) {
            // 本地默认5秒后广告跳过
            skipHandler = new Handler();
            skipHandler.postDelayed(() -> skipAudioDelayed(callback), 5000L);
            return;
        }
        if (!needVolumeCheck) {
            startCountdown();
            return;
        }
        boolean isOff = adConfig.getCurrentVolume() <= 0;

        // 静音或者静音模式，弹窗提示
        // 如果服务器配置了无需调节，则直接走播放流程
        if (isOff || pageConfig == null
                || (adConfig.getAudioManager().getRingerMode() != AudioManager.RINGER_MODE_NORMAL
                && (pageConfig.volumeAdjusting == null || pageConfig.volumeAdjusting.isShow == 1))) {
            // The dialog path is taken when the volume is zero, when there is no page config, or
            // when the ringer is not normal and the server either sent no volume settings or has
            // isShow set to 1.
            showVolumeDialog();
            return;
        }
        // Saved even when no change follows, in which case restoring later just sets the same
        // value again.
        volumeBeforePlay = adConfig.getCurrentVolume();
        float clientVolumeRate = 0.30f;
        if (pageConfig != null && pageConfig.volumeAdjusting != null) {
            clientVolumeRate = pageConfig.volumeAdjusting.getClientVolumeRate() / 100f;
        }
        // With max 15 and the default 0.30, the target is 4 after truncation: a current volume of
        // 3 is raised, while 4 or more is left alone.
        int audioVolume = (int) (adConfig.getMaxVolume() * clientVolumeRate);
        // 没有静音，判断当前音量是否低于目标音量
        if (volumeBeforePlay < audioVolume) {
            adConfig.setVolumeRate(clientVolumeRate);
        }
        startCountdown();
    }

    private void skipAudioDelayed(PageCallback callback) {
        skipAudio(callback);
    }

    @Override
    public void onResume() {
        // While the duplicate question holds playback, resuming leaves the audio paused, and
        // onDialogDismiss restarts it instead.
        if (!paused) {
            audioStrategy.replay();
        }
    }

    /**
     * Can be called repeatedly; a missing timer is skipped, and the field always ends up null.
     */
    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    @Override
    public void pause() {
        audioStrategy.pause();
    }

    /**
     * Undoes every running part: it removes the pending auto-skip, detaches and stops the audio,
     * cancels the timer and restores a saved volume, mirroring onPlayComplete for a page that
     * closes early.
     */
    @Override
    public void onDestroy() {
        if (skipHandler != null) {
            skipHandler.removeCallbacksAndMessages(null);
        }
        audioStrategy.setAudioListener(null);
        audioStrategy.stop();
        cancelCountdown();
        if (volumeBeforePlay > -1) {
            adConfig.setVolume(volumeBeforePlay);
            volumeBeforePlay = -1;
        }
    }

}
