/*
 * Posted to show the gesture hint on the introduce page. It clears activity.pendingGesture first,
 * marking the scheduled run as done, then shows the gesture view and keeps the animation aimed at
 * gestureTarget in activity.gestureAnimation.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.voicereadsdk.component.animation.AnimationCreator;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;

public class GestureAnimationRunnable implements Runnable {
    public final SpeechVoiceIntroduceWebViewActivity activity;

    public GestureAnimationRunnable(SpeechVoiceIntroduceWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pendingGesture = null;
        activity.gestureView.setVisibility(View.VISIBLE);
        activity.gestureAnimation = AnimationCreator
                .createGestureAnimation(activity.gestureView,
                        activity.gestureTarget, 0);
    }
}
