/*
 * Binds the activity_weather layout to typed references for its 25 required child views. These
 * include image and text views, a NestedScrollView, two RecyclerViews, a WeatherView and several
 * plain Views. inflate builds the tree from R.layout.activity_weather, attaches it to a parent if
 * asked, and passes the root to bind. bind resolves the ids one by one in a fixed order and either
 * returns a holder with all fields set or throws for the first id it cannot find. The holder only
 * stores references and keeps no other state.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_calendar.R;
import com.brarelor.module_calendar.weight.weather.WeatherView;

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  /**
   * Bound to R.id.ivWeather_aqi. aqiText is the separate view under R.id.tvWeather_aqi.
   */
  @NonNull
  public final AppCompatImageView aqiImage;

  /**
   * Bound to R.id.ivWeather_back. The other bindings in this package use R.id.img_back instead.
   */
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView jiImage;

  /**
   * A TextView even though its id is R.id.ivWeather_lunar. lunarDetailText is the view under
   * R.id.tvWeather_lunar.
   */
  @NonNull
  public final TextView lunarText;

  @NonNull
  public final ImageView yiImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView futureList;

  @NonNull
  public final RecyclerView lifeList;

  @NonNull
  public final TextView aqiText;

  @NonNull
  public final TextView contentText;

  /**
   * Bound to R.id.tvWeather_du. temperatureText is the separate view under
   * R.id.tvWeather_temperature.
   */
  @NonNull
  public final TextView degreeText;

  @NonNull
  public final TextView futureTitleText;

  @NonNull
  public final TextView jiText;

  @NonNull
  public final TextView lifeTitleText;

  @NonNull
  public final TextView lunarDetailText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yiText;

  @NonNull
  public final View line1;

  @NonNull
  public final View topView;

  @NonNull
  public final WeatherView weatherLineView;

  /**
   * Bound to R.id.wnl_status_bar_view, not the R.id.status_bar_view used by the other bindings in
   * this package.
   */
  @NonNull
  public final View statusBarView;

  public ActivityWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull AppCompatImageView aqiImage, @NonNull AppCompatImageView backImage,
      @NonNull ImageView backgroundImage, @NonNull ImageView jiImage, @NonNull TextView lunarText,
      @NonNull ImageView yiImage, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView futureList, @NonNull RecyclerView lifeList, @NonNull TextView aqiText,
      @NonNull TextView contentText, @NonNull TextView degreeText,
      @NonNull TextView futureTitleText, @NonNull TextView jiText, @NonNull TextView lifeTitleText,
      @NonNull TextView lunarDetailText, @NonNull TextView temperatureText,
      @NonNull TextView weatherText, @NonNull TextView titleText, @NonNull TextView yiText,
      @NonNull View line1, @NonNull View topView, @NonNull WeatherView weatherLineView,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.aqiImage = aqiImage;
    this.backImage = backImage;
    this.backgroundImage = backgroundImage;
    this.jiImage = jiImage;
    this.lunarText = lunarText;
    this.yiImage = yiImage;
    this.scrollView = scrollView;
    this.futureList = futureList;
    this.lifeList = lifeList;
    this.aqiText = aqiText;
    this.contentText = contentText;
    this.degreeText = degreeText;
    this.futureTitleText = futureTitleText;
    this.jiText = jiText;
    this.lifeTitleText = lifeTitleText;
    this.lunarDetailText = lunarDetailText;
    this.temperatureText = temperatureText;
    this.weatherText = weatherText;
    this.titleText = titleText;
    this.yiText = yiText;
    this.line1 = line1;
    this.topView = topView;
    this.weatherLineView = weatherLineView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the returned view; a
    // non-null parent only supplies layout params. Attaching happens afterwards through addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the inflated root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants and returns null for an
      // absent id. The order of these lookups decides which id is reported when several are
      // missing.
      id = R.id.flWeather_ad;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ivWeather_aqi;
      AppCompatImageView aqiImage = ViewBindings.findChildViewById(rootView, id);
      if (aqiImage == null) {
        break missingId;
      }

      id = R.id.ivWeather_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivWeather_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ivWeather_ji;
      ImageView jiImage = ViewBindings.findChildViewById(rootView, id);
      if (jiImage == null) {
        break missingId;
      }

      id = R.id.ivWeather_lunar;
      // The generic lookup casts on assignment, so the view under R.id.ivWeather_lunar must be a
      // TextView. Otherwise ClassCastException is thrown instead of the missing-view error.
      TextView lunarText = ViewBindings.findChildViewById(rootView, id);
      if (lunarText == null) {
        break missingId;
      }

      id = R.id.ivWeather_yi;
      ImageView yiImage = ViewBindings.findChildViewById(rootView, id);
      if (yiImage == null) {
        break missingId;
      }

      id = R.id.nsWeather;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rvWeather_future;
      RecyclerView futureList = ViewBindings.findChildViewById(rootView, id);
      if (futureList == null) {
        break missingId;
      }

      id = R.id.rvWeather_life;
      RecyclerView lifeList = ViewBindings.findChildViewById(rootView, id);
      if (lifeList == null) {
        break missingId;
      }

      id = R.id.tvWeather_aqi;
      TextView aqiText = ViewBindings.findChildViewById(rootView, id);
      if (aqiText == null) {
        break missingId;
      }

      id = R.id.tvWeather_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvWeather_du;
      TextView degreeText = ViewBindings.findChildViewById(rootView, id);
      if (degreeText == null) {
        break missingId;
      }

      id = R.id.tvWeather_future_title;
      TextView futureTitleText = ViewBindings.findChildViewById(rootView, id);
      if (futureTitleText == null) {
        break missingId;
      }

      id = R.id.tvWeather_ji;
      TextView jiText = ViewBindings.findChildViewById(rootView, id);
      if (jiText == null) {
        break missingId;
      }

      id = R.id.tvWeather_life_title;
      TextView lifeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lifeTitleText == null) {
        break missingId;
      }

      id = R.id.tvWeather_lunar;
      TextView lunarDetailText = ViewBindings.findChildViewById(rootView, id);
      if (lunarDetailText == null) {
        break missingId;
      }

      id = R.id.tvWeather_temperature;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.tvWeather_text;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      id = R.id.tvWeather_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvWeather_yi;
      TextView yiText = ViewBindings.findChildViewById(rootView, id);
      if (yiText == null) {
        break missingId;
      }

      id = R.id.vWeather_line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.vWeather_top;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.weather_line;
      // A view of another class under R.id.weather_line fails here with ClassCastException, not
      // with the missing-view message.
      WeatherView weatherLineView = ViewBindings.findChildViewById(rootView, id);
      if (weatherLineView == null) {
        break missingId;
      }

      id = R.id.wnl_status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The root is then cast to ConstraintLayout, which
      // throws if the layout's root has another type.
      return new ActivityWeatherBinding((ConstraintLayout) rootView, adLayout, aqiImage, backImage,
          backgroundImage, jiImage, lunarText, yiImage, scrollView, futureList, lifeList, aqiText,
          contentText, degreeText, futureTitleText, jiText, lifeTitleText, lunarDetailText,
          temperatureText, weatherText, titleText, yiText, line1, topView, weatherLineView,
          statusBarView);
    }
    // Example: if every view up to R.id.vWeather_top resolves but R.id.weather_line does not, id
    // holds R.id.weather_line. getResourceName then gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
