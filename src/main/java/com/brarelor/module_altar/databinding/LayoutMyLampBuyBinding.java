/*
 * Holds references to the views of a lamp-purchase layout (four radio buttons, five text views and
 * a divider) together with two bindable variables, an AltarViewModel and a UniOrderReq. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding and
 * then stores each view. Concrete subclasses supply the setters that assign the variables, and the
 * getters simply read them back.
 */
package com.brarelor.module_altar.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_altar.bean.request.UniOrderReq;
import com.brarelor.module_altar.model.AltarViewModel;

public abstract class LayoutMyLampBuyBinding extends ViewDataBinding {
  /**
   * Bindable variable returned by getViewModel; it stays null until a subclass setter or a direct
   * write to this public field assigns it.
   */
  @Bindable
  public AltarViewModel mViewModel;

  @Bindable
  public UniOrderReq mUniOrderReq;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final RadioButton radioFourth;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View divider;

  public LayoutMyLampBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird, RadioButton radioFourth,
      TextView titleText, TextView priceText, TextView statusText, TextView hintText,
      TextView detailText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioFourth = radioFourth;
    this.titleText = titleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.detailText = detailText;
    this.divider = divider;
  }

  /**
   * Abstract, so each concrete binding decides how the new view model is stored and pushed to the
   * views; null is permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable AltarViewModel viewModel);

  @Nullable
  public AltarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUniOrderReq(@Nullable UniOrderReq uniOrderReq);

  @Nullable
  public UniOrderReq getUniOrderReq() {
    return mUniOrderReq;
  }
}
