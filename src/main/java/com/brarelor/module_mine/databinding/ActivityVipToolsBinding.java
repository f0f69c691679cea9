/*
 * Declares the typed view fields and the two bindable variables, keyword and viewModel, for the
 * VIP tools layout. A concrete subclass supplies the setters and the binding logic. The static
 * inflate methods inflate the layout through the data-binding runtime, which creates that subclass
 * and returns it as this type. Callers then set the variables, which feed the layout's click
 * handling.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.module_mine.R;
import com.brarelor.module_mine.ui.viptools.VipToolsViewModel;

/**
 * Abstract so that the concrete subclass owns the dirty-flag bookkeeping, while callers depend
 * only on these fields and setters.
 */
public abstract class ActivityVipToolsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout questionFragmentContainer;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView resultBackground;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * Read by the click handler when the action button is pressed, so its value at click time is
   * what the view model receives.
   */
  @Bindable
  public String keyword;

  /**
   * Receives the action-button clicks; while it is null, clicks are ignored.
   */
  @Bindable
  public VipToolsViewModel viewModel;

  public ActivityVipToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout questionFragmentContainer,
      AppCompatImageView backButton, AppCompatImageView resultBackground, RecyclerView resultList,
      View statusBarScrim, TextView actionButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.questionFragmentContainer = questionFragmentContainer;
    this.backButton = backButton;
    this.resultBackground = resultBackground;
    this.resultList = resultList;
    this.statusBarScrim = statusBarScrim;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  /**
   * Both setters accept null; implementations store the value and schedule a rebind.
   */
  public abstract void setKeyword(@Nullable String keyword);

  public abstract void setViewModel(@Nullable VipToolsViewModel viewModel);

  @NonNull
  public static ActivityVipToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so the result matches inflating with that
    // component passed explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the data-binding runtime maps the layout id to its
    // concrete subclass.
    return (ActivityVipToolsBinding)ViewDataBinding.<ActivityVipToolsBinding>inflateInternal(inflater, R.layout.activity_vip_tools, null, false, component);
  }
}
