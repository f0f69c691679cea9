/*
 * Holds the views of one hour row of the almanac, each looked up once when the row is inflated or
 * bound, together with the hour it shows. Every static inflate and bind method ends in the
 * data-binding library, which builds the concrete subclass for R.layout.item_almanac_hour. The
 * overloads without a component pass DataBindingUtil's default one. getHour only returns mHour, so
 * it is null until the subclass's setHour stores a value there.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarelor.module_almanac.R;

/**
 * Base of the item_almanac_hour row (one double-hour); ItemAlmanacHourBindingImpl sets its texts from the hour.
 */
public abstract class ItemAlmanacHourBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.ImageView ivJi;

  @NonNull
  public final android.widget.ImageView ivYi;

  @NonNull
  public final android.widget.TextView tvChong;

  @NonNull
  public final android.widget.TextView tvJi;

  @NonNull
  public final android.widget.TextView tvRecordJi;

  @NonNull
  public final android.widget.TextView tvRecordYi;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvYi;

  @Bindable
  protected app.calendar.model.AlmanacHour mHour;

  /**
   * The base sizes its listener slots from _localFieldCount. The views are stored exactly as
   * passed, so a subclass must supply them in this parameter order.
   */
  protected ItemAlmanacHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.ImageView ivJi,
      android.widget.ImageView ivYi,
      android.widget.TextView tvChong,
      android.widget.TextView tvJi,
      android.widget.TextView tvRecordJi,
      android.widget.TextView tvRecordYi,
      android.widget.TextView tvTime,
      android.widget.TextView tvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivJi = ivJi;
    this.ivYi = ivYi;
    this.tvChong = tvChong;
    this.tvJi = tvJi;
    this.tvRecordJi = tvRecordJi;
    this.tvRecordYi = tvRecordYi;
    this.tvTime = tvTime;
    this.tvYi = tvYi;
  }

  public abstract void setHour(@Nullable app.calendar.model.AlmanacHour hour);

  @Nullable
  public app.calendar.model.AlmanacHour getHour() {
    return mHour;
  }

  @NonNull
  public static ItemAlmanacHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlmanacHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_almanac_hour under root and attaches it only when attachToRoot
    // is true. Either way it returns the binding the library creates for that layout.
    return ViewDataBinding.<ItemAlmanacHourBinding>inflateInternal(inflater, R.layout.item_almanac_hour, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlmanacHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlmanacHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row's root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ItemAlmanacHourBinding>inflateInternal(inflater, R.layout.item_almanac_hour, null, false, component);
  }

  public static ItemAlmanacHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlmanacHourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind looks up the binding for this layout id on an
    // existing view and returns the general ViewDataBinding type.
    return (ItemAlmanacHourBinding)bind(component, view, R.layout.item_almanac_hour);
  }
}
