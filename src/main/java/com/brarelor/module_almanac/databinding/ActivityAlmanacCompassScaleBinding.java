/*
 * Holds typed references to the zoomable compass picture screen: a back button, a PhotoView
 * showing the compass, a status bar scrim and a title. It declares no inflate helper or variable;
 * the subclass builds it from an already mapped view array.
 */
package com.brarelor.module_almanac.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.weight.photoview.PhotoView;

public abstract class ActivityAlmanacCompassScaleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final PhotoView pvCompass;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final TextView tvTitle;

  public ActivityAlmanacCompassScaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, PhotoView pvCompass, View statusBarScrim,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pvCompass = pvCompass;
    this.statusBarScrim = statusBarScrim;
    this.tvTitle = tvTitle;
  }
}
