/*
 * Shows a question dialog variant with its answers in a vertical list and no dimming behind the
 * window. initViews must run before bindContent, because bindContent configures the list view that
 * initViews looks up. Picking an answer in the adapter forwards it to the inherited submitAnswers.
 * Dismissing stops any running animation on the adapter's header and footer views.
 */
package app.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.QuestionAdapter;
import com.meltara.speech.decoration.ItemSpaceDecoration;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.DuplicatesExcludeQuestion;
import com.meltara.speech.voicereadsdk.bean.resp.DuplicatesExcludeQuestionAnswers;

import Analytics.DensityUtils;

public class DarkQuestionDialog extends BaseQuestionDialog {

    public RecyclerView questionList;
    public QuestionAdapter adapter;

    public DarkQuestionDialog(@NonNull Context context,
                              String advertId,
                              String taskPac,
                              DuplicatesExcludeQuestion question) {
        super(context, advertId, taskPac, question);
    }

    @Override
    public void bindContent() {
        super.bindContent();
        // Any failure while setting up the list is swallowed, so the dialog stays up without
        // answers instead of throwing.
        try {
            questionList.setLayoutManager(new LinearLayoutManager(context));
            questionList.addItemDecoration(new ItemSpaceDecoration(0, DensityUtils.dp(8), 0, 0, 0, 0));
            adapter = new QuestionAdapter(question.getAnswers(), true, question.isTips());
            adapter.answerListener = this::onAnswerSelected;
            questionList.setAdapter(adapter);
        } catch (Throwable e) {

        }
    }

    @Override
    public void dismiss() {
        // The adapter can still be null if bindContent failed before creating it, which is why it
        // is checked before its views are touched.
        super.dismiss();
        if (adapter != null) {
            if (adapter.headerView != null) {
                adapter.headerView.clearAnimation();
            }
            if (adapter.footerView != null) {
                adapter.footerView.clearAnimation();
            }
        }
    }

    private void onAnswerSelected(DuplicatesExcludeQuestionAnswers answers) {
        submitAnswers(answers);
    }

    @Override
    public void initViews() {
        super.initViews();
        // A dim amount of zero leaves the screen behind the dialog undimmed.
        getWindow().setDimAmount(0.0f);
        questionList = findViewById(R.id.xlx_voice_rv_question);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_dialog_duplicates_exclude_dark_question;
    }
}
