/*
 * Concrete binding for the lamp detail-and-buy layout. The constructors map the inflated view tree
 * into seven slots, hand those slots to the superclass fields, register the two included layouts
 * as child bindings and mark everything dirty. setImageUrl and the included bindings' change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, loads the lamp image when needed and then runs both child bindings. Every method
 * that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.brarelor.module_altar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.brarelor.module_altar.R;

import app.util.BindingAdapters;

import binding.BR;

public class ActivityMyLampDetailAndBuyBindingImpl extends ActivityMyLampDetailAndBuyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, contains two included layouts, which are bound into slots 2 and 3; seven
    // is the total slot count also passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_my_lamp_detail", "layout_my_lamp_buy"},
        new int[] {2, 3},
        new int[] {R.layout.layout_my_lamp_detail,R.layout.layout_my_lamp_buy});
    // Views that have ids but no binding expression get fixed slots 4 to 6, so their fields can
    // still be filled.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_scrim, 4);
    sViewsWithIds.put(R.id.img_back, 5);
    sViewsWithIds.put(R.id.tv_signboard, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMyLampDetailAndBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityMyLampDetailAndBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: the two included bindings, tracked as local
    // field ids 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
    , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
    , (com.brarelor.module_altar.databinding.LayoutMyLampBuyBinding) bindings[3]
    , (com.brarelor.module_altar.databinding.LayoutMyLampDetailBinding) bindings[2]
    , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
    , (android.view.View) bindings[4]
    , (com.brarelor.lib_base.weight.textview.ETextView) bindings[6]
    );
    // Views that take part in bindings have their tag cleared after mapping; the root's tag is
    // then set by setRootTag.
    this.lampImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the included bindings makes them children of this one, so their changes reach
    // onFieldChange.
    setContainedBinding(this.buyLayout);
    setContainedBinding(this.detailLayout);
    setRootTag(root);
    // Marks all bindings dirty, so the first pass binds the image URL even if setImageUrl is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means full rebind; executeBindings tests mask 0xc, so this bit alone triggers
        // the image load.
        mDirtyFlags = 0x8L;
    }
    // The children are invalidated too, because their dirty flags are kept apart from this
    // binding's flags.
    detailLayout.invalidateAll();
    buyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included layout counts as pending here, since executeBindings runs
    // them too.
    if (detailLayout.hasPendingBindings()) {
        return true;
    }
    if (buyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than imageUrl, so callers can tell the variable is not
    // declared in this layout; a non-String value would fail the cast.
    if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed on to both included bindings, so they observe with the same owner as the screen.
    super.setLifecycleOwner(lifecycleOwner);
    detailLayout.setLifecycleOwner(lifecycleOwner);
    buyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLampLayoutBuy((com.brarelor.module_altar.databinding.LayoutMyLampBuyBinding) object, fieldId);
      case 1 :
        return onChangeLampLayoutDetail((com.brarelor.module_altar.databinding.LayoutMyLampDetailBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeLampLayoutBuy(com.brarelor.module_altar.databinding.LayoutMyLampBuyBinding LampLayoutBuy, int fieldId) {
    // Only a whole-object change (BR._all) of the included binding sets bit 0x1; any other field
    // id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLampLayoutDetail(com.brarelor.module_altar.databinding.LayoutMyLampDetailBinding LampLayoutDetail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    // The field is written before the flag, so executeBindings, which reads mImageUrl after taking
    // the flags, sees the new value.
    this.mImageUrl = ImageUrl;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setter running during the bind marks a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;
    // 0xc is imageUrl (0x4) or full rebind (0x8). For example, after only setImageUrl the flags
    // are 0x4, and 0x4 & 0xc is nonzero, so the image reloads; a lone 0x1 from buyLayout skips it.
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.bindImageUrl(this.lampImage, imageUrl, null);
    }
    // The child bindings run after this binding's own work, whether or not their bits were set
    // here.
    androidx.databinding.ViewDataBinding.executeBindingsOn(detailLayout);
    androidx.databinding.ViewDataBinding.executeBindingsOn(buyLayout);
  }
  // dirty flags: 0x1 buyLayout, 0x2 detailLayout, 0x4 imageUrl, 0x8 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
