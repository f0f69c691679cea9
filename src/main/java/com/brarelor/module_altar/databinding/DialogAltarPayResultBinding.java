/*
 * Declares the binding for the altar payment result dialog. It exposes the dialog's text views,
 * images, result container, spacer and background view as final fields, plus a bindable
 * PayResultData that drives their content. The static inflate methods attach to an optional parent
 * as the caller chooses. setPayResult is left to the implementing class, which stores the value in
 * mPayResult, and getPayResult returns that field, or null before any set.
 */
package com.brarelor.module_altar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.brarelor.module_altar.R;
import com.brarelor.module_altar.ui.dialog.AltarPayResultDialog;

public abstract class DialogAltarPayResultBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView lightTimeText;

  @NonNull
  public final AppCompatImageView lightImage;

  @NonNull
  public final TextView successText;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final TextView lightTimeWithVipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView vipTimeIcon;

  @NonNull
  public final View backgroundView;

  /**
   * Null until setPayResult is called. With a null value, the title, both time texts and the image
   * are bound empty and the result container is hidden.
   */
  @Bindable
  public AltarPayResultDialog.PayResultData mPayResult;

  /**
   * The parameter order differs from the field order; each argument is stored in the field of the
   * same name, so callers must pass views in the declared parameter order.
   */
  public DialogAltarPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout resultContainer, AppCompatImageView closeIcon, AppCompatImageView lightImage,
      AppCompatImageView vipTimeIcon, Space bottomSpace, TextView actionText,
      TextView lightTimeText, TextView successText, TextView lightTimeWithVipText,
      TextView titleText, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.actionText = actionText;
    this.closeIcon = closeIcon;
    this.lightTimeText = lightTimeText;
    this.lightImage = lightImage;
    this.successText = successText;
    this.resultContainer = resultContainer;
    this.lightTimeWithVipText = lightTimeWithVipText;
    this.titleText = titleText;
    this.vipTimeIcon = vipTimeIcon;
    this.backgroundView = backgroundView;
  }

  public abstract void setPayResult(@Nullable AltarPayResultDialog.PayResultData payResult);

  @Nullable
  public AltarPayResultDialog.PayResultData getPayResult() {
    return mPayResult;
  }

  @NonNull
  public static DialogAltarPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAltarPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAltarPayResultBinding>inflateInternal(inflater, R.layout.dialog_altar_pay_result, root, attachToRoot, component);
  }
}
