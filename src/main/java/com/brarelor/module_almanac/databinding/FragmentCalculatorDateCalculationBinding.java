/*
 * Holds typed references to the views of the fragment_calculator_date_calculation layout, so
 * callers reach them without their own id lookups. inflate creates the layout and hands its root
 * to bind; bind can also be called on a root that is already inflated. bind finds every required
 * id and wraps the four included sub-layouts in their own binding types before it builds the
 * instance. The fields are final and set once, so a binding always refers to the tree it was bound
 * to, and a missing id stops binding with an exception.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_almanac.R;

public final class FragmentCalculatorDateCalculationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes every view the layout lists as its
   * member at once. The members are set in the layout, not here.
   */
  @NonNull
  public final Group groupResult;

  /**
   * includeAfter and includeBefore use one binding type but are separate instances, each bound
   * under its own include id, so their child views are distinct.
   */
  @NonNull
  public final ItemCalculatorCheckBoxBinding includeAfter;

  @NonNull
  public final ItemCalculatorCheckBoxBinding includeBefore;

  /**
   * includeDate and includeDateOffset are paired the same way: both are time picker bindings, told
   * apart only by the include id they were found under.
   */
  @NonNull
  public final ItemCalculatorTimePickerBinding includeDate;

  @NonNull
  public final ItemCalculatorTimePickerBinding includeDateOffset;

  @NonNull
  public final TextView tvCalculate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvMonthDayLunar;

  @NonNull
  public final TextView tvMonthDayLunarDetail;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearLunar;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final View vResultBg;

  @NonNull
  public final View vResultLine;

  /**
   * Stores the resolved views as given and does no lookups or checks of its own. bind null-checks
   * every argument before it calls this.
   */
  public FragmentCalculatorDateCalculationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupResult, @NonNull ItemCalculatorCheckBoxBinding includeAfter,
      @NonNull ItemCalculatorCheckBoxBinding includeBefore,
      @NonNull ItemCalculatorTimePickerBinding includeDate,
      @NonNull ItemCalculatorTimePickerBinding includeDateOffset, @NonNull TextView tvCalculate,
      @NonNull TextView tvDay, @NonNull TextView tvJi, @NonNull TextView tvMonthDayLunar,
      @NonNull TextView tvMonthDayLunarDetail, @NonNull TextView tvRemind,
      @NonNull TextView tvTitle, @NonNull TextView tvYearLunar, @NonNull TextView tvYearMonth,
      @NonNull TextView tvYi, @NonNull View vResultBg, @NonNull View vResultLine) {
    this.rootView = rootView;
    this.groupResult = groupResult;
    this.includeAfter = includeAfter;
    this.includeBefore = includeBefore;
    this.includeDate = includeDate;
    this.includeDateOffset = includeDateOffset;
    this.tvCalculate = tvCalculate;
    this.tvDay = tvDay;
    this.tvJi = tvJi;
    this.tvMonthDayLunar = tvMonthDayLunar;
    this.tvMonthDayLunarDetail = tvMonthDayLunarDetail;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
    this.tvYearLunar = tvYearLunar;
    this.tvYearMonth = tvYearMonth;
    this.tvYi = tvYi;
    this.vResultBg = vResultBg;
    this.vResultLine = vResultLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static FragmentCalculatorDateCalculationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without attaching it yet. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_calculator_date_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views under rootView in a fixed order and returns a binding only if all
   * are present. rootView must be this layout's ConstraintLayout root, because it is cast to that
   * type at the end.
   */
  @NonNull
  public static FragmentCalculatorDateCalculationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. For
    // example, if include_before is absent, group_result and include_after have already been
    // found, id holds R.id.include_before, and the message names that resource.
    missingId: {
      id = R.id.group_result;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.include_after;
      View includeAfter = ViewBindings.findChildViewById(rootView, id);
      if (includeAfter == null) {
        break missingId;
      }
      // The included view's children are bound by the nested type's own bind, so the include is
      // exposed as a typed binding rather than a raw View.
      ItemCalculatorCheckBoxBinding binding_includeAfter = ItemCalculatorCheckBoxBinding.bind(includeAfter);

      id = R.id.include_before;
      View includeBefore = ViewBindings.findChildViewById(rootView, id);
      if (includeBefore == null) {
        break missingId;
      }
      ItemCalculatorCheckBoxBinding binding_includeBefore = ItemCalculatorCheckBoxBinding.bind(includeBefore);

      id = R.id.include_date;
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      ItemCalculatorTimePickerBinding binding_includeDate = ItemCalculatorTimePickerBinding.bind(includeDate);

      id = R.id.include_date_offset;
      View includeDateOffset = ViewBindings.findChildViewById(rootView, id);
      if (includeDateOffset == null) {
        break missingId;
      }
      ItemCalculatorTimePickerBinding binding_includeDateOffset = ItemCalculatorTimePickerBinding.bind(includeDateOffset);

      id = R.id.tv_calculate;
      TextView tvCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_month_day_lunar;
      TextView tvMonthDayLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDayLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day_lunar_detail;
      TextView tvMonthDayLunarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDayLunarDetail == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_lunar;
      TextView tvYearLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvYearLunar == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.v_result_bg;
      View vResultBg = ViewBindings.findChildViewById(rootView, id);
      if (vResultBg == null) {
        break missingId;
      }

      id = R.id.v_result_line;
      View vResultLine = ViewBindings.findChildViewById(rootView, id);
      if (vResultLine == null) {
        break missingId;
      }

      return new FragmentCalculatorDateCalculationBinding((ConstraintLayout) rootView, groupResult,
          binding_includeAfter, binding_includeBefore, binding_includeDate, binding_includeDateOffset,
          tvCalculate, tvDay, tvJi, tvMonthDayLunar, tvMonthDayLunarDetail, tvRemind, tvTitle,
          tvYearLunar, tvYearMonth, tvYi, vResultBg, vResultLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
