/*
 * Plays the reveal for a reading page: the title appears, a voice image flips into view while a
 * second view fades in, and then the page is finished. After that, an optional countdown leads to
 * a guide view. play stores the page callback, which onAnimationEnd later casts to PageHolder to
 * finish the page. The close-wait seconds in the ad result decide whether the guide appears at
 * once or only after the countdown.
 */
package app.melroro;

import app.page.AnimationBase;
import app.page.PageCallbackSource;
import app.page.PageHolder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

public class CountDownAnimator extends AnimationBase {
    public final View titleView;
    public XlxVoiceCustomVoiceImage voiceImage;
    public View alphaView;
    public final CountDownTextView countDownView;
    public final boolean showCountDown;
    public View guideView;
    public SingleAdDetailResult adResult;

    public CountDownAnimator(View titleView, XlxVoiceCustomVoiceImage voiceImage, View alphaView, View guideView, CountDownTextView countDownView, boolean showCountDown,int readingStatus, SingleAdDetailResult adResult) {
        this.titleView = titleView;
        this.voiceImage = voiceImage;
        this.alphaView = alphaView;
        this.countDownView = countDownView;
        this.showCountDown = showCountDown;
        this.guideView = guideView;
        this.adResult = adResult;
    }

    @Override
    public void play(PageCallbackSource.PageCallback showGuide) {
        this.showGuide = showGuide;
        showViews();
        (animator = createAnimator()).addListener(this);
        animator.start();
        PageHolder pageHolder = (PageHolder) showGuide;
        // Dereferencing data throws a NullPointerException when the holder has none, after the
        // animation has already started.
        pageHolder.data.getClass();
    }

    @Override
    public void showViews() {
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator = null;

        if (showGuide != null) {
            ((PageHolder) showGuide).finishPage();
        }

        // Countdown branch: for example, a closeWaitSecond of 5 counts down from 5 with
        // showGuideView registered as its listener. A value of 0 or less shows the countdown view
        // and the guide together at once.
        if (showCountDown) {
            try {
                if (adResult != null && adResult.readingTips.getCloseWaitSecond() > 0) {
                    countDownView.setOnCountDownListener(this::showGuideView);
                    countDownView.startCountDown(adResult.readingTips.getCloseWaitSecond(), null);
                } else  {
                    countDownView.setVisibility(View.VISIBLE);
                    guideView.setVisibility(View.VISIBLE);
                }
            } catch (Throwable throwable) {
                countDownView.setVisibility(View.VISIBLE);
                guideView.setVisibility(View.VISIBLE);
            }

        }
    }

    private void showGuideView(){
        guideView.setVisibility(View.VISIBLE);
    }

    @Override
    public Animator createAnimator() {
        // Starting at -90 degrees keeps the layout edge-on until the flip runs, and the layout
        // becomes visible only when the flip starts.
        voiceImage.getVoiceImageLayout().setRotationX(-90);
        Animator flip = ObjectAnimator.ofFloat(voiceImage.getVoiceImageLayout(), View.ROTATION_X, -90, 0);
        flip.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                voiceImage.getVoiceImageLayout().setVisibility(View.VISIBLE);
            }
        });

        alphaView.setAlpha(0);
        Animator alpha = ObjectAnimator.ofFloat(alphaView, View.ALPHA, 0, 1);
        alpha.setDuration(500);

        AnimatorSet set = new AnimatorSet();
        // The flip uses the default ObjectAnimator duration while the fade runs 500 ms; both start
        // together.
        set.play(flip).with(alpha);
        return set;
    }
}
