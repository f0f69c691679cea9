/*
 * Binds a CompassData to a vertical-list item whose ConstraintLayout root holds a thumbnail image
 * and two text views. Setters and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes the bits under the lock, reads introductionList, name and thumbId, and
 * fills the three views. The count text is R.string.tv_compass_num formatted with one less than
 * the introduction list's size.
 */
package com.brarelor.module_almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_almanac.R;

import app.util.BindingAdapters;

import binding.BR;

public class ItemCompassVListBindingImpl extends ItemCompassVListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCompassVListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the image, name and count views at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCompassVListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.thumbView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops bit 0x1 and keeps only refresh bit 0x2, and both bits fall
                // under the 0x3 mask read by executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set from a setter or from invalidateAll means the views have not yet
            // received the latest values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the compassData id is accepted. Any other id returns false without touching state.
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
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled. The views change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.compassData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are reset under the lock so a setter that runs during this pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> compassDataIntroductionList = null;
        com.brarelor.module_almanac.data.CompassData compassData = mCompassData;
        int compassDataIntroductionListSize = 0;
        java.lang.String compassDataName = null;
        java.lang.String countViewResourcesGetStringTvCompassNumCompassDataIntroductionListSizeInt1 = null;
        int compassDataThumbId = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (compassData != null) {
                    // read compassData.introductionList
                    compassDataIntroductionList = compassData.getIntroductionList();
                    // read compassData.name
                    compassDataName = compassData.getName();
                    // read compassData.thumbId
                    compassDataThumbId = compassData.getThumbId();
                }

                // The size stays 0 when either CompassData or its list is null, and the formatted
                // count then becomes -1. A list of 4 entries gives 3.
                if (compassDataIntroductionList != null) {
                    // read compassData.introductionList.size()
                    compassDataIntroductionListSize = compassDataIntroductionList.size();
                }

                // read countView.getResources().getString(R.string.tv_compass_num, ((compassData.introductionList.size()) - (1)))
                countViewResourcesGetStringTvCompassNumCompassDataIntroductionListSizeInt1 = countView.getResources().getString(R.string.tv_compass_num, ((compassDataIntroductionListSize) - (1)));
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // Thumb id 0 is passed on when the data is null.
            BindingAdapters.bindImageResource(this.thumbView, compassDataThumbId, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, compassDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countViewResourcesGetStringTvCompassNumCompassDataIntroductionListSizeInt1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
