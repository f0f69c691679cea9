/*
 * Binds the hourly almanac layout without data binding. inflate loads the layout, and bind looks
 * up the back button, hour list, status bar scrim and title by id under the given root. Lookups
 * run in a fixed order and stop at the first absent view, raising a NullPointerException that
 * names it. Otherwise the found views and the ConstraintLayout root are kept in final fields.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_almanac.R;

public final class ActivityAlmanacHourBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvHour;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final TextView tvTitle;

  public ActivityAlmanacHourBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvHour,
      @NonNull View statusBarScrim, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.rvHour = rvHour;
    this.statusBarScrim = statusBarScrim;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAlmanacHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlmanacHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the parent supply layout params,
    // while bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_almanac_hour, parent, false);
    // Passing attachToParent as true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlmanacHourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The hour list is looked up under the list_hour id, so the layout must use that id for the
      // RecyclerView.
      id = R.id.list_hour;
      RecyclerView rvHour = ViewBindings.findChildViewById(rootView, id);
      if (rvHour == null) {
        break missingId;
      }

      id = R.id.status_bar_scrim;
      View statusBarScrim = ViewBindings.findChildViewById(rootView, id);
      if (statusBarScrim == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityAlmanacHourBinding((ConstraintLayout) rootView, ivBack, rvHour,
          statusBarScrim, tvTitle);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if the first
    // three views exist, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
