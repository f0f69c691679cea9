/*
 * Holds typed references to the sign-in page's four child views and its LinearLayout root, built
 * from activity_sign. The inflate overloads inflate without attaching, add the root to the parent
 * themselves when asked, then call bind. bind finds each child by id in a fixed order and throws,
 * naming the first one missing.
 */
package com.brarelor.module_reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brarelor.module_reward.R;

/**
 * Binding for activity_sign. The sign-in page: streak count and the seven days.
 */
public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvSignDay;

  /**
   * Private, so only bind creates instances, with all four views found.
   */
  private ActivitySignBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull RecyclerView rvList, @NonNull View statusBarView, @NonNull TextView tvSignDay) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvList = rvList;
    this.statusBarView = statusBarView;
    this.tvSignDay = tvSignDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order img_back, rv_list, status_bar_view, tv_sign_day. With rv_list and
    // tv_sign_day both missing, the exception names rv_list.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      // Casts the root; a root that is not a LinearLayout throws ClassCastException.
      return new ActivitySignBinding((LinearLayout) rootView, imgBack, rvList, statusBarView, tvSignDay);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
