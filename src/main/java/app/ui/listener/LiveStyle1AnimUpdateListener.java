/*
 * Drives the expand animation of the style-1 live card. On each frame it passes the animator's
 * value, with a start and an end dimension resource, to the activity's static helpers for card and
 * icon size, margins and text size. It then cross-fades the expanded and collapsed views and sets
 * a fresh white rounded background on the card. The value also serves directly as alpha, so it is
 * expected to run from 0 to 1.
 */
package app.ui.listener;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoStyle1Activity;

public class LiveStyle1AnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SpeechVoiceLiveVideoStyle1Activity activity;

    public LiveStyle1AnimUpdateListener(SpeechVoiceLiveVideoStyle1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce floats; an int animator would make this unboxing cast throw.
        float value = (float) animation.getAnimatedValue();

        // Each helper call pairs a start dimension with an end dimension and receives the same
        // value, so all the views move in step.
        SpeechVoiceLiveVideoStyle1Activity.animateViewSize(
                activity,
                activity.cardLayout,
                R.dimen.xlx_voice_dp_120,
                R.dimen.xlx_voice_dp_355,
                value
        );
        SpeechVoiceLiveVideoStyle1Activity.animateViewSize(
                activity,
                activity.iconView,
                R.dimen.xlx_voice_dp_49,
                R.dimen.xlx_voice_dp_60,
                value
        );

        SpeechVoiceLiveVideoStyle1Activity.animateMargin(
                activity,
                activity.iconView,
                R.dimen.xlx_voice_dp_14,
                R.dimen.xlx_voice_dp_16,
                value
        );

        // Start and end are the same 6dp dimension, so this call gets equal values at both ends.
        SpeechVoiceLiveVideoStyle1Activity.animateMargin(
                activity,
                activity.titleView,
                R.dimen.xlx_voice_dp_6,
                R.dimen.xlx_voice_dp_6,
                value
        );
        SpeechVoiceLiveVideoStyle1Activity.animateTextSize(
                activity,
                activity.titleView,
                R.dimen.xlx_voice_dp_14,
                R.dimen.xlx_voice_dp_16,
                value
        );

        SpeechVoiceLiveVideoStyle1Activity.animateMargin(
                activity,
                activity.descView,
                R.dimen.xlx_voice_dp_6,
                R.dimen.xlx_voice_dp_8,
                value
        );
        SpeechVoiceLiveVideoStyle1Activity.animateTextSize(
                activity,
                activity.descView,
                R.dimen.xlx_voice_dp_10,
                R.dimen.xlx_voice_dp_12,
                value
        );

        // Expanded and collapsed parts are complementary: at value 0.3 the expanded view has alpha
        // 0.3 and each collapsed view 0.7.
        activity.expandedView.setAlpha(value);

        activity.collapsedMask.setAlpha(1 - value);
        activity.collapsedHint.setAlpha(1 - value);
        activity.collapsedAction.setAlpha(1 - value);

        // A new drawable is built on every frame because the radius changes, and it replaces the
        // card's previous background each time.
        GradientDrawable roundDrawable = new GradientDrawable();
        roundDrawable.setColor(Color.WHITE);
        float cornerStart = activity.getResources().getDimension(R.dimen.xlx_voice_dp_5);
        float cornerEnd = activity.getResources().getDimension(R.dimen.xlx_voice_dp_10);
        // Linear interpolation: if 5dp is 10 px and 10dp is 20 px, value 0.5 gives 10 + (20 - 10)
        // * 0.5 = 15 px.
        float cornerRadius = cornerStart + (cornerEnd - cornerStart) * value;
        roundDrawable.setCornerRadius(cornerRadius);
        activity.cardLayout.setBackground(roundDrawable);
    }
}
