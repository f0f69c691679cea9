/*
 * Fills a rectangle of the model's width and height with the model's color. draw combines the
 * color's own alpha, the transform opacity and parentAlpha into the paint alpha. It then maps the
 * rectangle's four corners through parentMatrix and fills them as a closed path. getBounds maps
 * the same rectangle through layerMatrix instead.
 */
package layer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class SolidLayer extends AdParams {
    public final DownloadInfo2 layerModel;
    public final RectF rect = new RectF();
    public final Paint fillPaint = new paint.LayerPaint();
    public final float[] points = new float[8];
    public final Path path = new Path();
    public animation.ValueAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public SolidLayer(com.bytedance.adsdk.lottie.Pppd_2 lottieComposition, DownloadInfo2 layerModel) {
        super(lottieComposition, layerModel);
        this.layerModel = layerModel;
        fillPaint.setAlpha(0);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(layerModel.getColor());
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        super.draw(canvas, parentMatrix, parentAlpha);
        //从 layerModel 获取颜色值
        int color = layerModel.getColor();
        // 获取颜色的 Alpha 值
        int alpha = Color.alpha(color);
        // A fully transparent color skips drawing before the paint is touched.
        if (alpha == 0) {
            return;
        }
        //获取动画透明度并计算
        int opacity = transform.getOpacity() == null ? 100 : transform.getOpacity().getValue();
        // Example: parentAlpha 255, color alpha 255 and opacity 50 give 1 × (1 × 0.5) = 0.5, so
        // paintAlpha is (int) 127.5 = 127. A missing opacity counts as 100.
        float alphaFloat = parentAlpha / 255f * (alpha / 255f * opacity / 100f);
        int paintAlpha = (int) (alphaFloat * 255);
        fillPaint.setAlpha(paintAlpha);
        if (colorFilterAnimation != null) {
            fillPaint.setColorFilter(colorFilterAnimation.getValue());
        }
        // Small products truncate to 0, e.g. parentAlpha 1 with color alpha 255 and opacity 50
        // gives (int) 0.5 = 0, and then nothing is drawn.
        if (paintAlpha > 0) {
            // The corners are mapped into canvas space directly, so unlike ImageLayer no canvas
            // save or concat is needed. The array and the path are reused on every frame.
            points[0] = 0;
            points[1] = 0;
            points[2] = layerModel.getWidth();
            points[3] = 0;
            points[4] = layerModel.getWidth();
            points[5] = layerModel.getHeight();
            points[6] = 0;
            points[7] = layerModel.getHeight();
            parentMatrix.mapPoints(points);
            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();
            canvas.drawPath(path, fillPaint);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        rect.set(0, 0, layerModel.getWidth(), layerModel.getHeight());
        layerMatrix.mapRect(rect);
        outBounds.set(rect);
    }
}
