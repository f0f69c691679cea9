/*
 * Declares the view handles and the two bindable variables for a task item row, and inflates that
 * row from R.layout.item_task. The constructor receives each view already resolved by a subclass
 * and keeps it in a final field. The TaskViewModel and TaskData live in mViewModel and mData,
 * which subclasses update through the abstract setters. The three-argument inflate uses the data
 * binding default component and delegates to the overload that inflates the layout.
 */
package com.brarelor.module_reward.databinding;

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

import com.brarelor.lib_base.weight.MyProgressBar;
import com.brarelor.module_reward.R;
import com.brarelor.module_reward.data.TaskData;
import com.brarelor.module_reward.ui.task.TaskViewModel;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final MyProgressBar progressBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvName;

  /**
   * The implementation's click handler reads this field at tap time and calls refresh on it.
   */
  @Bindable
  public TaskViewModel mViewModel;

  @Bindable
  public TaskData mData;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * passes 0.
   */
  public ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, MyProgressBar progressBar, TextView tvMoney, TextView tvNum,
      TextView tvStatus, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable TaskViewModel viewModel);

  @Nullable
  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * setVariable maps the layout variable id data to this setter; getTaskData returns the last
   * value stored, or null.
   */
  public abstract void setTaskData(@Nullable TaskData data);

  @Nullable
  public TaskData getTaskData() {
    return mData;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }
}
