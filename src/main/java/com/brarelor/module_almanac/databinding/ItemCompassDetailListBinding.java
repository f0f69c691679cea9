/*
 * Declares the data-binding form of the item_compass_detail_list row, exposing its number and
 * description TextViews as final fields. It declares no bindable variables. The concrete subclass
 * supplies the binding logic, and the inflate methods create instances through
 * ViewDataBinding.inflateInternal.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_almanac.R;

public abstract class ItemCompassDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  public ItemCompassDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemCompassDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompassDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_compass_detail_list being bound to this type.
    return ((ItemCompassDetailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_compass_detail_list, root, attachToRoot, component));
  }
}
