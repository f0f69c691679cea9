/*
 * Concrete binding for item_almanac_query. The static table sViewsWithIds assigns each view that
 * has an ID a slot from 1 to 9. mapBindings fills a 10-slot array from the inflated tree with the
 * root in slot 0, and the constructor casts each slot into the matching field. A single dirty-flag
 * word, guarded by synchronizing on this, tracks pending work: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package com.brarelor.module_almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_almanac.R;

import binding.BR;

public class ItemAlmanacQueryBindingImpl extends ItemAlmanacQueryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers index the bindings array in the constructor; for example, ivLayout_ad maps to
    // 7, so bindings[7] becomes ivLayoutAd.
    sViewsWithIds.put(R.id.layout_main, 1);
    sViewsWithIds.put(R.id.tvLayout_today, 2);
    sViewsWithIds.put(R.id.rvLayout_list, 3);
    sViewsWithIds.put(R.id.lyLayout_jiemeng, 4);
    sViewsWithIds.put(R.id.lyLayout_jiri, 5);
    sViewsWithIds.put(R.id.lyLayout_lingqian, 6);
    sViewsWithIds.put(R.id.ivLayout_ad, 7);
    sViewsWithIds.put(R.id.tvLayout_ad, 8);
    sViewsWithIds.put(R.id.lyLayout_more, 9);
  }
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public ItemAlmanacQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is one root slot plus the nine mapped views, and it must stay above the highest
    // slot number in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ItemAlmanacQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag the inflated root carried before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing them, so any earlier bits are dropped and only 0x2
        // remains.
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
    // Only BR.viewModel is recognised; any other ID leaves state untouched and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.brarelor.module_almanac.ui.AlmanacViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brarelor.module_almanac.ui.AlmanacViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set so the binding counts as pending from construction; the
   * constructor's invalidateAll then narrows it to 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
