/*
 * Declares the data-binding form of the item_compass_h_list row: an icon and an ETextView content
 * view, plus a bindable CompassData variable. The class is abstract, so setCompassData is supplied
 * by the concrete subclass. getCompassData returns whatever was last stored in mCompassData, or
 * null before any assignment. Instances come from the inflate methods, which hand this layout's
 * resource to ViewDataBinding.inflateInternal with either the default or a given binding
 * component.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.weight.textview.ETextView;
import com.brarelor.module_almanac.R;
import com.brarelor.module_almanac.data.CompassData;

public abstract class ItemCompassHListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ETextView tvContent;

  /**
   * Marked bindable so the variable gets a BR ID and can be set through setVariable.
   */
  @Bindable
  public CompassData mCompassData;

  public ItemCompassHListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ETextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  public abstract void setCompassData(@Nullable CompassData compassData);

  @Nullable
  public CompassData getCompassData() {
    return mCompassData;
  }

  @NonNull
  public static ItemCompassHListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompassHListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_compass_h_list being bound to this type.
    return ((ItemCompassHListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_compass_h_list, root, attachToRoot, component));
  }
}
