/*
 * Draws one bitmap for a layer whose asset is looked up by the model's reference id. draw runs
 * AdParams' drawing first, then takes a bitmap from getBitmap, applies parentAlpha and any
 * animated color filter to a shared paint, and paints the whole bitmap into a density-scaled
 * rectangle under parentMatrix. getBounds maps the asset's scaled size through layerMatrix.
 */
package layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bytedance.adsdk.lottie.ddpPd_2;

public class ImageLayer extends AdParams {
    public final Paint bitmapPaint = new paint.LayerPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public final Rect src = new Rect();
    public final Rect dst = new Rect();

    public final ddpPd_2 asset ;

    public animation.ValueAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public animation.ValueAnimation<Bitmap, Bitmap> imageAnimation;

    public ImageLayer(com.bytedance.adsdk.lottie.Pppd_2 lottieComposition, DownloadInfo2 layerModel) {
        super(lottieComposition, layerModel);
        // 联系相关代码，通过该代码，获取当前对象属于哪一个资源对象
        this.asset = lottieComposition.bPPp(layerModel.getReferenceId());
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        super.draw(canvas, parentMatrix, parentAlpha);
        Bitmap bitmap = getBitmap();
        // A null asset stops drawing even when imageAnimation or the drawable supplied a bitmap.
        if (bitmap == null || bitmap.isRecycled() || asset == null) {
            return;
        }
        float density = LottieRuntime.Metrics.getScale();
        //设置透明度
        bitmapPaint.setAlpha(parentAlpha);
        // 设置颜色过滤器
        if (colorFilterAnimation != null) {
            // With no animation set, the reused paint keeps whatever filter it last held.
            bitmapPaint.setColorFilter(colorFilterAnimation.getValue());
        }

        //绘制逻辑
        canvas.save();
        canvas.concat(parentMatrix);

        src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // bdppbP picks the target size: true uses the asset's Pppd and pdpdpdbdbb values, false
        // the bitmap's own pixels. Both are scaled by density and truncated, e.g. a 100x50 bitmap
        // at density 1.5 gives dst 150x75.
        if (lottieDrawable.bdppbP()) {
            dst.set(0, 0, (int) (asset.Pppd() * density), (int) (asset.pdpdpdbdbb() * density));
        } else {
            dst.set(0, 0, (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density));
        }

        canvas.drawBitmap(bitmap, src, dst, bitmapPaint);
        canvas.restore();
    }

    /**
     * Tries three sources in order and returns the first non-null bitmap: the image animation's
     * current value, then the drawable's bitmap for this layer's reference id, then the asset's
     * dpddpPd() result. Returns null if none yields one.
     */
    public final Bitmap getBitmap() {
        if (imageAnimation != null) {
            Bitmap bitmap = imageAnimation.getValue();
            if (bitmap != null) {
                return bitmap;
            }
        }

        String referenceId = layerInfo.getReferenceId();
        Bitmap bitmap = lottieDrawable.bPddddPbdP(referenceId);
        if (bitmap != null) {
            return bitmap;
        }

        if (asset != null) {
            return asset.dpddpPd();
        }
        return null;
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        if (asset != null) {
            float density = LottieRuntime.Metrics.getScale();
            outBounds.set(0, 0, asset.Pppd() * density, asset.pdpdpdbdbb() * density);
            // 转换矩阵
            layerMatrix.mapRect(outBounds);
        }
    }
}
