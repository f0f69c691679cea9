/*
 * Declares the views and the two bindable variables of an add-city weather row, and leaves the
 * setters to a concrete subclass that tracks what changed. Inflation goes through the data binding
 * runtime with the row's layout id, which returns the binding typed as this class.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_calendar.R;
import com.brarelor.module_calendar.ui.weather.AddCityViewModel;
import com.brarelor.module_calendar.ui.weather.bean.AddCityData;

public abstract class ItemWeatherAddCityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivItemWeather;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTemperature;

  @Bindable
  public AddCityViewModel mViewModel;

  @Bindable
  public AddCityData mAddCityData;

  /**
   * The view parameters come in a different order from the field declarations. Callers must pass
   * the location, delete and item-weather images, then the city and temperature texts.
   */
  public ItemWeatherAddCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, ImageView ivDelete, ImageView ivItemWeather, TextView tvCity,
      TextView tvTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.ivDelete = ivDelete;
    this.ivItemWeather = ivItemWeather;
    this.tvCity = tvCity;
    this.tvTemperature = tvTemperature;
  }

  public abstract void setViewModel(@Nullable AddCityViewModel viewModel);

  @Nullable
  public AddCityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAddCityData(@Nullable AddCityData addCityData);

  @Nullable
  public AddCityData getAddCityData() {
    return mAddCityData;
  }

  @NonNull
  public static ItemWeatherAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so any binding adapters supplied by
    // that component apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and attachToRoot decides whether the row is added
    // to root immediately.
    return ViewDataBinding.<ItemWeatherAddCityBinding>inflateInternal(inflater, R.layout.item_weather_add_city, root, attachToRoot, component);
  }
}
