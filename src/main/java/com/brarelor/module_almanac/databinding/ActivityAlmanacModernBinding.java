/*
 * Wraps the inflated activity_almanac_modern layout so callers reach its back icon, two
 * RecyclerViews, status-bar scrim and title text through typed final fields instead of repeated ID
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * every child by ID, casts the root to ConstraintLayout and builds the instance. bind can also be
 * called directly on a view that is already inflated.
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

public final class ActivityAlmanacModernBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView listModern;

  @NonNull
  public final RecyclerView listModernIndex;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given without checking them; bind is the path that confirms each one is
   * present.
   */
  public ActivityAlmanacModernBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView listModern,
      @NonNull RecyclerView listModernIndex, @NonNull View statusBarScrim,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listModern = listModern;
    this.listModernIndex = listModernIndex;
    this.statusBarScrim = statusBarScrim;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlmanacModernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlmanacModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the next step, so a null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_almanac_modern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlmanacModernBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // A lookup that returns null jumps past the return to the throw below, with id still holding
    // the ID that was not found.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_modern;
      RecyclerView listModern = ViewBindings.findChildViewById(rootView, id);
      if (listModern == null) {
        break missingId;
      }

      id = R.id.list_modern_index;
      RecyclerView listModernIndex = ViewBindings.findChildViewById(rootView, id);
      if (listModernIndex == null) {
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

      return new ActivityAlmanacModernBinding((ConstraintLayout) rootView, ivBack, listModern,
          listModernIndex, statusBarScrim, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message carries the full resource name of the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
