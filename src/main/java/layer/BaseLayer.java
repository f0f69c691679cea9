/*
 * Draws exactly as AdParams does but always reports empty bounds: getBounds lets the superclass
 * run first, then overwrites outBounds with a zero rectangle, discarding whatever the superclass
 * computed.
 */
package layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class BaseLayer extends AdParams {
    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        outBounds.set(0, 0, 0, 0);
    }

    public BaseLayer(com.bytedance.adsdk.lottie.Pppd_2 lottieComposition, DownloadInfo2 layerModel) {
        super(lottieComposition, layerModel);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
