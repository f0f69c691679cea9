/*
 * Concrete binding for item_calendar_query. It finds three id-bearing views plus the FrameLayout
 * root and passes them to the ItemCalendarQueryBinding constructor. The pending-binding state is
 * kept in mDirtyFlags. The view model is the only variable it accepts, and its setter only stores
 * it. executeBindings just clears the flags.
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

public class ItemCalendarQueryBindingImpl extends ItemCalendarQueryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Example: R.id.rvLayout_list maps to 3, so bindings[3] holds that view and is cast to
    // RecyclerView for the parent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_main, 1);
    sViewsWithIds.put(R.id.tvLayout_today, 2);
    sViewsWithIds.put(R.id.rvLayout_list, 3);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public ItemCalendarQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array length: slot 0 for the root plus indices 1 to 3 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemCalendarQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor, not the index order: slots 1, 3 and 2 are
    // passed in that sequence.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the mDirtyFlags initializer, so the initial all-ones value is replaced by 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only value written here; any non-zero value makes hasPendingBindings return
        // true.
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
    // Ids other than viewModel are rejected with false, leaving the stored view model unchanged.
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
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags without updating any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
