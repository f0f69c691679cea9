/*
 * View binding for the modern index item. The layout's root RelativeLayout also serves as the
 * label container, and bind looks up the tv_label TextView beneath it. inflate inflates without
 * attaching, adds the root to the parent when asked, and then hands it to bind.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_almanac.R;

public final class ItemModernIndexBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout labelContainer;

  @NonNull
  public final TextView labelView;

  public ItemModernIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout labelContainer, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModernIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the item root itself, not the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.item_modern_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModernIndexBinding bind(@NonNull View rootView) {
    // The cast requires the layout root to be a RelativeLayout. The same object fills both
    // rootView and labelContainer.
    RelativeLayout labelContainer = (RelativeLayout) rootView;
    int id = R.id.tv_label;
    TextView labelView = ViewBindings.findChildViewById(rootView, id);
    if (labelView == null) {
      // The exception message identifies the missing view by its full resource name instead of by
      // its numeric id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemModernIndexBinding(labelContainer, labelContainer, labelView);
  }
}
