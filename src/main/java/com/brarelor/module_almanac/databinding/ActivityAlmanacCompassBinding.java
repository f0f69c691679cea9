/*
 * Binds the almanac compass screen, rooted at a LinearLayout, to typed fields. inflate loads
 * activity_almanac_compass and passes the root to bind. bind resolves 25 child views by id in a
 * fixed order and stops at the first one it cannot find, naming it in a NullPointerException. The
 * binding keeps every view in a final field, exposes the root through getRoot and holds no other
 * state.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.lib_base.weight.CompassView;
import com.brarelor.module_almanac.R;

/**
 * Every field is final and set once by the constructor, so the object holds the same views for its
 * whole life.
 */
public final class ActivityAlmanacCompassBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomViews;

  @NonNull
  public final ConstraintLayout clTopViews;

  /**
   * Typed as lib_base's CompassView, so bind throws ClassCastException if the view under
   * compass_view is of another class.
   */
  @NonNull
  public final CompassView compassView;

  @NonNull
  public final View compassViewPlaceHolder;

  /**
   * Its name differs from its id: bind fills it from cv_god_explanation, so renaming either side
   * means editing that lookup.
   */
  @NonNull
  public final CardView godExplanationCard;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout linearShen;

  /**
   * bind requires the view under ml_container to be a MotionLayout or a subclass of it.
   */
  @NonNull
  public final MotionLayout mlContainer;

  @NonNull
  public final RecyclerView rvCompassList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvCaiShenBtn;

  @NonNull
  public final TextView tvCrossSwitch;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExitFullScreen;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvFuShenBtn;

  @NonNull
  public final TextView tvGodSwitch;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvXiShenBtn;

  @NonNull
  public final TextView tvYangGuiBtn;

  @NonNull
  public final TextView tvYinGuiBtn;

  @NonNull
  public final View vLineHorizontal;

  @NonNull
  public final View vLineVertical;

  /**
   * Takes views that bind has already found; calling it directly bypasses every lookup and null
   * check bind performs.
   */
  public ActivityAlmanacCompassBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottomViews, @NonNull ConstraintLayout clTopViews,
      @NonNull CompassView compassView, @NonNull View compassViewPlaceHolder,
      @NonNull CardView godExplanationCard, @NonNull AppCompatImageView imgBack,
      @NonNull LinearLayout linearShen, @NonNull MotionLayout mlContainer,
      @NonNull RecyclerView rvCompassList, @NonNull NestedScrollView scrollContainer,
      @NonNull View statusBarView, @NonNull TextView tvCaiShenBtn,
      @NonNull TextView tvCrossSwitch, @NonNull TextView tvDesc,
      @NonNull TextView tvExitFullScreen, @NonNull TextView tvExplanation,
      @NonNull TextView tvFuShenBtn, @NonNull TextView tvGodSwitch, @NonNull TextView tvLabel,
      @NonNull TextView tvScale, @NonNull TextView tvXiShenBtn, @NonNull TextView tvYangGuiBtn,
      @NonNull TextView tvYinGuiBtn, @NonNull View vLineHorizontal, @NonNull View vLineVertical) {
    this.rootView = rootView;
    this.clBottomViews = clBottomViews;
    this.clTopViews = clTopViews;
    this.compassView = compassView;
    this.compassViewPlaceHolder = compassViewPlaceHolder;
    this.godExplanationCard = godExplanationCard;
    this.imgBack = imgBack;
    this.linearShen = linearShen;
    this.mlContainer = mlContainer;
    this.rvCompassList = rvCompassList;
    this.scrollContainer = scrollContainer;
    this.statusBarView = statusBarView;
    this.tvCaiShenBtn = tvCaiShenBtn;
    this.tvCrossSwitch = tvCrossSwitch;
    this.tvDesc = tvDesc;
    this.tvExitFullScreen = tvExitFullScreen;
    this.tvExplanation = tvExplanation;
    this.tvFuShenBtn = tvFuShenBtn;
    this.tvGodSwitch = tvGodSwitch;
    this.tvLabel = tvLabel;
    this.tvScale = tvScale;
    this.tvXiShenBtn = tvXiShenBtn;
    this.tvYangGuiBtn = tvYangGuiBtn;
    this.tvYinGuiBtn = tvYinGuiBtn;
    this.vLineHorizontal = vLineHorizontal;
    this.vLineVertical = vLineVertical;
  }

  /**
   * Returns the LinearLayout given to the constructor, which is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlmanacCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlmanacCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent still supplies layout parameters while
    // attachment waits for addView; a true flag with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_almanac_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlmanacCompassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labelled block lets every failed lookup jump to the single error path after it, with id
    // still holding the id that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest, here cl_bottom_views before cl_top_views.
      id = R.id.cl_bottom_views;
      // findChildViewById searches only the root's descendants, so an id placed on the root view
      // itself is never found here.
      ConstraintLayout clBottomViews = ViewBindings.findChildViewById(rootView, id);
      if (clBottomViews == null) {
        break missingId;
      }

      id = R.id.cl_top_views;
      ConstraintLayout clTopViews = ViewBindings.findChildViewById(rootView, id);
      if (clTopViews == null) {
        break missingId;
      }

      id = R.id.compass_view;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.compass_view_place_holder;
      View compassViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (compassViewPlaceHolder == null) {
        break missingId;
      }

      // The id differs from the field name godExplanationCard; this lookup is the only link
      // between the two.
      id = R.id.cv_god_explanation;
      CardView godExplanationCard = ViewBindings.findChildViewById(rootView, id);
      if (godExplanationCard == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linear_shen;
      LinearLayout linearShen = ViewBindings.findChildViewById(rootView, id);
      if (linearShen == null) {
        break missingId;
      }

      id = R.id.ml_container;
      // The result is cast to the declared type at this assignment, so a view of another class
      // under ml_container throws ClassCastException instead of taking the missing-view path.
      MotionLayout mlContainer = ViewBindings.findChildViewById(rootView, id);
      if (mlContainer == null) {
        break missingId;
      }

      id = R.id.rv_compass_list;
      RecyclerView rvCompassList = ViewBindings.findChildViewById(rootView, id);
      if (rvCompassList == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_cai_shen_btn;
      TextView tvCaiShenBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCaiShenBtn == null) {
        break missingId;
      }

      id = R.id.tv_cross_switch;
      TextView tvCrossSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossSwitch == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exit_full_screen;
      TextView tvExitFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvExitFullScreen == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tv_fu_shen_btn;
      TextView tvFuShenBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFuShenBtn == null) {
        break missingId;
      }

      id = R.id.tv_god_switch;
      TextView tvGodSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvGodSwitch == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_xi_shen_btn;
      TextView tvXiShenBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvXiShenBtn == null) {
        break missingId;
      }

      id = R.id.tv_yang_gui_btn;
      TextView tvYangGuiBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvYangGuiBtn == null) {
        break missingId;
      }

      id = R.id.tv_yin_gui_btn;
      TextView tvYinGuiBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvYinGuiBtn == null) {
        break missingId;
      }

      id = R.id.v_line_horizontal;
      View vLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vLineHorizontal == null) {
        break missingId;
      }

      // This is the last lookup; the constructor call below runs only after all 25 have succeeded.
      id = R.id.v_line_vertical;
      View vLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (vLineVertical == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException even when every child was found.
      return new ActivityAlmanacCompassBinding((LinearLayout) rootView, clBottomViews, clTopViews,
          compassView, compassViewPlaceHolder, godExplanationCard, imgBack, linearShen, mlContainer,
          rvCompassList, scrollContainer, statusBarView, tvCaiShenBtn, tvCrossSwitch, tvDesc,
          tvExitFullScreen, tvExplanation, tvFuShenBtn, tvGodSwitch, tvLabel, tvScale, tvXiShenBtn,
          tvYangGuiBtn, tvYinGuiBtn, vLineHorizontal, vLineVertical);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_scale is
    // reported as "<package>:id/tv_scale".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
