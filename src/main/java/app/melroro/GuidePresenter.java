/*
 * Runs an audio-guided onboarding for a voice ad page. execute first hides every guide view, and
 * returning users go straight to the next page unless the page config asks for the guide.
 * Otherwise it wires the skip and voice listeners, then plays either a start audio or the first
 * step. playFirstStep plays the first-step audio with the step-one views shown; when that ends, it
 * swaps to the step-two views and plays the second-step audio. Each audio comes from the ad detail
 * when its config flag is set, and from a bundled asset otherwise.
 */
package app.melroro;

import android.text.TextUtils;
import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.media.audio.IAudioListener;
import com.meltara.speech.voicereadsdk.media.audio.IAudioStrategy;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import Analytics.AnalyticsTracker;
import Analytics.ClickListener;
import guideflow.PageCallbackSource;
import guideflow.PageHolder;

public class GuidePresenter implements PageCallbackSource {

    /**
     * When true, the start audio plays first; when false, the first step can start directly if
     * noviceGuidance is 1.
     */
    public boolean startAudioEnabled;
    public boolean newUser;
    public View guideContainer;
    public View stepOneView;
    public View stepOneExtraView;
    public View startView;
    public View stepOneIndicator;
    public View stepOneHint;
    public View stepTwoView;
    public View stepTwoIndicator;
    public View skipButton;
    public View currentAnimator;
    /**
     * A single player is shared by every step; each play installs a new listener that replaces the
     * previous one.
     */
    public final IAudioStrategy audioPlayer;
    public SingleAdDetailResult adDetail;
    public PageConfig pageConfig;
    public XlxVoiceCustomVoiceImage voiceImage;

    public GuidePresenter(boolean startAudioEnabled, boolean newUser, AnalyticsTracker analytics,
                          View guideContainer, View stepOneView, View stepOneExtraView,
                          View startView, View stepOneIndicator, View stepOneHint,
                          View stepTwoView, View stepTwoIndicator, View skipButton,
                          View currentAnimator, XlxVoiceCustomVoiceImage voiceImage,
                          IAudioStrategy audioPlayer, SingleAdDetailResult adDetail,
                          PageConfig pageConfig) {
        this.startAudioEnabled = startAudioEnabled;
        this.newUser = newUser;
        this.guideContainer = guideContainer;
        this.stepOneView = stepOneView;
        this.stepOneExtraView = stepOneExtraView;
        this.startView = startView;
        this.stepOneIndicator = stepOneIndicator;
        this.stepOneHint = stepOneHint;
        this.stepTwoView = stepTwoView;
        this.stepTwoIndicator = stepTwoIndicator;
        this.skipButton = skipButton;
        this.currentAnimator = currentAnimator;
        this.audioPlayer = audioPlayer;
        this.adDetail = adDetail;
        this.voiceImage = voiceImage;
        this.pageConfig = pageConfig;
    }

    /**
     * The listener is cleared before stop, so any end callback caused by stopping reaches no step
     * listener and cannot start the next audio.
     */
    public void hideAll() {
        audioPlayer.setAudioListener(null);
        audioPlayer.stop();
        guideContainer.setVisibility(View.INVISIBLE);
        stepOneView.setVisibility(View.INVISIBLE);
        stepOneExtraView.setVisibility(View.INVISIBLE);
        startView.setVisibility(View.INVISIBLE);
        stepOneIndicator.setVisibility(View.INVISIBLE);
        stepTwoView.setVisibility(View.INVISIBLE);
        skipButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void execute(PageCallbackSource.PageCallback callback) {
        // The callback must be a PageHolder; any other PageCallback type throws ClassCastException
        // here.
        PageHolder core = (PageHolder) callback;
        // The controller's config replaces the one given at construction, but only when it is
        // non-null.
        if (core.controller.pageConfig != null) {
            pageConfig = core.controller.pageConfig;
        }
        hideAll();

        // Returning users skip the guide unless spotVoice.showNewUserGuide is set. For example,
        // newUser=false with a null config calls next() and shows nothing, while newUser=true
        // always continues.
        if (!newUser && (pageConfig == null || !pageConfig.spotVoice.showNewUserGuide)) {
            core.next();
            return;
        }

        // Skipping stops the audio and hides the guide views in one call.
        skipButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                hideAll();
            }
        });

        // Each execute adds another listener rather than replacing one, so they accumulate on the
        // voice image.
        voiceImage.voiceListeners.add(new XlxVoiceCustomVoiceImage.VoiceStateListener() {
            @Override
            public void stop() {
            }

            @Override
            public void onVoiceStart() {
                stepTwoView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onVoiceEnd() {
                // When the voice ends, everything is hidden, and step two is shown again only if
                // the config asks for the new-user guide.
                hideAll();
                if (pageConfig != null && pageConfig.spotVoice.showNewUserGuide) {
                    stepTwoView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onVoiceCancel() {
                hideAll();
            }
        });

        if (startAudioEnabled) {
            String audio;
            // If useServiceGuideStartAudio is set but startGuideAudio is empty, nothing is shown
            // or played, yet next() is still called below.
            if (pageConfig != null && pageConfig.useServiceGuideStartAudio) {
                audio = adDetail.startGuideAudio;
            } else {
                audio = "asset:///guide_start_audio.mp3";
            }
            if (!TextUtils.isEmpty(audio)) {
                guideContainer.setVisibility(View.VISIBLE);
                startView.setVisibility(View.VISIBLE);
                audioPlayer.play(audio);
                // The listener is installed after play starts; BaseDialog receives this presenter.
                audioPlayer.setAudioListener(new BaseDialog(this));
            }
        } else if (pageConfig != null && pageConfig.noviceGuidance == 1) {
            playFirstStep();
        }

        // next() runs on every path past the early return, whether or not audio started, so the
        // page flow does not wait for the guide.
        core.next();
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
    }

    /**
     * Shows the step-one views and plays the first-step audio; its end listener then switches to
     * the step-two views and audio. An empty audio source leaves the views untouched.
     */
    public final void playFirstStep() {
        String audio;
        if (pageConfig != null && pageConfig.useServiceGuideFirstStepAudio) {
            audio = adDetail.firstStepGuideAudio;
        } else {
            audio = "asset:///guide_first_step_audio.mp3";
        }
        if (!TextUtils.isEmpty(audio)) {
            guideContainer.setVisibility(View.INVISIBLE);
            startView.setVisibility(View.INVISIBLE);
            stepOneView.setVisibility(View.VISIBLE);
            stepOneIndicator.setVisibility(View.VISIBLE);
            stepOneHint.setVisibility(View.VISIBLE);
            audioPlayer.play(audio);
            audioPlayer.setAudioListener(new IAudioListener() {
                @Override
                public void playReady() {
                }

                @Override
                public void playEnd(int errorCode) {
                    String nextAudio;
                    if (pageConfig != null && pageConfig.useServiceGuideSecondStepAudio) {
                        nextAudio = adDetail.secondStepGuideAudio;
                    } else {
                        nextAudio = "asset:///guide_second_step_audio.mp3";
                    }
                    if (!TextUtils.isEmpty(nextAudio)) {
                        stepOneView.setVisibility(View.INVISIBLE);
                        stepOneExtraView.setVisibility(View.VISIBLE);
                        stepTwoView.setVisibility(View.VISIBLE);
                        stepOneHint.setVisibility(View.INVISIBLE);
                        stepTwoIndicator.setVisibility(View.VISIBLE);
                        audioPlayer.play(nextAudio);
                        // ViewRevealAudioListener receives this presenter and handles the end of
                        // the second-step audio.
                        audioPlayer.setAudioListener(new ViewRevealAudioListener(GuidePresenter.this));
                    }
                }
            });
        }
    }
}
