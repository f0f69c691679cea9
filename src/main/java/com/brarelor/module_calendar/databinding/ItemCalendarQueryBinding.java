/*
 * Binds the item_calendar_query layout, keeping its root LinearLayout, a RecyclerView and a
 * TextView, plus a CalendarViewModel variable. Instances come from inflate, and the view model
 * reaches the layout only through the abstract setViewModel that concrete subclasses implement.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.module_calendar.R;
import com.brarelor.module_calendar.ui.CalendarViewModel;

public abstract class ItemCalendarQueryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Holds the view model last assigned; getViewModel returns it, and it stays null until then.
   */
  @Bindable
  public CalendarViewModel mViewModel;

  public ItemCalendarQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView recyclerView, TextView emptyText) {
    // The superclass records the root view and the count of observable local fields before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @NonNull
  public static ItemCalendarQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates, so both overloads build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_calendar_query; the root and attachToRoot arguments behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemCalendarQueryBinding>inflateInternal(inflater, R.layout.item_calendar_query, root, attachToRoot, component);
  }
}
