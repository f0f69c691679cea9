/*
 * Wraps a TTNativeAdView so ViewBinding callers can reach it through getRoot.
 */
package com.brarelor.lib_csj_gromore.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

public final class LayoutTopDialogBinding implements ViewBinding {

  /**
   * Mutable public field; getRoot reads its current value on each call.
   */
  @NonNull
  public TTNativeAdView rootView;


  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return this.rootView;
  }
}
