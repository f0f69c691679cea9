/*
 * Holds the views of the ad item layout. Its root LinearLayout also serves as the container and
 * must hold a CardView with id frame_ad_container. inflate builds the view tree, and bind checks
 * for that child and throws if it is absent.
 */
package com.brarelor.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.lib_base.R;

public final class ItemAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView frameAdContainer;

  public ItemAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull CardView frameAdContainer) {
    this.rootView = rootView;
    this.container = container;
    this.frameAdContainer = frameAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent but leaves adding the view
    // to the code below.
    View root = inflater.inflate(R.layout.item_ad, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBinding bind(@NonNull View rootView) {
    // The root itself is exposed as container, so rootView and container refer to the same view.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // The labeled block lets a missing child break out to the shared error path below, which names
    // the absent id.
    missingId: {
      id = R.id.frame_ad_container;
      CardView frameAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameAdContainer == null) {
        break missingId;
      }

      return new ItemAdBinding((LinearLayout) rootView, container, frameAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
