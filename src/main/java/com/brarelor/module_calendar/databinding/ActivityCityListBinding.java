/*
 * Binds the activity_city_list layout, whose root is a MotionLayout, to typed references for its
 * ten required child views. These include a search field, two RecyclerViews and a CityIndexView.
 * inflate builds the tree from R.layout.activity_city_list, attaches it to a parent if asked, then
 * delegates to bind. bind resolves each id in a fixed order and either returns a holder with every
 * field set or throws for the first id it does not find.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_calendar.R;
import com.brarelor.module_calendar.weight.weather.CityIndexView;

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final AppCompatEditText etCitySearch;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final CityIndexView indexView;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Bound to R.id.rvCity_search. cityList is a different RecyclerView, bound to R.id.rvList.
   */
  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvCitySearch;

  @NonNull
  public final TextView tvCityShow;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the eleven references without checks. bind proves each one is non-null before it calls
   * this constructor.
   */
  public ActivityCityListBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatEditText etCitySearch, @NonNull AppCompatImageView backImage,
      @NonNull CityIndexView indexView, @NonNull LinearLayout searchLayout,
      @NonNull RecyclerView searchResultList, @NonNull RecyclerView cityList,
      @NonNull View statusBarView, @NonNull TextView tvCitySearch, @NonNull TextView tvCityShow,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.etCitySearch = etCitySearch;
    this.backImage = backImage;
    this.indexView = indexView;
    this.searchLayout = searchLayout;
    this.searchResultList = searchResultList;
    this.cityList = cityList;
    this.statusBarView = statusBarView;
    this.tvCitySearch = tvCitySearch;
    this.tvCityShow = tvCityShow;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so this method handles attaching itself. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etCity_search;
      AppCompatEditText etCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (etCitySearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ly_index;
      // The lookup is generic, so the found view is cast to CityIndexView on assignment. A view of
      // another class under R.id.ly_index throws ClassCastException here instead of producing the
      // missing-view message.
      CityIndexView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.ly_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.rvCity_search;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvCity_search;
      TextView tvCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCitySearch == null) {
        break missingId;
      }

      id = R.id.tvCity_show;
      TextView tvCityShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCityShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root itself must be a MotionLayout
      // or this cast throws.
      return new ActivityCityListBinding((MotionLayout) rootView, etCitySearch, backImage, indexView,
          searchLayout, searchResultList, cityList, statusBarView, tvCitySearch, tvCityShow, titleText);
    }
    // Example: if the first eight views resolve but R.id.tvCity_show does not, id holds that value
    // when the block is left. The exception message then ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
