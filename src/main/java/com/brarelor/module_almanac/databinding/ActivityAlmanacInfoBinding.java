/*
 * Binds the almanac info layout without data binding. inflate loads the layout, and bind finds the
 * included info block, back button, status bar scrim and title by id. The included block is
 * wrapped in its own ItemAlmanacInfoBinding before the remaining views are checked. The first
 * absent view stops the lookup with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_almanac.R;

public final class ActivityAlmanacInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nested binding for the included layout, giving access to its child views through this one
   * field.
   */
  @NonNull
  public final ItemAlmanacInfoBinding includeAlmanacInfo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final TextView tvTitle;

  public ActivityAlmanacInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ItemAlmanacInfoBinding includeAlmanacInfo, @NonNull AppCompatImageView ivBack,
      @NonNull View statusBarScrim, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.includeAlmanacInfo = includeAlmanacInfo;
    this.ivBack = ivBack;
    this.statusBarScrim = statusBarScrim;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAlmanacInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlmanacInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the value passed to bind; the view is
    // added to the parent only afterwards, and only when asked.
    View root = inflater.inflate(R.layout.activity_almanac_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlmanacInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_almanac_info;
      View includeAlmanacInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeAlmanacInfo == null) {
        break missingId;
      }
      // The view found under the include's id becomes the root of the nested binding, so the
      // included layout's views are resolved before iv_back is checked.
      ItemAlmanacInfoBinding binding_includeAlmanacInfo = ItemAlmanacInfoBinding.bind(includeAlmanacInfo);

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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
      return new ActivityAlmanacInfoBinding((ConstraintLayout) rootView,
          binding_includeAlmanacInfo, ivBack, statusBarScrim, tvTitle);
    }
    // id holds the lookup that failed. For example, if the include is absent, the message names
    // include_almanac_info and no nested binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
