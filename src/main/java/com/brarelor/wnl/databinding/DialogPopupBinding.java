/*
 * Abstract data binding for the dialog_popup layout, holding the close and popup image views and
 * the bound PopupDataResp. setPopupData is left to DialogPopupBindingImpl, which marks the data
 * dirty and refreshes the image. inflate goes through ViewDataBinding.inflateInternal, which uses
 * the data binding mapper to return the impl for the inflated root.
 */
package com.brarelor.wnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_altar.bean.response.PopupDataResp;
import com.valtetra.snwnl.R;

public abstract class DialogPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPopup;

  /**
   * Read by getPopupData and by the impl's executeBindings; assigning the field directly skips the
   * dirty flag, so the view is not refreshed until something else triggers a rebind.
   */
  @Bindable
  public PopupDataResp mPopupData;

  public DialogPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPopup = ivPopup;
  }

  public abstract void setPopupData(@Nullable PopupDataResp popupData);

  @Nullable
  public PopupDataResp getPopupData() {
    return mPopupData;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the globally set default DataBindingComponent, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Marked @Deprecated but still reached from the three-argument inflate above, with the
    // component passed through to inflateInternal.
    return ViewDataBinding.<DialogPopupBinding>inflateInternal(inflater, R.layout.dialog_popup, parent, attachToParent, component);
  }
}
