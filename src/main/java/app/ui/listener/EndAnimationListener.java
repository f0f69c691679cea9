/*
 * When an animation on the reward landing page ends, this fades in the gesture hint if the page
 * config asks for it. It also scales the download hint to full size, and both steps take 800 ms.
 */
package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.meltara.speech.experience.RewardLandingPage;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;

public class EndAnimationListener extends AnimatorListenerAdapter {

    public final RewardLandingPage owner;

    public EndAnimationListener(RewardLandingPage activity) {
        this.owner = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        ExperienceAdvertPageInfo experiencePageInfo = owner.getExperiencePageInfo();

        // Only the exact value 1 shows the hint; null page info or any other value leaves the
        // gesture view's alpha as it was.
        if (
            experiencePageInfo != null
                    && experiencePageInfo.getBtnTipsShow() == 1
        ){
            owner.gestureView.animate()
                    .alpha(1)
                    .setDuration(800)
                    .start();
        }
        // This runs whatever the page info holds, so the download hint always grows back to scale
        // 1.
        owner.downloadHintView.animate()
                .scaleX(1)
                .scaleY(1)
                .setDuration(800)
                .start();
    }
}
