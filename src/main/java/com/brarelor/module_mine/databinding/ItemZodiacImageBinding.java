/*
 * Holds typed references to an image item layout. inflate creates the view tree and passes it to
 * bind, which finds the banner image and builds the holder. The root RelativeLayout is stored
 * twice, as rootView and as container.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_mine.R;

public final class ItemZodiacImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RelativeLayout container;

  public ItemZodiacImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBanner,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZodiacImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_zodiac_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZodiacImageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.iv_banner;
      // The banner is the only required child. If it is absent, id still holds its resource id,
      // which the error message then names.
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The container is the root itself, so this cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemZodiacImageBinding((RelativeLayout) rootView, ivBanner, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
