/*
 * View binding whose FrameLayout root is a mutable field with no constructor, inflate or bind, so
 * a caller must assign root before getRoot returns anything but null.
 */
package com.brarelor.wnl.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogTopAdBinding implements ViewBinding {
  @NonNull
  public FrameLayout root;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
