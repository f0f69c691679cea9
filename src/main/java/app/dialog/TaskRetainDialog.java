/*
 * Task retention dialog on BaseRewardDialog that shares the single-quit layout with GiveUpDialog:
 * initViews looks up and underlines the exit link, and bindEvents labels the confirm button with
 * the inherited reward amount and wires both clicks. The page-view event is tracked on every
 * onStart. bindEvents relies on initViews having assigned exitView and confirmView.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.analytics.EventTracker;
import com.meltara.speech.voicereadsdk.R;

import app.util.ClickListener;
import app.util.ExitHandler;
import app.util.KeywordHighlighter;
import app.util.ToastUtils;

/**
 * 任务挽留
 */
public class TaskRetainDialog extends BaseRewardDialog {

    public TextView titleView;
    public TextView confirmView;
    public TextView exitView;
    public final String taskId;

    public TaskRetainDialog(@NonNull Context context, String devicePrice, String taskId) {
        super(context, devicePrice);
        this.taskId = taskId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_dialog_multiple_reward_single_quite_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventTracker.track("taskretain_page_view");

    }

    @Override
    public void bindEvents() {
        // The label is "继续领" plus rewardAmount, with the amount passed as keyword and colour
        // #FFE556; e.g. amount "2元" gives "继续领2元".
        KeywordHighlighter.highlight(confirmView, "继续领" + rewardAmount, rewardAmount, "#FFE556");

        exitView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                EventTracker.track("taskretain_quit_click");
                // Quitting closes the dialog and then resets the shared voice tips helper.
                dismiss();
                ExitHandler.VoiceTipsHelper.INSTANCE.reset();
            }
        });

        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                EventTracker.track("taskretain_download_click");
                // Confirm tracks and dismisses before handing the click to actionListener; a null
                // listener only closes the dialog.
                dismiss();
                if (actionListener != null) {
                    actionListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void initViews() {
        exitView = findViewById(R.id.xlx_voice_tv_exit);
        exitView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        exitView.getPaint().setAntiAlias(true);
        TextView dialogName = findViewById(R.id.xz_voice_dialog_title);
        confirmView = findViewById(R.id.xlx_voice_tv_confirm);
        titleView = findViewById(R.id.xlx_voice_tv_title);
    }
}
