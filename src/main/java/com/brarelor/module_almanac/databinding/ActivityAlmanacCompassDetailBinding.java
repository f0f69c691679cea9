/*
 * Holds typed references to every view of the compass detail layout and the bindable compassData
 * variable, and inflates that layout through the data binding runtime, which returns the concrete
 * subclass. Callers inflate and then call setCompassData. The subclass records the change and, on
 * its next rebind, writes the compass name, subtitle and image into the views held here.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.module_almanac.R;
import com.brarelor.module_almanac.data.CompassData;

public abstract class ActivityAlmanacCompassDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final RecyclerView rvCompassDetail;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final TextView tvAppCompassTitle;

  @NonNull
  public final TextView tvCompassListBtn;

  @NonNull
  public final TextView tvCompassName;

  @NonNull
  public final TextView tvCompassDescription;

  @NonNull
  public final TextView tvCompassSubtitle;

  @NonNull
  public final View vLineHorizontal;

  @NonNull
  public final View vLineVertical;

  /**
   * Last value given to setCompassData, read by the subclass during a rebind. Assigning the field
   * directly sets no dirty bit and schedules no refresh, so the views keep their old values.
   */
  @Bindable
  public CompassData mCompassData;

  /**
   * Stores views the subclass has already found and cast. The subclass passes 0 as
   * _localFieldCount because it watches no observable fields.
   */
  public ActivityAlmanacCompassDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivCompass,
      RecyclerView rvCompassDetail, View statusBarScrim, TextView tvAppCompassTitle,
      TextView tvCompassListBtn, TextView tvCompassName, TextView tvCompassDescription,
      TextView tvCompassSubtitle, View vLineHorizontal, View vLineVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCompass = ivCompass;
    this.rvCompassDetail = rvCompassDetail;
    this.statusBarScrim = statusBarScrim;
    this.tvAppCompassTitle = tvAppCompassTitle;
    this.tvCompassListBtn = tvCompassListBtn;
    this.tvCompassName = tvCompassName;
    this.tvCompassDescription = tvCompassDescription;
    this.tvCompassSubtitle = tvCompassSubtitle;
    this.vLineHorizontal = vLineHorizontal;
    this.vLineVertical = vLineVertical;
  }

  public abstract void setCompassData(@Nullable CompassData compassData);

  @Nullable
  public CompassData getCompassData() {
    return mCompassData;
  }

  @NonNull
  public static ActivityAlmanacCompassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component registered on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlmanacCompassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root,
    // for example by passing it to setContentView.
    return ViewDataBinding.<ActivityAlmanacCompassDetailBinding>inflateInternal(inflater, R.layout.activity_almanac_compass_detail, null, false, component);
  }
}
