/*
 * Holds typed references to the views of the item_almanac_modern layout, whose root is a
 * LinearLayout. inflate builds the layout without attaching it, optionally adds it to the parent,
 * and passes the root to bind. bind looks up each required child by ID and either returns a
 * binding holding all nine children plus the root or throws, naming the first ID it could not
 * find.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_almanac.R;

/**
 * 现代风格的黄历模块项
 */
public final class ItemAlmanacModernBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgJi;

  @NonNull
  public final ImageView imgYi;

  @NonNull
  public final LinearLayout linearJi;

  @NonNull
  public final LinearLayout linearYi;

  @NonNull
  public final RecyclerView recyclerModernJi;

  @NonNull
  public final RecyclerView recyclerModernOther;

  @NonNull
  public final RecyclerView recyclerModernYi;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public ItemAlmanacModernBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgJi,
      @NonNull ImageView imgYi, @NonNull LinearLayout linearJi, @NonNull LinearLayout linearYi,
      @NonNull RecyclerView recyclerModernJi, @NonNull RecyclerView recyclerModernOther,
      @NonNull RecyclerView recyclerModernYi, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgJi = imgJi;
    this.imgYi = imgYi;
    this.linearJi = linearJi;
    this.linearYi = linearYi;
    this.recyclerModernJi = recyclerModernJi;
    this.recyclerModernOther = recyclerModernOther;
    this.recyclerModernYi = recyclerModernYi;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks children up in field order: images, linears, the three recyclers, then the two texts.
   * The cast to LinearLayout happens only after every lookup succeeds, so a root of another type
   * fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static ItemAlmanacModernBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched for, so after a break it still names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only the path
    // where all nine are found reaches the return.
    missingId: {
      id = R.id.img_ji;
      ImageView imgJi = ViewBindings.findChildViewById(rootView, id);
      if (imgJi == null) {
        break missingId;
      }

      id = R.id.img_yi;
      ImageView imgYi = ViewBindings.findChildViewById(rootView, id);
      if (imgYi == null) {
        break missingId;
      }

      id = R.id.linear_ji;
      LinearLayout linearJi = ViewBindings.findChildViewById(rootView, id);
      if (linearJi == null) {
        break missingId;
      }

      id = R.id.linear_yi;
      LinearLayout linearYi = ViewBindings.findChildViewById(rootView, id);
      if (linearYi == null) {
        break missingId;
      }

      id = R.id.recycler_modern_ji;
      RecyclerView recyclerModernJi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModernJi == null) {
        break missingId;
      }

      id = R.id.recycler_modern_other;
      RecyclerView recyclerModernOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModernOther == null) {
        break missingId;
      }

      id = R.id.recycler_modern_yi;
      RecyclerView recyclerModernYi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModernYi == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAlmanacModernBinding((LinearLayout) rootView, imgJi, imgYi, linearJi,
          linearYi, recyclerModernJi, recyclerModernOther, recyclerModernYi, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAlmanacModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root, which is
    // what bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.item_almanac_modern, parent, false);
    // If attachToParent is true, parent must be non-null. The view is added before bind runs, so a
    // missing child still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
