/*
 * Full-screen dialog that shows progress on a timed experience task and the reward it earns, and
 * routes its two buttons to a caller-supplied click listener. bindData fills the texts from page
 * info and reward, and it should run before the buttons are used or updateProgressText is called.
 * With guide type 1, the first click on a button can play a guide instead: a fading mask with
 * animated dots runs for a configured number of seconds before the listener passed by handleAction
 * is notified. show waits for the host to be ready by queueing a task on its pendingTasks, and
 * dismiss removes that task and disposes the gesture animation.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.event.EventTracker;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.component.animation.AnimationCreator;

import Analytics.ClickListener;
import Analytics.DensityUtils;
import Analytics.ImageLoader;
import Analytics.NumberFormatter;
import Analytics.ToastUtils;

import host.DialogHost;

public class ExperienceDialog extends BaseDialog {

    public TextView confirmButton;
    public TextView requireTextOne;
    public TextView requireTextTwo;
    public View requireTwoLayout;
    public ProgressBar experienceProgress;
    public TextView rewardCountText;
    public TextView rewardNameText;
    public View thumbView;
    public TextView experiencedTimesText;
    public TextView remainingTimesText;
    public TextView receiveButton;
    public AnimatorSet animatorSet;
    public DialogHost pageHost;
    /**
     * Deferred show queued on the host while it is not ready; it is kept so dismiss can remove it
     * before it runs.
     */
    public Runnable pendingShowTask;
    public ImageView gestureIcon;
    public View gestureLayout;
    public TextView guideTipText;
    public AnimationCreator.AnimationDisposable gestureAnimation;
    public View maskView;
    public TextView maskButton;
    public View maskTip;
    public Animator countdownAnimator;
    /**
     * Receives button actions as the dialog plus the confirm button's id.
     */
    public DialogInterface.OnClickListener clickListener;
    public ExperienceAdvertPageInfo pageInfo;
    /**
     * Keyed by button tag (1 confirm, 2 secondary). A tag is set true once its guide has started,
     * so handleAction does not replay that guide.
     */
    public SparseBooleanArray shownStates = new SparseBooleanArray();
    /**
     * Seconds still needed, copied from page info in bindData. It stays -1 until then and is
     * substituted into the secondary button's toast.
     */
    public int surplusSeconds = -1;
    public boolean isExperienced;

    @Override
    public void dismiss() {
        if (gestureAnimation != null) {
            gestureAnimation.dispose();
            gestureAnimation = null;
        }
        gestureLayout.setVisibility(View.GONE);
        // 取消尚未显示的延迟任务
        if (pendingShowTask != null) {
            // Removing the queued task stops a later super.show from reopening a dialog that was
            // already dismissed.
            pageHost.pendingTasks.remove(pendingShowTask);
            pendingShowTask = null;
        }
        super.dismiss();
    }

    /**
     * Covers the dialog with a clickable mask so touches do not reach the buttons beneath, and
     * fades the mask in over 800 ms. The loading dots loop until the countdown animator ends; its
     * first listener then hides the mask parts and cancels the dots, and the caller's listener is
     * added after it.
     */
    public final void startGuideAnimation(Animator.AnimatorListener animatorListener) {

        maskView.setVisibility(View.VISIBLE);
        maskView.setClickable(true); // 设置为true
        maskButton.setVisibility(View.VISIBLE);

        ValueAnimator alphaAnim = ValueAnimator.ofFloat(0f, 1f);
        alphaAnim.setDuration(800);
        alphaAnim.addUpdateListener(new MaskFadeListener(this));
        alphaAnim.start();

        // 打点动画
        ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 4);
        progressAnimator.setDuration(1500);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.addUpdateListener(new LoadingDotsListener(this));
        progressAnimator.start();

        countdownAnimator = ValueAnimator.ofFloat(0, 1);
        // Guide length in seconds comes from page info and defaults to 3, that is 3000 ms, when
        // bindData has not run. The long literal keeps the product in long arithmetic.
        countdownAnimator.setDuration((pageInfo != null ? pageInfo.getExperienceGuide().getShowGuideDuration() : 3) * 1000L);
        countdownAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                maskView.setVisibility(View.GONE);
                maskButton.setVisibility(View.GONE);
                maskTip.setVisibility(View.GONE);

                progressAnimator.cancel();
            }
        });
        countdownAnimator.addListener(animatorListener);
        countdownAnimator.start();
    }

    @Override
    public void show() {
        try {
            // Makes the window full screen with 80% dim; an exception here is ignored and showing
            // still proceeds.
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.dimAmount = 0.8f;
            getWindow().setAttributes(layoutParams);
        } catch (Exception ignored) {
        }

        // If the host is not ready, the show is queued instead. The queued task clears
        // pendingShowTask before showing, so dismiss will not try to remove a task that has
        // already run.
        if (pageHost.isReady) {
            super.show();
        } else {
            pendingShowTask = () -> {
                pendingShowTask = null;
                super.show();
            };
            pageHost.pendingTasks.add(pendingShowTask);
        }
    }


    /**
     * The dialog ignores back presses and outside touches, so it closes through the close icon or
     * through code that calls dismiss.
     */
    public ExperienceDialog(@NonNull DialogHost host) {

        super(host, R.style.xlx_voice_dialog);
        new Handler(Looper.getMainLooper());
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        pageHost = host;

        // The content view must be set before the findViewById lookups below, or they find
        // nothing.
        setContentView(R.layout.xlx_voice_dialog_multiple_reward_experience_guide);

        maskView = findViewById(R.id.xlx_voice_mask_view);
        maskButton = findViewById(R.id.xlx_voice_mask_button);
        maskTip = findViewById(R.id.xlx_voice_mask_tip);
        confirmButton = findViewById(R.id.xlx_voice_tv_confirm);
        requireTextOne = findViewById(R.id.xlx_voice_tv_require1);
        requireTextTwo = findViewById(R.id.xlx_voice_tv_require2);
        requireTwoLayout = findViewById(R.id.xlx_voice_layout_require2);
        experienceProgress = findViewById(R.id.xlx_voice_pb_experience);
        rewardCountText = findViewById(R.id.xlx_voice_tv_reward_count);
        rewardNameText = findViewById(R.id.xlx_voice_tv_reward_name);
        thumbView = findViewById(R.id.xlx_voice_iv_thumb);
        experiencedTimesText = findViewById(R.id.xlx_voice_tv_experienced_times);
        remainingTimesText = findViewById(R.id.xlx_voice_tv_remaining_times);
        receiveButton = findViewById(R.id.xlx_voice_tv_receive);
        gestureIcon = findViewById(R.id.xlx_voice_iv_gesture);
        gestureLayout = findViewById(R.id.xlx_voice_layout_gesture);
        guideTipText = findViewById(R.id.xlx_voice_tv_guide_tip);

        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // 上报埋点
                EventTracker.track(isExperienced ? "experience_page_click" : "unexperience_page_click");
                handleAction(ExperienceDialog.this,1);
            }
        });

        findViewById(R.id.xlx_voice_iv_close).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // 上报埋点
                EventTracker.track(isExperienced ? "experience_drop_click" : "unexperience_drop_click");
                dismiss();
            }
        });

        receiveButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // 上报埋点
                EventTracker.track(isExperienced ? "experience_page_sub_click" : "unexperience_page_sub_click");
                // The secondary button acts like the confirm button when page info is absent or
                // the click type is 1. Otherwise it shows a toast with ${duration} replaced by
                // surplusSeconds; with 25 seconds left, the toast shows 25 in that spot.
                if (pageInfo == null || pageInfo.getExperienceGuide().getSubButtonClickType() == 1) {
                    handleAction(ExperienceDialog.this, 2);
                } else {
                    ToastUtils.show(pageInfo.getExperienceGuide().getSubButtonClickTips().replace("${duration}", String.valueOf(surplusSeconds)),false);
                }
            }
        });

        ImageLoader.load(getContext(), R.drawable.xlx_voice_tiktok_mall_btn_bg, confirmButton);
    }

    public static void handleAction(ExperienceDialog dia, int tag) {
        // 隐藏引导动画
        dia.gestureLayout.setVisibility(View.GONE);

        // 引导类型为1（或无页面信息）且该type首次点击时展示引导，否则直接回调
        if ((dia.pageInfo == null || dia.pageInfo.getExperienceGuide().getShowGuideType() == 1) && !dia.shownStates.get(tag)) {
            // The extra mask tip appears only in the secondary button's guide.
            dia.maskTip.setVisibility(tag == 2 ? View.VISIBLE : View.GONE);

            dia.startGuideAnimation(new DismissAnimatorListener(dia));
            dia.shownStates.put(tag, true);
        } else {
            if (dia.clickListener != null) {
                // Both buttons report the confirm button's id here, so the listener cannot tell
                // from the id which one was pressed.
                dia.clickListener.onClick(dia, dia.confirmButton.getId());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        // The view event is tracked on every start, so showing the dialog again reports another
        // view.
        super.onStart();
        // 上报埋点
        EventTracker.track(isExperienced ? "experience_page_view" : "unexperience_page_view");
    }

    /**
     * pageInfo must be non-null. Fills the reward count and name and the two requirement lines as
     * HTML. Fills the secondary label with ${rewardName} replaced by the reward info. Finally
     * draws the initial progress from the guide's button template and the seconds still needed.
     */
    public void bindData(ExperienceAdvertPageInfo pageInfo, AdReward reward) {
        rewardCountText.setText(NumberFormatter.format(reward.getRewardCount()));
        rewardNameText.setText(reward.getRewardName());
        this.pageInfo = pageInfo;
        surplusSeconds = pageInfo.getSurplusNeedSeconds();

        requireTextOne.setText(Html.fromHtml(this.pageInfo.getExperienceGuide().getTaskRequirement1()));
        requireTextTwo.setText(Html.fromHtml(pageInfo.getExperienceGuide().getTaskRequirement2()));
        receiveButton.setText(pageInfo.getExperienceGuide().getSubButton().replace("${rewardName}", reward.getRewardInfo()));
        guideTipText.setText(pageInfo.getExperienceGuide().getGuideTip());
        updateProgressText(this.pageInfo.getExperienceGuide().getButton(), pageInfo.getSurplusNeedSeconds());


    }

    /**
     * The gesture animation is created once and reused; later calls only toggle visibility until
     * dismiss disposes it.
     */
    public void showGesture(boolean isShowGuide) {
        guideTipText.setVisibility(isShowGuide ? View.VISIBLE : View.GONE);
        gestureLayout.setVisibility(View.VISIBLE);

        Resources resource = getContext().getResources();

        if (gestureAnimation == null) {
            gestureAnimation = AnimationCreator.createGestureAnimation(
                    gestureLayout,
                    gestureIcon,
                    resource.getDimensionPixelOffset(R.dimen.xlx_voice_dp_7),
                    -resource.getDimensionPixelOffset(R.dimen.xlx_voice_dp_30)
            );
        }
    }

    /**
     * Example: with taskNeedSeconds 60 and remainingTime 15, experienced is 45 and progress is
     * 0.75. That puts the bar at 75 and moves the thumb 135 dp along a 180 dp-wide bar.
     * ${duration} in the button text becomes 15.
     */
    @SuppressLint("DefaultLocale")
    public final void updateProgressText(String confirmText, int remainingTime) {
        int experiencedTimes = pageInfo.getTaskNeedSeconds() - remainingTime;

        experiencedTimesText.setText(Html.fromHtml(String.format("已体验<font color='#FF295B'>%d</font>秒", experiencedTimes)));
        remainingTimesText.setText(Html.fromHtml(String.format("剩余<font color='#FF295B'>%d</font>秒", remainingTime)));
        confirmButton.setText(confirmText.replace("${duration}", String.valueOf(remainingTime)));

        // With taskNeedSeconds at zero, this float division yields infinity or NaN instead of
        // throwing.
        float progress = 1f * experiencedTimes / pageInfo.getTaskNeedSeconds();
        experienceProgress.setProgress((int) (100 * progress));

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) thumbView.getLayoutParams();
        int distance;
        int width;
        // Before layout the bar reports width 0, so an estimated 180 dp is used to place the
        // thumb.
        if (experienceProgress.getWidth() == 0) {
            width = DensityUtils.dp(180);
        } else {
            width = experienceProgress.getWidth();
        }

        distance = (int) (width * progress);
        // Only the left margin moves; the other margins are kept.
        params.setMargins(distance, params.topMargin, params.rightMargin, params.bottomMargin);
        thumbView.setLayoutParams(params);
    }
}
