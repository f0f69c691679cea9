/*
 * Concrete binding for the payment result dialog. It maps the inflated tree into twelve slots,
 * assigns them to the superclass fields and marks itself fully dirty. setPayResult stores the
 * data, sets bit 0x1 and requests a rebind. executeBindings then reads the title, image URL, both
 * light times, the type and, for type 1, the success text. From these it derives the action label,
 * the success message and the container's visibility, and writes them all to the views. Bits above
 * 0x2 are set only on executeBindings' local copy, to record which branch values are needed.
 */
package com.brarelor.module_altar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.brarelor.module_altar.R;
import com.brarelor.module_altar.ui.dialog.AltarPayResultDialog;

import app.util.BindingAdapters;

import binding.BR;

public class DialogAltarPayResultBindingImpl extends DialogAltarPayResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. The four id-only views get slots 8 to 11; slots 0 to 7 are
    // the views whose tags the constructor clears.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_bg, 9);
    sViewsWithIds.put(R.id.iv_close, 8);
    sViewsWithIds.put(R.id.iv_time_with_vip, 10);
    sViewsWithIds.put(R.id.space_bottom, 11);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogAltarPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public DialogAltarPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange has nothing to track and always returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.legacy.widget.Space) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[9]
        );
    this.resultContainer.setTag(null);
    this.lightImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.actionText.setTag(null);
    this.lightTimeText.setTag(null);
    this.successText.setTag(null);
    this.lightTimeWithVipText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; together with 0x1 it forms the 0x3 mask that gates every
        // view update.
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
    // Any id other than payResult returns false; a value of another type would fail the cast.
    if (BR.payResult == variableId) {
      setPayResult((com.brarelor.module_altar.ui.dialog.AltarPayResultDialog.PayResultData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPayResult(@Nullable AltarPayResultDialog.PayResultData PayResult) {
    this.mPayResult = PayResult;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.payResult);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String payResultLightTime = null;
    com.brarelor.module_altar.ui.dialog.AltarPayResultDialog.PayResultData payResult = mPayResult;
    boolean payResultLightTimeNull = false;
    int payResultType = 0;
    java.lang.String payResultTitle = null;
    java.lang.String payResultLightImg = null;
    java.lang.String actionLabel = null;
    java.lang.String payResultLightTimeWithVip = null;
    java.lang.String successMessage = null;
    boolean payResultTypeEqual1 = false;
    boolean payResultLightTimeWithVipNull = false;
    java.lang.String payResultSuccessText = null;
    boolean hideResultContainer = false;
    int resultContainerVisibility = 0;

    // Runs when the data changed or everything is invalidated; with a null payResult all strings
    // stay null and the type stays 0.
    if ((dirtyFlags & 0x3L) != 0) {


      if (payResult != null) {
        // read payResult.title
        payResultTitle = payResult.getTitle();
        // read payResult.lightImg
        payResultLightImg = payResult.getLightImg();
        // read payResult.lightTime
        payResultLightTime = payResult.getLightTime();
        // read payResult.lightTimeWithVip
        payResultLightTimeWithVip = payResult.getLightTimeWithVip();
        // read payResult.type
        payResultType = payResult.getType();
      }


      // read payResult.lightTime == null
      payResultLightTimeNull = (payResultLightTime) == (null);
      // read payResult.type == 1
      payResultTypeEqual1 = (payResultType) == (1);
      // Bit 0x8 records that the VIP time must be checked, which happens only when lightTime is
      // null, since otherwise the container stays visible regardless.
      if ((dirtyFlags & 0x3L) != 0) {
        if (payResultLightTimeNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // 0x20 marks that the success text must be read, for type 1; 0x10 marks that the fixed
      // message is used instead.
      if ((dirtyFlags & 0x3L) != 0) {
        if (payResultTypeEqual1) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }


      // read payResult.type == 1 ? "收下祝福" : "许新愿望"
      actionLabel = ((payResultTypeEqual1) ? ("收下祝福") : ("许新愿望"));
    }
    // read payResult.lightTimeWithVip == null, only needed when lightTime is null
    if ((dirtyFlags & 0x8L) != 0) {
      payResultLightTimeWithVipNull = (payResultLightTimeWithVip) == (null);
    }
    // read payResult.successText, only needed when type == 1
    if ((dirtyFlags & 0x20L) != 0) {
      if (payResult != null) {
        payResultSuccessText = payResult.getSuccessText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The container is hidden only when both light times are null. For example, lightTime null
      // and lightTimeWithVip "x" gives false and VISIBLE, both null gives true and GONE, and a
      // non-null lightTime gives false without checking the VIP time.
      hideResultContainer = payResultLightTimeNull ? payResultLightTimeWithVipNull : false;
      // For type 1, a null successText in the data leaves the success view empty; every other type
      // shows the fixed message.
      successMessage = ((payResultTypeEqual1) ? (payResultSuccessText) : ("恭喜您如愿以偿！有求必应，功德无量！前往许下新的愿望。"));
      if ((dirtyFlags & 0x3L) != 0) {
        if (hideResultContainer) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      resultContainerVisibility = hideResultContainer ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All views are written together whenever 0x1 or 0x2 is set, so a new payResult replaces
      // every value, including clearing texts to null.
      this.resultContainer.setVisibility(resultContainerVisibility);
      BindingAdapters.bindImageUrl(this.lightImage, payResultLightImg, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lightTimeText, payResultLightTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successText, successMessage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lightTimeWithVipText, payResultLightTimeWithVip);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, payResultTitle);
    }
  }
  // dirty flags: 0x1 payResult, 0x2 full rebind; higher bits record the branches taken
  public long mDirtyFlags = 0xffffffffffffffffL;
}
