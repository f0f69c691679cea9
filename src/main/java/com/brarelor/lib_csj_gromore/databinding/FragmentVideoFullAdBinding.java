/*
 * Binds the full-screen video ad layout. inflate loads fragment_video_full_ad, optionally adds it
 * to the parent, and passes the root to bind. bind looks up the container and status bar views by
 * id and wraps them, together with the root, in final fields. It fails with the resource name of
 * the first id it cannot find.
 */
package com.brarelor.lib_csj_gromore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.lib_csj_gromore.R;

public final class FragmentVideoFullAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View statusBarView;

  public FragmentVideoFullAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.container = container;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFullAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent still supplies layout parameters while attachment
    // waits for addView below; a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_video_full_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFullAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after both lookups succeed.
      return new FragmentVideoFullAdBinding((ConstraintLayout) rootView, container,
          statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
