/*
 * Gives typed access to the activity_health_tips layout: a Group, a back icon, a status-bar scrim
 * and five TextViews. inflate creates the tree from the layout resource. bind then walks the
 * required IDs one at a time and throws on the first that cannot be found. Otherwise it builds the
 * binding from the root and all eight children. Each field is assigned once, in the constructor,
 * and cannot be reassigned.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_almanac.R;

public final class ActivityHealthTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group; its visibility carries over to the views it references.
   */
  @NonNull
  public final Group groupTips;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFetch;

  @NonNull
  public final TextView tvFetchMore;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * No null checks happen here, so code that calls the constructor directly rather than through
   * bind must supply every view itself.
   */
  public ActivityHealthTipsBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupTips,
      @NonNull AppCompatImageView ivBack, @NonNull View statusBarScrim, @NonNull TextView tvDesc,
      @NonNull TextView tvFetch, @NonNull TextView tvFetchMore, @NonNull TextView tvTips,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.groupTips = groupTips;
    this.ivBack = ivBack;
    this.statusBarScrim = statusBarScrim;
    this.tvDesc = tvDesc;
    this.tvFetch = tvFetch;
    this.tvFetchMore = tvFetchMore;
    this.tvTips = tvTips;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_tips, parent, false);
    // Attaching is done by hand after inflation rather than by the inflater; with a null parent
    // this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthTipsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Lookups run in field order; the first null result breaks out with id holding that view's ID.
    missingId: {
      id = R.id.group_tips;
      Group groupTips = ViewBindings.findChildViewById(rootView, id);
      if (groupTips == null) {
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

      id = R.id.tv_fetch_more;
      TextView tvFetchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchMore == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityHealthTipsBinding((ConstraintLayout) rootView, groupTips, ivBack,
          statusBarScrim, tvDesc, tvFetch, tvFetchMore, tvTips, tvTipsTitle);
    }
    // Resolves the numeric ID to its full resource name so the exception message names the absent
    // view, e.g. <package>:id/tv_fetch_more when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
