/*
 * Declares the icon item binding: a title ETextView plus two variables, an IconBean and a
 * ClickListener for it. Subclasses store these through the abstract setters so that a change can
 * schedule a rebind. The getters return the stored fields directly, and inflate builds the binding
 * from R.layout.item_icon.
 */
package com.brarelor.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.R;
import com.brarelor.lib_base.data.IconBean;
import com.brarelor.lib_base.weight.textview.ETextView;

import app.util.ClickListener;

public abstract class ItemIconBinding extends ViewDataBinding {
  /**
   * Read at click time by the subclass, so replacing it changes what a later click calls without
   * touching the views.
   */
  @Bindable
  public ClickListener<IconBean> mFunc;

  /**
   * Source of the title text when the binding runs.
   */
  @Bindable
  public IconBean mData;

  @NonNull
  public final ETextView titleView;

  public ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setFunc(@Nullable ClickListener<IconBean> func);

  public abstract void setData(@Nullable IconBean data);

  @Nullable
  public ClickListener<IconBean> getFunc() {
    return mFunc;
  }

  @Nullable
  public IconBean getData() {
    return mData;
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper's tag check on the inflated root must match item_icon, or inflation throws
    // instead of returning a binding.
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, root, attachToRoot, component);
  }
}
