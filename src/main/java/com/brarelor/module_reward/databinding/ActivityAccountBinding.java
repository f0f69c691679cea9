/*
 * Holds typed references to the account page's views, built from the activity_account layout.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, then
 * passes the root to bind. bind looks up each required child by id and throws, naming the first
 * one it cannot find.
 */
package com.brarelor.module_reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brarelor.module_reward.R;

/**
 * Binding for activity_account. The account page: balance header, paged records, empty text and spinner.
 */
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetMoney;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHistoryMoney;

  @NonNull
  public final TextView tvTodayMoney;

  /**
   * Private, so every instance comes from bind, with all nine views found.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetMoney, @NonNull ImageView imgBack, @NonNull ProgressBar loading, @NonNull RecyclerView rvList, @NonNull View statusBarView, @NonNull TextView tvEmpty, @NonNull TextView tvHistoryMoney, @NonNull TextView tvTodayMoney) {
    this.rootView = rootView;
    this.btnGetMoney = btnGetMoney;
    this.imgBack = imgBack;
    this.loading = loading;
    this.rvList = rvList;
    this.statusBarView = statusBarView;
    this.tvEmpty = tvEmpty;
    this.tvHistoryMoney = tvHistoryMoney;
    this.tvTodayMoney = tvTodayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, and that root is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. Breaking out therefore leaves the id of the
    // first missing view for the message below.
    missingId: {
      id = R.id.btn_get_money;
      TextView btnGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnGetMoney == null) {
        break missingId;
      }

      // The checks run in this fixed order. When several views are missing, only the first one in
      // this order is named.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_history_money;
      TextView tvHistoryMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryMoney == null) {
        break missingId;
      }

      id = R.id.tv_today_money;
      TextView tvTodayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMoney == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActivityAccountBinding((LinearLayout) rootView, btnGetMoney, imgBack, loading, rvList, statusBarView, tvEmpty, tvHistoryMoney, tvTodayMoney);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_empty is reported with a
    // name ending in id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
