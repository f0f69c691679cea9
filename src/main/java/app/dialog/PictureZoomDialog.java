/*
 * Enlarged picture dialog: the constructor stores the URL and title, sets the layout, binds the
 * title and a tap-to-close root, then loads the image, and show stretches the window to full
 * width.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;

import app.util.ClickListener;
import app.util.ImageLoader;

/**
 * 图片放大弹窗
 */
public class PictureZoomDialog extends BaseDialog {

    public static final int DEFAULT_VALUE;

    public String imageUrl;
    public String title;
    public Context context;
    public XzVoiceRoundImageView sampleImage;
    public TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public final void loadImage2() {
        // A null or empty URL skips loading, leaving the image view as laid out.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().loadImage(context, imageUrl, sampleImage);
        }
    }

    public PictureZoomDialog(@NonNull Context context, String imageUrl, String title) {
        super(context, R.style.xlx_voice_dialog);
        this.imageUrl = imageUrl;
        this.title = title;
        this.context = context;
        // The layout must be set before initViews and loadImage2, since both look up views that
        // only exist after it.
        setContentView(R.layout.xlx_voice_dialog_upload_picture_amplification);
        initViews();
        loadImage2();
    }

    public final void initViews() {
        titleView = findViewById(R.id.xlx_voice_tv_title);
        sampleImage = findViewById(R.id.xlx_voice_iv_sample_picture);
        titleView.setText(title);
        findViewById(R.id.root_layout).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public void show() {
        // Window attributes are changed after super.show so the full-width setting applies to the
        // shown window; any Throwable here is dropped, so show never throws.
        try {
            super.show();
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(attributes);
        } catch (Throwable throwable) {
        }
    }
}
