/*
 * Holds typed references to the compass list screen's back button, list, status bar scrim and
 * title, and inflates that layout through the data binding runtime. The layout declares no
 * variables, so the subclass only locates views, and callers fill the list and title themselves.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.module_almanac.R;

public abstract class ActivityAlmanacCompassListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvCompassList;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps views already found by the subclass, which passes 0 as the local field count.
   */
  public ActivityAlmanacCompassListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RecyclerView rvCompassList,
      View statusBarScrim, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvCompassList = rvCompassList;
    this.statusBarScrim = statusBarScrim;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAlmanacCompassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlmanacCompassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityAlmanacCompassListBinding>inflateInternal(inflater, R.layout.activity_almanac_compass_list, null, false, component);
  }
}
