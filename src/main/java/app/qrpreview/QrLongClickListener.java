/*
 * On a long press, shows the mask, hides the QR image and label, and displays the bitmap in the
 * preview. It then decodes the bitmap on a new thread, and the decode result decides the final
 * visibility.
 */
package app.qrpreview;

import app.download.DebugLog;

import android.graphics.Bitmap;
import android.view.View;

public class QrLongClickListener implements View.OnLongClickListener {
    public final QrImageLoadCallback parent;
    public final Bitmap bitmap;

    @Override
    public boolean onLongClick(View v) {
        QrPreviewView.getMask(parent.outer).setVisibility(View.VISIBLE);
        QrPreviewView.getQrImage(parent.outer).setVisibility(View.INVISIBLE);
        QrPreviewView.getQrLabel(parent.outer).setVisibility(View.INVISIBLE);

        QrPreviewView.showBitmap(parent.outer, bitmap);

        // Mini program images get their image and label back right away, without waiting for
        // decoding.
        if (parent.isMiniProgram) {
            DebugLog.errorWithPrefix(QrPreviewView.getTag(), "is mini programmer");
            QrPreviewView.getQrImage(parent.outer).setVisibility(View.VISIBLE);
            QrPreviewView.getQrLabel(parent.outer).setVisibility(View.VISIBLE);
        }

        // parse qr code
        new Thread(new QrDecodeRunnable(this)).start();

        // Returning true consumes the long press, so no click follows.
        return true;
    }

    public QrLongClickListener(QrImageLoadCallback pp, Bitmap bitmap) {
        this.parent = pp;
        this.bitmap = bitmap;
    }
}
