/*
 * Binds the views of the activity_query layout, including a CalendarView, a RecyclerView, a
 * SwitchCompat and several text, image and linear-layout children, to typed final fields under a
 * CoordinatorLayout root. inflate creates the tree from the layout and passes its root to bind.
 * bind looks up twenty-two child views by id in a fixed order and builds the instance from them.
 * The first id that cannot be found stops the lookups and raises a NullPointerException naming it.
 * The fields are set once in the constructor, so a binding keeps pointing at the tree it was made
 * from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.brarelor.module_almanac.R;

public final class ActivityQueryBinding implements ViewBinding {
  /**
   * Top of the tree; getRoot returns it, and bind sets it by casting the view it was given.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final SwitchCompat imgSwitch;

  @NonNull
  public final ImageView ivAlmanacMiddleAd;

  @NonNull
  public final ImageView ivAlmanacQueryAd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCalendarOpenClose;

  @NonNull
  public final AppCompatImageView ivTitleArrowLeft;

  @NonNull
  public final AppCompatImageView ivTitleArrowRight;

  @NonNull
  public final LinearLayout linearDateSelect;

  @NonNull
  public final LinearLayout linearEndTime;

  @NonNull
  public final LinearLayout linearStartTime;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RecyclerView recyclerYiJiQuery;

  @NonNull
  public final TextView tvCalendarClose;

  @NonNull
  public final TextView tvCalendarTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View wnlStatusBarView;

  /**
   * Takes the root plus all twenty-two children in the same order bind finds them, and stores them
   * unchecked; a caller building one directly must supply views from one tree itself.
   */
  public ActivityQueryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout clCalendar,
      @NonNull SwitchCompat imgSwitch, @NonNull ImageView ivAlmanacMiddleAd,
      @NonNull ImageView ivAlmanacQueryAd, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCalendarOpenClose,
      @NonNull AppCompatImageView ivTitleArrowLeft,
      @NonNull AppCompatImageView ivTitleArrowRight, @NonNull LinearLayout linearDateSelect,
      @NonNull LinearLayout linearEndTime, @NonNull LinearLayout linearStartTime,
      @NonNull LinearLayout linearTop, @NonNull RecyclerView recyclerYiJiQuery,
      @NonNull TextView tvCalendarClose, @NonNull TextView tvCalendarTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull View wnlStatusBarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clCalendar = clCalendar;
    this.imgSwitch = imgSwitch;
    this.ivAlmanacMiddleAd = ivAlmanacMiddleAd;
    this.ivAlmanacQueryAd = ivAlmanacQueryAd;
    this.ivBack = ivBack;
    this.ivCalendarOpenClose = ivCalendarOpenClose;
    this.ivTitleArrowLeft = ivTitleArrowLeft;
    this.ivTitleArrowRight = ivTitleArrowRight;
    this.linearDateSelect = linearDateSelect;
    this.linearEndTime = linearEndTime;
    this.linearStartTime = linearStartTime;
    this.linearTop = linearTop;
    this.recyclerYiJiQuery = recyclerYiJiQuery;
    this.tvCalendarClose = tvCalendarClose;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.wnlStatusBarView = wnlStatusBarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so layout attributes on the root are not
    // resolved against a parent and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while giving false lets the root take layout parameters from that parent
    // without being added to it yet.
    View root = inflater.inflate(R.layout.activity_query, parent, false);
    // Attaching here calls addView on parent, so true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the detached or just-attached root alike, since it only searches below that
    // root.
    return bind(root);
  }

  @NonNull
  public static ActivityQueryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return below; id then still
    // holds the id that failed, which the code after the block turns into the error message.
    missingId: {
      // Lookups run in the order of the constructor's arguments, so when several views are absent
      // only the first one in this order is reported; with cl_calendar and tv_total both gone, the
      // message names cl_calendar.
      id = R.id.calendarView;
      // The generic lookup returns whatever type the assignment asks for, so a view with this id
      // of another class fails here with ClassCastException rather than at later use.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.img_switch;
      SwitchCompat imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.ivAlmanac_middle_ad;
      ImageView ivAlmanacMiddleAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAlmanacMiddleAd == null) {
        break missingId;
      }

      id = R.id.ivAlmanac_query_ad;
      ImageView ivAlmanacQueryAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAlmanacQueryAd == null) {
        break missingId;
      }

      // The search stays inside this root's tree, so this id resolves here even if other layouts
      // use the same id.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_calendar_open_close;
      AppCompatImageView ivCalendarOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarOpenClose == null) {
        break missingId;
      }

      id = R.id.iv_title_arrow_left;
      AppCompatImageView ivTitleArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_arrow_right;
      AppCompatImageView ivTitleArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleArrowRight == null) {
        break missingId;
      }

      id = R.id.linear_date_select;
      LinearLayout linearDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (linearDateSelect == null) {
        break missingId;
      }

      id = R.id.linear_end_time;
      LinearLayout linearEndTime = ViewBindings.findChildViewById(rootView, id);
      if (linearEndTime == null) {
        break missingId;
      }

      id = R.id.linear_start_time;
      LinearLayout linearStartTime = ViewBindings.findChildViewById(rootView, id);
      if (linearStartTime == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.recycler_yi_ji_query;
      RecyclerView recyclerYiJiQuery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYiJiQuery == null) {
        break missingId;
      }

      id = R.id.tv_calendar_close;
      TextView tvCalendarClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarClose == null) {
        break missingId;
      }

      id = R.id.tv_calendar_title;
      TextView tvCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every one of the twenty-two views was found.
      id = R.id.wnl_status_bar_view;
      View wnlStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (wnlStatusBarView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout; any other root class throws
      // ClassCastException here.
      return new ActivityQueryBinding((CoordinatorLayout) rootView, calendarView, clCalendar,
          imgSwitch, ivAlmanacMiddleAd, ivAlmanacQueryAd, ivBack, ivCalendarOpenClose,
          ivTitleArrowLeft, ivTitleArrowRight, linearDateSelect, linearEndTime, linearStartTime,
          linearTop, recyclerYiJiQuery, tvCalendarClose, tvCalendarTitle, tvDesc, tvEndTime,
          tvStartTime, tvTitle, tvTotal, wnlStatusBarView);
    }
    // getResourceName maps the failed numeric id back to its package:type/entry name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
