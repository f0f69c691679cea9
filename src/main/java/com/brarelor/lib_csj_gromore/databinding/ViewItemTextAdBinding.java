/*
 * Exposes its RelativeLayout field, rootView, as the ViewBinding root returned by getRoot.
 */
package com.brarelor.lib_csj_gromore.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewItemTextAdBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
