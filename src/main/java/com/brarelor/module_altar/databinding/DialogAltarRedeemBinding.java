/*
 * Declares the binding for the altar redeem dialog. It holds final references to a constraint
 * Group, two icons, four radio buttons and a redeem text view, plus a bindable AltarViewModel.
 * Instances come from the static inflate methods, which inflate the layout with an optional
 * parent. setViewModel is abstract, so storing the model in mViewModel and reacting to it is left
 * to a subclass, and getViewModel returns that field.
 */
package com.brarelor.module_altar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_altar.R;
import com.brarelor.module_altar.model.AltarViewModel;

public abstract class DialogAltarRedeemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group optionGroup;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final RadioButton optionFour;

  @NonNull
  public final TextView redeemText;

  /**
   * Null until setViewModel is called on a subclass that stores the model here.
   */
  @Bindable
  public AltarViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name, so callers must pass views in the
   * declared parameter order.
   */
  public DialogAltarRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group optionGroup, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree, RadioButton optionFour,
      TextView redeemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionGroup = optionGroup;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.redeemText = redeemText;
  }

  public abstract void setViewModel(@Nullable AltarViewModel viewModel);

  @Nullable
  public AltarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAltarRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true, the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAltarRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAltarRedeemBinding>inflateInternal(inflater, R.layout.dialog_altar_redeem, root, attachToRoot, component);
  }
}
