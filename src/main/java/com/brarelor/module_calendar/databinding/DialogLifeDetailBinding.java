/*
 * Holds the life detail dialog's card and four text views, inflated from dialog_life_detail or
 * bound to a given root. inflate inflates unattached, optionally adds the root to the parent and
 * delegates to bind, which requires all five children to exist.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_calendar.R;

public final class DialogLifeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAd;

  @NonNull
  public final TextView tvLifeConfirm;

  @NonNull
  public final TextView tvLifeDetail;

  @NonNull
  public final TextView tvLifeTitle;

  @NonNull
  public final TextView tvLifeWeather;

  public DialogLifeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAd,
      @NonNull TextView tvLifeConfirm, @NonNull TextView tvLifeDetail,
      @NonNull TextView tvLifeTitle, @NonNull TextView tvLifeWeather) {
    this.rootView = rootView;
    this.cvAd = cvAd;
    this.tvLifeConfirm = tvLifeConfirm;
    this.tvLifeDetail = tvLifeDetail;
    this.tvLifeTitle = tvLifeTitle;
    this.tvLifeWeather = tvLifeWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself goes to bind; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_life_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLifeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the failure path can name it; the order is card,
    // confirm, detail, title, weather, and only the first missing view is reported.
    missingId: {
      id = R.id.cv_ad;
      CardView cvAd = ViewBindings.findChildViewById(rootView, id);
      if (cvAd == null) {
        break missingId;
      }

      id = R.id.tv_life_confirm;
      TextView tvLifeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeConfirm == null) {
        break missingId;
      }

      id = R.id.tv_life_detail;
      TextView tvLifeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeDetail == null) {
        break missingId;
      }

      id = R.id.tv_life_title;
      TextView tvLifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTitle == null) {
        break missingId;
      }

      // The weather text is as mandatory as the others: a layout without it fails here even when
      // every earlier view was found.
      id = R.id.tv_life_weather;
      TextView tvLifeWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeWeather == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast assumes a ConstraintLayout.
      return new DialogLifeDetailBinding((ConstraintLayout) rootView, cvAd, tvLifeConfirm,
          tvLifeDetail, tvLifeTitle, tvLifeWeather);
    }
    // Converts the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
