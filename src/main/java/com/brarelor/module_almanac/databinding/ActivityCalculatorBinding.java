/*
 * Holds typed references to the views of the activity_calculator layout: a back icon, a
 * ViewPager2, a RadioGroup with three RadioButtons, and a status-bar scrim. inflate builds the
 * view tree and passes its root to bind. bind resolves all seven children by ID in a fixed order
 * and only then constructs the binding, so an instance it returns has every field set. The root
 * must be a ConstraintLayout because bind casts it to one.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarelor.module_almanac.R;

public final class ActivityCalculatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ViewPager2 listCalculator;

  @NonNull
  public final RadioButton rbDateCalculation;

  @NonNull
  public final RadioButton rbDateRange;

  @NonNull
  public final RadioButton rbLunarConversion;

  @NonNull
  public final RadioGroup rgCalculator;

  @NonNull
  public final View statusBarScrim;

  public ActivityCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ViewPager2 listCalculator,
      @NonNull RadioButton rbDateCalculation, @NonNull RadioButton rbDateRange,
      @NonNull RadioButton rbLunarConversion, @NonNull RadioGroup rgCalculator,
      @NonNull View statusBarScrim) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listCalculator = listCalculator;
    this.rbDateCalculation = rbDateCalculation;
    this.rbDateRange = rbDateRange;
    this.rbLunarConversion = rbLunarConversion;
    this.rgCalculator = rgCalculator;
    this.statusBarScrim = statusBarScrim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If any of the seven lookups below returns null, control breaks to the throw and construction
    // is skipped entirely.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_calculator;
      ViewPager2 listCalculator = ViewBindings.findChildViewById(rootView, id);
      if (listCalculator == null) {
        break missingId;
      }

      id = R.id.rb_date_calculation;
      RadioButton rbDateCalculation = ViewBindings.findChildViewById(rootView, id);
      if (rbDateCalculation == null) {
        break missingId;
      }

      id = R.id.rb_date_range;
      RadioButton rbDateRange = ViewBindings.findChildViewById(rootView, id);
      if (rbDateRange == null) {
        break missingId;
      }

      id = R.id.rb_lunar_conversion;
      RadioButton rbLunarConversion = ViewBindings.findChildViewById(rootView, id);
      if (rbLunarConversion == null) {
        break missingId;
      }

      id = R.id.rg_calculator;
      RadioGroup rgCalculator = ViewBindings.findChildViewById(rootView, id);
      if (rgCalculator == null) {
        break missingId;
      }

      id = R.id.status_bar_scrim;
      View statusBarScrim = ViewBindings.findChildViewById(rootView, id);
      if (statusBarScrim == null) {
        break missingId;
      }

      return new ActivityCalculatorBinding((ConstraintLayout) rootView, ivBack, listCalculator,
          rbDateCalculation, rbDateRange, rbLunarConversion, rgCalculator, statusBarScrim);
    }
    // getResourceName turns the numeric ID into its package:id/name form, e.g. a missing
    // list_calculator shows up as <package>:id/list_calculator in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
