/*
 * Asks a user who is leaving a browse or interact task whether to continue or quit, and records
 * tracking events by pageType. A pageType of 1 picks the browse event names, 2 picks the interact
 * names, and any other value records nothing. onCreate records a page view. initView wires the
 * continue button to record an event, call the inherited continueListener and dismiss. The exit
 * and close buttons both dismiss and stop the voice tips, but only exit records an event.
 */
package com.meltara.speech.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.track.EventTracker;
import com.meltara.speech.voicereadsdk.R;

import app.dialog.BaseRewardDialog;

import Analytics.ClickListener;
import Analytics.RetainManager;

public class WebRewardQuitDialog extends BaseRewardDialog {

    public TextView contentText;
    public TextView confirmButton;
    public ImageView closeButton;
    public TextView exitButton;

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_dialog_web_reward_quite_tip;
    }

    @Override
    public void initData() {

    }

    /**
     * Must be set before the dialog is first created, because onCreate reads it once to pick the
     * page-view event.
     */
    public int pageType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 浏览或交互
        String pageEvent;
        if (pageType == 1) {
            pageEvent = "browse_taskretain_page_view";
        } else if (pageType == 2) {
            pageEvent = "interact_taskretain_page_view";
        } else {
            return;
        }
        EventTracker.track(pageEvent);
    }

    public WebRewardQuitDialog(@NonNull Context context) {
        super(context, "");
    }

    @Override
    public void initView() {
        contentText = findViewById(R.id.xlx_voice_tv_content);
        confirmButton = findViewById(R.id.xlx_voice_tv_confirm);
        closeButton = findViewById(R.id.xlx_voice_iv_close);
        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 浏览或交互
                String continueEvent;
                if (pageType == 1) {
                    continueEvent = "browse_taskretain_continue_click";
                    EventTracker.track(continueEvent);
                } else if (pageType == 2) {
                    continueEvent = "interact_taskretain_continue_click";
                    EventTracker.track(continueEvent);
                }

                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                if (continueListener != null) {
                    continueListener.onClick(v);
                }
                dismiss();
            }
        });

        exitButton = findViewById(R.id.xlx_voice_tv_exit);
        exitButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 浏览或交互
                String quitEvent;
                if (pageType == 1) {
                    quitEvent = "browse_taskretain_quit_click";
                    EventTracker.track(quitEvent);
                } else if (pageType == 2) {
                    quitEvent = "interact_taskretain_quit_click";
                    EventTracker.track(quitEvent);
                }

                // Exit and close both call stopTips after dismissing, while the continue button
                // never calls it.
                dismiss();
                RetainManager.ExitHandler.VoiceTipsHelper.stopTips();
            }
        });
        closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                RetainManager.ExitHandler.VoiceTipsHelper.stopTips();
            }
        });
    }


}
