/*
 * Retention dialog for a continuous task: it loads its own layout through getLayoutId, initViews
 * looks up the views, and bindEvents labels the confirm button with the inherited reward amount
 * and wires the back and confirm clicks. A page-view event is tracked on every onStart, so each
 * time the dialog comes on screen.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.analytics.EventTracker;
import com.meltara.speech.voicereadsdk.R;

import app.util.ClickListener;
import app.util.ExitHandler;
import app.util.KeywordHighlighter;

/**
 * 连续任务挽留
 */
public class MissionContinueDialog extends BaseRewardDialog {

    public TextView titleView;
    public View backView;
    public TextView changeView;
    public TextView confirmView;

    public MissionContinueDialog(@NonNull Context context, String devicePrice) {
        super(context, devicePrice);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_dialog_multiple_reward_mission_continue_quite_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventTracker.track("keepexperience_taskretain_page_view");

    }

    @Override
    public void bindEvents() {
        // The label is "去领" followed by rewardAmount, and the amount itself is passed as the
        // keyword with colour #FFE556; e.g. amount "3元" gives label "去领3元" with "3元" as keyword.
        KeywordHighlighter.highlight(confirmView, "去领" + rewardAmount, rewardAmount, "#FFE556");

        backView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                EventTracker.track("keepexperience_taskretain_quit_click");
                // Leaving dismisses first and then resets the shared voice tips helper.
                dismiss();
                ExitHandler.VoiceTipsHelper.INSTANCE.reset();

            }
        });

        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
                EventTracker.track("keepexperience_taskretain_download_click");
                if (actionListener != null) {
                    actionListener.onClick(v);
                }
            }
        });

    }

    @Override
    public void initViews() {
        TextView dialogName = findViewById(R.id.xz_voice_dialog_title);
        backView = findViewById(R.id.xlx_voice_iv_back);
        changeView = findViewById(R.id.xlx_voice_tv_change);
        confirmView = findViewById(R.id.xlx_voice_tv_confirm);
        titleView = findViewById(R.id.xlx_voice_tv_title);
    }
}
