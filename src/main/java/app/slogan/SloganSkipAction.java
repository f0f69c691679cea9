/*
 * When the page callback reports a skip, this starts the next screen through MelroRoLauncher with
 * the activity's sloganCode and then finishes the activity.
 */
package app.slogan;

import app.page.PageCallbackAdapter;
import app.page.PageCallbackSource;

import app.melroro.MelroRoLauncher;

import com.meltara.speech.voicereadsdk.ui.activity.enter.SpeechVoiceEnterSloganActivity;

public class SloganSkipAction extends PageCallbackAdapter {
        public final SpeechVoiceEnterSloganActivity activity;

        @Override
        public void onSkipPage(PageCallbackSource.PageCallback pageCallback) {
                MelroRoLauncher.start(
                    this.activity,
                    this.activity.sloganCode,
                    null,
                    null,
                    null,
                    0
                );
                // The activity is finished only after the launch call, so it is still a usable
                // context when passed to start.
                this.activity.finish();
        }

        public SloganSkipAction(SpeechVoiceEnterSloganActivity speechVoiceEnterSloganActivity) {
                this.activity = speechVoiceEnterSloganActivity;
        }
}
