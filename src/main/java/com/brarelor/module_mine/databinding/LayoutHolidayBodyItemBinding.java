/*
 * Wraps a holiday body item layout whose LinearLayout root also serves as contentLayout, plus a
 * required title TextView. inflate builds the tree and delegates to bind. bind casts the root,
 * finds the title, and throws a NullPointerException naming the resource when the title is absent.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_mine.R;

public final class LayoutHolidayBodyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  public LayoutHolidayBodyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHolidayBodyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root. The view is added by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_holiday_body_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolidayBodyItemBinding bind(@NonNull View rootView) {
    // This cast runs before the title lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when the title exists.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // Breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.tvLayout_holiday_body_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new LayoutHolidayBodyItemBinding((LinearLayout) rootView, contentLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
