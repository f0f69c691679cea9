/*
 * Holds the web view screen's back button, status bar spacer, title and WebView, inflated from
 * fragment_webview or bound to an existing root. Several field names differ from the layout ids
 * they are looked up by, so renaming an id in the layout means changing the matching constant in
 * bind.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_calendar.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  public FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull View statusBarView,
      @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.statusBarView = statusBarView;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the new root; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // backButton is found under ivWeb_back, not an id matching its field name, and a missing
      // back button is reported under that id.
      id = R.id.ivWeb_back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Typed as plain View, so any view type carrying this id is accepted.
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // titleText is looked up by tv_title.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All four lookups succeeded; the root is cast to ConstraintLayout.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, backButton, statusBarView,
          titleText, webView);
    }
    // The resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
