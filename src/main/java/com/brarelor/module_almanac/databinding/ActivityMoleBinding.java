/*
 * Maps the activity_mole layout onto six typed fields: a back icon, a RecyclerView, a status-bar
 * scrim and three TextViews. inflate builds the views and passes the root to bind. bind finds each
 * child by ID and stops with a NullPointerException naming the first one it cannot find. Otherwise
 * it casts the root to ConstraintLayout and constructs the binding.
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

public final class ActivityMoleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The binding only holds this reference; any adapter or layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvPos;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFetch;

  @NonNull
  public final TextView tvPos;

  public ActivityMoleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvPos, @NonNull View statusBarScrim, @NonNull TextView tvDesc,
      @NonNull TextView tvFetch, @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvPos = rvPos;
    this.statusBarScrim = statusBarScrim;
    this.tvDesc = tvDesc;
    this.tvFetch = tvFetch;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; whether to attach is decided below.
    View root = inflater.inflate(R.layout.activity_mole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoleBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // A null from any lookup skips to the throw, with id naming that view.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_pos;
      RecyclerView rvPos = ViewBindings.findChildViewById(rootView, id);
      if (rvPos == null) {
        break missingId;
      }

      id = R.id.status_bar_scrim;
      View statusBarScrim = ViewBindings.findChildViewById(rootView, id);
      if (statusBarScrim == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fetch;
      TextView tvFetch = ViewBindings.findChildViewById(rootView, id);
      if (tvFetch == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // Reached only once all six lookups have succeeded; the cast requires the root itself to be
      // a ConstraintLayout.
      return new ActivityMoleBinding((ConstraintLayout) rootView, ivBack, rvPos, statusBarScrim,
          tvDesc, tvFetch, tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it; its message
    // carries the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
