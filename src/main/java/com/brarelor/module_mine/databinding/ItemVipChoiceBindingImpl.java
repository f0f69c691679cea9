/*
 * Shows one membership fee option: a price, an optional original price with strike-through, a fee
 * text and a background, each styled by whether the option is selected. setData stores the option,
 * sets bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll sets 0x2. executeBindings reads
 * and clears the flags under the object lock, then derives each color, drawable and string from
 * the selected flag and the amounts. It applies them only when 0x1 or 0x2 was set, and it applies
 * the strike-through only on the 0x2 path.
 */
package com.brarelor.module_mine.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brarelor.lib_base.weight.textview.ETextView;
import com.brarelor.module_mine.R;
import com.brarelor.module_mine.data.MemberFeeData;

import app.util.BindingAdapters;

import binding.BR;

public class ItemVipChoiceBindingImpl extends ItemVipChoiceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // etv_vip_on_sale is looked up by id into slot 6 and becomes onSaleText; nothing in this class
    // sets its text or color.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etv_vip_on_sale, 6);
  }

  // views
  @NonNull
  public final ETextView mboundView4;
  @NonNull
  public final ETextView mboundView5;

  public ItemVipChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array of 7: slot 0 is the root layout, 1 the background, 2 rangeText, 3 priceText, 4 and 5
    // the original price and fee texts, and 6 onSaleText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ItemVipChoiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ETextView) bindings[6]
        , (ETextView) bindings[3]
        , (ETextView) bindings[2]
        , (View) bindings[1]
        );
    // onSaleText is not cleared here because it was found by id, not by a mapping tag.
    this.rootLayout.setTag(null);
    this.priceText.setTag(null);
    this.rangeText.setTag(null);
    this.mboundView4 = (ETextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ETextView) bindings[5];
    this.mboundView5.setTag(null);
    this.background.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2, so the first pass applies the unselected look
    // and the strike-through even before any data arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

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
    if (BR.data == variableId) {
      setData((MemberFeeData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MemberFeeData Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending 0x2, so calling setData right after construction does not skip the
      // strike-through pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change inside MemberFeeData does not rebind; calling
    // setData again is what refreshes the item.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MemberFeeData data = mData;
    // Either cause counts here: 0x1 after setData, 0x2 after construction or invalidateAll.
    long dataChanged = dirtyFlags & 0x3L;
    String priceString = null;
    Number originalAmount = null;
    String feeText;
    Drawable backgroundDrawable;
    int rangeTextColor;
    int feeTextColor;
    int originalVisibility;
    int originalTextColor;
    int priceTextColor;
    String originalPriceString;

    if (dataChanged != 0) {
      Number amount;
      boolean selected;
      // With null data the option renders as unselected, with both amounts null.
      if (data != null) {
        feeText = data.getFeeText();
        selected = data.getSelected();
        originalAmount = data.getOriginalAmount();
        amount = data.getAmount();
      } else {
        amount = null;
        feeText = null;
        selected = false;
      }
      if (dataChanged != 0) {
        // mark the branch taken for the selected state
        if (selected) {
          dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L | 0x2000L;
        } else {
          dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x40L | 0x100L | 0x1000L;
        }
      }
      // The same selected flag picks each color and the drawable; for example, selected true takes
      // color_vip_price_selected and shape_vip_choice_selected_bg.
      priceTextColor = getColorFromResource(priceText,
          selected ? R.color.color_vip_price_selected : R.color.color_vip_price);
      backgroundDrawable = AppCompatResources.getDrawable(background.getContext(),
          selected ? R.drawable.shape_vip_choice_selected_bg : R.drawable.shape_vip_choice_bg);
      originalTextColor = selected
          ? getColorFromResource(mboundView4, R.color.color_vip_billing_time_selected)
          : getColorFromResource(mboundView4, R.color.color_vip_billing_time);
      rangeTextColor = selected
          ? getColorFromResource(rangeText, R.color.color_vip_range_selected)
          : getColorFromResource(rangeText, R.color.color_vip_range);
      feeTextColor = getColorFromResource(mboundView5,
          selected ? R.color.color_vip_billing_time_selected : R.color.color_vip_billing_time);
      // A null originalAmount hides its view with GONE, although the formatted text is still built
      // and set.
      boolean hasOriginalAmount = originalAmount != null;
      String originalAmountText = String.valueOf(originalAmount);
      String amountText = String.valueOf(amount);
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= hasOriginalAmount ? 0x800L : 0x400L;
      }
      originalVisibility = hasOriginalAmount ? View.VISIBLE : View.GONE;
      Resources resources = mboundView4.getResources();
      // Both prices use the vip_price string with the amount text as its format argument; an
      // Integer 30 becomes "30" and a Double 30.0 becomes "30.0".
      originalPriceString = resources.getString(R.string.vip_price, originalAmountText);
      priceString = priceText.getResources().getString(R.string.vip_price, amountText);
    } else {
      // Nothing is applied on this path, because the apply block below tests the same 0x3 mask.
      originalPriceString = null;
      feeText = null;
      backgroundDrawable = null;
      originalTextColor = 0;
      rangeTextColor = 0;
      priceTextColor = 0;
      feeTextColor = 0;
      originalVisibility = 0;
    }
    // Colors are set in the same block as the texts, so the look and the content change in the
    // same pass.
    if ((dirtyFlags & 0x3L) != 0) {
      this.priceText.setTextColor(priceTextColor);
      BindingAdapters.bindTextContent(this.priceText, priceString);
      this.rangeText.setTextColor(rangeTextColor);
      this.mboundView4.setTextColor(originalTextColor);
      BindingAdapters.bindTextContent(this.mboundView4, originalPriceString);
      this.mboundView4.setVisibility(originalVisibility);
      this.mboundView5.setTextColor(feeTextColor);
      BindingAdapters.bindTextContent(this.mboundView5, feeText);
      ViewBindingAdapter.setBackground(this.background, backgroundDrawable);
    }
    // The strike-through on the original price is set only when 0x2 is present, that is, at
    // construction or after invalidateAll; setData alone (0x1) leaves the earlier setting in
    // place.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.bindStrike(this.mboundView4, true);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
