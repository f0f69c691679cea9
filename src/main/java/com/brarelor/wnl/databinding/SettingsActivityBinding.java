/*
 * Wraps a ConstraintLayout as a ViewBinding root, returned by getRoot.
 */
package com.brarelor.wnl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingsActivityBinding implements ViewBinding {

  @NonNull
  public ConstraintLayout rootView;


  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
