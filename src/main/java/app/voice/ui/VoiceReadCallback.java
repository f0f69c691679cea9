/*
 * Receives speech engine events for one VoiceReadPresenter and one page callback; the presenter
 * creates it in bindView and stores it on the engine. It turns verification into an animated gif,
 * a disabled button and a verify tip. Errors become a TipListener error, a mapped tip and a button
 * reset. Success becomes a tracked event and a playSlogan call.
 */
package app.voice.ui;

import page.PageCallbackSource.PageCallback;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import engine.SpeechCallback;

import com.meltara.speech.event.EventTracker;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import Analytics.ImageLoader;

import java.util.Collections;

public class VoiceReadCallback implements SpeechCallback {
    public final VoiceReadPresenter presenter;
    public final PageCallback callback;

    public VoiceReadCallback(VoiceReadPresenter presenter, PageCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void showVerifying() {
        // Swaps the button's icon and background for the loading gif and clears its recording
        // flag, then disables it while verification runs.
        XlxVoiceCustomVoiceImage image = presenter.voiceImage;
        image.iconView.setVisibility(View.INVISIBLE);
        image.recording = false;
        image.backgroundView.setVisibility(View.INVISIBLE);
        image.gifView.setVisibility(View.VISIBLE);
        Context context = image.context;
        int animationRes = R.drawable.xlx_voice_detail_voice_btn_image_animation_dialog;
        ImageView view = image.gifView;
        ImageLoader.getInstance().loadGifImage(context, animationRes, view);
        image.setEnabled(false);
        if (presenter.tipListener != null) {
            presenter.tipListener.showTip("tip_verify");
        }
    }

    @Override
    public void onVoiceError(int errorCode) {
        if (presenter.tipListener != null) {
            // Order matters for SloganVoicePresenter: onError sets a status first, and the tip
            // chosen by updateAdTipByType may then replace it.
            presenter.tipListener.onError(errorCode);
        }
        VoiceReadPresenter.updateAdTipByType(presenter, errorCode);
        presenter.voiceImage.resetState();
    }

    @Override
    public void onSuccess(String playUrl) {
        EventTracker.track("reading_voice_click", Collections.singletonMap("issuccess", 0));

        PageConfig config = presenter.pageConfig;
        // The server's playUrl is used only when pageConfig exists and enables it; a null config,
        // as before bindView has run, falls back to the bundled asset.
        String tipUrl = config != null && config.useServiceReadSuccessAudio ? playUrl : "asset:///read_success_audio.mp3";
        if (presenter.tipListener != null) {
            presenter.tipListener.playSlogan(callback, tipUrl);
        }
    }
}
