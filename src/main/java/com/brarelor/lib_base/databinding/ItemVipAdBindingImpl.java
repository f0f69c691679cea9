/*
 * Concrete binding for item_vip_ad: the constructor resolves seven view slots from the inflated
 * tree, gives five of them to the base class and keeps the root and one label itself. A single
 * dirty bit drives binding: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it and writes a fixed label into mboundView1. No layout variables or observable fields
 * take part, so a rebind only rewrites that label.
 */
package com.brarelor.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

import com.brarelor.lib_base.R;

public class ItemVipAdBindingImpl extends ItemVipAdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 hold the root and the
        // label, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_ad_ad, 3);
        sViewsWithIds.put(R.id.tv_ad_divination, 4);
        sViewsWithIds.put(R.id.tv_ad_tools, 5);
        sViewsWithIds.put(R.id.tv_ad_crown, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.brarelor.lib_base.weight.textview.ETextView mboundView1;

    public ItemVipAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemVipAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow the super parameter order: slot 3 goes to adAdText, 6 to
        // adCrownText, 4 to adDivinationText, 5 to adToolsText and 2 to titleText.
        super(bindingComponent, root, 0
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[3]
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[6]
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[4]
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brarelor.lib_base.weight.textview.ETextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root, then invalidateAll schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit and covers the fixed label.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start with every bit set, so this reports true until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidateAll that arrives during
            // the pass stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.bindTextContent(this.mboundView1, "查看全部");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
