/*
 * Gives typed access to the activity_web view tree. inflate builds it, bind finds seven required
 * children under the root, including the WebView, progress bar and title, and the private
 * constructor stores them with the root. The root is stored twice, as the private rootView_ that
 * getRoot returns and as the public rootView field, both the same object. bind throws a
 * NullPointerException naming the first missing child in lookup order.
 */
package com.brarelor.module_basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brarelor.module_basis.R;

/**
 * View binding for activity_web (generated form); the root carries the id root_view, so the root field is rootView_.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Same object as rootView_; bind passes the one root view to both constructor parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView ivWebShare;

  @NonNull
  public final View navigationBarScrim;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvWebClose;

  @NonNull
  public final WebView webview;

  private ActivityWebBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull ImageView ivWebShare, @NonNull View navigationBarScrim, @NonNull ProgressBar progressBar, @NonNull TextView titleView, @NonNull TextView tvWebClose, @NonNull WebView webview) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.backButton = backButton;
    this.ivWebShare = ivWebShare;
    this.navigationBarScrim = navigationBarScrim;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.tvWebClose = tvWebClose;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params stay unapplied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does the attaching, so bind gets
    // the inflated root, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so breaking out leaves id holding the missing child's id;
    // back_button is tried first and webview last.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_web_share;
      ImageView ivWebShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWebShare == null) {
        break missingId;
      }

      id = R.id.navigation_bar_scrim;
      View navigationBarScrim = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarScrim == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_web_close;
      TextView tvWebClose = ViewBindings.findChildViewById(rootView, id);
      if (tvWebClose == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // No lookup is made for root_view: the root fills both root fields, and if it is not a
      // LinearLayout the cast throws ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, (LinearLayout) rootView, backButton, ivWebShare, navigationBarScrim, progressBar, titleView, tvWebClose, webview);
    }
    // Example: if iv_web_share is absent, back_button is found, id becomes R.id.iv_web_share, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
