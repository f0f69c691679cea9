/*
 * Typed handle to the personality-test layout, exposing its question RecyclerView as rvQuestion,
 * set once by the subclass constructor. All inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.fragment_vip_tools_personality_test. The overloads without a
 * component supply DataBindingUtil's default one to the deprecated overloads that take it.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_mine.R;

/** Data binding for R.layout.fragment_vip_tools_personality_test (written in the generated form: the first commit lacks it). */
public abstract class FragmentVipToolsPersonalityTestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvQuestion;

  /**
   * Receives the RecyclerView the subclass found at slot 1 and passes the local field count on to
   * ViewDataBinding.
   */
  protected FragmentVipToolsPersonalityTestBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuestion = rvQuestion;
  }

  @NonNull
  public static FragmentVipToolsPersonalityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipToolsPersonalityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root, which may be null, just
    // supplies layout params.
    return ViewDataBinding.<FragmentVipToolsPersonalityTestBinding>inflateInternal(inflater, R.layout.fragment_vip_tools_personality_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipToolsPersonalityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipToolsPersonalityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is inflated detached and gets no parent-derived layout params.
    return ViewDataBinding.<FragmentVipToolsPersonalityTestBinding>inflateInternal(inflater, R.layout.fragment_vip_tools_personality_test, null, false, component);
  }

  public static FragmentVipToolsPersonalityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipToolsPersonalityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_vip_tools_personality_test layout.
    return (FragmentVipToolsPersonalityTestBinding)bind(component, view, R.layout.fragment_vip_tools_personality_test);
  }
}
