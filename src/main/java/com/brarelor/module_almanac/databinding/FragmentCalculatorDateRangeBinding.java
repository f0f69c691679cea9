/*
 * Holds typed references to the views of the fragment_calculator_date_range layout: two time
 * picker includes plus three text views. inflate creates the layout and delegates to bind. bind
 * looks up each id in turn and builds the binding only when all of them exist; otherwise it throws
 * with the name of the first missing id.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_almanac.R;

public final class FragmentCalculatorDateRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * includeDateFirst and includeDateSecond share the time picker binding type. They are distinct
   * instances, found under different include ids.
   */
  @NonNull
  public final ItemCalculatorTimePickerBinding includeDateFirst;

  @NonNull
  public final ItemCalculatorTimePickerBinding includeDateSecond;

  @NonNull
  public final TextView tvCalculate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  public FragmentCalculatorDateRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCalculatorTimePickerBinding includeDateFirst,
      @NonNull ItemCalculatorTimePickerBinding includeDateSecond, @NonNull TextView tvCalculate,
      @NonNull TextView tvResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeDateFirst = includeDateFirst;
    this.includeDateSecond = includeDateSecond;
    this.tvCalculate = tvCalculate;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used for layout params during inflation and must be non-null if attachToParent is
   * true, since it then receives addView.
   */
  @NonNull
  public static FragmentCalculatorDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calculator_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorDateRangeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the failing view. If
    // include_date_second is missing, the first include has already been bound, but the exception
    // names include_date_second.
    missingId: {
      id = R.id.include_date_first;
      View includeDateFirst = ViewBindings.findChildViewById(rootView, id);
      if (includeDateFirst == null) {
        break missingId;
      }
      ItemCalculatorTimePickerBinding binding_includeDateFirst = ItemCalculatorTimePickerBinding.bind(includeDateFirst);

      id = R.id.include_date_second;
      View includeDateSecond = ViewBindings.findChildViewById(rootView, id);
      if (includeDateSecond == null) {
        break missingId;
      }
      ItemCalculatorTimePickerBinding binding_includeDateSecond = ItemCalculatorTimePickerBinding.bind(includeDateSecond);

      id = R.id.tv_calculate;
      TextView tvCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculate == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // even when every child view was found.
      return new FragmentCalculatorDateRangeBinding((ConstraintLayout) rootView,
          binding_includeDateFirst, binding_includeDateSecond, tvCalculate, tvResult, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
