/*
 * Base activity for a three-step reward landing page: download and install an app, use it for a
 * required time, then claim the reward. Download callbacks (onProgress, onPause2, onInstalled,
 * onComplete) and onResume feed updateStepState, which alone redraws the check marks, the action
 * button and the tip bubble, and stores currentStep. The first download progress, or an H5 start
 * click, runs startScrollAnimation once; each frame drives both applyScrollOffset and
 * applyCollapseProgress. Back presses, install broadcasts and experience checks open the install,
 * quit and reward dialogs, and those dialogs lead back into onStartExperienceClicked.
 */
package com.meltara.speech.experience;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.meltara.speech.report.EventTracker;
import com.meltara.speech.ui.VoiceRewardDialog;
import com.meltara.speech.ui.WebRewardQuitDialog;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceCheckResult;
import com.meltara.speech.voicereadsdk.component.animation.AnimationCreator;
import com.meltara.speech.voicereadsdk.ui.widget.CircularProgressView;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownCloseImg;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceGlitterImage;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceRewardView;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;

import app.dialog.ExperienceDialog;
import app.dialog.ExperienceEndListener;
import app.dialog.BaseRewardDialog;
import app.dialog.ProgressUpdateListener;
import app.dialog.InstallHintDialog;

import app.ui.listener.EndAnimationListener;

import Analytics.NumberFormatter;
import Analytics.ImageLoader;
import Analytics.AppNameProvider;
import Analytics.KeywordHighlighter;
import Analytics.ClickListener;
import Analytics.ToastUtils;

import ProgressUtils.ProgressHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 多步骤激励落地页基类，封装落地页初始化、滚动折叠、步骤状态更新、安装引导等逻辑
 */
public abstract class RewardLandingPage extends ExperienceRewardActivity {

    /** 在 initViews 中绑定的控件 */
    public ConstraintLayout stepLayout;
    public ViewGroup tagLayout;
    public ViewGroup scrollView;
    public ViewGroup stepTipsLayout;
    public XlxVoiceGlitterImage nextGlitterView;
    public TextView downloadButton;
    public TextView downloadHintView;
    public TextView actionView;
    public TextView stepNameView;
    public TextView stepDescView;
    public TextView stepTitleView;
    public TextView appNameView;
    public TextView introduceView;
    public XzVoiceRoundImageView appIconView;
    public ImageView pauseIcon;
    public ImageView gestureView;
    /**
     * Holds the three step check views in order; index 0 also takes the download click, and index
     * 1 is marked selected while step 1 is current.
     */
    public List<? extends View> stepCheckViews;
    /**
     * Step title views, matched by index to the guide list and to stepCheckViews; a title turns
     * yellow once its step is passed.
     */
    public List<TextView> stepTitleViews;
    public CircularProgressView progressView;
    public CountDownCloseImg closeButton;
    public XlxVoiceRewardView rewardView;

    /** 当前步骤：0 下载安装，1 注册体验，2 领取奖励，3 奖励已发放 */
    public int currentStep;

    /**
     * Tip bubble backgrounds indexed by the clamped page step 0..2, so step 3 reuses the last one.
     */
    public final List<Integer> stepTipBackgrounds = Arrays.asList(R.drawable.xlx_voice_landing_multiple_reward_step_tips1, R.drawable.xlx_voice_landing_multiple_reward_step_tips2, R.drawable.xlx_voice_landing_multiple_reward_step_tips3);

    /**
     * Stays null until the first collapse animation starts; onProgress uses that null as its
     * run-once flag.
     */
    public ValueAnimator progressAnimator;
    public InstallHintDialog installDialog;
    /**
     * Alternates on each launchDownloadFlow call, so the install countdown appears once before the
     * real download call goes through.
     */
    public boolean dialogShownOnce;
    /**
     * Blends the icon stroke from red to white as the collapse progress goes from 0 to 1.
     */
    public ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    /**
     * Runs the delayed reward fly-in on the main thread; onDestroy clears it with
     * removeCallbacksAndMessages(null).
     */
    public Handler mainHandler2 = new Handler(Looper.getMainLooper());

    /** 匹配引导文案中的秒数，第 2 组为数字 */
    public Pattern secondsPattern = Pattern.compile("^(.|\\n)*?(\\d+)秒(.|\\n)*$");

    /**
     * Makes landing_page_view go out at most once per activity instance, even though
     * updateRewardDialog can run many times.
     */
    public boolean landingViewReported = false;
    /**
     * Registered in initViews and unregistered and nulled in onDestroy, so it is unregistered only
     * once.
     */
    public DownloadCompleteReceiver downloadReceiver;

    /** 可滚动折叠区域的像素值，各子类按自身布局配置 */
    public abstract int getScrollRange();

    /** 下载按钮文案，由子类按样式决定 */
    public abstract String getRewardButtonText(ExperienceAdvertPageInfo pageInfo);

    /** 创建退出确认弹窗，由子类决定不同样式 */
    public abstract BaseRewardDialog createQuitDialog();

    /**
     * Builds the quit dialog for an installed app, showing the remaining surplusNeedSeconds and
     * the reward text in red HTML font tags; String.format takes no Locale, hence the lint
     * suppression.
     */
    @SuppressLint("DefaultLocale")
    public WebRewardQuitDialog createExperienceDialog() {
        WebRewardQuitDialog webRewardQuitDialog = new WebRewardQuitDialog(this);
        webRewardQuitDialog.contentView.setText(Html.fromHtml(String.format("只需再体验<font color='#FF295B'>%d秒</font>即可获得<font color='#FF295B'>%s</font>", surplusNeedSeconds, getCurrentReward().getRewardInfo())));
        webRewardQuitDialog.confirmView.setText(String.format("去领%s", getCurrentReward().getRewardInfo()));
        return webRewardQuitDialog;
    }

    /**
     * For screenshot tasks, it opens the upload page now if download was already clicked, or
     * queues that step in pendingActions. Otherwise it shows the reward dialog in its experienced
     * state without the gesture hint.
     */
    public void showQuitGuide() {
        if (adData.isScreenshotTask()) {
            if (downloadClicked) {
                openUploadPictureActivity(false);
            } else {
                pendingActions.add(this::openUploadPictureWithoutLaunch);
            }
        } else {
            ExperienceDialog rewardDialog = getRewardDialog();
            rewardDialog.experienced = true;
            rewardDialog.showGesture(false);
            rewardDialog.show();
        }
    }

    @Override
    public void registerScreenReceiver() {
        // Screen on/off tracking is only registered for non-screenshot tasks, which are the only
        // ones timed by use.
        if (!adData.isScreenshotTask()) {
            IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            registerReceiver(screenReceiver = new ScreenStateReceiver(this), filter);
        }
    }

    @Override
    public void onComplete(String apkPath) {
        // The guide dialog shows when no page info has loaded yet, or when the server flag leaves
        // it on (0).
        if (experiencePageInfo == null || experiencePageInfo.getDisableExperienceGuideDialog() == 0) {
            showQuitGuide();
        }

        // Default toast text; ${appName} is replaced with the host app's name from
        // AppNameProvider, so the same placeholder works in server-supplied tips.
        String useTips = "${appName}提醒您：请返回${appName}继续下一步哦！";
        if (experiencePageInfo != null) {
            useTips = experiencePageInfo.getPrepareExperienceTips();
        }
        ToastUtils.show(useTips.replace("${appName}", AppNameProvider.getAppName(RewardLandingPage.this)));
        // Finishing the flow moves the page to step 1, the register-and-experience step.
        updateStepState(1);
    }

    /** 绑定共用控件并注册下载完成广播 */
    @CallSuper
    public void initViews() {
        tagLayout = findViewById(R.id.xlx_voice_layout_tag);
        appNameView = findViewById(R.id.xlx_voice_tv_app_name);
        introduceView = findViewById(R.id.xlx_voice_tv_app_introduce);
        stepTitleView = findViewById(R.id.xlx_voice_tv_step_title);
        ImageView stepTipsView = findViewById(R.id.xlx_voice_iv_step_tips);
        rewardView = findViewById(R.id.xlx_voice_reward_view);
        closeButton = findViewById(R.id.xlx_voice_icon_back);
        scrollView = findViewById(R.id.xlx_voice_scroll_view);
        appIconView = findViewById(R.id.xlx_voice_iv_icon);
        pauseIcon = findViewById(R.id.xlx_voice_iv_pause);
        stepTitleViews = Arrays.asList(new TextView[]{
                findViewById(R.id.xlx_voice_tv_step1),
                findViewById(R.id.xlx_voice_tv_step2),
                findViewById(R.id.xlx_voice_tv_step3),
        });
        progressView = findViewById(R.id.xlx_voice_progress);
        // H5 downloads report no progress, so the ring stays INVISIBLE and keeps its layout space.
        progressView.setVisibility(adData.isH5Download() ? View.INVISIBLE : View.VISIBLE);
        stepCheckViews = Arrays.asList(new CheckedTextView[]{
                findViewById(R.id.xlx_voice_cb_step1),
                findViewById(R.id.xlx_voice_cb_step2),
                findViewById(R.id.xlx_voice_cb_step3)
        });
        stepLayout = findViewById(R.id.xlx_voice_layout_step);
        stepTipsLayout = findViewById(R.id.xlx_voice_layout_step_tips);
        actionView = findViewById(R.id.xlx_voice_tv_step_action);
        // Disabled until setActionButtonVisible(true), so taps on the tip bubble do nothing while
        // no action is offered.
        stepTipsLayout.setEnabled(false);
        stepTipsLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Once the app is installed, screenshot tasks go straight to the upload page
                // instead of the experience flow.
                if (adData.isScreenshotTask() && downloadController.isInstalled()) {
                    openUploadPictureActivity(false);
                    return;
                }
                onStartExperienceClicked();
            }
        });
        stepNameView = findViewById(R.id.xlx_voice_tv_step_name);
        stepDescView = findViewById(R.id.xlx_voice_tv_step_desc);
        downloadButton = findViewById(R.id.xlx_voice_download_button);
        ImageLoader.getInstance().loadBackgroundImage(this, R.drawable.xlx_voice_download_btn_bg, downloadButton);

        nextGlitterView = findViewById(R.id.xlx_voice_iv_next);

        gestureView = findViewById(R.id.xlx_voice_iv_gesture);
        AnimationCreator.createGestureAnimation(gestureView);

        // The first step's check view acts as a second download button.
        stepCheckViews.get(0).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                handleDownloadClick(true);
            }
        });

        downloadHintView = findViewById(R.id.xlx_voice_tv_download_hint);

        // Listens for the SDK's own download-complete broadcast; onReceive filters it again by
        // action and by the ad's package name.
        downloadReceiver = new DownloadCompleteReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.meltara.speech.download_complete");

        registerReceiver(downloadReceiver, intentFilter);
    }

    public InstallHintDialog getInstallDialog() {
        // Created lazily and cached, so its confirm listener and countdown state survive repeated
        // shows.
        if (installDialog == null) {
            installDialog = new InstallHintDialog(this, adData.getInstallTips());
            installDialog.onConfirmListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog stays open when the APK is already downloaded, so it remains
                    // visible while installation starts; otherwise it closes first.
                    if (!downloadController.isDownloaded()) {
                        dialog.dismiss();
                    }
                    onStartExperienceClicked();
                }
            };
        }
        return installDialog;
    }

    public class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!intent.getAction().equals("com.meltara.speech.download_complete")) {
                return;
            }
            String packageName = intent.getStringExtra("packageName");
            if (TextUtils.equals(packageName, adData.getPackageName())) {
                // Only a broadcast for this ad's package starts the install countdown;
                // TextUtils.equals makes a missing extra count as a non-match.
                getInstallDialog().startCountdown();
            }
        }
    }

    public void showDownloadLayout() {
        downloadHintView.setVisibility(View.GONE);
        stepLayout.setVisibility(View.VISIBLE);

        String appName = adData.getAdName();
        appNameView.setText("【" + appName + "】的语音红包");
        // Any running glitter animation on the next arrow is stopped and dropped before the
        // collapsed layout shows.
        ValueAnimator glitterAnimator = nextGlitterView.glitterAnimator;
        if (glitterAnimator != null) {
            glitterAnimator.cancel();
            nextGlitterView.glitterAnimator = null;
        }

        // Sets currentStep in priority order: reward verified gives 3, installed gives 1,
        // downloaded gives 0 with a full ring. If none applies, the value is left as it was. The
        // step views are not redrawn here.
        if (rewardVerified) {
            currentStep = 3;
        } else if (downloadController.isInstalled()) {
            currentStep = 1;
        } else if (downloadController.isDownloaded()) {
            currentStep = 0;
            progressView.setProgress(100);
            stepTitleViews.get(0).setTextColor(Color.parseColor("#FFE034"));
        }
    }

    /** 体验时长不足时：刷新第二步文案中的秒数，并抖动引导弹窗 */
    @Override
    public void onExperienceCheckResult(ExperienceCheckResult result) {
        try {
            if (experiencePageInfo != null && result != null) {
                // Uses the second guide entry (index 1), the experience step; a short list or any
                // parse error falls into the catch below and skips the text update.
                ExperienceAdvertPageInfo.GuideListDTO guideListDTO = experiencePageInfo.getGuideList().get(1);
                // Inserts the word 继续 after the first list marker, either digits plus a dot or 、.
                // For example, 2、体验30秒 becomes 2、继续体验30秒.
                String content = guideListDTO.getContent().replaceFirst("(\\d+\\.|、)", "$1继续");
                // The lazy prefix makes group 2 the first number that is directly followed by 秒;
                // in the example above, that is 30.
                Matcher matcher = secondsPattern.matcher(content);
                if (matcher.matches()) {
                    String seconds = matcher.group(2);
                    // Turns the number into a %s slot wrapped in underline tags, giving the
                    // template that updateRewardCountText fills on each frame.
                    String step1Text = content.replaceFirst(seconds, "<u>%s</u>");
                    // -1 means no count has been shown yet, so the count starts from the number in
                    // the text, for example 30. Otherwise it continues from the last value shown.
                    int startSeconds = surplusNeedSeconds == -1 ? Integer.parseInt(seconds) : surplusNeedSeconds;
                    ValueAnimator animator = ValueAnimator.ofInt(startSeconds, result.getNeedSecond());
                    animator.addUpdateListener(animation -> updateRewardCountText(step1Text, guideListDTO, animation));
                    animator.setDuration(500L);
                    animator.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The guide dialog with its shake runs whenever the server flag does not disable it, even
        // when the text update above failed.
        if (experiencePageInfo == null || experiencePageInfo.getDisableExperienceGuideDialog() == 0) {
            ExperienceDialog dialog = getRewardDialog();
            dialog.experienced = false;
            if (!dialog.isShowing()) {
                dialog.show();
            }
            if (dialog.pageInfo != null) {
                // Cancels any running shake so that two sets never animate the same views at once.
                AnimatorSet runningSet = dialog.shakeAnimatorSet;
                if (runningSet != null && runningSet.isRunning()) {
                    dialog.shakeAnimatorSet.cancel();
                }
                List<View> shakeViews;
                // Below the server threshold only the seconds view shakes; otherwise the guide
                // view shakes first, then the seconds view. With no result, the dialog's current
                // displaySeconds is compared instead.
                if ((result == null ? dialog.displaySeconds : result.getNeedSecond())
                        < dialog.pageInfo.getExperienceGuide().getFailureAnimationModifySeconds()) {
                    shakeViews = Collections.singletonList(dialog.secondsView);
                } else {
                    shakeViews = Arrays.asList(dialog.guideView, dialog.secondsView);
                }
                ArrayList<Animator> animators = new ArrayList<>(shakeViews.size());
                for (int i = 0; i < shakeViews.size(); i++) {
                    Animator animator = ObjectAnimator.ofFloat(shakeViews.get(i), "translationX", 0.0f, 10.0f);
                    // CycleInterpolator(2) makes the 0..10 px offset swing back and forth twice
                    // within the 1000 ms.
                    animator.setInterpolator(new CycleInterpolator(2.0f));
                    animator.setDuration(1000L);
                    // 最后一个控件抖动的同时滚动秒数
                    if (i == shakeViews.size() - 1 && result != null) {
                        ValueAnimator secondsAnimator = ValueAnimator.ofInt(dialog.displaySeconds, result.getNeedSecond());
                        // The count runs at 100 ms per second of change, capped at 16 steps. A
                        // change of 5 takes 500 ms; a change of 40 takes 1600 ms.
                        secondsAnimator.setDuration(Math.min(Math.abs(dialog.displaySeconds - result.getNeedSecond()), 16) * 100L);
                        secondsAnimator.addUpdateListener(new ProgressUpdateListener(dialog));
                        AnimatorSet togetherSet = new AnimatorSet();
                        togetherSet.playTogether(animator, secondsAnimator);
                        animator = togetherSet;
                    }
                    animators.add(animator);
                }
                (dialog.shakeAnimatorSet = new AnimatorSet()).playSequentially(animators);
                dialog.shakeAnimatorSet.start();
            }
        }
    }

    private void updateRewardCountText(String step1Text, ExperienceAdvertPageInfo.GuideListDTO guideListDTO, ValueAnimator animation) {
        // Stores each animated value back into surplusNeedSeconds, so the exit dialog and the next
        // check start from what is on screen.
        surplusNeedSeconds = (int) animation.getAnimatedValue();
        CharSequence text = buildGuideText(String.format(step1Text, surplusNeedSeconds), guideListDTO.getGuideTip());
        stepDescView.setText(text);
    }

    @Override
    public void onResume() {
        // When the install hint is showing, it closes if the app is now installed; otherwise a
        // reward dialog stacked over it is closed.
        boolean dialogShowing = installDialog != null && installDialog.isShowing();
        if (dialogShowing) {
            if (downloadController.isInstalled()) {
                getInstallDialog().dismiss();
            } else if (rewardDialog != null && rewardDialog.isShowing()) {
                rewardDialog.dismiss();
            }
        } else {
            if (rewardDialog != null && rewardDialog.isShowing()) {
                // Coming back without the app installed swaps the reward dialog for the install
                // hint (not for H5 downloads). With the app installed, auto-begin mode 0 and
                // experienceState 0, it re-shows the gesture hint.
                if (!downloadController.isInstalled()) {
                    rewardDialog.dismiss();
                    if (!adData.isH5Download()) {
                        getInstallDialog().show();
                    }
                } else if (experiencePageInfo != null
                        && experiencePageInfo.getBeginExperienceMode() == 0
                        && experienceState == 0) {
                    rewardDialog.showGesture(true);
                }
            }
        }

        if (!rewardVerified) {
            boolean installed = downloadController.isInstalled();
            boolean downloaded = downloadController.isDownloaded();

            // Syncs the step with the device: when installed, any step other than 1 is moved to 1.
            // When not installed, any step other than 0 returns to 0, with a full ring if the APK
            // is already downloaded.
            if (installed || currentStep == 0) {
                if (installed && currentStep != 1) {
                    updateStepState(1);
                }
            } else {
                updateStepState(0);
                if (downloaded) {
                    progressView.setProgress(100);
                }
            }
        }

        // The superclass onResume runs last, after the dialogs and steps reflect the current
        // install state.
        super.onResume();
    }

    @Override
    public void openLandingPage() {
        // Screenshot tasks also open the upload page, which is flagged true here, before the
        // normal landing page flow.
        if (adData.isScreenshotTask()) {
            openUploadPictureActivity(true);
        }

        super.openLandingPage();
    }

    @Override
    public void launchDownloadFlow() {
        // 安装提示弹窗弹出一次后，下一次直接继续下载流程
        boolean twoStepEnabled = experiencePageInfo != null
                && experiencePageInfo.getDownloadCompleteWaitSecond() > -1;
        // The real download starts directly when two-step mode is off (wait second is -1 or there
        // is no page info), when the hint is already showing, when the hint was shown on the
        // previous call, or when download was never clicked. That call also clears the flag.
        if (!twoStepEnabled
                || (installDialog != null && installDialog.isShowing())
                || dialogShownOnce
                || !downloadClicked) {
            dialogShownOnce = false;
            downloadController.handleDownload(this, true);
            return;
        }

        // Otherwise the install countdown shows instead of downloading, and the flag makes the
        // next call proceed.
        dialogShownOnce = true;
        InstallHintDialog dialog = getInstallDialog();
        experiencePageInfo.getDownloadCompleteWaitSecond();
        dialog.startCountdown();
    }

    @CallSuper
    @Override
    public void updateRewardDialog(ExperienceAdvertPageInfo pageInfo) {
        if (rewardDialog != null) {
            rewardDialog.bindData(pageInfo, getCurrentReward());
        }
        downloadButton.setText(getRewardButtonText(pageInfo));

        if (adData.isExperience() && !landingViewReported) {
            landingViewReported = true;
            Map<String, Object> map = new HashMap<>();
            map.put("ad_name", pageInfo.getAdName());
            map.put("type", pageInfo.getPageMode());
            map.put("landing_type", 0);
            EventTracker.track("landing_page_view", map);
        }

        // btnTipsShow 1 shows the gesture hint; any other value uses the one-time pulse on the
        // download button instead.
        if (pageInfo.getBtnTipsShow() == 1) {
            gestureView.setVisibility(View.VISIBLE);
        } else {
            startButtonPulse();
        }

        String appLogo = pageInfo.getSponsorLogo();
        ImageLoader.getInstance().loadImage(this, appLogo, appIconView);
        // Shows the bare ad name in the expanded header, and the bracketed reward title once the
        // page has scrolled or collapsed.
        appNameView.setText(scrollView.getScrollY() == 0 ? pageInfo.getAdName() : "【" + pageInfo.getAdName() + "】的语音红包");
        introduceView.setText(pageInfo.getAdIntroduce());
        // Starts the close button's countdown from the server delay; showExitConfirm checks
        // closeButton.closable before doing anything.
        closeButton.startCountDown(pageInfo.getDelaySeconds(), true, false, "");

        // Puts the reward text, in yellow font tags, in place of ${rewardName} in the guide tip.
        stepTitleView.setText(Html.fromHtml(pageInfo.getGuideTip().replace("${rewardName}", "<font color='#FFE034'>" + getCurrentReward().getRewardInfo() + "</font>")));
        // Bounded by both sizes, so a shorter guide list leaves the remaining titles unchanged.
        for (int i = 0; i < stepTitleViews.size() && i < pageInfo.getGuideList().size(); i++) {
            stepTitleViews.get(i).setText(pageInfo.getGuideList().get(i).getTitle());
        }

        // The tag chips are rebuilt from scratch on each refresh, so repeated calls never
        // duplicate them.
        tagLayout.removeAllViews();
        for (String tag : pageInfo.getAdvertTags()) {
            View view = getLayoutInflater().inflate(R.layout.xlx_voice_item_landing_multiple_reward_tag, tagLayout, false);
            ((TextView) view.findViewById(R.id.xlx_voice_tv_tag_name)).setText(tag);
            tagLayout.addView(view);
        }

        // Reapplies the current step so that the new guide texts show in the step bubble.
        updateStepState(currentStep);

        try {
            KeywordHighlighter.highlight(downloadHintView, adData.getDownloadTipsText(),
                    adData.getDownloadTipsTextKeyWords(), "#FFE556");
        } catch (Throwable e) {
            // If highlighting throws, a fixed HTML hint is shown instead.
            downloadHintView.setText(Html.fromHtml("点我<font color='#FFE556'>领奖励</font>"));
        }
    }

    public void updateStepState(int step) {
        // Check view i is checked when step > i. Step 1 checks only the first; step 3 checks all
        // three.
        currentStep = step;
        for (int i = 0; i < stepCheckViews.size(); i++) {
            ((Checkable) stepCheckViews.get(i)).setChecked(step > i);
            if (step > i) {
                stepTitleViews.get(i).setTextColor(Color.parseColor("#FFE034"));
            }
        }

        stepCheckViews.get(1).setSelected(step == 1);

        // Step 1 always offers an action, either screenshot or register. Step 0 offers one for H5
        // downloads, or 去安装 once the APK is downloaded. Every other case hides the action and
        // disables the bubble.
        if (step == 1) {
            setActionButtonVisible(true);
            actionView.setText(adData.isScreenshotTask() ? "去截图" : "去注册体验");
        } else if (step == 0) {
            if (adData.isH5Download()) {
                setActionButtonVisible(true);
                actionView.setText(experiencePageInfo != null && experiencePageInfo.getDownloadH5Config() != null ? experiencePageInfo.getDownloadH5Config().getBtnOpen() : "打开页面下载安装");
                stepCheckViews.get(0).setSelected(true);
                stepTitleViews.get(0).setTextColor(Color.parseColor("#FFE034"));
            } else if (downloadController.isDownloaded()) {
                setActionButtonVisible(true);
                actionView.setText("去安装");
            } else {
                setActionButtonVisible(false);
            }
        } else {
            setActionButtonVisible(false);
        }

        // Clamps the step to 0..2 for the guide text, background, colors and placement, since step
        // 3 has no bubble of its own.
        int pageStep = Math.min(2, step);
        ExperienceAdvertPageInfo pageInfo = getExperiencePageInfo();
        if (pageInfo != null && pageStep < pageInfo.getGuideList().size()) {
            ExperienceAdvertPageInfo.GuideListDTO dto = pageInfo.getGuideList().get(pageStep);
            // Guide text and name are left unchanged when page info is missing or has too few
            // entries.
            stepDescView.setText(buildGuideText(dto.getContent(), dto.getGuideTip()));
            stepNameView.setText(dto.getStepName());
        }

        stepTipsLayout.setBackgroundResource(stepTipBackgrounds.get(pageStep));
        // The middle step's bubble uses dark text on its background; the first and last use white.
        stepNameView.setTextColor(Color.parseColor(pageStep == 1 ? "#FF7800" : "#FFFFFF"));
        stepDescView.setTextColor(Color.parseColor(pageStep == 1 ? "#333333" : "#FFFFFF"));

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(stepLayout);

        // Both horizontal anchors are cleared before reattaching. Step 0 anchors only to the first
        // check's start (left aligned), step 1 spans from the first check's start to the third
        // check's end, and step 2 anchors only to the third check's end.
        constraintSet.clear(R.id.xlx_voice_layout_step_tips, ConstraintSet.START);
        constraintSet.clear(R.id.xlx_voice_layout_step_tips, ConstraintSet.END);

        if (pageStep == 0 || pageStep == 1) {
            constraintSet.connect(R.id.xlx_voice_layout_step_tips, ConstraintSet.START, R.id.xlx_voice_cb_step1, ConstraintSet.START);
        }

        if (pageStep == 1 || pageStep == 2) {
            constraintSet.connect(R.id.xlx_voice_layout_step_tips, ConstraintSet.END, R.id.xlx_voice_cb_step3, ConstraintSet.END);
        }

        constraintSet.clear(R.id.xlx_voice_iv_step_tips, ConstraintSet.START);
        constraintSet.clear(R.id.xlx_voice_iv_step_tips, ConstraintSet.END);
        // The pointer image sits 6dp past the bubble's end for steps 0 and 1, and before its start
        // for step 2, so it points toward the current step.
        int margin = getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_6);
        if (pageStep == 0 || pageStep == 1) {
            constraintSet.connect(R.id.xlx_voice_iv_step_tips, ConstraintSet.START, R.id.xlx_voice_layout_step_tips, ConstraintSet.END, margin);
        } else {
            constraintSet.connect(R.id.xlx_voice_iv_step_tips, ConstraintSet.END, R.id.xlx_voice_layout_step_tips, ConstraintSet.START, margin);
        }
        constraintSet.applyTo(stepLayout);
    }

    public void setActionButtonVisible(boolean show) {
        actionView.setVisibility(show ? View.VISIBLE : View.GONE);
        // Keeps the bubble's clickability tied to whether an action is shown.
        stepTipsLayout.setEnabled(show);
    }

    @Override
    public void showRewardDialog(int rewardCount) {
        super.showRewardDialog(rewardCount);
        // A granted reward moves the page to step 2 and closes the experience guide dialog.
        updateStepState(2);
        getRewardDialog().dismiss();
    }

    public VoiceRewardDialog showRewardDialog(final TextView rewardCountText, final AdReward reward) {
        // Hides the arrow and gesture, and shows the download hint at zero scale, so later
        // animations can reveal them; the count starts from 0.
        nextGlitterView.setAlpha(0);
        gestureView.setAlpha(0);
        downloadHintView.setScaleY(0);
        downloadHintView.setScaleX(0);
        downloadHintView.setVisibility(View.VISIBLE);
        rewardCountText.setText(String.valueOf(0));

        final VoiceRewardDialog rewardDialog = new VoiceRewardDialog(this);
        String rewardInfo = reward.getRewardInfo();
        rewardDialog.rewardNameView.setText(rewardInfo);
        // When the fly animation ends, the counter rolls up to the reward count, so the chain is
        // dialog, then fly, then count.
        rewardView.setAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animateRewardCount(rewardCountText, reward.getRewardCount());
            }
        });

        // After 2000 ms the reward icon flies from the dialog to the count text and the dialog
        // closes; onDestroy removes this callback if the page goes first.
        mainHandler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                rewardView.flyRewardTo(rewardDialog.rewardIconView, rewardCountText);
                rewardDialog.dismiss();
            }
        }, 2000);

        rewardDialog.show();
        return rewardDialog;
    }

    public void applyCollapseProgress(float progress) {
        // 图标最多缩小到 47%
        float scale = 1.0f - 0.53f * progress;
        int iconWidth = appIconView.getWidth();
        float scaledIconWidth = iconWidth * scale;

        int spacing = getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_12);

        // X where the shrunken icon, the spacing and the name together sit centered in the scroll
        // view. With a 1000 px width, a 47 px icon, a 300 px name and 36 px spacing:
        // (1000-47-300-36)/2 = 308.5.
        float targetNameStartX = (scrollView.getWidth() - scaledIconWidth - appNameView.getWidth() - spacing) / 2f;

        float targetIconTranslateY = -progress * getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_5);

        // The pivot at the top-left corner keeps the scaled icon's left edge at getLeft plus
        // translation, which the X math above relies on.
        appIconView.setPivotX(0);
        appIconView.setPivotY(0);
        appIconView.setTranslationY(targetIconTranslateY);
        // Eases the icon's left edge from its layout position toward the centered start as
        // progress goes from 0 to 1.
        appIconView.setTranslationX((targetNameStartX - appIconView.getLeft()) * progress);
        appIconView.setScaleX(scale);
        appIconView.setScaleY(scale);
        appIconView.setStrokeColor((int) colorEvaluator.evaluate(progress, Color.parseColor("#C6032A"), Color.WHITE));

        float scaledIconHeight = appIconView.getHeight() * scale;
        // 名称移到缩小后的图标右侧，并与图标垂直居中
        float nameTranslateX = targetNameStartX + scaledIconWidth + spacing - appNameView.getLeft();
        appNameView.setTranslationX(nameTranslateX * progress);
        // Moves the name's top so that it is vertically centered on the scaled, lifted icon,
        // scaled by progress the same way.
        appNameView.setTranslationY((targetIconTranslateY + appIconView.getTop() + (scaledIconHeight - appNameView.getHeight()) / 2f - appNameView.getTop()) * progress);

        // Cross-fades the tag row out and the step layout in as the header collapses.
        tagLayout.setAlpha(1 - progress);
        stepLayout.setAlpha(progress);

        nextGlitterView.setAlpha(1 - progress);
    }

    public void applyScrollOffset(int offset) {
        // While the reward animation runs, the reward view is shifted by -offset so it stays in
        // place on screen as the content scrolls.
        boolean running = rewardView.rewardAnimator != null && rewardView.rewardAnimator.isRunning();
        if (running) {
            rewardView.setTranslationY(-offset);
        }
        scrollView.setScrollY(offset);
    }

    /** 奖励数值从 0 滚动到目标值，整数直接显示，小数按格式化后显示 */
    public ValueAnimator animateRewardCount(TextView rewardCountText, float targetValue) {
        DecimalFormat decimalFormat = NumberFormatter.DECIMAL_FORMAT;
        // The target counts as an integer when it has no fractional part: 5.0 shows as whole
        // numbers, 2.5 uses NumberFormatter.
        final boolean integer = targetValue - (int) targetValue == 0.0f;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, targetValue);
        valueAnimator.setDuration(800);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Going through BigDecimal from the float's string keeps the shown digits equal to
                // the printed float value.
                BigDecimal bigDecimal = new BigDecimal(animation.getAnimatedValue().toString());
                rewardCountText.setText(integer ? String.valueOf(bigDecimal.intValue()) : NumberFormatter.format(Float.valueOf(bigDecimal.floatValue())));
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The next arrow fades back in only while the page is not scrolled, since
                // applyCollapseProgress controls its alpha otherwise.
                if (scrollView.getScrollY() == 0) {
                    nextGlitterView.animate().alpha(1).setDuration(800).setListener(new EndAnimationListener(RewardLandingPage.this)).start();
                }
            }
        });
        valueAnimator.start();
        return valueAnimator;
    }

    public void startScrollAnimation() {
        showDownloadLayout();

        // Scrolls from 0 to the subclass range over 800 ms; progress is offset divided by the
        // range, so a 400 px range at offset 100 gives 0.25.
        final int maxScroll = getScrollRange();
        progressAnimator = ValueAnimator.ofInt(0, maxScroll);
        progressAnimator.setDuration(800);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int offset = (int) animation.getAnimatedValue();
                applyScrollOffset(offset);

                // 按比例映射到 0~1，用于驱动折叠过渡
                float progress = (offset * 1.0f) / maxScroll;
                applyCollapseProgress(progress);
            }

        });
        progressAnimator.start();
    }

    /** 给下载按钮添加缩放动画，只添加一次 */
    public void startButtonPulse() {
        // The view tag holds the created animation and marks the pulse as already started.
        if (downloadButton.getTag() != null) {
            return;
        }
        downloadButton.setTag(AnimationCreator.createScaleAnimation(downloadButton, 800, 0.95f, 1.05f));
    }

    @Override
    public void startDownload() {
        super.startDownload();

        // Resuming a download hides the pause badge and restores the ring to full opacity, undoing
        // onPause2.
        pauseIcon.setVisibility(View.GONE);
        progressView.setAlpha(1.0f);
    }

    /** 下载暂停，进度环半透明 + 显示暂停角标 + 按钮文案替换 */
    @Override
    public void onPause2() {
        pauseIcon.setVisibility(View.VISIBLE);
        progressView.setAlpha(0.6f);
        // The two leading spaces let the ImageSpan replace the first one with the pause icon and
        // keep the second as a gap before the text.
        SpannableStringBuilder descText = new SpannableStringBuilder("  暂停下载");
        descText.setSpan(new ImageSpan(this, R.drawable.xlx_voice_multiple_reward_pause, ImageSpan.ALIGN_CENTER), 0, 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        downloadButton.setText(descText);
    }

    /** 下载进度更新，同步进度环与下载按钮文案 */
    @Override
    public void onProgress(int progress) {
        progressView.setProgress(progress);
        stepTitleViews.get(0).setTextColor(Color.parseColor("#FFE034"));
        // The first progress event on an unscrolled page starts the collapse once; after that,
        // progressAnimator is non-null.
        if (progressAnimator == null && scrollView.getScrollY() == 0) {
            startScrollAnimation();
        }
        ProgressHelper.setProgress(downloadButton, progress);
        // %d%% prints the percent sign, so 42 shows as （42%）.
        downloadButton.setText(String.format("正在加速下载中…（%d%%）", progress));
    }

    /** 进度置满，刷新步骤与下载按钮文案 */
    @Override
    public void onInstalled() {
        progressView.setProgress(100);
        // A full ring with step 0 shows the 去安装 action once the APK is downloaded.
        updateStepState(0);
        ProgressHelper.reset(downloadButton);
        if (experiencePageInfo != null) {
            downloadButton.setText(getRewardButtonText(experiencePageInfo));
        }
    }

    @Override
    public void updateDownloadState(boolean installed) {
        // Not installed shows the H5 button text from the config, or an opening message; installed
        // restores the reward button text when page info exists.
        if (!installed) {
            if (experiencePageInfo != null && experiencePageInfo.getDownloadH5Config() != null) {
                downloadButton.setText(experiencePageInfo.getDownloadH5Config().getBtn());
            } else {
                downloadButton.setText("正在打开中...");
            }
        } else if (experiencePageInfo != null) {
            downloadButton.setText(getRewardButtonText(experiencePageInfo));
        }
    }

    public CharSequence buildGuideText(String main, String tip) {
        StringBuilder accessibilityHint = new StringBuilder(main);
        if (!TextUtils.isEmpty(tip)) {
            accessibilityHint.append("\n").append(tip);
        }

        // Html.fromHtml collapses plain newlines, so they become <br/>. Main text A with tip B
        // renders as two lines; an empty tip adds no line.
        return Html.fromHtml(accessibilityHint.toString().replace("\n", "<br/>"));
    }

    @Override
    public void onStartExperienceClicked() {
        super.onStartExperienceClicked();
        gestureView.setVisibility(View.GONE);

        // H5 downloads have no progress events to start the collapse, so the first start click
        // does it.
        if (adData.isH5Download() && scrollView.getScrollY() == 0) {
            startScrollAnimation();
        }
    }

    @Override
    public void scheduleAutoBeginExperience() {
        // Screenshot tasks have no timed experience, so auto-begin is skipped for them.
        if (!adData.isScreenshotTask()) {
            super.scheduleAutoBeginExperience();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes through the confirm dialog, so nothing happens until the close
        // countdown allows closing.
        showExitConfirm();
    }

    public void showExitConfirm() {
        if (!closeButton.closable) {
            return;
        }

        BaseRewardDialog dialog;
        // An installed non-screenshot app gets the dialog with the seconds left; every other case
        // gets the subclass quit dialog.
        if (downloadController.isInstalled() && !adData.isScreenshotTask()) {
            dialog = createExperienceDialog();
        } else {
            dialog = createQuitDialog();
        }
        final BaseRewardDialog quitDialog = dialog;
        dialog.confirmClickListener = new ClickListener() {
            @Override
            public void onViewClick(View view) {
                quitDialog.dismiss();

                if (adData.isScreenshotTask() && downloadController.isInstalled()) {
                    openUploadPictureActivity(false);
                    return;
                }

                // After confirming: if installed with a positive quit wait, the reward dialog
                // opens with its quit tip and an end listener. If downloaded with two-step mode
                // on, the install countdown starts. Otherwise the experience begins.
                if (experiencePageInfo != null) {
                    if (downloadController.isInstalled() && experiencePageInfo.getQuitToExperienceWaitSecond() > 0) {
                        ExperienceDialog rewardDialog = getRewardDialog();
                        experiencePageInfo.getQuitToExperienceWaitSecond();
                        rewardDialog.quitTipView.setVisibility(View.VISIBLE);
                        rewardDialog.show();
                        rewardDialog.addExperienceEndListener(new ExperienceEndListener(rewardDialog));
                        return;
                    } else if (downloadController.isDownloaded() && experiencePageInfo.getDownloadCompleteWaitSecond() > -1) {
                        InstallHintDialog installDialog = getInstallDialog();
                        experiencePageInfo.getDownloadCompleteWaitSecond();
                        installDialog.startCountdown();
                        return;
                    }
                }
                onStartExperienceClicked();
            }
        };
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending reward fly-in so it cannot run on a destroyed activity.
        mainHandler2.removeCallbacksAndMessages(null);
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }
}
