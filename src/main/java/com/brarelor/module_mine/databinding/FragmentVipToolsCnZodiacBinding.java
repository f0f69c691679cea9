/*
 * Typed handle to the Chinese-zodiac tools layout. It exposes the gender RadioGroup, the male
 * RadioButton and three TextViews as final non-null fields, handed in once by the subclass
 * constructor. The overloads without a component forward DataBindingUtil's default component to
 * the deprecated ones. Those pass R.layout.fragment_vip_tools_cn_zodiac to ViewDataBinding, so the
 * layout id decides what is inflated or bound.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_mine.R;

/** Data binding for R.layout.fragment_vip_tools_cn_zodiac (written in the generated form: the first commit lacks it). */
public abstract class FragmentVipToolsCnZodiacBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final TextView tvSelfZodiac;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvOtherZodiac;

  /**
   * The three TextView parameters share a type, so their order alone ties each slot from the
   * subclass to the right field.
   */
  protected FragmentVipToolsCnZodiacBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup genderGroup, RadioButton maleRadio, TextView tvSelfZodiac, TextView tvCalendar, TextView tvOtherZodiac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderGroup = genderGroup;
    this.maleRadio = maleRadio;
    this.tvSelfZodiac = tvSelfZodiac;
    this.tvCalendar = tvCalendar;
    this.tvOtherZodiac = tvOtherZodiac;
  }

  @NonNull
  public static FragmentVipToolsCnZodiacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipToolsCnZodiacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not yet in the hierarchy.
    return ViewDataBinding.<FragmentVipToolsCnZodiacBinding>inflateInternal(inflater, R.layout.fragment_vip_tools_cn_zodiac, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipToolsCnZodiacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipToolsCnZodiacBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent here, so the root is inflated detached.
    return ViewDataBinding.<FragmentVipToolsCnZodiacBinding>inflateInternal(inflater, R.layout.fragment_vip_tools_cn_zodiac, null, false, component);
  }

  public static FragmentVipToolsCnZodiacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipToolsCnZodiacBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_vip_tools_cn_zodiac layout.
    return (FragmentVipToolsCnZodiacBinding)bind(component, view, R.layout.fragment_vip_tools_cn_zodiac);
  }
}
