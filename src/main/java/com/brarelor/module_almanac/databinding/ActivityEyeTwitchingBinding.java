/*
 * Binds the activity_eye_twitching layout, turning two CheckBoxes, a ConstraintLayout Group, a
 * back icon, a status-bar scrim and seven TextViews into public final fields. Control runs from
 * inflate to bind. bind finds each of the twelve children by ID in the order listed, casts the
 * root to ConstraintLayout and passes everything to the constructor. Because bind throws on the
 * first missing child, an instance it returns has no null fields.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_almanac.R;

public final class ActivityEyeTwitchingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLeftEye;

  @NonNull
  public final CheckBox cbRightEye;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFetch;

  @NonNull
  public final TextView tvLeftEye;

  @NonNull
  public final TextView tvPicker;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvRightEye;

  /**
   * Arguments follow the same order as bind's lookups. Swapping two TextView arguments would still
   * compile, so edits here must keep names and positions in step.
   */
  public ActivityEyeTwitchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLeftEye, @NonNull CheckBox cbRightEye, @NonNull Group groupResult,
      @NonNull AppCompatImageView ivBack, @NonNull View statusBarScrim, @NonNull TextView tvDesc,
      @NonNull TextView tvFetch, @NonNull TextView tvLeftEye, @NonNull TextView tvPicker,
      @NonNull TextView tvResult, @NonNull TextView tvResultTitle, @NonNull TextView tvRightEye) {
    this.rootView = rootView;
    this.cbLeftEye = cbLeftEye;
    this.cbRightEye = cbRightEye;
    this.groupResult = groupResult;
    this.ivBack = ivBack;
    this.statusBarScrim = statusBarScrim;
    this.tvDesc = tvDesc;
    this.tvFetch = tvFetch;
    this.tvLeftEye = tvLeftEye;
    this.tvPicker = tvPicker;
    this.tvResult = tvResult;
    this.tvResultTitle = tvResultTitle;
    this.tvRightEye = tvRightEye;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout stored at construction, the top of the tree the other
    // fields live in.
    return rootView;
  }

  @NonNull
  public static ActivityEyeTwitchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeTwitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params; attaching, if asked for, happens only on the next line.
    View root = inflater.inflate(R.layout.activity_eye_twitching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeTwitchingBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this block with id set to the absent view's ID; reaching the
    // return means all twelve were found.
    missingId: {
      id = R.id.cb_left_eye;
      CheckBox cbLeftEye = ViewBindings.findChildViewById(rootView, id);
      if (cbLeftEye == null) {
        break missingId;
      }

      id = R.id.cb_right_eye;
      CheckBox cbRightEye = ViewBindings.findChildViewById(rootView, id);
      if (cbRightEye == null) {
        break missingId;
      }

      // Group extends View, so the same child lookup finds it like any other widget.
      id = R.id.group_result;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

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

      id = R.id.tv_left_eye;
      TextView tvLeftEye = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftEye == null) {
        break missingId;
      }

      id = R.id.tv_picker;
      TextView tvPicker = ViewBindings.findChildViewById(rootView, id);
      if (tvPicker == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_eye;
      TextView tvRightEye = ViewBindings.findChildViewById(rootView, id);
      if (tvRightEye == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityEyeTwitchingBinding((ConstraintLayout) rootView, cbLeftEye, cbRightEye,
          groupResult, ivBack, statusBarScrim, tvDesc, tvFetch, tvLeftEye, tvPicker, tvResult,
          tvResultTitle, tvRightEye);
    }
    // Only reached through a break, so id names the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
