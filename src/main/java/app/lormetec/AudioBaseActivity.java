/*
 * Ties an audio strategy to the activity lifecycle. initView builds the voice config and gets and
 * initialises the strategy from AudioPlayManager. initCustomViews starts playback through the
 * subclass hook, then starts the lifecycle helper. The strategy is released when pausing while
 * finishing, or on destroy.
 */
package app.lormetec;

import com.meltara.speech.voice.VoiceConfig2;
import com.meltara.speech.voicereadsdk.media.audio.AudioPlayManager;
import com.meltara.speech.voicereadsdk.media.audio.IAudioStrategy;

public abstract class AudioBaseActivity extends BaseOverPageActivity {

    public VoiceConfig2 audioController;
    public IAudioStrategy audioStrategy;
    public abstract void onPlayStart();
    /**
     * Guards the release, so a finishing pause followed by onDestroy releases the strategy once
     * rather than twice.
     */
    public boolean released = false;

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (!released) {
            audioStrategy.release(this);
            released = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (isFinishing() && !released) {
            audioStrategy.release(this);
            released = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initCustomViews() {
        onPlayStart();

        lifecycleHelper.start();
    }

    @Override
    public void initView() {
        audioController = new VoiceConfig2(this);
        audioStrategy = AudioPlayManager.getAudioStrategy();
        audioStrategy.init(this);
    }
}
