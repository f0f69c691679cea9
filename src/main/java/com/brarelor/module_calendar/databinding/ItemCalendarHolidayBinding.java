/*
 * Gives typed access to the item_calendar_holiday view tree. inflate creates the tree, and bind
 * finds twenty required TextViews under the root and passes them with the root to the private
 * constructor. The fields form five groups of four (countdown, date, day, month and name), and a
 * digit suffix picks the same slot in every group, so slot 2 is read through countdown2, date2,
 * day2, month2 and name2. Any missing child or a non-LinearLayout root makes bind throw.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_calendar.R;

/**
 * View binding for layout item_calendar_holiday: the next four holidays, each with its name, date, month, day and countdown.
 */
public final class ItemCalendarHolidayBinding implements ViewBinding {
  /**
   * Public, and the same object getRoot returns, so callers may use either.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * countdown0 to countdown3 are looked up first in bind, so a layout missing both a countdown and
   * a later view reports the countdown.
   */
  @NonNull
  public final TextView countdown0;

  @NonNull
  public final TextView countdown1;

  @NonNull
  public final TextView countdown2;

  @NonNull
  public final TextView countdown3;

  /**
   * date0 to date3 keep the slot order of the countdown fields; a lookup failure here means all
   * four countdowns were already found.
   */
  @NonNull
  public final TextView date0;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView date3;

  @NonNull
  public final TextView day0;

  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView month0;

  @NonNull
  public final TextView month1;

  @NonNull
  public final TextView month2;

  @NonNull
  public final TextView month3;

  /**
   * name0 to name3 are looked up last; reaching the constructor means all twenty lookups
   * succeeded.
   */
  @NonNull
  public final TextView name0;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  /**
   * Private: its only caller is bind, after every lookup has returned non-null.
   */
  private ItemCalendarHolidayBinding(@NonNull LinearLayout rootView, @NonNull TextView countdown0, @NonNull TextView countdown1, @NonNull TextView countdown2, @NonNull TextView countdown3, @NonNull TextView date0, @NonNull TextView date1, @NonNull TextView date2, @NonNull TextView date3, @NonNull TextView day0, @NonNull TextView day1, @NonNull TextView day2, @NonNull TextView day3, @NonNull TextView month0, @NonNull TextView month1, @NonNull TextView month2, @NonNull TextView month3, @NonNull TextView name0, @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3) {
    this.rootView = rootView;
    this.countdown0 = countdown0;
    this.countdown1 = countdown1;
    this.countdown2 = countdown2;
    this.countdown3 = countdown3;
    this.date0 = date0;
    this.date1 = date1;
    this.date2 = date2;
    this.date3 = date3;
    this.day0 = day0;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.month0 = month0;
    this.month1 = month1;
    this.month2 = month2;
    this.month3 = month3;
    this.name0 = name0;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from the XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false and the view is added by hand below, so bind gets the inflated root
    // rather than the parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_calendar_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarHolidayBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path with id already
    // set to the missing child.
    missingId: {
      id = R.id.countdown0;
      TextView countdown0 = ViewBindings.findChildViewById(rootView, id);
      if (countdown0 == null) {
        break missingId;
      }

      id = R.id.countdown1;
      TextView countdown1 = ViewBindings.findChildViewById(rootView, id);
      if (countdown1 == null) {
        break missingId;
      }

      id = R.id.countdown2;
      TextView countdown2 = ViewBindings.findChildViewById(rootView, id);
      if (countdown2 == null) {
        break missingId;
      }

      id = R.id.countdown3;
      TextView countdown3 = ViewBindings.findChildViewById(rootView, id);
      if (countdown3 == null) {
        break missingId;
      }

      id = R.id.date0;
      TextView date0 = ViewBindings.findChildViewById(rootView, id);
      if (date0 == null) {
        break missingId;
      }

      id = R.id.date1;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.date3;
      TextView date3 = ViewBindings.findChildViewById(rootView, id);
      if (date3 == null) {
        break missingId;
      }

      id = R.id.day0;
      TextView day0 = ViewBindings.findChildViewById(rootView, id);
      if (day0 == null) {
        break missingId;
      }

      id = R.id.day1;
      TextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      TextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      TextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.month0;
      TextView month0 = ViewBindings.findChildViewById(rootView, id);
      if (month0 == null) {
        break missingId;
      }

      id = R.id.month1;
      TextView month1 = ViewBindings.findChildViewById(rootView, id);
      if (month1 == null) {
        break missingId;
      }

      id = R.id.month2;
      TextView month2 = ViewBindings.findChildViewById(rootView, id);
      if (month2 == null) {
        break missingId;
      }

      id = R.id.month3;
      TextView month3 = ViewBindings.findChildViewById(rootView, id);
      if (month3 == null) {
        break missingId;
      }

      id = R.id.name0;
      TextView name0 = ViewBindings.findChildViewById(rootView, id);
      if (name0 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout, even
      // after all twenty lookups have passed.
      return new ItemCalendarHolidayBinding((LinearLayout) rootView, countdown0, countdown1, countdown2, countdown3, date0, date1, date2, date3, day0, day1, day2, day3, month0, month1, month2, month3, name0, name1, name2, name3);
    }
    // Example: with date2 absent, countdown0 to countdown3, date0 and date1 are found, id becomes
    // R.id.date2, and the message is the fixed prefix followed by date2's resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
