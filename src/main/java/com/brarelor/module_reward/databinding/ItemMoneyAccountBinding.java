/*
 * Declares the data-binding base for one account record row. It exposes four text views (amount,
 * status, time, title) and two bindable variables: an AccountViewModel and an AccountRecord named
 * record. The concrete binding implements the abstract setters and maps the variables onto the
 * views. The static inflate and bind methods build the binding from the item_money_account layout
 * through ViewDataBinding and DataBindingUtil.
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

import com.brarelor.lib_base.data.reward.AccountRecord;
import com.brarelor.module_reward.R;
import com.brarelor.module_reward.ui.account.AccountViewModel;

/**
 * Base for the item_money_account row: the views the layout exposes and its two variables
 * (viewModel, data as record); ItemMoneyAccountBindingImpl does the binding.
 */
public abstract class ItemMoneyAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back through getViewModel; it changes only through setViewModel, so the binding can mark
   * the change for its next pass.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * The layout names this variable record, so it is set through setRecord rather than setData.
   */
  @Bindable
  protected AccountRecord mRecord;

  protected ItemMoneyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Callers should go through these setters and not the protected fields, because only the setters
   * schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRecord(@Nullable AccountRecord record);

  @Nullable
  public AccountRecord getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemMoneyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated; the three-argument inflate and
    // one-argument bind pass DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<ItemMoneyAccountBinding>inflateInternal(inflater, R.layout.item_money_account, root, attachToRoot, component);
  }

  public static ItemMoneyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_money_account, because that layout id
    // selects the binding class.
    return (ItemMoneyAccountBinding)bind(component, view, R.layout.item_money_account);
  }
}
