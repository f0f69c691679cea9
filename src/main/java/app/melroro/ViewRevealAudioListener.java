/*
 * An audio listener for a guide presenter that ignores readiness. When playback ends, it reveals
 * the step-one extra view, the skip button and the current animator view, and hides the step-two
 * indicator.
 */
package app.melroro;

import android.view.View;

import com.meltara.speech.voicereadsdk.media.audio.IAudioListener;

public class ViewRevealAudioListener implements IAudioListener {
    public final GuidePresenter presenter;

    public ViewRevealAudioListener(GuidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void playReady() {

    }

    @Override
    public void playEnd(int currentPosition) {
        presenter.stepOneExtraView.setVisibility(View.VISIBLE);
        presenter.skipButton.setVisibility(View.VISIBLE);
        presenter.stepTwoIndicator.setVisibility(View.INVISIBLE);
        presenter.currentAnimator.setVisibility(View.VISIBLE);
    }
}
