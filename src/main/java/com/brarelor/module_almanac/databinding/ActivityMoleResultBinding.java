/*
 * Binds the views of the activity_mole_result layout to typed final fields. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up five child views by id and
 * passes them with the root to the constructor. bind can also be called on its own for a tree
 * inflated elsewhere. When a lookup fails, bind stops at the first absent id and throws a
 * NullPointerException naming it, so every instance bind returns holds each looked-up view.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_almanac.R;

public final class ActivityMoleResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvSymbolism;

  @NonNull
  public final TextView tvWang;

  /**
   * Stores the references as given without checking them; only bind ensures each one was found in
   * the tree.
   */
  public ActivityMoleResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull View statusBarScrim,
      @NonNull TextView tvPos, @NonNull TextView tvSymbolism, @NonNull TextView tvWang) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.statusBarScrim = statusBarScrim;
    this.tvPos = tvPos;
    this.tvSymbolism = tvSymbolism;
    this.tvWang = tvWang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against any parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching is left to
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mole_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoleResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw with id still set to the failed id; if tv_pos is absent, the tv_symbolism and tv_wang
    // lookups never run and the message names tv_pos.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.status_bar_scrim;
      View statusBarScrim = ViewBindings.findChildViewById(rootView, id);
      if (statusBarScrim == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_symbolism;
      TextView tvSymbolism = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolism == null) {
        break missingId;
      }

      id = R.id.tv_wang;
      TextView tvWang = ViewBindings.findChildViewById(rootView, id);
      if (tvWang == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityMoleResultBinding((ConstraintLayout) rootView, imageBack, statusBarScrim,
          tvPos, tvSymbolism, tvWang);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
