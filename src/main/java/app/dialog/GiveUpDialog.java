/*
 * Give-up confirmation dialog built on BaseRewardDialog: initViews looks up the views of the
 * shared single-quit layout, then bindEvents labels the exit link and wires both buttons to the
 * inherited listeners. bindEvents reads exitView and confirmView, so it only works after initViews
 * has assigned them.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.voicereadsdk.R;

import app.util.ClickListener;

/**
 * 放弃奖励弹窗
 */
public class GiveUpDialog extends BaseRewardDialog {

    public TextView titleView;
    public TextView confirmView;
    public TextView exitView;

    public GiveUpDialog(@NonNull Context context, String devicePrice) {
        super(context, devicePrice);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_dialog_multiple_reward_single_quite_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void bindEvents() {
        exitView.setText("放弃该奖励");
        exitView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Exit runs giveUpListener before dismiss, while confirm below dismisses first; a
                // null listener just closes the dialog.
                if (giveUpListener != null) {
                    giveUpListener.onClick(v);
                }
                dismiss();
            }
        });

        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {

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
        // setFlags replaces every paint flag, including anti-aliasing, so the next line turns
        // anti-aliasing back on after underlining.
        exitView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        exitView.getPaint().setAntiAlias(true);
        TextView dialogName = findViewById(R.id.xz_voice_dialog_title);
        confirmView = findViewById(R.id.xlx_voice_tv_confirm);
        titleView = findViewById(R.id.xlx_voice_tv_title);
    }
}
