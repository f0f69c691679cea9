/*
 * View binding for the activity_launcher layout, which pairs the root ConstraintLayout with the
 * frame_splash_ad FrameLayout. inflate builds the view tree and passes it to bind, which looks up
 * the child by id and throws when it is absent.
 */
package com.brarelor.wnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.snwnl.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frameSplashAd;

  public ActivityLauncherBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout frameSplashAd) {
    this.root = root;
    this.frameSplashAd = frameSplashAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so parent only supplies layout params; attaching is done by
    // addView below when asked, and with a null parent attachToParent must be false or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labelled block: each break jumps to the error path with id still naming the lookup that
    // failed, and the return inside is reached only when every view was found.
    missingId: {
      id = R.id.frame_splash_ad;
      FrameLayout frameSplashAd = ViewBindings.findChildViewById(rootView, id);
      if (frameSplashAd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLauncherBinding((ConstraintLayout) rootView, frameSplashAd);
    }
    // getResourceName gives the full "package:type/entry" name, so the message tells which view id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
