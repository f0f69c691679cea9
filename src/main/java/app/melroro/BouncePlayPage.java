/*
 * Plays one voice clip with no user action while the root view drops with a bounce, then closes
 * the page on the second call to hideAndNotify or after a timeout. showPage must run first,
 * because it creates the handler and stores the callback that the finish path casts to PageHolder.
 * The finished flag is shared state and works as a two-call latch. The end of playback supplies
 * one call, and onTimeout sets the flag first so that a single call finishes the page.
 */
package app.melroro;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.BounceInterpolator;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.media.audio.IAudioListener;
import com.meltara.speech.voicereadsdk.media.audio.IAudioStrategy;

import app.page.PageCallbackSource;
import app.page.PageHolder;
import app.util.DensityUtils;

/**
 * 播放语音，不需要用户交互动作
 */
public class BouncePlayPage implements PageCallbackSource {
    public Activity activity;
    public View rootView;
    public IAudioStrategy audioStrategy;
    public Handler handler;
    public PageCallback pageCallback;
    public Runnable timeoutTask;
    public String audioUrl;
    /**
     * Latch for hideAndNotify: it is false until the first call, then true so that the next call
     * finishes the page.
     */
    public boolean finished = false;
    public View hintView;
    public View extraView;
    public View iconView;
    public View labelView;

    public BouncePlayPage(Activity activity, View rootView, View hintView, View extraView, View iconView, View labelView, IAudioStrategy strategy, String audioUrl) {
        this.activity = activity;
        this.rootView = rootView;
        this.audioStrategy = strategy;
        this.audioUrl = audioUrl;

        this.hintView = hintView;
        this.extraView = extraView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override
    public void showPage(PageCallback callback) {
        rootView.setVisibility(View.VISIBLE);
        rootView.setAlpha(1);
        // The scaled-up start pose is set only above API 24; on older devices the view keeps its
        // current scale.
        if (Build.VERSION.SDK_INT > 24) {
            rootView.setScaleX(1.2f);
            rootView.setScaleY(1.2f);
        }
        rootView.setTranslationY(activity.getResources().getDimension(R.dimen.xlx_voice_dp_30));

        // The handler binds to the calling thread's looper, so showPage must run on a thread that
        // has one, normally the UI thread.
        handler = new Handler();
        pageCallback = callback;

        audioStrategy.setAudioListener(new IAudioListener() {
            @Override
            public void playReady() {

            }

            @Override
            public void playEnd(int currentPosition) {
                // The end of playback counts as one of the two calls that hideAndNotify needs
                // before it finishes.
                hideAndNotify();
            }
        });

        // Kept in a field so that hideAndNotify can cancel this same Runnable; the 20000 ms delay
        // caps the wait at 20 s if playback never ends.
        timeoutTask = this::onTimeout;
        //有弹力语音则最长等待20s
        handler.postDelayed(timeoutTask, 20000);

        audioStrategy.play(audioUrl);

        // 向下弹跳动画
        float translationY = rootView.getTranslationY();
        // The bounce is relative: it moves from the resource offset set above down a further 60 dp
        // over 500 ms, bouncing at the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, View.TRANSLATION_Y, translationY ,  translationY + DensityUtils.dp(60.0F));
        animator.setDuration(500);
        animator.setInterpolator(new BounceInterpolator());
        animator.addListener(new BounceListener(this));
        animator.start();
    }

    /**
     * Sets the latch first so that the call that follows finishes the page at once, without
     * waiting for playback.
     */
    private void onTimeout() {
        finished = true;
        hideAndNotify();
    }

    // 第二次调用（或超时）时隐藏提示并结束页面
    public final void hideAndNotify() {
        // When the latch is already set, this cancels the pending timeout, hides the hint and
        // finishes through the PageHolder; a first call only sets the latch.
        if (finished) {
            handler.removeCallbacks(timeoutTask);
            finished = false;
            hintView.setVisibility(View.INVISIBLE);
            ((PageHolder) pageCallback).finishPage();
        }
        finished = true;
    }

    @Override
    public void pause() {
        audioStrategy.pause();
    }

    @Override
    public void replay() {
        audioStrategy.replay();
    }

    @Override
    public void release() {
        // The listener is detached before stopping so that no later playback callback reaches
        // hideAndNotify after release.
        audioStrategy.setAudioListener(null);
        audioStrategy.stop();
    }
}
