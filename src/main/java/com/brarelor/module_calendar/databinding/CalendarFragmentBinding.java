/*
 * Abstract base binding for the calendar_fragment layout. A subclass constructor passes fifteen
 * views in, and this class keeps each one in a final field. The CalendarViewModel is held in a
 * bindable field that subclasses write through setViewModel. The static inflate methods inflate
 * that layout through ViewDataBinding and return the binding created for it.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_calendar.R;
import com.brarelor.module_calendar.ui.CalendarViewModel;
import com.brarelor.module_calendar.weight.nestrecyclerview.ParentRecyclerView;

public abstract class CalendarFragmentBinding extends ViewDataBinding {

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View view;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view2;

  @Bindable
  public CalendarViewModel mViewModel;

  /**
   * Stores each view once. _localFieldCount tells ViewDataBinding how many observable fields the
   * subclass tracks.
   */
  public CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6,
      AppCompatImageView imageView7, AppCompatImageView imageView8, ParentRecyclerView recyclerView,
      RelativeLayout relativeLayout, View view, TextView textView1, TextView textView2, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.view = view;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.view2 = view2;
  }

  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  /**
   * Passes the default DataBindingComponent; root and attachToRoot behave as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component, inflates R.layout.calendar_fragment and
   * returns the binding created for that layout.
   */
  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.calendar_fragment, root, attachToRoot, component);
  }
}
