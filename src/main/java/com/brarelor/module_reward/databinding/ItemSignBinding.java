/*
 * Declares the view handles and the two bindable variables for a sign-in item row, and inflates
 * that row from R.layout.item_sign. The constructor receives every view already resolved by a
 * subclass and keeps each one in a final field. The view model and the SignData are held in
 * mViewModel and mData, which subclasses update through the abstract setters. inflate without a
 * component passes the data binding default component to the overload that inflates the layout and
 * returns the matching binding.
 */
package com.brarelor.module_reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.weight.MyProgressBar;
import com.brarelor.module_reward.R;
import com.brarelor.module_reward.data.SignData;
import com.brarelor.module_reward.ui.SignViewModel;

public abstract class ItemSignBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMoney;

  @NonNull
  public final MyProgressBar progressBar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvToDo;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The implementation's click handler reads this field at tap time, so whatever was last set here
   * receives the tap.
   */
  @Bindable
  public SignViewModel mViewModel;

  @Bindable
  public SignData mData;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * passes 0.
   */
  public ItemSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMoney, MyProgressBar progressBar, TextView tvDay, TextView tvMoney,
      TextView tvNum, TextView tvToDo, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMoney = flMoney;
    this.progressBar = progressBar;
    this.tvDay = tvDay;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvToDo = tvToDo;
    this.flContainer = flContainer;
  }

  /**
   * Implementations store the value and schedule a rebind; getViewModel returns whatever was
   * stored last, or null.
   */
  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The layout variable id that setVariable maps to this setter is data, not signData.
   */
  public abstract void setSignData(@Nullable SignData data);

  @Nullable
  public SignData getSignData() {
    return mData;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignBinding>inflateInternal(inflater, R.layout.item_sign, root, attachToRoot, component);
  }
}
