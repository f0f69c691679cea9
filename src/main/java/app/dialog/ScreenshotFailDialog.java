/*
 * Non-cancellable dialog that reports a failed screenshot check. The constructor looks up the
 * views first and then fills them from the failure info, so initViews has to run before
 * bindContent. Its one button either runs retryCallback and closes, or closes and calls the exit
 * helper. The choice depends on verifyResult, which is read at click time and so can be set after
 * construction.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.ScreenshotFail;
import com.meltara.speech.voicereadsdk.bean.ScreenshotVerify;

import Analytics.ClickListener;
import Analytics.ExitHelper;

public class ScreenshotFailDialog extends BaseDialog {

    public TextView titleText;
    public TextView tipsOneText;
    public TextView tipsTwoText;
    public TextView confirmButton;
    public TextView remainCountText;

    /**
     * A null result is treated like error type 1, so an unset result leads to a retry.
     */
    public ScreenshotVerify verifyResult;
    public ScreenshotFail failInfo;

    public RetryCallback retryCallback;
    public interface RetryCallback{
        void onRetry();
    }

    public ScreenshotFailDialog(@NonNull Context context, ScreenshotFail failResult) {
        super(context, R.style.xlx_voice_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.failInfo = failResult;
        setContentView(R.layout.xlx_voice_dialog_multipe_reward_screenshot_failure);

        initViews();
        bindContent();
    }

    public final void bindContent() {
        ScreenshotFail info = failInfo;

        // Without failure info, the texts are left as the layout inflated them.
        if (info != null) {
            titleText.setText(info.getTitle());
            tipsOneText.setText(info.getTipsOne());
            tipsTwoText.setText(info.getTipsTwo());
            confirmButton.setText(info.getBtn());
        }

        // The remaining-count line is always hidden here.
        remainCountText.setVisibility(View.GONE);


        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // For error type 1 or no result, the retry callback runs before dismiss; any other
                // type dismisses first and then exits.
                if (verifyResult == null || verifyResult.getErrorType() == 1) {
                    if (retryCallback != null){
                        retryCallback.onRetry();
                    }
                    dismiss();
                } else {
                    dismiss();
                    ExitHelper.Holder.INSTANCE.exit();
                }
            }
        });
    }

    public final void initViews() {
        titleText = findViewById(R.id.xz_voice_dialog_title);
        tipsOneText = findViewById(R.id.xlx_voice_tv_tips_one);
        tipsTwoText = findViewById(R.id.xlx_voice_tv_tips_two);
        confirmButton = findViewById(R.id.xlx_voice_tv_confirm);
        remainCountText = findViewById(R.id.xlx_voice_tv_remain_count);
    }
}
