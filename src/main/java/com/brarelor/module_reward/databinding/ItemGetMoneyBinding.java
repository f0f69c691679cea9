/*
 * Declares the data-binding base for the withdraw-amount row: the two text views the layout
 * exposes and its two bindable variables, a GetMoneyViewModel and a GetMoneyData. The abstract
 * setters are implemented by the concrete binding, which also turns the variables into view state.
 * The static inflate and bind methods create the binding from the item_get_money layout through
 * ViewDataBinding and DataBindingUtil.
 */
package com.brarelor.module_reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_reward.R;
import com.brarelor.module_reward.data.GetMoneyData;
import com.brarelor.module_reward.ui.money.GetMoneyViewModel;

/**
 * Base for the item_get_money row (one withdraw amount): the views the layout exposes and its two
 * variables; ItemGetMoneyBindingImpl does the binding.
 */
public abstract class ItemGetMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Bindable fields are read back by the getters below and are written only through the subclass's
   * setters, which also schedule a rebind.
   */
  @Bindable
  protected GetMoneyViewModel mViewModel;

  @Bindable
  protected GetMoneyData mData;

  protected ItemGetMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  /**
   * Setting a variable through these setters, rather than the field, is what marks it dirty for
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable GetMoneyViewModel viewModel);

  @Nullable
  public GetMoneyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable GetMoneyData data);

  @Nullable
  public GetMoneyData getData() {
    return mData;
  }

  @NonNull
  public static ItemGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument overloads take an explicit binding component; the three-argument forms
    // pass DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ItemGetMoneyBinding>inflateInternal(inflater, R.layout.item_get_money, root, attachToRoot, component);
  }

  public static ItemGetMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGetMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_get_money, since the binding class is
    // chosen by that layout id.
    return (ItemGetMoneyBinding)bind(component, view, R.layout.item_get_money);
  }
}
