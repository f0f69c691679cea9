/*
 * Drives one video page. onPageEnter takes the holder's page state, wires the views and the player
 * listener, starts a CountDownTimer2 that runs VideoProgressTicker, plays the video and logs a
 * page view. A natural end of playback and a type-2 skip both run onVideoComplete, which detaches
 * the listener, stops the timer, logs completion and hides the overlay, and then call next() on
 * the PageHolder. pause, resume and release forward to the player, and release also cancels the
 * timer. onPageEnter must run before a skip click or a tick, since it sets pageInfo and
 * countDownTimer.
 */
package app.video;

import Analytics.CountDownTimer2;
import Analytics.VoiceTipsHelper;

import app.page.PageCallbackSource;
import app.page.PageHolder;
import app.page.PageState;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;
import com.meltara.speech.voicereadsdk.media.audio.IAudioListener;

import java.util.Collections;

public class VideoPlayerPage implements PageCallbackSource {
        /**
         * Sent as page_type in both the page-view and completion events.
         */
        public int pageType;
        public CheckBox checkBox;
        public TextView timeText;
        public TextView skipText;
        public CountDownTimer2 countDownTimer;
        public IVideoPlayer videoPlayer;
        /**
         * VideoProgressTicker reveals the skip text only once the elapsed whole seconds exceed
         * this value.
         */
        public final int skipDelaySeconds;
        public String countdownSuffix;
        public String countdownColor;
        /**
         * With 1, the text reads as close and a click only shows a tips popup. With 2, it reads as
         * skip and a click really ends the page. Any other value leaves the label empty.
         */
        public int skipType;
        public IAudioListener audioListener;
        /**
         * Taken from the PageHolder in onPageEnter. onSkipClick writes skipped into it.
         */
        public PageState pageInfo;

    /**
     * Resets the overlay for each entry: the checkbox and countdown are shown, and the skip text
     * stays hidden until the ticker reveals it.
     */
    public void setupViews(final PageCallbackSource.PageCallback pageCallback) {
        // checkBox 显示
        this.checkBox.setVisibility(View.VISIBLE);
        
        // timeText 显示
        this.timeText.setVisibility(View.VISIBLE);
        
        // skipText 隐藏
        this.skipText.setVisibility(View.GONE);
        
        // 设置 skipText 文本
        String skipString = "";
        if (this.skipType == 1) {
                skipString = " | 关闭";
        } else if (this.skipType == 2) {
                skipString = " | 跳过";
        }
        this.skipText.setText(skipString);
        
        // 设置点击监听器
        this.skipText.setOnClickListener(v -> this.onSkipClick(pageCallback, v));
        
        // 设置音频监听器
        this.audioListener = new IAudioListener() {
            @Override
            public void playEnd(int duration) {
                // A natural end runs the same cleanup as a skip before moving to the next page.
                VideoPlayerPage.this.onVideoComplete();
                ((PageHolder) pageCallback).next();
            }

            @Override
            public void playReady() {
            }
        };
        
        // 添加音频监听器
        this.videoPlayer.setAudioListener(this.audioListener);
    }

        @Override
        public void release() {
                // The timer is null before onPageEnter and after onVideoComplete, hence the check
                // before cancelling.
                CountDownTimer2 countDownTimer2 = this.countDownTimer;
                if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                }
                this.countDownTimer = null;
                this.videoPlayer.stop();
        }

    public final void onSkipClick(PageCallbackSource.PageCallback pageCallback, View view) {
        // The skiptype reported is 0 for a real skip and 1 when skipping is refused and tips are
        // shown.
        int i = 1;
        if (this.skipType == 2) {
                this.pageInfo.skipped = true;
                // The listener is detached before stopping, so only the explicit next() below
                // advances the page.
                this.videoPlayer.setAudioListener(null);
                this.videoPlayer.stop();
                onVideoComplete();
                ((PageHolder) pageCallback).next();
                i = 0;
        } else {
                VoiceTipsHelper.Holder.INSTANCE.show();
        }
        EventTracker.track("videoapp_skip_click", Collections.singletonMap("skiptype", i));
    }

    @Override
    public void onPageEnter(PageCallbackSource.PageCallback pageCallback) {
        this.pageInfo = ((PageHolder) pageCallback).pageInfo;
        setupViews(pageCallback);
        // A new timer is created on each entry, and release or onVideoComplete cancels and clears
        // it.
        this.countDownTimer = new CountDownTimer2(100L);
        this.countDownTimer.setTask(new VideoProgressTicker(this));
        this.videoPlayer.play();
        EventTracker.track("videoapp_page_view", Collections.singletonMap("page_type", this.pageType));
    }

    /**
     * Shared end-of-page cleanup. It does not call next() itself, so each caller advances the
     * holder afterwards.
     */
    public void onVideoComplete() {
        this.videoPlayer.removeAudioListener(this.audioListener);
        CountDownTimer2 countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
                countDownTimer2.cancel();
        }
        this.countDownTimer = null;
        EventTracker.track("video_complete", Collections.singletonMap("page_type", this.pageType));
        this.skipText.setVisibility(View.GONE);
        // INVISIBLE keeps these two views holding their layout space, while the skip text is
        // removed with GONE.
        this.timeText.setVisibility(View.INVISIBLE);
        this.checkBox.setVisibility(View.INVISIBLE);
    }

        public VideoPlayerPage(TextView timeText, TextView skipText, CheckBox checkBox, String countdownSuffix, String countdownColor, int skipType, int skipDelaySeconds, IVideoPlayer videoView, int pageType) {
                this.timeText = timeText;
                this.skipText = skipText;
                this.countdownSuffix = countdownSuffix;
                this.countdownColor = countdownColor;
                this.skipType = skipType;
                this.skipDelaySeconds = skipDelaySeconds;
                this.videoPlayer = videoView;
                this.checkBox = checkBox;
                this.pageType = pageType;
        }

        @Override
        public void resume() {
                this.videoPlayer.restart();
        }

        @Override
        public void pause() {
                this.videoPlayer.pause();
        }
}
