/*
 * Drives the slogan step of a voice-reading page. It extends VoiceReadPresenter and registers
 * itself as that presenter's TipListener, so engine results arrive here as tips, errors, resets
 * and the final playSlogan call. When autoRecord is on, playSlogan plays the ad's slogan audio
 * while sweeping the slogan text. Otherwise it runs the text animation first and then plays a
 * success tip sound. Each branch ends by notifying finishListener and then finishing the
 * PageHolder it was given. Tip keys and errors also move voiceController to numbered statuses, and
 * countDownView is toggled by showCountdown, onReset and playSlogan.
 */
package app.voice.ui;

import page.PageHolder;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.media.audio.AudioPlayManager;
import com.meltara.speech.voicereadsdk.media.audio.IAudioListener;
import com.meltara.speech.voicereadsdk.media.audio.IAudioStrategy;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import Analytics.DownloadInfo2;
import Analytics.VoiceController;

public class SloganVoicePresenter extends VoiceReadPresenter implements VoiceReadPresenter.TipListener {

    public TextView tipTextView;
    /**
     * Same widget the superclass keeps as voiceImage, held here to call showSuccess and
     * startImageAnimation.
     */
    public XlxVoiceCustomVoiceImage voiceImage2;
    public TextView hintTextView;
    public XfermodeTextView sloganTextView;
    /**
     * Run from onReset; when null, a reset only hides the countdown and resets voiceController.
     */
    public ActionCallback completeCallback;
    public CountDownTextView countDownView;

    /**
     * Optional; gets onStart when playSlogan begins and onFinish(callback) just before each
     * finishPage.
     */
    public PageListener finishListener;
    public VoiceController voiceController;
    /**
     * Set only by the second constructor, where the same value also sets autoRecord; bindView
     * reads it to start the image animation.
     */
    public boolean imageAnimEnabled;

    /**
     * Leaves autoRecord and imageAnimEnabled false, so onResume starts recording and playSlogan
     * takes the animate-then-tip path; skipIntro is always passed to the superclass as false.
     */
    public SloganVoicePresenter(Activity activity, engine.VoiceEngine speechEngine, SingleAdDetailResult adDetail, XlxVoiceCustomVoiceImage voiceImage, TextView tipTextView, VoiceController voiceController, TextView hintTextView, XfermodeTextView sloganTextView, CountDownTextView countDownView) {
        super(activity, speechEngine, false, adDetail, voiceImage);
        this.tipTextView = tipTextView;
        this.voiceController = voiceController;
        this.voiceImage2 = voiceImage;
        this.hintTextView = hintTextView;
        this.sloganTextView = sloganTextView;
        this.countDownView = countDownView;
        setTipListener(this);
    }

    public SloganVoicePresenter(Activity activity, engine.VoiceEngine speechEngine, SingleAdDetailResult adDetail, XlxVoiceCustomVoiceImage voiceImage, TextView tipTextView, VoiceController voiceController, TextView hintTextView, XfermodeTextView sloganTextView, CountDownTextView countDownView, boolean imageAnimEnabled) {
        super(activity, speechEngine, false, adDetail, voiceImage);
        // Ties auto recording to the animation flag: true means onResume does not start recording
        // and playSlogan plays the ad's slogan audio.
        setAutoRecord(imageAnimEnabled);
        this.tipTextView = tipTextView;
        this.voiceController = voiceController;
        this.voiceImage2 = voiceImage;
        this.hintTextView = hintTextView;
        this.sloganTextView = sloganTextView;
        this.countDownView = countDownView;
        setTipListener(this);
        this.imageAnimEnabled = imageAnimEnabled;
    }

    @Override
    public void playSlogan(PageCallback callback, String playUrl) {
        if (finishListener != null) {
            finishListener.onStart();
        }
        countDownView.setVisibility(View.GONE);
        sloganTextView.setVisibility(View.VISIBLE);
        // INVISIBLE, unlike GONE, keeps the hint's space in the layout.
        hintTextView.setVisibility(View.INVISIBLE);
        // Obtained once and used by both branches, including the tip playback in playCustomTip.
        IAudioStrategy strategy = AudioPlayManager.getAudioStrategy();

        if (autoRecord) {
            if (TextUtils.isEmpty(adDetail.sloganAudio)) {
                // With no slogan audio the page still finishes, 1000 ms later, posted through a
                // Handler on the calling thread's Looper.
                new Handler().postDelayed(() -> notifyFinishedDelayed(callback), 1000);
            } else {
                strategy.setAudioListener(new IAudioListener() {
                    @Override
                    public void playReady() {
                        try {
                            DownloadInfo2.setTipText(tipTextView, adDetail, "tip_success");
                            int length = adDetail.adContent.length();
                            float duration = strategy.getDuration();
                            // Spreads the audio length over the text. The cast applies to duration
                            // before the integer division, so a duration of 3000 with 10
                            // characters of adContent gives 3000 / 12 = 250 per character. Any
                            // exception here is caught, so the animation below still starts with
                            // the view's existing per-character time.
                            int i = (int) duration / (length + 2);
                            sloganTextView.setEachTextTime(i);
                        } catch (Throwable t) {

                        }
                        sloganTextView.startAnimation(() -> {

                        });
                    }

                    @Override
                    public void playEnd(int errorCode) {
                        // errorCode is not checked, so playback ending for any reason finishes the
                        // page, with the listener told before finishPage.
                        if (finishListener != null) {
                            finishListener.onFinish(callback);
                        }
                        ((PageHolder) callback).finishPage();
                    }
                });
                // Playback starts only after the listener is attached, so playReady and playEnd
                // reach it.
                strategy.play(adDetail.sloganAudio);
            }
        } else {
            // The tip sound plays only from the animation's completion callback, after the text
            // has finished animating.
            sloganTextView.startAnimation(() -> {
                playCustomTip(playUrl, callback, strategy);
            });
        }
    }

    /**
     * Marks success on both the tip text and the image. It then finishes the page either 1000 ms
     * later when playUrl is empty or when the tip audio ends.
     */
    private void playCustomTip(String playUrl, PageCallback callback, IAudioStrategy strategy) {
        DownloadInfo2.setTipText(tipTextView, adDetail, "tip_success");
        voiceImage2.showSuccess();

        if (TextUtils.isEmpty(playUrl)) {
            new Handler().postDelayed(() -> notifyFinished(callback), 1000);
        } else {
            strategy.setAudioListener(new IAudioListener() {
                @Override
                public void playReady() {

                }

                @Override
                public void playEnd(int errorCode) {
                    if (finishListener != null) {
                        finishListener.onFinish(callback);
                    }
                    ((PageHolder) callback).finishPage();
                }
            });
            strategy.play(playUrl);
        }
    }

    /**
     * Notifies the listener first, then calls finishPage; callback must be a PageHolder or the
     * cast throws ClassCastException.
     */
    public final void notifyFinished(PageCallback callback) {
        if (finishListener != null) {
            finishListener.onFinish(callback);
        }
        ((PageHolder) callback).finishPage();
    }

    /**
     * Performs the same steps as notifyFinished; any delay comes from the Handler that calls it.
     */
    public final void notifyFinishedDelayed(PageCallback callback) {
        if (finishListener != null) {
            finishListener.onFinish(callback);
        }
        ((PageHolder) callback).finishPage();
    }

    /**
     * Hook run on reset through completeCallback.
     */
    public interface ActionCallback {
        void onFinished();
    }

    @Override
    public void onReset() {
        // Runs completeCallback before hiding the countdown and resetting voiceController.
        if (completeCallback != null) {
            completeCallback.onFinished();
        }
        countDownView.setVisibility(View.GONE);
        voiceController.reset();
    }

    @Override
    public void onError(int errorCode) {
        // Set on every engine error. For some codes showTip runs right after and overwrites it
        // with 3 or 2.
        voiceController.setStatus(4);
    }

    @Override
    public void showTip(String tip) {
        // Only these two keys change the status; every key, including these, is then handed to
        // DownloadInfo2 as the tip text.
        if (tip.equals("tip_no_voice")) {
            voiceController.setStatus(3);
        }
        if (tip.equals("tip_no_short_voice")) {
            voiceController.setStatus(2);
        }
        DownloadInfo2.setTipText(tipTextView, adDetail, tip);
    }

    @Override
    public void showCountdown() {
        countDownView.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindView(PageCallback callback) {
        // The superclass wiring runs first; the image animation starts only when true was passed
        // to the second constructor.
        super.bindView(callback);
        if (imageAnimEnabled) {
            voiceImage2.startImageAnimation();
        }
    }
}
