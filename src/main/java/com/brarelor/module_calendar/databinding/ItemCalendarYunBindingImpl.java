/*
 * Binding for a layout whose 25 child views are all located by id and have no binding expressions.
 * It keeps only the root as its own field and passes the children to the base class. uiData can be
 * set through setVariable or setUiData, but setUiData only stores the value. executeBindings only
 * clears the dirty flags and writes nothing to any view.
 */
package com.brarelor.module_calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import com.brarelor.module_calendar.R;

public class ItemCalendarYunBindingImpl extends ItemCalendarYunBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps every child id to slots 1 to 25. Slot 0 is the root, which gives the count of 26 that
    // mapBindings uses.
    sViewsWithIds.put(R.id.tvLayout_today, 1);
    sViewsWithIds.put(R.id.tvLayout_more, 2);
    sViewsWithIds.put(R.id.pbLayout_number, 3);
    sViewsWithIds.put(R.id.tvLayout_all_number, 4);
    sViewsWithIds.put(R.id.ivLayout_all_logo, 5);
    sViewsWithIds.put(R.id.tvLayout_money, 6);
    sViewsWithIds.put(R.id.tvLayout_all_number_text, 7);
    sViewsWithIds.put(R.id.tvLayout_money_text, 8);
    sViewsWithIds.put(R.id.tvLayout_money_number, 9);
    sViewsWithIds.put(R.id.ivLayout_money_logo, 10);
    sViewsWithIds.put(R.id.tvLayout_health, 11);
    sViewsWithIds.put(R.id.tvLayout_health_text, 12);
    sViewsWithIds.put(R.id.tvLayout_health_number, 13);
    sViewsWithIds.put(R.id.ivLayout_health_logo, 14);
    sViewsWithIds.put(R.id.tvLayout_work, 15);
    sViewsWithIds.put(R.id.tvLayout_work_text, 16);
    sViewsWithIds.put(R.id.tvLayout_work_number, 17);
    sViewsWithIds.put(R.id.ivLayout_work_logo, 18);
    sViewsWithIds.put(R.id.tvLayout_love, 19);
    sViewsWithIds.put(R.id.tvLayout_love_text, 20);
    sViewsWithIds.put(R.id.tvLayout_love_number, 21);
    sViewsWithIds.put(R.id.ivLayout_love_logo, 22);
    sViewsWithIds.put(R.id.lyConstellation_ad, 23);
    sViewsWithIds.put(R.id.ivAd_logo, 24);
    sViewsWithIds.put(R.id.tvAd_text, 25);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemCalendarYunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  public ItemCalendarYunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast to base-class parameters by position. For example, slot 24 is the first
    // ImageView argument, slot 23 is the LinearLayout and slot 3 is MyProgressBar.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[24]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
      , (android.widget.LinearLayout) bindings[23]
      , (com.brarelor.lib_base.weight.MyProgressBar) bindings[3]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[16]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root tag is cleared, because every other view here was found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 serves as the full-refresh bit. No code here tests individual bits; any nonzero
        // value only makes hasPendingBindings return true.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true until the first executeBindings, because mDirtyFlags starts at all ones.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // uiData is the only variable id this binding accepts. Any other id returns false.
    if (BindingIds.uiData == variableId) {
      setUiData((com.brarelor.module_calendar.data.CalendarUiData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUiData(@Nullable com.brarelor.module_calendar.data.CalendarUiData UiData) {
    // Only stores the value for reads through mUiData. It sets no dirty bit and requests no
    // rebind.
    this.mUiData = UiData;
  }

  /**
   * No observable fields are tracked, so no change is reported.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, a pass only resets the flags, which makes
    // hasPendingBindings false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
