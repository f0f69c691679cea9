/*
 * Wraps a holiday top item layout with a ConstraintLayout root and two required TextViews, body
 * and title. inflate creates the tree and passes it to bind. bind looks up the children in order
 * and builds the holder only when both are found.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_mine.R;

public final class LayoutHolidayTopItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView titleView;

  public LayoutHolidayTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHolidayTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflation, so parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.layout_holiday_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolidayTopItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // The body is checked first. If it is missing, the error names the body id and the title is
      // never looked up.
      id = R.id.tvLayout_holiday_body;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view that failed, which is the
      // view the thrown message reports.
      id = R.id.tvLayout_holiday_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new LayoutHolidayTopItemBinding((ConstraintLayout) rootView, bodyView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
