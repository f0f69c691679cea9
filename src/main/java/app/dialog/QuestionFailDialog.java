/*
 * Wrong-answer dialog for a quiz question, built in the constructor: it tracks a view event, fills
 * the title, message, tip and button text from AdvertQaFailTip and makes the confirm button close
 * the dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.analytics.EventTracker;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaFailTip;

import app.util.ClickListener;

/**
 * 问答题答错弹窗
 */
public class QuestionFailDialog extends BaseDialog {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public QuestionFailDialog(@NonNull Context context, AdvertQaFailTip advertQaFailTip) {
        super(context, R.style.xlx_voice_dialog);
        EventTracker.track("operate_remind_view");
        setContentView(R.layout.xlx_voice_dialog_question_fail_tip);
        TextView dialogName = findViewById(R.id.xz_voice_dialog_title);
        TextView tvContent = findViewById(R.id.xlx_voice_tv_content);
        TextView tips = findViewById(R.id.xlx_voice_tv_tip);
        TextView tvConfirm = findViewById(R.id.xlx_voice_tv_confirm);
        // Any failure while filling the texts, such as a null advertQaFailTip, is ignored and
        // leaves the remaining texts as laid out.
        try {
            dialogName.setText(advertQaFailTip.getTitle());
            tvContent.setText(advertQaFailTip.getMessage());
            tips.setText(advertQaFailTip.getTip());
            tvConfirm.setText(advertQaFailTip.getButton());
        } catch (Throwable throwable) {

        } finally {
            // In finally, so the confirm button closes the dialog even when filling the texts
            // failed.
            tvConfirm.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
