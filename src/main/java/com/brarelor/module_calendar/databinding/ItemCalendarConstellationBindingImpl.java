/*
 * Data-binding implementation for item_calendar_constellation. The constructor maps the root
 * FrameLayout and seventeen id-bearing children into an eighteen-slot array and hands them to the
 * superclass. It builds one listener, a ClickDispatcher given this binding as its ClickCallback
 * and source id 1. The first executeBindings after invalidateAll attaches that listener to
 * luckText. _internalCallbackOnClick calls sendDefaultEvent on the current view model when one is
 * set. setViewModel and setUiData only store their references, so neither triggers a rebind.
 */
package com.brarelor.module_calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_calendar.R;

import bindingids.BindingIds;

import callback.ClickDispatcher;

/**
 * Concrete binding for item_calendar_constellation, with viewModel and uiData as its variables.
 * The holder writes the texts itself, so executeBindings writes no text into the views; it
 * attaches the sign name's click, which asks the view model for the sign dialog.
 */
public class ItemCalendarConstellationBindingImpl extends ItemCalendarConstellationBinding implements ClickDispatcher.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot mapBindings fills for that id; slots 1 to 17 follow this list and
    // slot 0 is the root, so the casts in the private constructor must keep this numbering.
    sViewsWithIds.put(R.id.icon_image, 1);
    sViewsWithIds.put(R.id.badge_image, 2);
    sViewsWithIds.put(R.id.info_layout, 3);
    sViewsWithIds.put(R.id.rating_bar, 4);
    sViewsWithIds.put(R.id.name_text, 5);
    sViewsWithIds.put(R.id.date_text, 6);
    sViewsWithIds.put(R.id.year_text, 7);
    sViewsWithIds.put(R.id.lunar_text, 8);
    sViewsWithIds.put(R.id.day_text, 9);
    sViewsWithIds.put(R.id.summary_text, 10);
    sViewsWithIds.put(R.id.luck_text, 11);
    sViewsWithIds.put(R.id.love_text, 12);
    sViewsWithIds.put(R.id.wealth_text, 13);
    sViewsWithIds.put(R.id.health_text, 14);
    sViewsWithIds.put(R.id.color_text, 15);
    sViewsWithIds.put(R.id.number_text, 16);
    sViewsWithIds.put(R.id.tip_text, 17);
  }
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public ItemCalendarConstellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ItemCalendarConstellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    // Clears rootLayout's tag once the views are mapped, and setRootTag records this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the listener already exists when the first executeBindings
    // attaches it.
    mCallback1 = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L is the only bit executeBindings tests, so only a full invalidation reattaches the
        // click listener.
        mDirtyFlags = 0x4L;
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
    else if (BindingIds.uiData == variableId) {
      setUiData((com.brarelor.module_calendar.data.CalendarUiData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brarelor.module_calendar.ui.CalendarViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setUiData(@Nullable com.brarelor.module_calendar.data.CalendarUiData UiData) {
    this.mUiData = UiData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock so a concurrent invalidateAll is not lost; the
      // check below uses the copy.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.luckText.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Read once into a local so the null check and the call see the same object even if
    // setViewModel runs in between; sourceId and the clicked view are not used.
    com.brarelor.module_calendar.ui.CalendarViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.sendDefaultEvent();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
