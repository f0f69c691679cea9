/*
 * Runs on a background thread started by a long press. It decodes the pressed bitmap, stores the
 * text on the preview view, and posts the visibility check back to the UI thread.
 */
package app.qrpreview;

import app.download.BitmapDecoder;

import android.app.Activity;

public class QrDecodeRunnable implements Runnable {
    public final QrLongClickListener parent;

    @Override
    public void run() {
        QrPreviewView.setQrText(parent.parent.outer, BitmapDecoder.decode(parent.bitmap));

        // re check qr status
        Activity activity = (Activity) QrPreviewView.getActivity(parent.parent.outer);
        // Views must be changed on the UI thread, and this runs off it.
        activity.runOnUiThread(new QrVisibilityRunnable(QrDecodeRunnable.this));
    }

    public QrDecodeRunnable(QrLongClickListener pp) {
        this.parent = pp;
    }
}
