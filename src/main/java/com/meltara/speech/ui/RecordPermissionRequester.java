/*
 * Acts as the confirm handler of a LiveErrorDialog: on confirm it asks for microphone permission
 * for the held activity and then closes the dialog.
 */
package com.meltara.speech.ui;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class RecordPermissionRequester implements LiveErrorDialog.OnConfirmListener {

    public final Activity activity;

    public RecordPermissionRequester(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(LiveErrorDialog dialog) {
        //申请权限
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO},
                1);

        dialog.dismiss();
    }
}
