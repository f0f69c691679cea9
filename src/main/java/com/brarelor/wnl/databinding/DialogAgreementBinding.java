/*
 * View binding for the dialog_agreement layout: a RelativeLayout root with a title, scrolling
 * content, an agree checkbox, and confirm and cancel text views. Only the three-argument inflate
 * exists, so callers always pass a parent choice and an attach flag. bind resolves seven children
 * by id in order and throws with the name of the first missing one.
 */
package com.brarelor.wnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.snwnl.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Typed as TextView although the id is bt_confirm, so the binding exposes only TextView methods
   * for it.
   */
  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout linearContent;

  /**
   * The ScrollView and linearContent are looked up on their own, so both ids must be present in
   * the layout even if a caller uses only tvContent.
   */
  @NonNull
  public final ScrollView svAlarmDetail;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned as given, with no null checks; bind is the path that guarantees each view
   * was found.
   */
  public DialogAgreementBinding(@NonNull RelativeLayout root, @NonNull TextView btConfirm,
      @NonNull CheckBox cbAgree, @NonNull LinearLayout linearContent,
      @NonNull ScrollView svAlarmDetail, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btConfirm = btConfirm;
    this.cbAgree = cbAgree;
    this.linearContent = linearContent;
    this.svAlarmDetail = svAlarmDetail;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent, when non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break keeps id set to the failed lookup; for example, with only cb_agree missing, the
    // message names cb_agree, and bt_confirm is never reported because it was found.
    missingId: {
      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.sv_alarm_detail;
      ScrollView svAlarmDetail = ViewBindings.findChildViewById(rootView, id);
      if (svAlarmDetail == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root class throws ClassCastException.
      return new DialogAgreementBinding((RelativeLayout) rootView, btConfirm, cbAgree,
          linearContent, svAlarmDetail, tvCancel, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
