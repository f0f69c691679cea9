/*
 * Declares the typed binding for the item_calendar_yi_ji layout. It holds one final field per
 * bound view, plus two bindable variables: the YiJiUiData row data and the CalendarViewModel that
 * receives clicks. Subclasses supply the setters, which decide how a new value becomes view
 * updates. The static inflate helpers hand the layout resource to ViewDataBinding.inflateInternal,
 * so the data-binding runtime creates the concrete instance.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.weight.AlmanacHourView;
import com.brarelor.lib_base.weight.textview.ETextView;
import com.brarelor.module_calendar.R;
import com.brarelor.module_calendar.adapter.viewholder.CalendarYiJiViewHolder;
import com.brarelor.module_calendar.ui.CalendarViewModel;

public abstract class ItemCalendarYiJiBinding extends ViewDataBinding {
  @NonNull
  public final AlmanacHourView hourView;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatImageView ivHourLogo;

  @NonNull
  public final ETextView tvHourTitle;

  @NonNull
  public final TextView tvYiContent;

  @NonNull
  public final TextView tvFortune;

  @NonNull
  public final TextView tvHappiness;

  @NonNull
  public final TextView tvHourYiJiTitle;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWealth;

  @NonNull
  public final TextView tvYang;

  /**
   * Row data read by each rebind. Assign it through setYiJiData, because writing the field
   * directly schedules no rebind.
   */
  @Bindable
  public CalendarYiJiViewHolder.YiJiUiData mYiJiData;

  /**
   * Click target, which may be null. The getter returns it unchanged.
   */
  @Bindable
  public CalendarViewModel mViewModel;

  /**
   * Takes views that the caller has already located and stores them in fixed fields.
   * _localFieldCount goes straight to ViewDataBinding, and the concrete subclass passes 0.
   */
  public ItemCalendarYiJiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlmanacHourView hourView, AppCompatImageView ivCompass, AppCompatImageView ivHourLogo,
      ETextView tvHourTitle, TextView tvYiContent, TextView tvFortune, TextView tvHappiness,
      TextView tvHourYiJiTitle, TextView tvTimeRange, TextView tvTitle, TextView tvWealth,
      TextView tvYang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourView = hourView;
    this.ivCompass = ivCompass;
    this.ivHourLogo = ivHourLogo;
    this.tvHourTitle = tvHourTitle;
    this.tvYiContent = tvYiContent;
    this.tvFortune = tvFortune;
    this.tvHappiness = tvHappiness;
    this.tvHourYiJiTitle = tvHourYiJiTitle;
    this.tvTimeRange = tvTimeRange;
    this.tvTitle = tvTitle;
    this.tvWealth = tvWealth;
    this.tvYang = tvYang;
  }

  public abstract void setYiJiData(@Nullable CalendarYiJiViewHolder.YiJiUiData yiJiData);

  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  /**
   * Uses the globally registered default DataBindingComponent, so component-scoped adapters come
   * from whatever was set on DataBindingUtil.
   */
  @NonNull
  public static ItemCalendarYiJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarYiJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_calendar_yi_ji into root, attaching only when attachToRoot is true,
    // and returns the binding tied to that layout.
    return ViewDataBinding.<ItemCalendarYiJiBinding>inflateInternal(inflater, R.layout.item_calendar_yi_ji, root, attachToRoot, component);
  }
}
