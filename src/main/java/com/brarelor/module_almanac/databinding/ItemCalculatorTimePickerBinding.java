/*
 * Binds the children of a time-picker row with a ConstraintLayout root: an offset text field, a
 * right-pointing icon, and date and title labels. Callers inflate the layout themselves and pass
 * its root to bind. bind looks up the four views in field order and throws on the first one that
 * is absent, naming its resource ID; otherwise it returns a binding whose final fields never
 * change.
 */
package com.brarelor.module_almanac.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_almanac.R;

public final class ItemCalculatorTimePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etOffset;

  @NonNull
  public final AppCompatImageView ivTriangleRight;

  @NonNull
  public final TextView tvPickerDate;

  @NonNull
  public final TextView tvPickerTitle;

  public ItemCalculatorTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOffset, @NonNull AppCompatImageView ivTriangleRight,
      @NonNull TextView tvPickerDate, @NonNull TextView tvPickerTitle) {
    this.rootView = rootView;
    this.etOffset = etOffset;
    this.ivTriangleRight = ivTriangleRight;
    this.tvPickerDate = tvPickerDate;
    this.tvPickerTitle = tvPickerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalculatorTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the error path, with id still holding the ID that
    // was not found.
    missingId: {
      id = R.id.et_offset;
      EditText etOffset = ViewBindings.findChildViewById(rootView, id);
      if (etOffset == null) {
        break missingId;
      }

      id = R.id.iv_triangle_right;
      // The result is assigned to an AppCompatImageView, so the view with this ID must be that
      // class or a subclass, or the assignment throws ClassCastException.
      AppCompatImageView ivTriangleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleRight == null) {
        break missingId;
      }

      id = R.id.tv_picker_date;
      TextView tvPickerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerDate == null) {
        break missingId;
      }

      id = R.id.tv_picker_title;
      TextView tvPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerTitle == null) {
        break missingId;
      }

      return new ItemCalculatorTimePickerBinding((ConstraintLayout) rootView, etOffset,
          ivTriangleRight, tvPickerDate, tvPickerTitle);
    }
    // getResourceName yields the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
