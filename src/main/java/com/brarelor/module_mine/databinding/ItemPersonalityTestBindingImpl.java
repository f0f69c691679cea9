/*
 * Copies a question's prompt and its two options into three text views. setQuestion stores the
 * value, sets bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings reads the flags and resets them to zero under the object lock, and it writes the
 * texts if either bit was set. Because the read and the clear are one locked step, a bit set while
 * a pass is running is kept for the next pass.
 */
package com.brarelor.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarelor.module_mine.R;
import com.brarelor.module_mine.data.QuestionData;

import binding.BR;

public class ItemPersonalityTestBindingImpl extends ItemPersonalityTestBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Lists views found by id rather than by a binding tag, each mapped to its slot in the
    // bindings array; slots 4 to 9 are reserved for them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_a_bg, 4);
    sViewsWithIds.put(R.id.tv_a, 5);
    sViewsWithIds.put(R.id.iv_b_bg, 6);
    sViewsWithIds.put(R.id.tv_b, 7);
    sViewsWithIds.put(R.id.group_a, 8);
    sViewsWithIds.put(R.id.group_b, 9);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemPersonalityTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the size of the bindings array: slot 0 is the root, slots 1 to 3 are the tagged text
    // views, and slots 4 to 9 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ItemPersonalityTestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tvQuestion is slot 1, tvA2 is slot 2 and tvB2 is slot 3; these indexes must stay in step
    // with the slots that mapBindings fills.
    super(bindingComponent, root, 0
        , (Group) bindings[8]
        , (Group) bindings[9]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag used to find this view during mapping, which leaves the view's tag free for
    // other code.
    this.mboundView0.setTag(null);
    this.tvA2.setTag(null);
    this.tvB2.setTag(null);
    this.tvQuestion.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first binding
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero bit means a pass is still owed, whether it came from setQuestion or from
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other variable id, so the caller knows that this layout does not use
    // it.
    if (BR.question == variableId) {
      setQuestion((QuestionData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuestion(@Nullable QuestionData Question) {
    this.mQuestion = Question;
    synchronized(this) {
      // OR keeps a pending 0x2, so a full rebind is not lost when a question arrives before the
      // pass runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.question);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so a field change never triggers a
    // rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // A setter that runs during this pass sets a fresh bit after the clear and gets a later pass
      // of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QuestionData question = mQuestion;
    String questionOptionA = null;
    String questionOptionB = null;
    String questionQuestion = null;

    // The 0x3 mask covers both causes: dirtyFlags is 0x1 after setQuestion and 0x2 after
    // construction, and either gives a non-zero result.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null question leaves all three strings null, and those nulls are still written to the
      // views below.
      if (question != null) {
        questionOptionA = question.getA();
        questionOptionB = question.getB();
        questionQuestion = question.getQ();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvA2, questionOptionA);
      TextViewBindingAdapter.setText(this.tvB2, questionOptionB);
      TextViewBindingAdapter.setText(this.tvQuestion, questionQuestion);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): question
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
