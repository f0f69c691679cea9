/*
 * Declares the binding for the item_calendar_lunar layout. It holds one final reference for each
 * view the layout gives an id, plus two bindable variables: a CalendarViewModel and a
 * CalendarUiData. Callers get an instance from inflate, which passes the layout resource to the
 * data binding library; a concrete subclass such as ItemCalendarLunarBindingImpl finds the views
 * and passes them to the constructor. Views are then reached through the public fields. The two
 * variables are read through the getters and written through the abstract setters that the
 * subclass implements.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.lib_base.weight.textview.ETextView;
import com.brarelor.module_calendar.R;
import com.brarelor.module_calendar.data.CalendarUiData;
import com.brarelor.module_calendar.ui.CalendarViewModel;

/**
 * Holds only references and variable storage; writing the two variables is left to the subclass,
 * so an instance can only come from a concrete subclass.
 */
public abstract class ItemCalendarLunarBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clLuckyDay;

  @NonNull
  public final ConstraintLayout clLunarWeather;

  @NonNull
  public final ImageView frameLunarAd;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, not to a view of its own.
   */
  @NonNull
  public final Group groupWeather;

  /**
   * Also a Group, so its visibility is applied to each view it references, like groupWeather's.
   */
  @NonNull
  public final Group groupWeatherUnknown;

  @NonNull
  public final ImageView imgJi;

  @NonNull
  public final ImageView imgYi;

  @NonNull
  public final ImageView ivLayoutLunarWeather;

  @NonNull
  public final AppCompatImageView ivLuckyDayMore;

  @NonNull
  public final AppCompatImageView ivRemindEdit;

  @NonNull
  public final AppCompatImageView ivWeatherMore;

  @NonNull
  public final AppCompatImageView ivWeatherUnknown;

  @NonNull
  public final LinearLayout lyLunar;

  @NonNull
  public final RecyclerView rvLuckyDay;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final ETextView tvLayoutLunarAddress;

  @NonNull
  public final TextView tvLayoutLunarTemperature;

  @NonNull
  public final TextView tvLayoutLunarWeather;

  @NonNull
  public final TextView tvLuckyDayTitle;

  @NonNull
  public final AppCompatTextView tvLunarDate;

  @NonNull
  public final TextView tvLunarDetail;

  @NonNull
  public final TextView tvRemindMore;

  @NonNull
  public final TextView tvRemindText;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final ETextView tvWeatherUnknown;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final View vWeatherBg;

  /**
   * Starts as null and stays null until setViewModel is called; the subclass setter writes this
   * field and getViewModel reads it back.
   */
  @Bindable
  public CalendarViewModel mViewModel;

  /**
   * Like mViewModel, null until setUiData writes it; getUiData returns whatever was last stored,
   * including null.
   */
  @Bindable
  public CalendarUiData mUiData;

  /**
   * The parameter order is fixed: the subclass passes its views in exactly this sequence, so
   * adding or reordering a view means changing both constructors together.
   */
  public ItemCalendarLunarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clLuckyDay, ConstraintLayout clLunarWeather,
      ImageView frameLunarAd, Group groupWeather, Group groupWeatherUnknown, ImageView imgJi,
      ImageView imgYi, ImageView ivLayoutLunarWeather, AppCompatImageView ivLuckyDayMore,
      AppCompatImageView ivRemindEdit, AppCompatImageView ivWeatherMore,
      AppCompatImageView ivWeatherUnknown, LinearLayout lyLunar, RecyclerView rvLuckyDay,
      TextView tvFestival, TextView tvJi, ETextView tvLayoutLunarAddress,
      TextView tvLayoutLunarTemperature, TextView tvLayoutLunarWeather, TextView tvLuckyDayTitle,
      AppCompatTextView tvLunarDate, TextView tvLunarDetail, TextView tvRemindMore,
      TextView tvRemindText, TextView tvRemindTime, ETextView tvWeatherUnknown, TextView tvYi,
      View vWeatherBg) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track;
    // ItemCalendarLunarBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clLuckyDay = clLuckyDay;
    this.clLunarWeather = clLunarWeather;
    this.frameLunarAd = frameLunarAd;
    this.groupWeather = groupWeather;
    this.groupWeatherUnknown = groupWeatherUnknown;
    this.imgJi = imgJi;
    this.imgYi = imgYi;
    this.ivLayoutLunarWeather = ivLayoutLunarWeather;
    this.ivLuckyDayMore = ivLuckyDayMore;
    this.ivRemindEdit = ivRemindEdit;
    this.ivWeatherMore = ivWeatherMore;
    this.ivWeatherUnknown = ivWeatherUnknown;
    this.lyLunar = lyLunar;
    this.rvLuckyDay = rvLuckyDay;
    this.tvFestival = tvFestival;
    this.tvJi = tvJi;
    this.tvLayoutLunarAddress = tvLayoutLunarAddress;
    this.tvLayoutLunarTemperature = tvLayoutLunarTemperature;
    this.tvLayoutLunarWeather = tvLayoutLunarWeather;
    this.tvLuckyDayTitle = tvLuckyDayTitle;
    this.tvLunarDate = tvLunarDate;
    this.tvLunarDetail = tvLunarDetail;
    this.tvRemindMore = tvRemindMore;
    this.tvRemindText = tvRemindText;
    this.tvRemindTime = tvRemindTime;
    this.tvWeatherUnknown = tvWeatherUnknown;
    this.tvYi = tvYi;
    this.vWeatherBg = vWeatherBg;
  }

  /**
   * With attachToRoot false, root is used only to build layout params and the inflated view is not
   * added to it; with true it is added to root.
   */
  @NonNull
  public static ItemCalendarLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so callers that do not supply a component
    // share the process-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_calendar_lunar through the data binding library and
    // returns the binding built for the inflated view, cast to this type.
    return ViewDataBinding.<ItemCalendarLunarBinding>inflateInternal(inflater, R.layout.item_calendar_lunar, root, attachToRoot, component);
  }

  /**
   * Returns the stored variable without copying it; null before any setViewModel call or after
   * setViewModel(null).
   */
  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CalendarUiData getUiData() {
    return mUiData;
  }

  /**
   * Implemented by the subclass, which also decides whether storing the value schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  public abstract void setUiData(@Nullable CalendarUiData uiData);
}
