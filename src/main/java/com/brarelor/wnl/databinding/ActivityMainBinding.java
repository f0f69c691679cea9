/*
 * View binding for the activity_main layout, which pairs the root ConstraintLayout with 18 child
 * views. The children are a bottom navigation row, a content container, a status bar scrim and,
 * for each of five tabs (almanac, calendar, tool, video, weather), a RelativeLayout, an ImageView
 * and a TextView. inflate creates the tree and hands it to bind, which resolves every child by id
 * in a fixed order. The binding is built only when all 18 children are present.
 */
package com.brarelor.wnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.snwnl.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * The field names drop the "Main_" part of the ids: ivAlmanac comes from R.id.ivMain_almanac,
   * and lyAlmanac and tvAlmanac follow the same pattern.
   */
  @NonNull
  public final ImageView ivAlmanac;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivTool;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final RelativeLayout lyAlmanac;

  @NonNull
  public final RelativeLayout lyCalendar;

  @NonNull
  public final RelativeLayout lyTool;

  @NonNull
  public final RelativeLayout lyVideo;

  @NonNull
  public final RelativeLayout lyWeather;

  /**
   * Declared as a plain View, so bind accepts whatever view class carries status_bar_scrim, and
   * callers get only View methods on it.
   */
  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final TextView tvAlmanac;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvTool;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWeather;

  public ActivityMainBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout bottomNavigation, @NonNull FrameLayout contentContainer,
      @NonNull ImageView ivAlmanac, @NonNull ImageView ivCalendar, @NonNull ImageView ivTool,
      @NonNull ImageView ivVideo, @NonNull ImageView ivWeather,
      @NonNull RelativeLayout lyAlmanac, @NonNull RelativeLayout lyCalendar,
      @NonNull RelativeLayout lyTool, @NonNull RelativeLayout lyVideo,
      @NonNull RelativeLayout lyWeather, @NonNull View statusBarScrim,
      @NonNull TextView tvAlmanac, @NonNull TextView tvCalendar, @NonNull TextView tvTool,
      @NonNull TextView tvVideo, @NonNull TextView tvWeather) {
    this.root = root;
    this.bottomNavigation = bottomNavigation;
    this.contentContainer = contentContainer;
    this.ivAlmanac = ivAlmanac;
    this.ivCalendar = ivCalendar;
    this.ivTool = ivTool;
    this.ivVideo = ivVideo;
    this.ivWeather = ivWeather;
    this.lyAlmanac = lyAlmanac;
    this.lyCalendar = lyCalendar;
    this.lyTool = lyTool;
    this.lyVideo = lyVideo;
    this.lyWeather = lyWeather;
    this.statusBarScrim = statusBarScrim;
    this.tvAlmanac = tvAlmanac;
    this.tvCalendar = tvCalendar;
    this.tvTool = tvTool;
    this.tvVideo = tvVideo;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached for the same reason as in the other bindings; attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order decides which missing id is reported: if both content_container and ivMain_tool
    // are absent, the exception names content_container, because it is checked first and ends the
    // block.
    missingId: {
      id = R.id.bottom_navigation;
      // findChildViewById infers the result type from the variable, so a view of the wrong class
      // under this id fails with ClassCastException, not with the missing-view error.
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ivMain_almanac;
      ImageView ivAlmanac = ViewBindings.findChildViewById(rootView, id);
      if (ivAlmanac == null) {
        break missingId;
      }

      id = R.id.ivMain_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivMain_tool;
      ImageView ivTool = ViewBindings.findChildViewById(rootView, id);
      if (ivTool == null) {
        break missingId;
      }

      id = R.id.ivMain_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivMain_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.lyMain_almanac;
      RelativeLayout lyAlmanac = ViewBindings.findChildViewById(rootView, id);
      if (lyAlmanac == null) {
        break missingId;
      }

      id = R.id.lyMain_calendar;
      RelativeLayout lyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (lyCalendar == null) {
        break missingId;
      }

      id = R.id.lyMain_tool;
      RelativeLayout lyTool = ViewBindings.findChildViewById(rootView, id);
      if (lyTool == null) {
        break missingId;
      }

      id = R.id.lyMain_video;
      RelativeLayout lyVideo = ViewBindings.findChildViewById(rootView, id);
      if (lyVideo == null) {
        break missingId;
      }

      id = R.id.lyMain_weather;
      RelativeLayout lyWeather = ViewBindings.findChildViewById(rootView, id);
      if (lyWeather == null) {
        break missingId;
      }

      id = R.id.status_bar_scrim;
      // No cast is involved for View, so any view type under status_bar_scrim is accepted.
      View statusBarScrim = ViewBindings.findChildViewById(rootView, id);
      if (statusBarScrim == null) {
        break missingId;
      }

      id = R.id.tvMain_almanac;
      TextView tvAlmanac = ViewBindings.findChildViewById(rootView, id);
      if (tvAlmanac == null) {
        break missingId;
      }

      id = R.id.tvMain_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvMain_tool;
      TextView tvTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTool == null) {
        break missingId;
      }

      id = R.id.tvMain_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvMain_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; the 18 children were already found beneath it.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation,
          contentContainer, ivAlmanac, ivCalendar, ivTool, ivVideo, ivWeather, lyAlmanac,
          lyCalendar, lyTool, lyVideo, lyWeather, statusBarScrim, tvAlmanac, tvCalendar, tvTool,
          tvVideo, tvWeather);
    }
    // Reached only by a break, when id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
