/*
 * Abstract binding for the item_modern_other layout. It holds the title and content text views and
 * the ModernModel.ModernItem that a subclass's setYiJiItem stores in mYiJiItem. Both inflate
 * methods go through ViewDataBinding.inflateInternal, and the three-argument form supplies
 * DataBindingUtil's default component.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.model.ModernModel;

import com.brarelor.module_almanac.R;

public abstract class ItemModernOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  /**
   * Stays null until setYiJiItem runs, and is read by getYiJiItem and by the rebind pass.
   */
  @Bindable
  public ModernModel.ModernItem mYiJiItem;

  /**
   * The subclass supplies the local field count and both views already cast from its mapped slots.
   */
  public ItemModernOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentView = contentView;
  }

  public abstract void setYiJiItem(@Nullable ModernModel.ModernItem yiJiItem);

  @Nullable
  public ModernModel.ModernItem getYiJiItem() {
    return mYiJiItem;
  }

  @NonNull
  public static ItemModernOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModernOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to inflateInternal.
    return ViewDataBinding.<ItemModernOtherBinding>inflateInternal(inflater, R.layout.item_modern_other, root, attachToRoot, component);
  }
}
