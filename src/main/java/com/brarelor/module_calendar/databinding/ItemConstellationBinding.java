/*
 * Declares the typed views and the two bindable variables of the item_constellation layout,
 * leaving setConstellation and setViewModel to a subclass that records the value and schedules a
 * rebind. The getters only return the stored fields, and both inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.data.ConstellationData;
import com.brarelor.module_calendar.R;
import com.brarelor.module_calendar.weight.ConstellationDialogViewModel;

public abstract class ItemConstellationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvName;

  /**
   * Holds whatever was last passed to setConstellation, and is null until then; views are updated
   * from it only during a rebind.
   */
  @Bindable
  public ConstellationData mConstellation;

  @Bindable
  public ConstellationDialogViewModel mViewModel;

  public ItemConstellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView imgIcon, TextView tvTime, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.imgIcon = imgIcon;
    this.tvTime = tvTime;
    this.tvName = tvName;
  }

  public abstract void setConstellation(@Nullable ConstellationData constellation);

  @Nullable
  public ConstellationData getConstellation() {
    return mConstellation;
  }

  public abstract void setViewModel(@Nullable ConstellationDialogViewModel viewModel);

  @Nullable
  public ConstellationDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component, so callers need not pass one.
   */
  @NonNull
  public static ItemConstellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_constellation through ViewDataBinding, passing the component on unchanged; when
   * attachToRoot is true, the inflated root is added to root.
   */
  @NonNull
  @Deprecated
  public static ItemConstellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConstellationBinding>inflateInternal(inflater, R.layout.item_constellation, root, attachToRoot, component);
  }
}
