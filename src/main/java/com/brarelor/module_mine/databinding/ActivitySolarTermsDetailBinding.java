/*
 * Binds the solar-term detail layout to typed fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind resolves six child views by id,
 * one after another. It returns a binding only when all six exist, and otherwise throws with the
 * resource name of the first view it could not find.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_mine.R;

/**
 * Gives callers direct access to the layout's views, which are resolved once by bind, with the
 * ConstraintLayout root returned by getRoot.
 */
public final class ActivitySolarTermsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView frameAdContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  /**
   * Assigns the views as given; bind is the path that has already checked that each one is present
   * before calling this.
   */
  public ActivitySolarTermsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView frameAdContainer, @NonNull AppCompatImageView ivBack,
      @NonNull View statusBarView, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.frameAdContainer = frameAdContainer;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolarTermsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolarTermsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so the inflater returns the layout root and not
    // the parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_solar_terms_detail, parent, false);
    // A true flag needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolarTermsDetailBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that failed. For
    // example, a missing title stops the search at R.id.tv_title, and v_top is never checked.
    missingId: {
      id = R.id.frame_ad_container;
      CardView frameAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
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

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ActivitySolarTermsDetailBinding((ConstraintLayout) rootView, frameAdContainer,
          ivBack, statusBarView, tvContent, tvTitle, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the numeric id into its resource name so the exception identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
