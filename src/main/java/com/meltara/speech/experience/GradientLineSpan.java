/*
 * Paints a rounded, horizontally graded background behind a line of comment text, sized to the
 * width of the stored text measured at the 10dp size.
 */
package com.meltara.speech.experience;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.LineBackgroundSpan;

import androidx.annotation.NonNull;

import com.meltara.speech.voicereadsdk.R;

public class GradientLineSpan implements LineBackgroundSpan {
    public final String text;

    public final LiveActivity.CommentAdapter host;

    public GradientLineSpan(LiveActivity.CommentAdapter host, String text) {
        this.host = host;
        this.text = text;
    }

    @Override
    public void drawBackground(@NonNull Canvas c, @NonNull Paint p, int left, int right, int top, int baseline, int bottom, @NonNull CharSequence text, int start, int end, int lnum) {
        p.setTextSize(host.liveActivity.getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_10));
        float measureText = p.measureText(this.text);
        p.setShader(new LinearGradient(0, 0, measureText, bottom - top, Color.parseColor("#00D8FF"), Color.parseColor("#0086FF"), Shader.TileMode.MIRROR));
        float r = host.liveActivity.getResources().getDimension(R.dimen.xlx_voice_dp_2);
        Paint.FontMetrics fr = p.getFontMetrics();
        // The box top sits halfway between the text top and zero. For example, baseline 40 and
        // fontMetrics.top -12 give a top of 14, and with fontMetrics.bottom 3 the lower edge is 40
        // + 3 + 14 = 57.
        float lastLineHeight = (baseline + fr.top) / 2f;
        c.drawRoundRect(new RectF(left, lastLineHeight, measureText, baseline + fr.bottom + lastLineHeight), r, r, p);
        // The shared Paint is restored, with its shader cleared and its size set to the 12dp
        // dimension, so the text is not drawn with the gradient or at the measuring size.
        p.setShader(null);
        p.setTextSize(host.liveActivity.getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_12));
    }
}
