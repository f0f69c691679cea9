/*
 * Handles the quit button on the browse web page. Each click is logged. While the browse state is
 * 0 and the countdown is on, a retention dialog offers to keep browsing for the remaining whole
 * seconds, and the time and count at that moment are saved on the activity. In every other case,
 * the shared voice-tips exit prompt is shown instead.
 */
package app.ui.listener;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.ui.WebRewardQuitDialog;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceBrowseWebViewActivity;

import Analytics.ClickListener;
import Analytics.RetainManager;

public class BrowseQuitClickListener extends ClickListener {
    public BrowseQuitClickListener(SpeechVoiceBrowseWebViewActivity activity) {
        this.activity = activity;
    }
    public final SpeechVoiceBrowseWebViewActivity activity;
    @Override
    public void onSingleClick(View v) {
        EventTracker.track("browse_quit_click");

        SpeechVoiceBrowseWebViewActivity activity = this.activity;
        if (activity.browseState == 0 && activity.countdownEnabled) {
            // Offer to keep browsing for the remaining seconds instead of quitting
            WebRewardQuitDialog webRewardQuitDialog = new WebRewardQuitDialog(activity);
            webRewardQuitDialog.pageType = 1;
            // The remaining time is truncated to whole seconds, so 12,900 ms shows as 12.
            webRewardQuitDialog.confirmButton.setText(String.format("继续浏览%d秒", activity.remainingMillis / 1000L));
            SpannableStringBuilder span = new SpannableStringBuilder();
            span.append("只需再浏览 ");
            SpannableString numberSpan = new SpannableString( String.valueOf(activity.remainingMillis / 1000L));
            // Only the seconds figure gets the highlight colour and the 16dp size, which makes it
            // stand out from the text around it.
            numberSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FF295B")), 0, numberSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            numberSpan.setSpan(
                    new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_16)),
                    0, numberSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.append(numberSpan);
            span.append(" 秒，就可以获得奖励啦～");
            webRewardQuitDialog.contentText.setText(span);
            webRewardQuitDialog.setOnDismissListener(new BrowseDismissListener(activity));
            webRewardQuitDialog.show();

            // The leave time and count are saved when the dialog is shown, not when it is
            // dismissed.
            activity.leaveTime = activity.getCurrentTime();
            activity.leaveCount = activity.getCount();
        }else {
            RetainManager.ExitHandler.VoiceTipsHelper.show();
        }
    }
}
