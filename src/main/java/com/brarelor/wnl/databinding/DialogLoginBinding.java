/*
 * Wraps a FrameLayout as a ViewBinding root for getRoot.
 */
package com.brarelor.wnl.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLoginBinding implements ViewBinding {

  @NonNull
  public FrameLayout rootView;


  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
