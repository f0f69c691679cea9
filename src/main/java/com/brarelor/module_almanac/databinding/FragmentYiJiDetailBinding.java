/*
 * Holds typed access to the fragment_yi_ji_detail layout, whose only required child is the
 * RecyclerView listYiji. inflate creates the layout and calls bind; bind checks for that one id
 * and either builds the binding or throws with the id's resource name.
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

public final class FragmentYiJiDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listYiji;

  public FragmentYiJiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listYiji) {
    this.rootView = rootView;
    this.listYiji = listYiji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYiJiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here; if attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_yi_ji_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYiJiDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break here always means list_yiji was not found under rootView.
      id = R.id.list_yiji;
      RecyclerView listYiji = ViewBindings.findChildViewById(rootView, id);
      if (listYiji == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentYiJiDetailBinding((ConstraintLayout) rootView, listYiji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
