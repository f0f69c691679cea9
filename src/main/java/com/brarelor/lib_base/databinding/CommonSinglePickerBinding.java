/*
 * Declares the view fields of the single picker layout (two text buttons, a title and a
 * TinyNumberPicker wheel) and the static inflate entry points that create its binding.
 */
package com.brarelor.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.R;
import com.brarelor.lib_base.weight.timepicker.TinyNumberPicker;

public abstract class CommonSinglePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TinyNumberPicker wheelPicker;

  @NonNull
  public final TextView titleView;

  /**
   * Receives the child views already located by the subclass constructor; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  public CommonSinglePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, TinyNumberPicker wheelPicker,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.wheelPicker = wheelPicker;
    this.titleView = titleView;
  }

  @NonNull
  public static CommonSinglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSinglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.common_single_picker and obtains the binding through the
    // registered mapper, whose tag check must pass.
    return ViewDataBinding.<CommonSinglePickerBinding>inflateInternal(inflater, R.layout.common_single_picker, root, attachToRoot, component);
  }
}
