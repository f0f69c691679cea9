/*
 * On confirm of the live error dialog, asks the live activity to load its over page, then
 * dismisses the dialog given at construction rather than the one passed to onConfirm.
 */
package app.ui.listener;

import com.meltara.speech.experience.LiveActivity;
import com.meltara.speech.ui.LiveErrorDialog;

public class DialogDismissListener implements LiveErrorDialog.ConfirmListener {
    public final LiveActivity helper;
    public final LiveErrorDialog dialog;

    public DialogDismissListener(LiveActivity helper, LiveErrorDialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(LiveErrorDialog dialog) {
        helper.loadOverPage();
        this.dialog.dismiss();
    }
}
