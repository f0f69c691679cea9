/*
 * Declares the views and the viewModel variable of the data-bound fortune_fragment layout. The
 * concrete binding is FortuneFragmentBindingImpl, which DataBinderMapperImpl creates when a root
 * tagged "layout/fortune_fragment_0" is bound. The inflate methods go through
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through the mapper, so both
 * end in that subclass. Callers set a FortuneViewModel through setViewModel and read the public
 * view fields directly.
 */
package com.brarelor.module_fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarelor.module_fortune.R;

/**
 * Base of the fortune_fragment page (the user's name/birthday card and the period tabs); FortuneFragmentBindingImpl binds its click listeners.
 */
public abstract class FortuneFragmentBinding extends ViewDataBinding {
  /**
   * Each view is passed in through the constructor and never reassigned, so it stays fixed for the
   * binding's life.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.TextView secondView;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @NonNull
  public final android.widget.EditText etUserName;

  @NonNull
  public final android.widget.ImageView imgEdit;

  @NonNull
  public final android.widget.LinearLayout cvAddFriend;

  @NonNull
  public final android.widget.RadioButton rbMan;

  @NonNull
  public final android.widget.RadioButton rbWoman;

  @NonNull
  public final android.widget.RelativeLayout ll;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvEditTitle;

  @NonNull
  public final android.widget.TextView tvSelectDate;

  @NonNull
  public final android.widget.TextView tvUserDate;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected com.brarelor.module_fortune.ui.FortuneViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the rest
   * fill the view fields in declaration order.
   */
  protected FortuneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      android.widget.TextView secondView,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
      android.widget.EditText etUserName,
      android.widget.ImageView imgEdit,
      android.widget.LinearLayout cvAddFriend,
      android.widget.RadioButton rbMan,
      android.widget.RadioButton rbWoman,
      android.widget.RelativeLayout ll,
      android.widget.RadioGroup radioGroup,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvEditTitle,
      android.widget.TextView tvSelectDate,
      android.widget.TextView tvUserDate,
      android.widget.TextView tvUserName,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.secondView = secondView;
    this.coordinator = coordinator;
    this.etUserName = etUserName;
    this.imgEdit = imgEdit;
    this.cvAddFriend = cvAddFriend;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.ll = ll;
    this.radioGroup = radioGroup;
    this.tabLayout = tabLayout;
    this.tvEditTitle = tvEditTitle;
    this.tvSelectDate = tvSelectDate;
    this.tvUserDate = tvUserDate;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here; getViewModel returns whatever is held in mViewModel, which starts as null.
   */
  public abstract void setViewModel(@Nullable com.brarelor.module_fortune.ui.FortuneViewModel viewModel);

  @Nullable
  public com.brarelor.module_fortune.ui.FortuneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FortuneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FortuneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fortune_fragment under the given root and returns the binding, cast
    // to this type.
    return ViewDataBinding.<FortuneFragmentBinding>inflateInternal(inflater, R.layout.fortune_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FortuneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FortuneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same path with no parent and no attaching.
    return ViewDataBinding.<FortuneFragmentBinding>inflateInternal(inflater, R.layout.fortune_fragment, null, false, component);
  }

  public static FortuneFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FortuneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the "layout/fortune_fragment_0" tag, because DataBinderMapperImpl throws
    // on a different tag or on none.
    return (FortuneFragmentBinding)bind(component, view, R.layout.fortune_fragment);
  }
}
