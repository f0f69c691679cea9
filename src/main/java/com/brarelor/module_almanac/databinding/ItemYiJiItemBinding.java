/*
 * Gives typed access to one word cell of the 宜/忌 grid: a mark image, a container and the name
 * text, under a FrameLayout root. Both inflate overloads end in bind, which resolves the three
 * child ids in order. bind either returns a complete binding or throws, naming the first view it
 * could not find.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brarelor.module_almanac.R;

/**
 * Binding for item_yi_ji_item. One 宜/忌 word in the lucky-day grid.
 */
public final class ItemYiJiItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  private ItemYiJiItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMark, @NonNull LinearLayout llContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.llContainer = llContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYiJiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYiJiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the view is attached afterwards by
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_yi_ji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYiJiItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup sets id before it runs, so after a break id names exactly the view that was
      // absent. If iv_mark exists but ll_container does not, the error names ll_container.
      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a FrameLayout or this cast
      // throws.
      return new ItemYiJiItemBinding((FrameLayout) rootView, ivMark, llContainer, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of the required ids is reported as a NullPointerException carrying
    // the package-qualified id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
