/*
 * Declares the typed view fields and the view-model slot for the vip_fragment layout and offers
 * inflate factories; a concrete subclass fills the fields through the constructor and supplies
 * setViewModel.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_mine.R;
import com.brarelor.module_mine.ui.VipViewModel;

public abstract class VipFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoVipBinding noVipLayout;

  @NonNull
  public final LayoutVipToolsBinding vipToolsLayout;

  @NonNull
  public final LayoutVipUserBinding vipUserLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Current view model, returned by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  public VipViewModel mViewModel;

  public VipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoVipBinding noVipLayout, LayoutVipToolsBinding vipToolsLayout,
      LayoutVipUserBinding vipUserLayout, NestedScrollView scrollContainer) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes how
    // many slots it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.noVipLayout = noVipLayout;
    this.vipToolsLayout = vipToolsLayout;
    this.vipUserLayout = vipUserLayout;
    this.scrollContainer = scrollContainer;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vip_fragment and builds its binding; the cast relies on
    // that layout yielding a VipFragmentBinding.
    return (VipFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment, root, attachToRoot, component);
  }
}
