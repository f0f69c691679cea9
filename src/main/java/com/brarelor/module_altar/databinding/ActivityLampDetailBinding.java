/*
 * Declares the abstract binding for activity_lamp_detail. It holds typed references to that
 * layout's views and two bindable variables: an AltarViewModel and a LampData. A subclass supplies
 * the view references through the constructor and implements the two setters. inflate builds an
 * instance by inflating R.layout.activity_lamp_detail without a parent, using the default binding
 * component unless one is passed.
 */
package com.brarelor.module_altar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.brarelor.module_altar.R;
import com.brarelor.module_altar.bean.LampData;
import com.brarelor.module_altar.model.AltarViewModel;

public abstract class ActivityLampDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etWish;

  @NonNull
  public final AppCompatEditText etLight;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivBgBottom;

  @NonNull
  public final AppCompatImageView ivBgTop;

  @NonNull
  public final AppCompatImageView ivLeftCouplet;

  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final AppCompatImageView ivRightCouplet;

  @NonNull
  public final AppCompatImageView ivName;

  @NonNull
  public final View ivWishBg;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvIgnite;

  @NonNull
  public final TextView tvTargetUser;

  @NonNull
  public final TextView tvLightCount;

  @NonNull
  public final TextView tvWishTitle;

  @NonNull
  public final View vDescBg;

  @NonNull
  public final View vEtWishBg;

  /**
   * Both bindable fields may be null. They are written by the setters and read when the subclass
   * rebinds.
   */
  @Bindable
  public AltarViewModel mViewModel;

  @Bindable
  public LampData mLampData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks: 2 in
   * ActivityLampDetailBindingImpl, for lightText and userName. The views must be passed in exactly
   * this parameter order, because each one is stored under the matching field name.
   */
  public ActivityLampDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etWish, AppCompatEditText etLight, AppCompatImageView imgBack,
      AppCompatImageView ivBgBottom, AppCompatImageView ivBgTop, AppCompatImageView ivLeftCouplet,
      AppCompatImageView ivLight, AppCompatImageView ivRightCouplet, AppCompatImageView ivName,
      View ivWishBg, Space spaceBottom, View statusBarScrim, TextView tvEffect, TextView tvIgnite,
      TextView tvTargetUser, TextView tvLightCount, TextView tvWishTitle, View vDescBg,
      View vEtWishBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWish = etWish;
    this.etLight = etLight;
    this.imgBack = imgBack;
    this.ivBgBottom = ivBgBottom;
    this.ivBgTop = ivBgTop;
    this.ivLeftCouplet = ivLeftCouplet;
    this.ivLight = ivLight;
    this.ivRightCouplet = ivRightCouplet;
    this.ivName = ivName;
    this.ivWishBg = ivWishBg;
    this.spaceBottom = spaceBottom;
    this.statusBarScrim = statusBarScrim;
    this.tvEffect = tvEffect;
    this.tvIgnite = tvIgnite;
    this.tvTargetUser = tvTargetUser;
    this.tvLightCount = tvLightCount;
    this.tvWishTitle = tvWishTitle;
    this.vDescBg = vDescBg;
    this.vEtWishBg = vEtWishBg;
  }

  public abstract void setViewModel(@Nullable AltarViewModel viewModel);

  public abstract void setLampData(@Nullable LampData lampData);

  @NonNull
  public static ActivityLampDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set app-wide through
    // setDefaultComponent, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the returned root belongs to no ViewGroup
    // and the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityLampDetailBinding>inflateInternal(inflater, R.layout.activity_lamp_detail, null, false, component);
  }
}
