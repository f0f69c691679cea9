/*
 * Binds the item_city_hot layout to typed fields: inflate loads the layout and hands its root to
 * bind, which looks up twelve child views by id and builds the binding only when every one is
 * present. The binding holds two Group views, eight city text views, a location view and its text
 * label under a ConstraintLayout root, and keeps no other state. Callers reach the views through
 * the public final fields after either factory method returns.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_calendar.R;

/**
 * @noinspection ALL
 */
public final class ItemCityHotBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group csLocation;

  @NonNull
  public final Group csLocation2;

  @NonNull
  public final AppCompatTextView tvCity1;

  @NonNull
  public final AppCompatTextView tvCity2;

  @NonNull
  public final AppCompatTextView tvCity3;

  @NonNull
  public final AppCompatTextView tvCity4;

  @NonNull
  public final AppCompatTextView tvCity5;

  @NonNull
  public final AppCompatTextView tvCity6;

  @NonNull
  public final AppCompatTextView tvCity7;

  @NonNull
  public final AppCompatTextView tvCity8;

  /**
   * Typed as a plain View, unlike the text fields, so any view class carrying this id satisfies
   * bind.
   */
  @NonNull
  public final View tvCityLocation;

  @NonNull
  public final AppCompatTextView tvCityLocationText;

  /**
   * Stores the views as given with no checks; bind is the path that guarantees none of them is
   * null.
   */
  public ItemCityHotBinding(@NonNull ConstraintLayout rootView, @NonNull Group csLocation,
      @NonNull Group csLocation2, @NonNull AppCompatTextView tvCity1,
      @NonNull AppCompatTextView tvCity2, @NonNull AppCompatTextView tvCity3,
      @NonNull AppCompatTextView tvCity4, @NonNull AppCompatTextView tvCity5,
      @NonNull AppCompatTextView tvCity6, @NonNull AppCompatTextView tvCity7,
      @NonNull AppCompatTextView tvCity8, @NonNull View tvCityLocation,
      @NonNull AppCompatTextView tvCityLocationText) {
    this.rootView = rootView;
    this.csLocation = csLocation;
    this.csLocation2 = csLocation2;
    this.tvCity1 = tvCity1;
    this.tvCity2 = tvCity2;
    this.tvCity3 = tvCity3;
    this.tvCity4 = tvCity4;
    this.tvCity5 = tvCity5;
    this.tvCity6 = tvCity6;
    this.tvCity7 = tvCity7;
    this.tvCity8 = tvCity8;
    this.tvCityLocation = tvCityLocation;
    this.tvCityLocationText = tvCityLocationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent.
    // Attaching is then done by hand, so parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_city_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHotBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the labelled block. Only the
    // first missing id is reported even if several are absent. findChildViewById searches below
    // rootView, not rootView itself.
    missingId: {
      id = R.id.cs_location;
      Group csLocation = ViewBindings.findChildViewById(rootView, id);
      if (csLocation == null) {
        break missingId;
      }

      id = R.id.cs_location2;
      Group csLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (csLocation2 == null) {
        break missingId;
      }

      id = R.id.tv_city_1;
      AppCompatTextView tvCity1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity1 == null) {
        break missingId;
      }

      id = R.id.tv_city_2;
      AppCompatTextView tvCity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity2 == null) {
        break missingId;
      }

      id = R.id.tv_city_3;
      AppCompatTextView tvCity3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity3 == null) {
        break missingId;
      }

      id = R.id.tv_city_4;
      AppCompatTextView tvCity4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity4 == null) {
        break missingId;
      }

      id = R.id.tv_city_5;
      AppCompatTextView tvCity5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity5 == null) {
        break missingId;
      }

      id = R.id.tv_city_6;
      AppCompatTextView tvCity6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity6 == null) {
        break missingId;
      }

      id = R.id.tv_city_7;
      AppCompatTextView tvCity7 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity7 == null) {
        break missingId;
      }

      id = R.id.tv_city_8;
      AppCompatTextView tvCity8 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity8 == null) {
        break missingId;
      }

      id = R.id.tv_city_location;
      View tvCityLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLocation == null) {
        break missingId;
      }

      id = R.id.tv_city_location_text;
      AppCompatTextView tvCityLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLocationText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned a view.
      return new ItemCityHotBinding((ConstraintLayout) rootView, csLocation, csLocation2, tvCity1,
          tvCity2, tvCity3, tvCity4, tvCity5, tvCity6, tvCity7, tvCity8, tvCityLocation,
          tvCityLocationText);
    }
    // For example, if tv_city_3 is missing, id still holds R.id.tv_city_3 here, and
    // getResourceName turns it into the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
