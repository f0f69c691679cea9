/*
 * Drives a tap-to-verify reading step. showPage may show a gesture guide and then arms the voice
 * image with a click listener. A tap triggers server verification, and on success playVoice plays
 * the ad's voice while the content text animates in step with it. When playback ends, or at once
 * when there is no URL, onVoiceFinished marks success. One second later it notifies the optional
 * PageListener and finishes the page. The same PageCallback is passed from showPage through the
 * click listener to the finish step, where it must be a PageHolder.
 */
package app.melroro;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.media.audio.AudioPlayManager;
import com.meltara.speech.voicereadsdk.media.audio.IAudioListener;
import com.meltara.speech.voicereadsdk.media.audio.IAudioStrategy;
import com.meltara.speech.voicereadsdk.ui.widget.GestureGuideView;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import app.page.PageCallbackSource;
import app.page.PageHolder;
import app.util.TipTracker;
import app.voice.ui.PageListener;

public class ReadingGuidePage implements PageCallbackSource {
    public SingleAdDetailResult adResult;
    public PageListener listener;
    public XlxVoiceCustomVoiceImage notifyFinished;
    public TextView finishGuide;
    public XfermodeTextView contentText;
    /**
     * Created with the constructing thread's looper, so the page must be built on a thread that
     * has one, normally the UI thread.
     */
    public Handler handler = new Handler();
    public TextView closeTipView;
    public GestureGuideView guideView;
    /**
     * Assigned only when playVoice has a non-empty URL, so pause and replay check it for null.
     */
    public IAudioStrategy audioStrategy;

    /**
     * When this is false, the click listener skips tracking one click event and then sets the flag
     * back to true.
     */
    public boolean trackEvents = true;// 用于控制是否进行埋点
    public ReadingGuidePage(SingleAdDetailResult adResult, XlxVoiceCustomVoiceImage notifyFinished, TextView finishGuide, XfermodeTextView contentText, TextView closeTipView, GestureGuideView guideView) {
        this.adResult = adResult;
        this.notifyFinished = notifyFinished;
        this.finishGuide = finishGuide;
        this.contentText = contentText;
        this.closeTipView = closeTipView;
        this.guideView = guideView;
    }

    @Override
    public void showPage(final PageCallbackSource.PageCallback callback) {
        PageConfig pageConfig = ((PageHolder) callback).data.config;
        // The gesture guide shows only when the holder has a config whose spotVoice asks for the
        // new-user guide.
        if (pageConfig != null && pageConfig.spotVoice.showNewUserGuide) {
            // 用户指引
            guideView.setVisibility(View.VISIBLE);
            guideView.openPackageMode = true;
            guideView.gestureImage.setImageResource(R.drawable.xlx_voice_open_package_guide_click);
            guideView.startGestureTip(true);
        }
        notifyFinished.setOpenPackageModel(true);
        notifyFinished.setRecordListener(new VoiceClickListener(this, callback));
    }

    private void finishGuide(PageCallbackSource.PageCallback callback) {
        onVoiceFinished(callback);
    }

    private void notifyFinished(PageCallbackSource.PageCallback callback) {
        if (this.listener != null) {
            this.listener.onPageFinished(callback);
        }

        ((PageHolder)callback).finishPage();
    }

    @Override
    public void release() {
    }

    @Override
    public void pause() {
        if (audioStrategy != null) {
            audioStrategy.pause();
        }
    }

    @Override
    public void replay() {
        if (audioStrategy != null) {
            audioStrategy.replay();
        }
    }

    public final void playVoice(final PageCallbackSource.PageCallback callback, String url) {
        if (listener != null) {
            listener.onVoiceStart();
        }

        // When auto-open or close-reward is on, the close tip stays visible but cannot be clicked,
        // and its text is replaced only when readingNoReward is 0. Otherwise the tip is removed
        // from the layout.
        if (adResult.hasAutomaticOpen == 1 || adResult.hasCloseGetReward == 1) {
            if (adResult.readingNoReward == 0) {
                closeTipView.setText(adResult.readingTips.getCloseTipsTwo());
            }
            closeTipView.setClickable(false);
        } else {
            closeTipView.setVisibility(View.GONE);
        }

        // With no URL the step finishes without audio: finishGuide runs after 1000 ms, and
        // notifyFinished runs after another 1000 ms.
        if (TextUtils.isEmpty(url)) {
            handler.postDelayed(() -> finishGuide(callback), 1000);
            return;
        }

        audioStrategy = AudioPlayManager.getAudioStrategy();
        audioStrategy.setAudioListener(new IAudioListener() {
            @Override
            public void playEnd(int currentPosition) {
                onVoiceFinished(callback);
            }

            @Override
            public void playReady() {
                try {
                    // Time per character is the duration, cast to int, divided by the text length
                    // plus 2. For example, 9000 ms over 28 characters gives 9000 / 30 = 300.
                    // Failures such as null content leave the previous speed in place.
                    int speed = (int) audioStrategy.getDuration() / (adResult.adContent.length() + 2);
                    contentText.setEachTextTime(speed);
                } catch (Throwable e) {}

                contentText.startTextAnimation(() -> {

                });

            }
        });
        audioStrategy.play(url);
    }

    public final void onVoiceFinished(final PageCallbackSource.PageCallback callback) {
        TipTracker.trackTip(finishGuide,adResult,"tip_success");
        notifyFinished.markSuccess();
        // The page is finished one second after the success mark.
        handler.postDelayed(() -> notifyFinished(callback), 1000);
    }
}
