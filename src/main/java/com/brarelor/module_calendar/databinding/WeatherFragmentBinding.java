/*
 * Wraps the weather screen's root layout and its ViewPager2, so callers reach the pager without
 * searching the view tree. Both inflate and bind end in bind, which finds the pager by id and
 * throws at once when it is absent.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarelor.module_calendar.R;

public final class WeatherFragmentBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 vpWeather;

  public WeatherFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vpWeather) {
    this.rootLayout = rootView;
    this.vpWeather = vpWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the root is added to the parent at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.weather_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp_weather;
      ViewPager2 vpWeather = ViewBindings.findChildViewById(rootView, id);
      if (vpWeather == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new WeatherFragmentBinding((ConstraintLayout) rootView, vpWeather);
    }
    // Here id still holds the pager id, the only lookup that can fail, so the message names the
    // vp_weather resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
