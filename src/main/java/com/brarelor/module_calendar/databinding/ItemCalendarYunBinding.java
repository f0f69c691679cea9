/*
 * Binds the views of the item_calendar_yun layout and carries one CalendarUiData variable. The
 * views are mostly TextViews, plus image views, a container layout and a MyProgressBar. An
 * instance is created through inflate, which passes the layout resource to
 * ViewDataBinding.inflateInternal. The constructor receives every view and stores it in a final
 * field. The only path for data into the layout is setUiData, which is left abstract for concrete
 * subclasses, while getUiData returns the stored value.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.weight.MyProgressBar;
import com.brarelor.module_calendar.R;
import com.brarelor.module_calendar.data.CalendarUiData;

public abstract class ItemCalendarYunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppCompatImageView weatherIcon;

  @NonNull
  public final AppCompatImageView windIcon;

  @NonNull
  public final AppCompatImageView humidityIcon;

  @NonNull
  public final AppCompatImageView pressureIcon;

  @NonNull
  public final AppCompatImageView uvIcon;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as MyProgressBar from the base library, so the matching view in the layout must be of
   * that class or a subclass.
   */
  @NonNull
  public final MyProgressBar loadingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView highTempText;

  @NonNull
  public final TextView lowTempText;

  @NonNull
  public final TextView windText;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final TextView pressureText;

  @NonNull
  public final TextView uvText;

  @NonNull
  public final TextView airText;

  @NonNull
  public final TextView yiText;

  @NonNull
  public final TextView jiText;

  @NonNull
  public final TextView adviceText;

  @NonNull
  public final TextView sunriseText;

  @NonNull
  public final TextView sunsetText;

  @NonNull
  public final TextView moonText;

  @NonNull
  public final TextView moonPhaseText;

  /**
   * The only bindable variable here; unlike the other item bindings there is no view model. It is
   * null until assigned.
   */
  @Bindable
  public CalendarUiData mUiData;

  /**
   * Seventeen TextViews and five AppCompatImageViews are matched by position, so reordering
   * parameters or arguments still compiles but binds fields to the wrong views.
   */
  public ItemCalendarYunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, AppCompatImageView weatherIcon, AppCompatImageView windIcon,
      AppCompatImageView humidityIcon, AppCompatImageView pressureIcon, AppCompatImageView uvIcon,
      LinearLayout contentLayout, MyProgressBar loadingBar, TextView titleText,
      TextView subtitleText, TextView tempText, TextView highTempText, TextView lowTempText,
      TextView windText, TextView humidityText, TextView pressureText, TextView uvText,
      TextView airText, TextView yiText, TextView jiText, TextView adviceText,
      TextView sunriseText, TextView sunsetText, TextView moonText, TextView moonPhaseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.weatherIcon = weatherIcon;
    this.windIcon = windIcon;
    this.humidityIcon = humidityIcon;
    this.pressureIcon = pressureIcon;
    this.uvIcon = uvIcon;
    this.contentLayout = contentLayout;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tempText = tempText;
    this.highTempText = highTempText;
    this.lowTempText = lowTempText;
    this.windText = windText;
    this.humidityText = humidityText;
    this.pressureText = pressureText;
    this.uvText = uvText;
    this.airText = airText;
    this.yiText = yiText;
    this.jiText = jiText;
    this.adviceText = adviceText;
    this.sunriseText = sunriseText;
    this.sunsetText = sunsetText;
    this.moonText = moonText;
    this.moonPhaseText = moonPhaseText;
  }

  @Nullable
  public CalendarUiData getUiData() {
    return mUiData;
  }

  public abstract void setUiData(@Nullable CalendarUiData uiData);

  @NonNull
  public static ItemCalendarYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload, so
    // both paths produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Still callable despite @Deprecated. It inflates R.layout.item_calendar_yun and returns the
    // binding typed as this class. When root is null, the view is not attached.
    return ViewDataBinding.<ItemCalendarYunBinding>inflateInternal(inflater, R.layout.item_calendar_yun, root, attachToRoot, component);
  }
}
