/*
 * Concrete binding for item_calendar_tools. mapBindings fills an array with the FrameLayout root
 * at index 0 and eleven id-bearing views at the indices listed in sViewsWithIds. The constructor
 * casts each slot in the parent's parameter order, marks the binding dirty and requests a rebind.
 * Only the viewModel variable is accepted, and setting it just stores the reference.
 * executeBindings clears the dirty flags without updating any view, so hasPendingBindings is false
 * again after it runs.
 */
package com.brarelor.module_calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_calendar.R;

import bindingids.BindingIds;

public class ItemCalendarToolsBindingImpl extends ItemCalendarToolsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Example: R.id.lyLayout_calc maps to 6, so bindings[6] becomes the second constructor
    // argument, lyLayoutCalc, even though index 6 is not second in this list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_main, 1);
    sViewsWithIds.put(R.id.tvLayout_today, 2);
    sViewsWithIds.put(R.id.tv_more, 3);
    sViewsWithIds.put(R.id.lyLayout_jiemeng, 4);
    sViewsWithIds.put(R.id.lyLayout_jiri, 5);
    sViewsWithIds.put(R.id.lyLayout_calc, 6);
    sViewsWithIds.put(R.id.lyLayout_majiang, 7);
    sViewsWithIds.put(R.id.lyLayout_transaction, 8);
    sViewsWithIds.put(R.id.lyLayout_eye_twitching, 9);
    sViewsWithIds.put(R.id.lyLayout_health_tips, 10);
    sViewsWithIds.put(R.id.lyLayout_mole, 11);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public ItemCalendarToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array length: slot 0 for the root plus indices 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ItemCalendarToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter list (slots 1, 6, 9, 10, 4, 5, 7, 11,
    // 8, 2, 3). Mismatching an index with a parameter would bind the wrong view without any error,
    // since every LinearLayout cast succeeds.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the root, kept here because the parent has no field for it. Its tag is cleared
    // before setRootTag tags the root with this binding.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags, which is set after super(...) returns,
    // with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the same lock that hasPendingBindings and executeBindings use.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than viewModel, so the caller can tell the variable was not
    // accepted.
    if (BindingIds.viewModel == variableId) {
      setViewModel((com.brarelor.module_calendar.ui.CalendarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brarelor.module_calendar.ui.CalendarViewModel ViewModel) {
    // Stores the reference only, without marking anything dirty or scheduling a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flags to 0; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
