/*
 * Abstract binding for the vertical compass list item. It holds the thumbnail image view, the name
 * and count text views, and the CompassData that a subclass's setCompassData stores in
 * mCompassData. Both inflate methods go through ViewDataBinding.inflateInternal with
 * R.layout.item_compass_v_list, and the shorter one supplies DataBindingUtil's default component.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_almanac.R;
import com.brarelor.module_almanac.data.CompassData;

public abstract class ItemCompassVListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView thumbView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView countView;

  /**
   * Stays null until setCompassData runs, and is read back by getCompassData and by the rebind
   * pass.
   */
  @Bindable
  public CompassData mCompassData;

  public ItemCompassVListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thumbView, TextView nameView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbView = thumbView;
    this.nameView = nameView;
    this.countView = countView;
  }

  public abstract void setCompassData(@Nullable CompassData compassData);

  @Nullable
  public CompassData getCompassData() {
    return mCompassData;
  }

  @NonNull
  public static ItemCompassVListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompassVListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so the inflated view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemCompassVListBinding>inflateInternal(inflater, R.layout.item_compass_v_list, root, attachToRoot, component);
  }
}
