/*
 * Receives the loaded QR bitmap for an image view. When a color index is given, it tints the view
 * with a color picked from the bitmap. It then shows the bitmap and installs tap and long-press
 * listeners that carry this callback. The type code and mini program flags are read later by the
 * visibility check after decoding.
 */
package app.qrpreview;

import download.ImageTinter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import callback.ValueCallback;

public class QrImageLoadCallback implements ValueCallback<Bitmap> {
    public final QrPreviewView outer;
    public final Integer colorIndex;
    public final ImageView imageView;

    /**
     * typeCode is read only when useTypeCode is true.
     */
    public final int typeCode;
    public final boolean useTypeCode;
    public final boolean isMiniProgram;

    @Override
    public void accept(Bitmap bitmap) {
        // A null colorIndex skips tinting altogether.
        if (colorIndex != null) {
            int colorResult = QrPreviewView.pickColor(outer, colorIndex, bitmap);
            ImageTinter.applyTint(QrPreviewView.getActivity(outer),
                    imageView, colorIndex, colorResult);
        }

        imageView.setImageBitmap(bitmap);
        imageView.setOnClickListener(new QrImageClickListener(this, bitmap));
        imageView.setOnLongClickListener(new QrLongClickListener(this, bitmap));
    }

    public QrImageLoadCallback(QrPreviewView outer, Integer colorIndex,
                        ImageView imageView, boolean isMiniProgram,
                        boolean useTypeCode, int typeCode) {
        this.outer = outer;
        this.colorIndex = colorIndex;
        this.imageView = imageView;

        this.isMiniProgram = isMiniProgram;
        this.useTypeCode = useTypeCode;
        this.typeCode = typeCode;
    }
}
