/*
 * Holds typed references to the item_almanac_recommend layout, whose ConstraintLayout root doubles
 * as the container field. inflate builds the layout unattached, optionally adds it to the parent,
 * then calls bind. bind finds the two required children and either returns the binding or throws
 * with the name of the missing ID.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_almanac.R;

public final class ItemAlmanacRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvJiehuo;

  public ItemAlmanacRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvList,
      @NonNull TextView tvJiehuo) {
    this.rootView = rootView;
    this.container = container;
    this.rvList = rvList;
    this.tvJiehuo = tvJiehuo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlmanacRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the container, so it is cast up front; a root that is not a
      // ConstraintLayout fails here before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Field names differ from the IDs: rvList is found by rvLayout_list and tvJiehuo by
      // tvLayout_jiehuo.
      id = R.id.rvLayout_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvLayout_jiehuo;
      TextView tvJiehuo = ViewBindings.findChildViewById(rootView, id);
      if (tvJiehuo == null) {
        break missingId;
      }

      return new ItemAlmanacRecommendBinding((ConstraintLayout) rootView, container, rvList,
          tvJiehuo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAlmanacRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_almanac_recommend, parent, false);
    // If attachToParent is true, parent must be non-null, and the view is added before bind checks
    // its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
