/*
 * Binds the activity_add_city layout to typed view references. inflate builds the tree from
 * R.layout.activity_add_city, attaches it to a parent if asked, and passes the root to bind. bind
 * looks up six required child views by id in a fixed order. It either builds the holder or throws,
 * naming the first id it could not find. The holder keeps the root ConstraintLayout and those six
 * views as final fields, so callers reach the views through it instead of looking them up again.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_calendar.R;

public final class ActivityAddCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout locationTipsLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView titleText;

  public ActivityAddCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout locationTipsLayout, @NonNull AppCompatImageView backImage,
      @NonNull LinearLayout tipLayout, @NonNull RecyclerView cityList,
      @NonNull View statusBarView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.locationTipsLayout = locationTipsLayout;
    this.backImage = backImage;
    this.tipLayout = tipLayout;
    this.cityList = cityList;
    this.statusBarView = statusBarView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout's
    // own root and parent only supplies layout params. Attaching is done by hand afterwards, so
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_location_tips;
      FrameLayout locationTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationTipsLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ly_tip;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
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

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. If the layout's root is not a
      // ConstraintLayout, this cast throws ClassCastException.
      return new ActivityAddCityBinding((ConstraintLayout) rootView, locationTipsLayout, backImage,
          tipLayout, cityList, statusBarView, titleText);
    }
    // Example: if fl_location_tips is found but img_back is not, id still holds R.id.img_back when
    // the block is left. The message then ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
