/*
 * Typed handle to the birthdate tools layout, exposing its calendarText view as a final non-null
 * field set once by the subclass constructor. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_vip_tools_birthdate, so the layout id decides what is
 * inflated or bound. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones that take it explicitly.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_mine.R;

/** Data binding for R.layout.fragment_vip_tools_birthdate (written in the generated form: the first commit lacks it). */
public abstract class FragmentVipToolsBirthdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarText;

  /**
   * Called by the concrete subclass with the view found at its slot; the local field count is
   * handed on to ViewDataBinding.
   */
  protected FragmentVipToolsBirthdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView calendarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarText = calendarText;
  }

  @NonNull
  public static FragmentVipToolsBirthdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipToolsBirthdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot says and returns its binding;
    // root may be null when not attaching.
    return ViewDataBinding.<FragmentVipToolsBirthdateBinding>inflateInternal(inflater, R.layout.fragment_vip_tools_birthdate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipToolsBirthdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipToolsBirthdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root is inflated detached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentVipToolsBirthdateBinding>inflateInternal(inflater, R.layout.fragment_vip_tools_birthdate, null, false, component);
  }

  public static FragmentVipToolsBirthdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipToolsBirthdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_vip_tools_birthdate layout.
    return (FragmentVipToolsBirthdateBinding)bind(component, view, R.layout.fragment_vip_tools_birthdate);
  }
}
