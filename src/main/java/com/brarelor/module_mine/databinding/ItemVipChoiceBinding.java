/*
 * Holds the views of the item_vip_choice layout, which shows one selectable membership fee option,
 * together with a bindable MemberFeeData. The inflate methods build the concrete subclass through
 * ViewDataBinding.inflateInternal. Callers supply the fee option with setData, and the subclass
 * turns it into price texts, colors and a background. No getter is declared here, so only the
 * public mData field exposes the current value.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.weight.textview.ETextView;
import com.brarelor.module_mine.R;
import com.brarelor.module_mine.data.MemberFeeData;

public abstract class ItemVipChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ETextView onSaleText;

  @NonNull
  public final ETextView priceText;

  @NonNull
  public final ETextView rangeText;

  @NonNull
  public final View background;

  /**
   * Holds the last fee option passed to setData; it is null until then.
   */
  @Bindable
  public MemberFeeData mData;

  /**
   * Only stores the view references, including the plain View used as the item's background.
   */
  public ItemVipChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ETextView onSaleText, ETextView priceText, ETextView rangeText,
      View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.onSaleText = onSaleText;
    this.priceText = priceText;
    this.rangeText = rangeText;
    this.background = background;
  }

  /**
   * The subclass recomputes both the texts and the selected or unselected look from this value.
   */
  public abstract void setData(@Nullable MemberFeeData data);

  @NonNull
  public static ItemVipChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the item is added to root; otherwise root only
    // shapes its layout parameters.
    return ViewDataBinding.<ItemVipChoiceBinding>inflateInternal(inflater, R.layout.item_vip_choice, root, attachToRoot, component);
  }
}
