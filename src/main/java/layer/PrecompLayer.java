/*
 * Forwards drawing and bounds to an AppPreferences group named "__container", which is built with
 * this layer's id and empty content lists. For the key path and the shape group it uses the
 * superclass result, and falls back to the ParentLayer passed in when that result is null.
 */
package layer;

import keypath.KeyPath;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;

import group.AppPreferences;

public class PrecompLayer extends AdParams {

    public final AppPreferences container;
    public final ParentLayer lottieAsset;

    public PrecompLayer(com.bytedance.adsdk.lottie.Pppd_2 lottieComposition, DownloadInfo2 layerModel, ParentLayer lottieAsset, com.bytedance.adsdk.lottie.dbbbppdP_2 lottieLogger) {
        super(lottieComposition, layerModel);
        this.lottieAsset = lottieAsset;

        container = new AppPreferences(lottieComposition, this, new content.LayerData("__container", layerModel.getLayerId(), false), lottieLogger);
        // Collections.emptyList() is immutable, so the container starts with no contents.
        container.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public KeyPath resolveKeyPath() {
        KeyPath keyPath = super.resolveKeyPath();
        return keyPath != null ? keyPath : lottieAsset.resolveKeyPath();
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        super.draw(canvas, parentMatrix, parentAlpha);
        container.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public content.LayerEffect getShapeGroup() {
        content.LayerEffect shapeGroup = super.getShapeGroup();
        return shapeGroup != null ? shapeGroup : lottieAsset.getShapeGroup();
    }

    @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // After the superclass has written outBounds, the container is measured against
        // layerMatrix rather than the parentMatrix passed in.
        container.getBounds(outBounds, layerMatrix, applyParents);
    }
}
