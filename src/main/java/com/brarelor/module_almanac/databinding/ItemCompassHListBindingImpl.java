/*
 * Binds one CompassData object to a horizontal-list item made of a ConstraintLayout root, an
 * AppCompatImageView and an ETextView. Setting the variable or calling invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock, reads selected, name and thumbId from the data, and passes them to BindingAdapters.
 * Bit 0x1 means new data and bit 0x2 means a full refresh, and either one updates every view.
 */
package com.brarelor.module_almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

import binding.BR;

public class ItemCompassHListBindingImpl extends ItemCompassHListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCompassHListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root plus the two child views, which mapBindings returns in slots
        // 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCompassHListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched. Slot 1 becomes ivIcon
        // and slot 2 becomes tvContent.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing into them, so only refresh bit 0x2
                // remains, and the 0x3 mask in executeBindings still picks it up.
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
        // Any other id returns false and changes nothing. A value of the wrong type makes the cast
        // throw ClassCastException.
        if (BR.compassData == variableId) {
            setCompassData((com.brarelor.module_almanac.data.CompassData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompassData(@Nullable com.brarelor.module_almanac.data.CompassData CompassData) {
        this.mCompassData = CompassData;
        synchronized(this) {
            // The field is written before bit 0x1 is set, so the pass the bit triggers reads the
            // new data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.compassData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarelor.module_almanac.data.CompassData compassData = mCompassData;
        java.lang.String compassDataName = null;
        boolean compassDataSelected = false;
        int compassDataThumbId = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the defaults stand (null name, not selected, thumb id 0), and
                // they are still sent to the views below.
                if (compassData != null) {
                    // read compassData.selected
                    compassDataSelected = compassData.getSelected();
                    // read compassData.name
                    compassDataName = compassData.getName();
                    // read compassData.thumbId
                    compassDataThumbId = compassData.getThumbId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImageResource(this.ivIcon, compassDataThumbId, null);
            BindingAdapters.bindTextContent(this.tvContent, compassDataName);
            BindingAdapters.bindSelected(this.tvContent, compassDataSelected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
