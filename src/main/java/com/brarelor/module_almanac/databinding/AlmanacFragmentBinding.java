/*
 * Binds the almanac_fragment layout, a ConstraintLayout root holding one RecyclerView, to typed
 * final fields. inflate creates the tree and bind looks up the RecyclerView by id, throwing a
 * NullPointerException that names the id when it is absent.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_almanac.R;

public final class AlmanacFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerAlmanac;

  public AlmanacFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerAlmanac) {
    this.rootView = rootView;
    this.recyclerAlmanac = recyclerAlmanac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so callers always choose a parent and whether to
   * attach; attaching with a null parent fails in addView.
   */
  @NonNull
  public static AlmanacFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.almanac_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // With a single lookup, the break always reports recycler_almanac; otherwise the root is cast
    // to ConstraintLayout, which throws ClassCastException for any other root class.
    missingId: {
      id = R.id.recycler_almanac;
      RecyclerView recyclerAlmanac = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlmanac == null) {
        break missingId;
      }

      return new AlmanacFragmentBinding((ConstraintLayout) rootView, recyclerAlmanac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
