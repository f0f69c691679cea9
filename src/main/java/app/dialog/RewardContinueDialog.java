/*
 * Retention dialog asking the user whether to keep claiming an unclaimed reward, showing the ad
 * icon, name and reward text. The constructor stores its arguments before calling bindViews and
 * populateViews, since population reads those fields. isTaskRetain picks between two sets of
 * analytics event names for the page view and both button clicks. Confirm dismisses and forwards
 * to the inherited clickListener; close dismisses and runs the exit handler from RetainManager.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.analytics.Analytics;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;

import util.ClickListener;
import util.ImageLoader;
import util.RetainManager;

public class RewardContinueDialog extends BaseRewardDialog {

    public XzVoiceRoundImageView rewardIcon;
    public TextView titleText;
    public TextView rewardText;
    public TextView adNameText;
    public TextView closeButton;
    public TextView giveUpButton;
    public TextView confirmButton;
    public TextView messageText;
    public String rewardDesc;
    public String iconUrl;
    public String adName;
    public Context context;
    /**
     * Must be set before show, because onStart reads it to name the page view event.
     */
    public boolean isTaskRetain = true;

    public RewardContinueDialog(@NonNull Context context, String adTitle, String iconUrl, String rewardTips) {
        super(context, rewardTips);
        this.iconUrl = iconUrl;
        this.adName = adTitle;
        this.context = context;
        this.rewardDesc = rewardTips;
        bindViews();
        populateViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_multiple_reward_mission_continue;
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.trackEvent(isTaskRetain ? "taskretain_page_view" : "keepexperience_taskretain_page_view");
    }

    @Override
    public void bindViews() {
        findViewById(R.id.root_layout).setBackground(null);
        messageText = findViewById(R.id.xlx_voice_tv_title);
        rewardIcon = findViewById(R.id.xlx_voice_iv_ad_icon);
        rewardText = findViewById(R.id.xlx_voice_tv_reward);
        adNameText = findViewById(R.id.xlx_vice_tv_ad_name);
        confirmButton = findViewById(R.id.xlx_voice_tv_confirm);
        giveUpButton = findViewById(R.id.xlx_voice_tv_give_up);
        // setFlags replaces the whole flag set with underline only, so anti-aliasing is switched
        // back on right after.
        giveUpButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        giveUpButton.getPaint().setAntiAlias(true);
        closeButton = findViewById(R.id.xlx_voice_tv_close);
        closeButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        closeButton.getPaint().setAntiAlias(true);
        findViewById(R.id.xlx_voice_divider_line);
        titleText = findViewById(R.id.xz_voice_dialog_title);
        // The back icon is made invisible, not gone, so it still takes its layout space.
        findViewById(R.id.xlx_voice_iv_back).setVisibility(View.INVISIBLE);
        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View view) {
                Analytics.trackEvent(isTaskRetain ? "taskretain_download_click" : "keepexperience_taskretain_download_click");
                // Dismissal comes before the forwarded click, so the listener runs with this
                // dialog already closed.
                RewardContinueDialog.this.dismiss();
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        });
        closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View v) {
                RewardContinueDialog.this.dismiss();
                Analytics.trackEvent(isTaskRetain ? "taskretain_quit_click" : "keepexperience_taskretain_quit_click");
                // Unlike confirm, close tracks its event after dismissing and then reports the
                // exit to the retention exit handler.
                RetainManager.ExitHandler.VoiceTipsHelper.onExit();
            }
        });
    }

    @Override
    public void populateViews() {
        // Any Throwable while filling texts or loading the icon is discarded, leaving the
        // remaining views unfilled.
        try{
            titleText.setText("温馨提醒");
            messageText.setText("您当前还有未领取的奖励，是否继续？");
            confirmButton.setText("我要继续领奖");
            rewardText.setText(rewardDesc);
            // Concatenating an empty string turns a null adName into the text null rather than
            // passing null.
            adNameText.setText(adName + "");
            closeButton.setText("坚持退出");
            ImageLoader.getInstance().loadImage(context, iconUrl, rewardIcon);
        }catch (Throwable t){

        }
    }

    @Override
    public void show() {
       try{
           // Widens the window to full screen width once shown; failures are swallowed.
           super.show();
           WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
           layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
           getWindow().setAttributes(layoutParams);
       }catch (Throwable t){

       }
    }
}
