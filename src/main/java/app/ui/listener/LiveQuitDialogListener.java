/*
 * Quit handler for the live error dialog: on confirm it dismisses the dialog, logs live_quit_click
 * and shows the shared voice-tips exit prompt.
 */
package app.ui.listener;

import com.meltara.speech.experience.LiveActivity;
import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.ui.LiveErrorDialog;

import Analytics.RetainManager;

public class LiveQuitDialogListener implements LiveErrorDialog.OnQuitListener {
    public LiveQuitDialogListener(LiveActivity host) {
        this.host = host;
    }
    public final LiveActivity host;
    @Override
    public void onQuitConfirm(LiveErrorDialog dialog) {
        dialog.dismiss();
        EventTracker.track("live_quit_click");
        RetainManager.ExitHandler.VoiceTipsHelper.show();
    }
}
