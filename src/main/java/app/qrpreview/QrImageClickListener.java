/*
 * On a tap, opens a dialog over the preview view's activity that shows the loaded bitmap, flagged
 * as a mini program when the load callback says so.
 */
package app.qrpreview;

import android.graphics.Bitmap;
import android.view.View;

import com.fendasz.moku.planet.ui.dialog.ViewImageDialog;

public class QrImageClickListener implements View.OnClickListener {
    public final QrImageLoadCallback parent;
    public final Bitmap bitmap;

    @Override
    public void onClick(View v) {
        new ViewImageDialog.Builder(QrPreviewView.getActivity(parent.outer))
                .setBitmap(bitmap)
                .setMiniProgram(parent.isMiniProgram)
                .build()
                .show();
    }

    public QrImageClickListener(QrImageLoadCallback pp, Bitmap bitmap) {
        this.parent = pp;
        this.bitmap = bitmap;
    }
}
