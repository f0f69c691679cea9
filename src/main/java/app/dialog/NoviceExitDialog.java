/*
 * Exit-retention dialog for novice readers, built entirely in the constructor: it inflates its
 * layout, fills the texts from an optional ReadingPageExit, tracks a view event and wires three
 * buttons. Reading and help clicks go to the public ExitListener, which must be assigned before
 * the user taps; giving up records the task id and resets the shared voice tips helper. Every
 * button closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.analytics.EventTracker;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.ReadingPageExit;

import app.helper.ExitDialogHelper;
import app.util.ClickListener;
import app.util.ExitHandler;

/**
 * 新手退出挽留弹窗
 */
public class NoviceExitDialog extends BaseDialog {

    public TextView rewardView;
    public TextView confirmView;
    public TextView cancelView;
    public TextView helpView;


    public ExitListener listener;

    public NoviceExitDialog(@NonNull Context context, final String taskId, ReadingPageExit config) {
        super(context, R.style.xlx_voice_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(LayoutInflater.from(context).inflate(R.layout.xlx_voice_dialog_novice_exits_retain, null));
        rewardView = findViewById(R.id.xlx_voice_tv_reward);
        confirmView = findViewById(R.id.xlx_voice_tv_confirm);
        cancelView = findViewById(R.id.xlx_voice_tv_cancel);
        // setFlags clears the other paint flags, so anti-aliasing is switched back on right after
        // the underline; the help link below repeats this.
        cancelView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cancelView.getPaint().setAntiAlias(true);
        helpView = findViewById(R.id.xlx_voice_tv_help);
        helpView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        helpView.getPaint().setAntiAlias(true);
        TextView dialogName = findViewById(R.id.xlx_voice_tv_question_tip);
        TextView tvContent = findViewById(R.id.xlx_voice_tv_content);
        // Tracked on construction, so the event fires even if the dialog is never shown.
        EventTracker.track("no_reading_exit_view");
        // With a null config the texts from the layout stay as they are.
        if (config != null) {
            // E.g. title "读完得" and defaultReward "1元" give "读完得【1元】".
            rewardView.setText(config.title + "【" + config.defaultReward + "】");
            dialogName.setText(config.tip);
            tvContent.setText(config.content);
            confirmView.setText(config.button);
            cancelView.setText(config.cancelButton);
        }


        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                EventTracker.track("to_read_click");
                if (listener != null) {
                    listener.onReadClick();
                }

                dismiss();
            }
        });
        cancelView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                EventTracker.track("give_up_click");
                // The give-up is recorded for the taskId captured at construction before the
                // dialog closes.
                ExitDialogHelper.recordGiveUp(taskId);
                dismiss();
                ExitHandler.VoiceTipsHelper.INSTANCE.reset();
            }
        });
        helpView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                EventTracker.track("view_tips_click");
                if (listener != null) {
                    listener.onTipsClick();
                }
                dismiss();
            }
        });

    }

    public interface ExitListener {
        void onTipsClick();

        void onReadClick();
    }
}
