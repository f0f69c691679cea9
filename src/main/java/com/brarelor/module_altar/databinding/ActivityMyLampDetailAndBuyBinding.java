/*
 * Declares the binding for the lamp detail-and-buy screen. It holds final references to the back
 * and lamp images, the status bar scrim view, the signboard text and the bindings of two included
 * layouts, plus a bindable image URL. Callers inflate it through the static inflate methods and
 * then push the URL through setImageUrl.
 */
package com.brarelor.module_altar.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.weight.textview.ETextView;
import com.brarelor.module_altar.R;

public abstract class ActivityMyLampDetailAndBuyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LayoutMyLampBuyBinding buyLayout;

  @NonNull
  public final LayoutMyLampDetailBinding detailLayout;

  @NonNull
  public final AppCompatImageView lampImage;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final ETextView signboardText;

  /**
   * Holds the last value passed to setImageUrl; the implementing class stores it here before
   * requesting a rebind.
   */
  @Bindable
  public String mImageUrl;

  public ActivityMyLampDetailAndBuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImage, LayoutMyLampBuyBinding buyLayout,
      LayoutMyLampDetailBinding detailLayout, AppCompatImageView lampImage, View statusBarScrim,
      ETextView signboardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.buyLayout = buyLayout;
    this.detailLayout = detailLayout;
    this.lampImage = lampImage;
    this.statusBarScrim = statusBarScrim;
    this.signboardText = signboardText;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @NonNull
  public static ActivityMyLampDetailAndBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent view, so the inflated root is never
    // attached during inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLampDetailAndBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLampDetailAndBuyBinding>inflateInternal(inflater, R.layout.activity_my_lamp_detail_and_buy, null, false, component);
  }
}
