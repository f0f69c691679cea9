/*
 * Binds the views of the item_calendar_constellation layout to typed fields and carries two
 * data-binding variables, a CalendarViewModel and a CalendarUiData. A caller gets an instance
 * through inflate, which hands the layout resource to ViewDataBinding.inflateInternal. The view
 * references arrive through the constructor and stay fixed after that. Data reaches the layout
 * through setViewModel and setUiData, which concrete subclasses implement, while the getters only
 * return the stored fields.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_calendar.R;
import com.brarelor.module_calendar.data.CalendarUiData;
import com.brarelor.module_calendar.ui.CalendarViewModel;

public abstract class ItemCalendarConstellationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView lunarText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView luckText;

  @NonNull
  public final TextView loveText;

  @NonNull
  public final TextView wealthText;

  @NonNull
  public final TextView healthText;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView tipText;

  /**
   * Current view model variable for the layout; it is null until assigned, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  public CalendarViewModel mViewModel;

  /**
   * Current UI data variable; like mViewModel it starts null and getUiData returns it as it
   * stands.
   */
  @Bindable
  public CalendarUiData mUiData;

  /**
   * Each view is matched by position, and most are TextViews, so swapping two arguments still
   * compiles yet points a field at the wrong view. _localFieldCount tells the superclass how many
   * observable local fields to track.
   */
  public ItemCalendarConstellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ImageView iconImage, ImageView badgeImage, LinearLayout infoLayout,
      AppCompatRatingBar ratingBar, TextView nameText, TextView dateText, TextView yearText,
      TextView lunarText, TextView dayText, TextView summaryText, TextView luckText,
      TextView loveText, TextView wealthText, TextView healthText, TextView colorText,
      TextView numberText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.dateText = dateText;
    this.yearText = yearText;
    this.lunarText = lunarText;
    this.dayText = dayText;
    this.summaryText = summaryText;
    this.luckText = luckText;
    this.loveText = loveText;
    this.wealthText = wealthText;
    this.healthText = healthText;
    this.colorText = colorText;
    this.numberText = numberText;
    this.tipText = tipText;
  }

  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @Nullable
  public CalendarUiData getUiData() {
    return mUiData;
  }

  public abstract void setUiData(@Nullable CalendarUiData uiData);

  @NonNull
  public static ItemCalendarConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component from DataBindingUtil, which is null unless the app set
    // one, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params, and root may be null.
    return ViewDataBinding.<ItemCalendarConstellationBinding>inflateInternal(inflater, R.layout.item_calendar_constellation, root, attachToRoot, component);
  }
}
