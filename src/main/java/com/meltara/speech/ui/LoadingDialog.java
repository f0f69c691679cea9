/*
 * Shows a full-screen loading dialog with an animated refresh image. Neither the back key nor an
 * outside touch closes it, so whoever shows it must dismiss it in code.
 */
package com.meltara.speech.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.voicereadsdk.R;

import app.dialog.BaseDialog;

import Analytics.ImageLoader;

public class LoadingDialog extends BaseDialog {
    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.xlx_voice_dialog);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The layout is inflated without a parent, so the full-screen size is passed here
        // explicitly.
        setContentView(LayoutInflater.from(context).inflate(R.layout.xlx_voice_dialog_loading, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView xlxVoiceLoadingImg = findViewById(R.id.xlx_voice_loading_img);
        TextView xlxVoiceLoadingText = findViewById(R.id.xlx_voice_loading_text);
        ImageLoader.loadImage(context,R.drawable.xlx_voice_refresh_animation,xlxVoiceLoadingImg);
    }
}
