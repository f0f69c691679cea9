/*
 * Declares the view fields and the view model slot of a VIP layout binding. The constructor takes
 * the already mapped views, two nested choice bindings among them, and stores each in a final
 * field. Subclasses must implement setViewModel. LayoutNoVipBindingImpl's version assigns
 * mViewModel, which getViewModel returns and which is null before any assignment.
 */
package com.brarelor.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.weight.textview.ETextView;
import com.brarelor.module_mine.ui.VipViewModel;

public abstract class LayoutNoVipBinding extends ViewDataBinding {
  @NonNull
  public final LayoutVipChoiceBinding vipChoiceFirst;

  @NonNull
  public final LayoutVipChoiceBinding vipChoiceSecond;

  @NonNull
  public final AppCompatImageView ivVipBenefits;

  @NonNull
  public final AppCompatImageView ivVipTools;

  @NonNull
  public final ETextView tvAdAd;

  @NonNull
  public final ETextView tvAdCrown;

  @NonNull
  public final ETextView tvAdDivination;

  @NonNull
  public final ETextView tvVipBenefitsTitle;

  @NonNull
  public final ETextView tvAdTools;

  @NonNull
  public final ETextView tvVipAgreement;

  @Bindable
  public VipViewModel mViewModel;

  public LayoutNoVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutVipChoiceBinding vipChoiceFirst, LayoutVipChoiceBinding vipChoiceSecond,
      AppCompatImageView ivVipBenefits, AppCompatImageView ivVipTools, ETextView tvAdAd,
      ETextView tvAdCrown, ETextView tvAdDivination, ETextView tvVipBenefitsTitle,
      ETextView tvAdTools, ETextView tvVipAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipChoiceFirst = vipChoiceFirst;
    this.vipChoiceSecond = vipChoiceSecond;
    this.ivVipBenefits = ivVipBenefits;
    this.ivVipTools = ivVipTools;
    this.tvAdAd = tvAdAd;
    this.tvAdCrown = tvAdCrown;
    this.tvAdDivination = tvAdDivination;
    this.tvVipBenefitsTitle = tvVipBenefitsTitle;
    this.tvAdTools = tvAdTools;
    this.tvVipAgreement = tvVipAgreement;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }
}
