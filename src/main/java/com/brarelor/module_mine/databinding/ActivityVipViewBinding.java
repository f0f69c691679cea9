/*
 * Declares the VIP screen binding: two bindings for included layouts (one for VIP users, one for
 * non-VIP users), the back button, the scroll container, the status-bar scrim and the title. It
 * also declares one bindable viewModel. A concrete subclass implements the setter and coordinates
 * the included bindings, and the static inflate methods create that subclass through the
 * data-binding runtime.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_mine.R;
import com.brarelor.module_mine.ui.VipViewModel;

/**
 * Abstract so the concrete subclass can manage dirty flags and forward invalidation to the two
 * included bindings.
 */
public abstract class ActivityVipViewBinding extends ViewDataBinding {
  /**
   * Both included bindings are non-null fields, so both layouts are present in the hierarchy,
   * whichever one the screen shows.
   */
  @NonNull
  public final LayoutNoVipBinding noVipLayout;

  @NonNull
  public final LayoutVipUserBinding vipUserLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final TextView titleText;

  /**
   * Stored for the layout's use; it is set only through setViewModel or setVariable.
   */
  @Bindable
  public VipViewModel viewModel;

  public ActivityVipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoVipBinding noVipLayout, LayoutVipUserBinding vipUserLayout,
      AppCompatImageView backButton, NestedScrollView scrollContainer, View statusBarScrim,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noVipLayout = noVipLayout;
    this.vipUserLayout = vipUserLayout;
    this.backButton = backButton;
    this.scrollContainer = scrollContainer;
    this.statusBarScrim = statusBarScrim;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @NonNull
  public static ActivityVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, so both overloads inflate the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the runtime picks the concrete class
    // registered for this layout id.
    return ViewDataBinding.<ActivityVipViewBinding>inflateInternal(inflater, R.layout.activity_vip_view, null, false, component);
  }
}
