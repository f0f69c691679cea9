/*
 * Binds the holiday screen's layout to typed fields. The inflate overloads inflate the layout and
 * hand its root to bind. bind looks up five child views by id, in a fixed order. It builds the
 * binding only when every view is found; the first missing view ends the search and is reported by
 * its resource name.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_mine.R;

/**
 * Each field holds a view found once at bind time, so callers reach the views without repeated
 * lookups; getRoot returns the root LinearLayout.
 */
public final class ActivityHolidayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHolidayBack;

  @NonNull
  public final LinearLayout lyHolidayEmpty;

  @NonNull
  public final ProgressBar proHoliday;

  @NonNull
  public final RecyclerView rvHolidayList;

  @NonNull
  public final View statusBarView;

  /**
   * Stores the views exactly as passed; bind is the path that checks that none of them is missing
   * before calling this.
   */
  public ActivityHolidayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHolidayBack, @NonNull LinearLayout lyHolidayEmpty,
      @NonNull ProgressBar proHoliday, @NonNull RecyclerView rvHolidayList,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.ivHolidayBack = ivHolidayBack;
    this.lyHolidayEmpty = lyHolidayEmpty;
    this.proHoliday = proHoliday;
    this.rvHolidayList = rvHolidayList;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent can still
    // supply layout params, and the inflater returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_holiday, parent, false);
    // A true flag needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHolidayBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The lookups run in a fixed order, and each stops at the first miss, leaving id on that view.
    // For example, if the progress bar is absent, id holds R.id.proHoliday and the recycler view
    // is never searched.
    missingId: {
      id = R.id.ivHoliday_back;
      AppCompatImageView ivHolidayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHolidayBack == null) {
        break missingId;
      }

      id = R.id.lyHoliday_empty;
      LinearLayout lyHolidayEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyHolidayEmpty == null) {
        break missingId;
      }

      id = R.id.proHoliday;
      ProgressBar proHoliday = ViewBindings.findChildViewById(rootView, id);
      if (proHoliday == null) {
        break missingId;
      }

      id = R.id.rvHoliday_list;
      RecyclerView rvHolidayList = ViewBindings.findChildViewById(rootView, id);
      if (rvHolidayList == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityHolidayBinding((LinearLayout) rootView, ivHolidayBack, lyHolidayEmpty,
          proHoliday, rvHolidayList, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails fast with its resource name, so callers never receive a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
