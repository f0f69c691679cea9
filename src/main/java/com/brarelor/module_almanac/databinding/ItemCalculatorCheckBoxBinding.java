/*
 * Binds the two children of a checkbox row whose root is a ConstraintLayout. Only bind is offered,
 * so callers inflate the layout themselves and pass in its root. bind looks up the CheckBox and
 * the title TextView and throws, naming the ID, if either is absent.
 */
package com.brarelor.module_almanac.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_almanac.R;

public final class ItemCalculatorCheckBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvCheckboxTitle;

  public ItemCalculatorCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView tvCheckboxTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvCheckboxTitle = tvCheckboxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalculatorCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The CheckBox is found by the ID checkbox, not check_box, and the lookups stop at the first
      // missing view.
      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_title;
      TextView tvCheckboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type.
      return new ItemCalculatorCheckBoxBinding((ConstraintLayout) rootView, checkBox,
          tvCheckboxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
