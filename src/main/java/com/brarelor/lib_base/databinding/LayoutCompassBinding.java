/*
 * Holds direct references to the views of the layout_compass layout: a compass image, a spirit
 * image and five sections, each a RelativeLayout with its own TextView. inflate builds the view
 * tree, and bind checks that every required child is present, throwing with the resource name of
 * the first one that is missing. Callers then read the public final fields or getRoot, and the
 * binding does not change after it is constructed.
 */
package com.brarelor.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.lib_base.R;
import com.brarelor.lib_base.weight.photoview.PhotoView;

public final class LayoutCompassBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout caiShenLayout;

  @NonNull
  public final RelativeLayout compassLayout;

  @NonNull
  public final PhotoView compassImage;

  @NonNull
  public final TextView caiShenText;

  @NonNull
  public final TextView fuShenText;

  @NonNull
  public final RelativeLayout fuShenLayout;

  @NonNull
  public final ImageView spiritImage;

  @NonNull
  public final RelativeLayout xiShenLayout;

  @NonNull
  public final TextView xiShenText;

  @NonNull
  public final RelativeLayout yangGuiLayout;

  @NonNull
  public final TextView yangGuiText;

  @NonNull
  public final RelativeLayout yinGuiLayout;

  @NonNull
  public final TextView yinGuiText;

  /**
   * Parameters follow the lookup order in bind, not the field order; each one is stored in the
   * field of the same name.
   */
  public LayoutCompassBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView spiritImage, @NonNull PhotoView compassImage,
      @NonNull RelativeLayout caiShenLayout, @NonNull RelativeLayout compassLayout,
      @NonNull RelativeLayout fuShenLayout, @NonNull RelativeLayout xiShenLayout,
      @NonNull RelativeLayout yangGuiLayout, @NonNull RelativeLayout yinGuiLayout,
      @NonNull TextView caiShenText, @NonNull TextView fuShenText,
      @NonNull TextView xiShenText, @NonNull TextView yangGuiText,
      @NonNull TextView yinGuiText) {
    this.rootView = rootView;
    this.caiShenLayout = caiShenLayout;
    this.compassLayout = compassLayout;
    this.compassImage = compassImage;
    this.caiShenText = caiShenText;
    this.fuShenText = fuShenText;
    this.fuShenLayout = fuShenLayout;
    this.spiritImage = spiritImage;
    this.xiShenLayout = xiShenLayout;
    this.xiShenText = xiShenText;
    this.yangGuiLayout = yangGuiLayout;
    this.yangGuiText = yangGuiText;
    this.yinGuiLayout = yinGuiLayout;
    this.yinGuiText = yinGuiText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that was passed to bind as rootView.
    return rootView;
  }

  @NonNull
  public static LayoutCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, then adds
    // the view itself when asked; passing attachToParent as true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompassBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this block, and the block ends in a return, so the code
    // after it runs only when a view is missing.
    missingId: {
      id = R.id.img_spirit;
      // Searches the descendants of rootView by id. Lookups run in this fixed order, so if two
      // views are absent, the error names the earlier one, e.g. img_spirit before iv_compass.
      ImageView spiritImage = ViewBindings.findChildViewById(rootView, id);
      if (spiritImage == null) {
        break missingId;
      }

      id = R.id.iv_compass;
      PhotoView compassImage = ViewBindings.findChildViewById(rootView, id);
      if (compassImage == null) {
        break missingId;
      }

      id = R.id.rel_cai_shen;
      RelativeLayout caiShenLayout = ViewBindings.findChildViewById(rootView, id);
      if (caiShenLayout == null) {
        break missingId;
      }

      id = R.id.rel_compass;
      RelativeLayout compassLayout = ViewBindings.findChildViewById(rootView, id);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.rel_fu_shen;
      RelativeLayout fuShenLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuShenLayout == null) {
        break missingId;
      }

      id = R.id.rel_xi_shen;
      RelativeLayout xiShenLayout = ViewBindings.findChildViewById(rootView, id);
      if (xiShenLayout == null) {
        break missingId;
      }

      id = R.id.rel_yang_gui;
      RelativeLayout yangGuiLayout = ViewBindings.findChildViewById(rootView, id);
      if (yangGuiLayout == null) {
        break missingId;
      }

      id = R.id.rel_yin_gui;
      RelativeLayout yinGuiLayout = ViewBindings.findChildViewById(rootView, id);
      if (yinGuiLayout == null) {
        break missingId;
      }

      id = R.id.tv_cai_shen;
      TextView caiShenText = ViewBindings.findChildViewById(rootView, id);
      if (caiShenText == null) {
        break missingId;
      }

      id = R.id.tv_fu_shen;
      TextView fuShenText = ViewBindings.findChildViewById(rootView, id);
      if (fuShenText == null) {
        break missingId;
      }

      id = R.id.tv_xi_shen;
      TextView xiShenText = ViewBindings.findChildViewById(rootView, id);
      if (xiShenText == null) {
        break missingId;
      }

      id = R.id.tv_yang_gui;
      TextView yangGuiText = ViewBindings.findChildViewById(rootView, id);
      if (yangGuiText == null) {
        break missingId;
      }

      id = R.id.tv_yin_gui;
      TextView yinGuiText = ViewBindings.findChildViewById(rootView, id);
      if (yinGuiText == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new LayoutCompassBinding((RelativeLayout) rootView, spiritImage, compassImage,
          caiShenLayout, compassLayout, fuShenLayout, xiShenLayout, yangGuiLayout, yinGuiLayout,
          caiShenText, fuShenText, xiShenText, yangGuiText, yinGuiText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
