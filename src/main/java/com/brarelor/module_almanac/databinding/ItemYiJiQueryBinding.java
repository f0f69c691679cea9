/*
 * Holds eleven child views of a query result row under a FrameLayout root: one LinearLayout
 * container and ten TextViews. Both inflate overloads finish in bind, which resolves the ids one
 * by one in a fixed order. The binding is built only when every id is present; otherwise bind
 * throws, naming the first missing view.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brarelor.module_almanac.R;

/**
 * Binding for item_yi_ji_query. One day found by the lucky-day query.
 */
public final class ItemYiJiQueryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvChongSha;

  @NonNull
  public final TextView tvChongShaDetail;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDaysLater;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvGanZhiYear;

  @NonNull
  public final TextView tvGods;

  @NonNull
  public final TextView tvSolarTerm;

  @NonNull
  public final TextView tvXingXiu;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * The constructor is private, so bind is its only caller. bind passes the views in this same
   * order, and they are stored by name.
   */
  private ItemYiJiQueryBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull TextView tvChongSha, @NonNull TextView tvChongShaDetail, @NonNull TextView tvDay, @NonNull TextView tvDaysLater, @NonNull TextView tvFestival, @NonNull TextView tvGanZhiYear, @NonNull TextView tvGods, @NonNull TextView tvSolarTerm, @NonNull TextView tvXingXiu, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.container = container;
    this.tvChongSha = tvChongSha;
    this.tvChongShaDetail = tvChongShaDetail;
    this.tvDay = tvDay;
    this.tvDaysLater = tvDaysLater;
    this.tvFestival = tvFestival;
    this.tvGanZhiYear = tvGanZhiYear;
    this.tvGods = tvGods;
    this.tvSolarTerm = tvSolarTerm;
    this.tvXingXiu = tvXingXiu;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYiJiQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYiJiQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the row still gets layout params from parent, then attaches it by hand.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_yi_ji_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYiJiQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookups run in alphabetical order of the id names, searching the views below rootView.
      // A view added to the row layout is reachable here only once it has its own lookup, field
      // and constructor argument.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_chong_sha;
      TextView tvChongSha = ViewBindings.findChildViewById(rootView, id);
      if (tvChongSha == null) {
        break missingId;
      }

      id = R.id.tv_chong_sha_detail;
      TextView tvChongShaDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvChongShaDetail == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // tv_days_later is looked up separately from tv_day even though the names share a prefix.
      // Lookup is by exact id, so each needs its own check.
      id = R.id.tv_days_later;
      TextView tvDaysLater = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLater == null) {
        break missingId;
      }

      id = R.id.tv_festival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tv_gan_zhi_year;
      TextView tvGanZhiYear = ViewBindings.findChildViewById(rootView, id);
      if (tvGanZhiYear == null) {
        break missingId;
      }

      id = R.id.tv_gods;
      TextView tvGods = ViewBindings.findChildViewById(rootView, id);
      if (tvGods == null) {
        break missingId;
      }

      id = R.id.tv_solar_term;
      TextView tvSolarTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarTerm == null) {
        break missingId;
      }

      id = R.id.tv_xing_xiu;
      TextView tvXingXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvXingXiu == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeed. The root must be a FrameLayout for the cast
      // to hold.
      return new ItemYiJiQueryBinding((FrameLayout) rootView, container, tvChongSha, tvChongShaDetail, tvDay, tvDaysLater, tvFestival, tvGanZhiYear, tvGods, tvSolarTerm, tvXingXiu, tvYearMonth);
    }
    // For example, a row layout without tv_gods arrives here with id set to R.id.tv_gods.
    // getResourceName turns it into the package-qualified name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
