/*
 * Replaces ImageLayer's bitmap drawing with a live View fetched from lottieDrawable.dPpdP() under
 * the key "videoview:". The constructor sizes the video from the asset scaled by density and
 * builds a rounded clip path. draw lays the view out at that size, sets its alpha and draws it
 * clipped under parentMatrix. ImageLayer.draw is never called, so no bitmap is painted.
 */
package layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.bytedance.adsdk.lottie.pdbPpddPPd_2;

public class VideoLayer extends ImageLayer {
    public Path clipPath = null;
    /**
     * Stays -1, with clipPath left null, when no asset was found, and draw then does nothing.
     */
    public int videoWidth = -1;
    public int videoHeight = -1;


    public VideoLayer(com.bytedance.adsdk.lottie.Pppd_2 lottieComposition, DownloadInfo2 layerModel, Context context) {
        super(lottieComposition, layerModel);
        if (null != this.asset){
            float density = LottieRuntime.Metrics.getScale();
            videoWidth = (int) (asset.Pppd() * density);
            videoHeight = (int) (asset.pdpdpdbdbb() * density);
            RectF rectF = new RectF();
            rectF.set(0,0,videoWidth, videoHeight);
            // 视频圆角
            clipPath = new Path();
            // The corner radius scales with density, e.g. 40 × 3 = 120 pixels.
            clipPath.addRoundRect(rectF, 40 * density, 40 * density, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        pdbPpddPPd_2 videoHost = lottieDrawable.dPpdP();
        View videoView = null;
        if (null != videoHost){
            videoView = videoHost.le("videoview:", null);
        }

        // The positive width test also covers the null-asset case, where clipPath was never built.
        if (this.videoWidth > 0 && null != videoView) {
            //绘制逻辑
            canvas.save();
            canvas.concat(parentMatrix);

            // video自身的transform
            applyAlpha(parentAlpha);
            float alpha = getAlpha();

            measureAndLayout(videoView, videoWidth, videoHeight);
            // 设置透明度
            videoView.setAlpha(alpha);

            canvas.clipPath(clipPath);

            videoView.draw(canvas);

            canvas.restore();
        }
    }

    /**
     * Lays the view out, measures it with EXACTLY specs of the given size, then lays it out again
     * at the measured size, so its bounds match what it reported.
     */
    public static void measureAndLayout(View measureView, int viewWidth, int viewHeight) {
        int left = 0;
        int top = 0;
        int right = viewWidth;
        int bottom = viewHeight;
        measureView.layout(left, top, right, bottom);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY);
        //调用Measure,以便View获取MeasureSpec
        measureView.measure(widthMeasureSpec, heightMeasureSpec);
        //视图已经被测量,之后再调用layout更新视图
        measureView.layout(left, top, measureView.getMeasuredWidth(), measureView.getMeasuredHeight());
    }
}
