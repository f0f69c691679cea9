/*
 * Declares the binding for the item_calendar_tools layout. It holds a final reference to each
 * id-bearing view and one bindable CalendarViewModel. inflate hands the layout resource to the
 * data binding library, which creates the concrete subclass; that subclass supplies the views to
 * the constructor and implements setViewModel. Views are reached through the fields, and the
 * variable through getViewModel.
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

import com.brarelor.module_calendar.R;
import com.brarelor.module_calendar.ui.CalendarViewModel;

public abstract class ItemCalendarToolsBinding extends ViewDataBinding {
  /**
   * As with every view field here, it is set exactly once by the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout lyLayoutCalc;

  @NonNull
  public final LinearLayout lyLayoutEyeTwitching;

  @NonNull
  public final LinearLayout lyLayoutHealthTips;

  @NonNull
  public final LinearLayout lyLayoutJiemeng;

  @NonNull
  public final LinearLayout lyLayoutJiri;

  @NonNull
  public final LinearLayout lyLayoutMajiang;

  @NonNull
  public final LinearLayout lyLayoutMole;

  @NonNull
  public final LinearLayout lyLayoutTransaction;

  @NonNull
  public final TextView tvLayoutToday;

  @NonNull
  public final TextView tvMore;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  public CalendarViewModel mViewModel;

  /**
   * ItemCalendarToolsBindingImpl passes its views in exactly this order, so both constructors must
   * change together.
   */
  public ItemCalendarToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain, LinearLayout lyLayoutCalc, LinearLayout lyLayoutEyeTwitching,
      LinearLayout lyLayoutHealthTips, LinearLayout lyLayoutJiemeng, LinearLayout lyLayoutJiri,
      LinearLayout lyLayoutMajiang, LinearLayout lyLayoutMole, LinearLayout lyLayoutTransaction,
      TextView tvLayoutToday, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.lyLayoutCalc = lyLayoutCalc;
    this.lyLayoutEyeTwitching = lyLayoutEyeTwitching;
    this.lyLayoutHealthTips = lyLayoutHealthTips;
    this.lyLayoutJiemeng = lyLayoutJiemeng;
    this.lyLayoutJiri = lyLayoutJiri;
    this.lyLayoutMajiang = lyLayoutMajiang;
    this.lyLayoutMole = lyLayoutMole;
    this.lyLayoutTransaction = lyLayoutTransaction;
    this.tvLayoutToday = tvLayoutToday;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemCalendarToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. Passing attachToRoot true also adds the inflated view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_calendar_tools through the data binding library and returns the
    // binding created for it.
    return ViewDataBinding.<ItemCalendarToolsBinding>inflateInternal(inflater, R.layout.item_calendar_tools, root, attachToRoot, component);
  }

  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implementation decides what storing the value does beyond writing mViewModel.
   */
  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);
}
