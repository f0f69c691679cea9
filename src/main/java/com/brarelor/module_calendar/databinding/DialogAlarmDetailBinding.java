/*
 * Holds direct references to the alarm detail dialog's views, built either by inflating
 * dialog_alarm_detail or by binding an existing view tree. inflate always inflates without
 * attaching, optionally adds the result to the parent, then hands the root to bind. bind looks up
 * each required child by id and throws if one is absent.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_calendar.R;

public final class DialogAlarmDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView svAlarmDetail;

  @NonNull
  public final TextView tvAlarmConfirm;

  @NonNull
  public final TextView tvAlarmDetail;

  @NonNull
  public final TextView tvAlarmTitle;

  public DialogAlarmDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView svAlarmDetail, @NonNull TextView tvAlarmConfirm,
      @NonNull TextView tvAlarmDetail, @NonNull TextView tvAlarmTitle) {
    this.rootView = rootView;
    this.svAlarmDetail = svAlarmDetail;
    this.tvAlarmConfirm = tvAlarmConfirm;
    this.tvAlarmDetail = tvAlarmDetail;
    this.tvAlarmTitle = tvAlarmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, not the parent, which is what bind
    // needs; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_alarm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing view's id, checked
    // in the order scroll view, confirm, detail, title.
    missingId: {
      id = R.id.sv_alarm_detail;
      ScrollView svAlarmDetail = ViewBindings.findChildViewById(rootView, id);
      if (svAlarmDetail == null) {
        break missingId;
      }

      id = R.id.tv_alarm_confirm;
      TextView tvAlarmConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmConfirm == null) {
        break missingId;
      }

      id = R.id.tv_alarm_detail;
      TextView tvAlarmDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDetail == null) {
        break missingId;
      }

      id = R.id.tv_alarm_title;
      TextView tvAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; rootView must be a ConstraintLayout or the
      // cast throws.
      return new DialogAlarmDetailBinding((ConstraintLayout) rootView, svAlarmDetail,
          tvAlarmConfirm, tvAlarmDetail, tvAlarmTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message, and the failure
    // surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
