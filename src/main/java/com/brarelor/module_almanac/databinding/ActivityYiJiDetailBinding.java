/*
 * Binds the views of the activity_yi_ji_detail layout, namely a back image, a ViewPager2, two
 * RadioButtons, their RadioGroup and a status-bar view, to typed final fields under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which finds six children
 * by id in a fixed order and builds the instance. A missing id stops the lookups at once and is
 * reported in a NullPointerException.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarelor.module_almanac.R;

public final class ActivityYiJiDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ViewPager2 listYiji;

  @NonNull
  public final RadioButton rbJi;

  @NonNull
  public final RadioButton rbYi;

  @NonNull
  public final RadioGroup rgYiJi;

  @NonNull
  public final View statusBarScrim;

  /**
   * Stores the six children and the root as given; only bind makes sure they were found in one
   * tree.
   */
  public ActivityYiJiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ViewPager2 listYiji,
      @NonNull RadioButton rbJi, @NonNull RadioButton rbYi, @NonNull RadioGroup rgYiJi,
      @NonNull View statusBarScrim) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listYiji = listYiji;
    this.rbJi = rbJi;
    this.rbYi = rbYi;
    this.rgYiJi = rgYiJi;
    this.statusBarScrim = statusBarScrim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYiJiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYiJiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; actual attaching happens in the addView
    // call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_yi_ji_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYiJiDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // A failed lookup breaks out of this block to the throw, with id left holding the id that
    // failed; if list_yiji is missing, the radio lookups never run and the error names list_yiji.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_yiji;
      ViewPager2 listYiji = ViewBindings.findChildViewById(rootView, id);
      if (listYiji == null) {
        break missingId;
      }

      // The radio buttons are looked up from the root, not through the RadioGroup, so their ids
      // only need to exist somewhere below the root.
      id = R.id.rb_ji;
      RadioButton rbJi = ViewBindings.findChildViewById(rootView, id);
      if (rbJi == null) {
        break missingId;
      }

      id = R.id.rb_yi;
      RadioButton rbYi = ViewBindings.findChildViewById(rootView, id);
      if (rbYi == null) {
        break missingId;
      }

      id = R.id.rg_yi_ji;
      RadioGroup rgYiJi = ViewBindings.findChildViewById(rootView, id);
      if (rgYiJi == null) {
        break missingId;
      }

      id = R.id.status_bar_scrim;
      View statusBarScrim = ViewBindings.findChildViewById(rootView, id);
      if (statusBarScrim == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityYiJiDetailBinding((ConstraintLayout) rootView, ivBack, listYiji, rbJi,
          rbYi, rgYiJi, statusBarScrim);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
