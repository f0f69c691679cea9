/*
 * Holds direct references to the add-city footer row's root and its two text views, found by id.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then calls bind, so both entry points go through the same lookups.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_calendar.R;

public final class ItemWeatherAddCityBottomBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvAddCity;

  @NonNull
  public final AppCompatTextView tvEdit;

  public ItemWeatherAddCityBottomBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvAddCity,
      @NonNull AppCompatTextView tvEdit) {
    this.rootLayout = rootView;
    this.tvAddCity = tvAddCity;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemWeatherAddCityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weather_add_city_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherAddCityBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor while id still holds the
    // failing lookup, so the message names that view. Example: if tv_edit is absent, id is
    // R.id.tv_edit when the exception is thrown.
    missingId: {
      id = R.id.tv_add_city;
      AppCompatTextView tvAddCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCity == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemWeatherAddCityBottomBinding((ConstraintLayout) rootView, tvAddCity, tvEdit);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
