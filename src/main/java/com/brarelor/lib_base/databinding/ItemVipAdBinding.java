/*
 * Declares the typed view fields for the item_vip_ad layout as a data-binding base class, with
 * four ETextView fields and one TextView. The inflate helpers give the layout id to the
 * data-binding runtime, which creates the concrete subclass. That subclass finds the views and
 * fills these fields through the constructor below.
 */
package com.brarelor.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.R;
import com.brarelor.lib_base.weight.textview.ETextView;

public abstract class ItemVipAdBinding extends ViewDataBinding {
  @NonNull
  public final ETextView adAdText;

  @NonNull
  public final ETextView adCrownText;

  @NonNull
  public final ETextView adDivinationText;

  @NonNull
  public final ETextView adToolsText;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass in child views they have already found, and the root and local field count go
   * straight to ViewDataBinding.
   */
  public ItemVipAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETextView adAdText, ETextView adCrownText, ETextView adDivinationText, ETextView adToolsText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdText = adAdText;
    this.adCrownText = adCrownText;
    this.adDivinationText = adDivinationText;
    this.adToolsText = adToolsText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemVipAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipAdBinding>inflateInternal(inflater, R.layout.item_vip_ad, root, attachToRoot, component);
  }
}
