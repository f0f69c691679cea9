/*
 * Wraps a MotionLayout as a ViewBinding root, returned by getRoot.
 */
package com.brarelor.wnl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCityListBinding implements ViewBinding {

  /**
   * Not final, so reassigning it changes what getRoot returns.
   */
  @NonNull
  public MotionLayout rootView;


  @Override
  @NonNull
  public MotionLayout getRoot() {
    return this.rootView;
  }
}
