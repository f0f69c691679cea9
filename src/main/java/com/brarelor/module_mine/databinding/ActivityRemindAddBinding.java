/*
 * Holds a public, mutable FrameLayout root and returns it unchanged from getRoot to satisfy
 * ViewBinding.
 */
package com.brarelor.module_mine.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityRemindAddBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
