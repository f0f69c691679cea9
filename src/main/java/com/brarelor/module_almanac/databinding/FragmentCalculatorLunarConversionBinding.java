/*
 * Holds typed references to the views of the fragment_calculator_lunar_conversion layout: a date
 * picker include, two check box includes, a result Group and four text views. inflate creates the
 * layout and passes its root to bind. bind finds each id in order, binds each include through its
 * own type, and builds the instance only if nothing is missing. If an id is missing, the first one
 * absent is named in the thrown exception.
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

public final class FragmentCalculatorLunarConversionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so one visibility change applies to all of the member views the
   * layout assigns to it.
   */
  @NonNull
  public final Group groupResult;

  @NonNull
  public final ItemCalculatorTimePickerBinding includeDate;

  /**
   * includeToLunar and includeToSolar are two instances of the same check box binding, kept apart
   * only by the include id each was found under.
   */
  @NonNull
  public final ItemCalculatorCheckBoxBinding includeToLunar;

  @NonNull
  public final ItemCalculatorCheckBoxBinding includeToSolar;

  @NonNull
  public final TextView tvCalculate;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  public FragmentCalculatorLunarConversionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupResult, @NonNull ItemCalculatorTimePickerBinding includeDate,
      @NonNull ItemCalculatorCheckBoxBinding includeToLunar,
      @NonNull ItemCalculatorCheckBoxBinding includeToSolar, @NonNull TextView tvCalculate,
      @NonNull TextView tvRemind, @NonNull TextView tvResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupResult = groupResult;
    this.includeDate = includeDate;
    this.includeToLunar = includeToLunar;
    this.includeToSolar = includeToSolar;
    this.tvCalculate = tvCalculate;
    this.tvRemind = tvRemind;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach false and then adds the root itself when asked, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentCalculatorLunarConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calculator_lunar_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorLunarConversionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, skipping the return. id
    // always holds the last id tried. For example, if tv_remind is absent, the group, all three
    // includes and tv_calculate have already resolved, and the message names tv_remind.
    missingId: {
      id = R.id.group_result;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.include_date;
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      ItemCalculatorTimePickerBinding binding_includeDate = ItemCalculatorTimePickerBinding.bind(includeDate);

      id = R.id.include_to_lunar;
      View includeToLunar = ViewBindings.findChildViewById(rootView, id);
      if (includeToLunar == null) {
        break missingId;
      }
      // Binding the include here means the check box's own children are looked up by that type's
      // bind, not by this class.
      ItemCalculatorCheckBoxBinding binding_includeToLunar = ItemCalculatorCheckBoxBinding.bind(includeToLunar);

      id = R.id.include_to_solar;
      View includeToSolar = ViewBindings.findChildViewById(rootView, id);
      if (includeToSolar == null) {
        break missingId;
      }
      ItemCalculatorCheckBoxBinding binding_includeToSolar = ItemCalculatorCheckBoxBinding.bind(includeToSolar);

      id = R.id.tv_calculate;
      TextView tvCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculate == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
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

      // Casts the root to ConstraintLayout, so binding a view with a different root type fails
      // here even after every lookup succeeded.
      return new FragmentCalculatorLunarConversionBinding((ConstraintLayout) rootView, groupResult,
          binding_includeDate, binding_includeToLunar, binding_includeToSolar, tvCalculate,
          tvRemind, tvResult, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
