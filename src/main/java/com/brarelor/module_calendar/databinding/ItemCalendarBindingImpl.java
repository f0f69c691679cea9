/*
 * Data-binding implementation for item_calendar. The constructor maps the root FrameLayout and the
 * CalendarView into a two-slot array, sets the dirty flag and asks for a rebind. setVariable
 * routes the viewModel id to setViewModel, which only stores the reference. With no expressions to
 * evaluate, executeBindings just clears the flags, so hasPendingBindings turns false after the
 * first pass.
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

/**
 * Concrete binding for item_calendar, with viewModel as its only variable. executeBindings writes
 * nothing into the views.
 */
public class ItemCalendarBindingImpl extends ItemCalendarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The value is the array slot mapBindings fills with the view of this id; slot 0 is the root,
    // and the array size passed below is 2 to fit both.
    sViewsWithIds.put(R.id.calendarView, 1);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public ItemCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields; none are observed, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (com.haibin.calendarview.CalendarView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A non-zero flag makes hasPendingBindings answer true until executeBindings clears it;
        // requestRebind then schedules that pass.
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
    if (BindingIds.viewModel == variableId) {
      setViewModel((com.brarelor.module_calendar.ui.CalendarViewModel) variable);
    }
    else {
      // Unknown ids return false so the caller can tell the variable was not taken.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brarelor.module_calendar.ui.CalendarViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
