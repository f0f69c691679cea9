/*
 * Holds the two text views of the item_solar_terms layout and a bindable SolarTermsData whose name
 * and date the concrete subclass displays. The inflate methods create that subclass through
 * ViewDataBinding.inflateInternal. Callers supply an entry with setData, and getData returns
 * whatever was last stored.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_mine.R;
import com.brarelor.module_mine.data.SolarTermsData;

public abstract class ItemSolarTermsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  /**
   * Null until setData is called.
   */
  @Bindable
  public SolarTermsData mData;

  /**
   * Only stores the two text views; the component and local field count go to ViewDataBinding.
   */
  public ItemSolarTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.nameText = nameText;
  }

  /**
   * The concrete binding stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable SolarTermsData data);

  @Nullable
  public SolarTermsData getData() {
    return mData;
  }

  @NonNull
  public static ItemSolarTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSolarTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSolarTermsBinding>inflateInternal(inflater, R.layout.item_solar_terms, root, attachToRoot, component);
  }
}
