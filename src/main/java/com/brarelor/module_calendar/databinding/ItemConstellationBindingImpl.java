/*
 * Concrete binding for item_constellation that tracks pending work in mDirtyFlags. Each setter
 * sets a bit and requests a rebind, and executeBindings clears the bits and applies only the parts
 * those bits mark. The container's click listener is set on the first full bind. It reads the
 * current view model and data at click time, so later setter calls change what a click sends
 * without rebinding the listener.
 */
package com.brarelor.module_calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_calendar.R;

/**
 * @noinspection ALL
 */
public class ItemConstellationBindingImpl extends ItemConstellationBinding implements callback.ClickDispatcher.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only img_icon is located by its id, into slot 3; slots 0 to 2 are filled from the layout's
    // binding tags, four slots in all as passed to mapBindings.
    sViewsWithIds.put(R.id.img_icon, 3);
  }
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public ItemConstellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemConstellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero observable local fields, which is why onFieldChange has nothing to track and
    // returns false.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // Clears each mapped view's tag once the mapping is done.
    this.clContainer.setTag(null);
    this.tvTime.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new callback.ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, replacing the field's all-ones start value so that only 0x4,
        // the full-bind bit, is pending.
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
    if (bindingids.BindingIds.viewModel == variableId) {
      setViewModel((com.brarelor.module_calendar.weight.ConstellationDialogViewModel) variable);
    }
    else if (bindingids.BindingIds.data == variableId) {
      setConstellation((com.brarelor.lib_base.data.ConstellationData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brarelor.module_calendar.weight.ConstellationDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(bindingids.BindingIds.viewModel);
    super.requestRebind();
  }
  @Override
  public void setConstellation(@Nullable com.brarelor.lib_base.data.ConstellationData Constellation) {
    this.mConstellation = Constellation;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(bindingids.BindingIds.data);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brarelor.lib_base.data.ConstellationData constellation = mConstellation;
    java.lang.String dataName = null;
    java.lang.String dataTime = null;

    // Mask 0x6 covers the data bit and the full-bind bit. A view-model-only change (0x1) skips the
    // text reads, because no text depends on the view model. Example: construction leaves 0x4, and
    // setConstellation then gives 0x6, so both this branch and the listener branch run.
    if ((dirtyFlags & 0x6L) != 0) {



        if (constellation != null) {
          // read data.name
          dataName = constellation.getName();
          // read data.time
          dataTime = constellation.getTime();
        }
    }
    // Only the full-bind bit sets the listener, so it is attached after construction or
    // invalidateAll, not on every data change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.clContainer.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // data != null
    boolean dataJavaLangObjectNull = false;
    // viewModel
    com.brarelor.module_calendar.weight.ConstellationDialogViewModel viewModel = mViewModel;
    // data
    com.brarelor.lib_base.data.ConstellationData data = mConstellation;
    // data != null
    dataJavaLangObjectNull = (data) != (null);



    // Does nothing while either variable is null. Otherwise only the name is sent; sourceId and
    // the clicked view are ignored.
    if ((viewModel != null) && (dataJavaLangObjectNull)) {



      viewModel.postConstellation(
      // data.getName()
      data.getName()
      );
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
}
