/*
 * Concrete binding for item_calendar_lunar. It finds the layout's views, hands them to the parent
 * constructor, and keeps the pending-binding state in mDirtyFlags. mapBindings walks the inflated
 * tree and fills an array in which index 0 is the root and every other index comes from
 * sViewsWithIds. The constructor casts each array slot to the parent's field type in the parent's
 * parameter order, then marks everything dirty and requests a rebind. setVariable routes the two
 * variable ids to the setters, which only store the value. executeBindings just clears the flags,
 * so a rebind changes no view.
 */
package com.brarelor.module_calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_calendar.R;

import bindingids.BindingIds;

public class ItemCalendarLunarBindingImpl extends ItemCalendarLunarBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Example: R.id.card_remind maps to 1, so bindings[1] holds that view, and the constructor
    // casts it to CardView and passes it as the parent's cardView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_remind, 1);
    sViewsWithIds.put(R.id.ivRemind_edit, 2);
    sViewsWithIds.put(R.id.tvRemind_time, 3);
    sViewsWithIds.put(R.id.tvRemind_text, 4);
    sViewsWithIds.put(R.id.tvRemind_more, 5);
    sViewsWithIds.put(R.id.ly_lunar, 6);
    sViewsWithIds.put(R.id.tv_lunar_date, 7);
    sViewsWithIds.put(R.id.tv_lunar_detail, 8);
    sViewsWithIds.put(R.id.tv_festival, 9);
    sViewsWithIds.put(R.id.img_yi, 10);
    sViewsWithIds.put(R.id.tv_yi, 11);
    sViewsWithIds.put(R.id.img_ji, 12);
    sViewsWithIds.put(R.id.tv_ji, 13);
    sViewsWithIds.put(R.id.cl_lucky_day, 14);
    sViewsWithIds.put(R.id.tv_lucky_day_title, 15);
    sViewsWithIds.put(R.id.iv_lucky_day_more, 16);
    sViewsWithIds.put(R.id.rv_lucky_day, 17);
    sViewsWithIds.put(R.id.cl_lunar_weather, 18);
    sViewsWithIds.put(R.id.v_weather_bg, 19);
    sViewsWithIds.put(R.id.tvLayout_lunar_temperature, 20);
    sViewsWithIds.put(R.id.ivLayout_lunar_weather, 21);
    sViewsWithIds.put(R.id.tvLayout_lunar_weather, 22);
    sViewsWithIds.put(R.id.tvLayout_lunar_address, 23);
    sViewsWithIds.put(R.id.iv_weather_more, 24);
    sViewsWithIds.put(R.id.group_weather, 25);
    sViewsWithIds.put(R.id.iv_weather_unknown, 26);
    sViewsWithIds.put(R.id.tv_weather_unknown, 27);
    sViewsWithIds.put(R.id.group_weather_unknown, 28);
    sViewsWithIds.put(R.id.frame_lunar_ad, 29);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * 30 is the array length: slot 0 for the root plus the 29 ids listed in sViewsWithIds, which use
   * indices 1 to 29.
   */
  public ItemCalendarLunarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the type of the view found at that index; for example bindings[2]
   * (ivRemind_edit) is cast to AppCompatImageView for ivRemindEdit. A different view type in the
   * layout fails here with ClassCastException.
   */
  public ItemCalendarLunarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.ImageView) bindings[29]
        , (androidx.constraintlayout.widget.Group) bindings[25]
        , (androidx.constraintlayout.widget.Group) bindings[28]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (com.brarelor.lib_base.weight.textview.ETextView) bindings[23]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.brarelor.lib_base.weight.textview.ETextView) bindings[27]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[19]
        );
    // Slot 0 is the root the layout tags itself with, held separately because the parent has no
    // field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view, before setRootTag tags the root
    // with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The mDirtyFlags initializer runs after super(...) returns and before this body, so the
    // all-ones value is always replaced here by 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only value invalidateAll writes; the lock keeps the write consistent with
        // hasPendingBindings and executeBindings, which read and clear the same field under this.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value counts as pending, whichever bits are set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the two ids this layout declares; any other id leaves both variables
    // untouched and returns false.
    boolean variableSet = true;
    if (BindingIds.uiData == variableId) {
      setUiData((com.brarelor.module_calendar.data.CalendarUiData) variable);
    }
    else if (BindingIds.viewModel == variableId) {
      setViewModel((com.brarelor.module_calendar.ui.CalendarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUiData(@Nullable com.brarelor.module_calendar.data.CalendarUiData UiData) {
    // Only stores the reference; it sets no dirty bit and requests no rebind.
    this.mUiData = UiData;
  }

  @Override
  public void setViewModel(@Nullable com.brarelor.module_calendar.ui.CalendarViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (the local field count is 0), so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every pending flag without touching any view, so hasPendingBindings returns false
      // after a rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
