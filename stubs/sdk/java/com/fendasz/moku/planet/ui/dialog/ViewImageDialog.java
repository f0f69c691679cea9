// Stand-in for the Moku task SDK (com.fendasz.moku): ViewImageDialog, a dialog that shows one
// bitmap across the screen's width and closes when tapped.
package com.fendasz.moku.planet.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

public class ViewImageDialog extends Dialog {
    private ViewImageDialog(Activity activity, Bitmap bitmap) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(bitmap);
        image.setOnClickListener(v -> dismiss());
        setContentView(image, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {
        private final Activity activity;
        private Bitmap bitmap;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /** A mini-program code is shown the same way as any other image. */
        public Builder setMiniProgram(boolean miniProgram) {
            return this;
        }

        public ViewImageDialog build() {
            return new ViewImageDialog(activity, bitmap);
        }
    }
}
