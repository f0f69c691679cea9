/*
 * Handles the quit tap on the interactive web page. It logs the required draw count, then exits
 * when rewardReached is set. Otherwise it keeps the user with a WebRewardQuitDialog that says how
 * many more draws are needed. That number comes from interactConfig and finishedTimes on the
 * activity, so both must be current at tap time.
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
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;

import common.ClickListener;
import common.RetainManager;

import java.util.Collections;

/**
 * 互动页退出点击：已达成奖励条件时直接退出，否则弹出提示还需抽奖次数的弹窗
 */
public class IntroduceQuitClickListener extends ClickListener {

    public final SpeechVoiceIntroduceWebViewActivity activity;

    public IntroduceQuitClickListener(SpeechVoiceIntroduceWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // Logs the total needTimes, not the remaining count shown in the dialog.
        EventTracker.trackWithParams(
                "interact_quit_click",
                Collections.singletonMap("needTimes", activity.interactConfig.getNeedTimes())
        );

        if (activity.rewardReached){
            RetainManager.ExitHandler.voiceTipsHelper.exit();
        }else {
            WebRewardQuitDialog webRewardQuitDialog = new WebRewardQuitDialog(activity);
            webRewardQuitDialog.pageType = 2;
            webRewardQuitDialog.confirmButton.setText("继续去抽奖");

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("只需再抽奖 ");
            // Remaining draws is needTimes minus finishedTimes: 5 needed and 2 done gives "3". The
            // value is not clamped at zero.
            SpannableString needTimes = new SpannableString(String.valueOf(activity.interactConfig.getNeedTimes() - activity.finishedTimes));
            // Both spans cover the whole number and nothing else, so the text around it keeps the
            // dialog's default color and size.
            needTimes.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#FF295B")),
                    0, needTimes.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // The 16dp dimension is turned into pixels, as AbsoluteSizeSpan expects.
            // EXCLUSIVE_EXCLUSIVE stops the text appended after it from taking this size or color.
            needTimes.setSpan(
                    new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_16)),
                    0, needTimes.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannableStringBuilder.append(needTimes);
            spannableStringBuilder.append(" 次，就可获得奖励哦～");
            // With 3 remaining, the dialog reads "只需再抽奖 3 次，就可获得奖励哦～" with only the 3 highlighted.
            webRewardQuitDialog.contentText.setText(spannableStringBuilder);
            webRewardQuitDialog.show();
        }
    }
}
