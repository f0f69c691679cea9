/*
 * Binds a ModernModel.ModernItem to a LinearLayout item with two text views. setYiJiItem and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, reads title and text, and replaces whichever one is null with an empty string
 * before setting both views. The item's text goes to titleView and its title goes to contentView.
 */
package com.brarelor.module_almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.calendar.model.ModernModel;

import binding.BR;

public class ItemModernOtherBindingImpl extends ItemModernOtherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemModernOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemModernOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleView and slot 1 becomes contentView, the reverse of the parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // This runs after every field is set, so the first pass sees all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment keeps only refresh bit 0x2, which the 0x3 mask in executeBindings
                // treats the same as a data change.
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
        // Any other id returns false and changes nothing. A value that is not a ModernItem makes
        // the cast throw ClassCastException.
        if (BR.yiJiItem == variableId) {
            setYiJiItem((ModernModel.ModernItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYiJiItem(@Nullable ModernModel.ModernItem YiJiItem) {
        this.mYiJiItem = YiJiItem;
        synchronized(this) {
            // The field is written before bit 0x1 is set, so the triggered pass reads the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.yiJiItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock lets a setter that runs during this pass set a
            // fresh bit and get another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModernModel.ModernItem yiJiItem = mYiJiItem;
        java.lang.String yiJiItemTitle = null;
        java.lang.String yiJiItemTitleEmptyYiJiItemTitle = null;
        java.lang.String yiJiItemTextEmptyYiJiItemText = null;
        boolean yiJiItemTitleNull = false;
        boolean yiJiItemTextNull = false;
        java.lang.String yiJiItemText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, so both views end up with empty text.
                if (yiJiItem != null) {
                    // read yiJiItem.title
                    yiJiItemTitle = yiJiItem.getTitle();
                    // read yiJiItem.text
                    yiJiItemText = yiJiItem.getText();
                }

                // read yiJiItem.title == null
                yiJiItemTitleNull = (yiJiItemTitle) == (null);
                // read yiJiItem.text == null
                yiJiItemTextNull = (yiJiItemText) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(yiJiItemTitleNull) {
                        // These branch bits go only into the local copy, so mDirtyFlags is not
                        // changed by them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(yiJiItemTextNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read (yiJiItem.text) == (null) ? "" : yiJiItem.text
            if (yiJiItemTextNull) {
                // Example: title "A" with null text sets titleView to "" and contentView to "A".
                yiJiItemTextEmptyYiJiItemText = "";
            }
            else {
                yiJiItemTextEmptyYiJiItemText = yiJiItemText;
            }
            // read (yiJiItem.title) == (null) ? "" : yiJiItem.title
            if (yiJiItemTitleNull) {
                yiJiItemTitleEmptyYiJiItemTitle = "";
            }
            else {
                yiJiItemTitleEmptyYiJiItemTitle = yiJiItemTitle;
            }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, yiJiItemTextEmptyYiJiItemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, yiJiItemTitleEmptyYiJiItemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
