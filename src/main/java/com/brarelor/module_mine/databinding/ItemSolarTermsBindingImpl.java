/*
 * Writes a SolarTermsData's date and name into two text views. setData stores the entry and sets
 * bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2; each then requests a rebind. executeBindings
 * reads and clears the flags under the object lock, and it writes both texts when either bit is
 * set.
 */
package com.brarelor.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarelor.module_mine.data.SolarTermsData;

import binding.BR;

public class ItemSolarTermsBindingImpl extends ItemSolarTermsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every bound view is found through its binding tag, so no slot is reserved for
   * views found only by id.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemSolarTermsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array of 3: slot 0 is the root, slot 1 is nameText and slot 2 is dateText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemSolarTermsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.dateText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones start value with 0x2, so the first pass writes both texts, as nulls
    // if no data has been set yet.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves mData untouched.
    if (BR.data == variableId) {
      setData((SolarTermsData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable SolarTermsData Data) {
    this.mData = Data;
    synchronized(this) {
      // OR rather than assignment keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together means that a setData during this pass gets a later pass of
      // its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SolarTermsData data = mData;
    String dataName = null;
    String dataDate = null;

    // Example: after setData alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so both texts are
    // refreshed; a null data writes null to both.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataName = data.getName();
        dataDate = data.getDate();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.dateText, dataDate);
      TextViewBindingAdapter.setText(this.nameText, dataName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
