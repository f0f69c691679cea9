/*
 * Binds the lamp-detail layout to a single MyLampData, showing its creator and light text and
 * switching views on its status. setMyLampData sets bit 0x1 and invalidateAll sets bit 0x2;
 * executeBindings takes and clears both and, when either is set, rewrites every bound view. No
 * LiveData or observable fields are watched, so data changes show only after the object is set
 * again.
 */
package com.brarelor.module_altar.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarelor.module_altar.R;
import com.brarelor.module_altar.bean.MyLampData;

import binding.BR;

public class LayoutMyLampDetailBindingImpl extends LayoutMyLampDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView ivIcon;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public LayoutMyLampDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, one for each view that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public LayoutMyLampDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (View) bindings[7]
                , (View) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivIcon = (AppCompatImageView) bindings[3];
        this.ivIcon.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.remarkText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass set all views, even before any data has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.myLampData == variableId) {
            setMyLampData((MyLampData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyLampData(@Nullable MyLampData MyLampData) {
        this.mMyLampData = MyLampData;
        synchronized (this) {
            // Bit 0x1 falls inside mask 0x3, so a new object, including null, refreshes every
            // bound view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myLampData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can ever mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter call made during this
            // pass schedules a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int visibilityClickVisibilityInVISIBLEVISIBLEGONE = 0;
        boolean eqlMyLampDataStatus3 = false;
        com.brarelor.module_altar.bean.MyLampData myLampData = mMyLampData;
        java.lang.String myLampDataCreator = null;
        java.lang.String myLampDataStatus = null;
        java.lang.String myLampDataLightText = null;
        int visibilityClickVisibilityInVISIBLEVISIBLEGONE1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With null data all three strings stay null, so the status test below is false and
            // both text views are cleared.
            if (myLampData != null) {
                // read myLampData.creator
                myLampDataCreator = myLampData.getCreator();
                // read myLampData.status
                myLampDataStatus = myLampData.getStatus();
                // read myLampData.lightText
                myLampDataLightText = myLampData.getLightText();
            }
            // read TextUtils.equals(myLampData.status, "3")
            eqlMyLampDataStatus3 = TextUtils.equals(myLampDataStatus, "3");
            if ((dirtyFlags & 0x3L) != 0) {
                if (eqlMyLampDataStatus3) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read TextUtils.equals(myLampData.status, "3") ? View.VISIBLE : View.GONE
            visibilityClickVisibilityInVISIBLEVISIBLEGONE = eqlMyLampDataStatus3 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read TextUtils.equals(myLampData.status, "3") ? View.GONE : View.VISIBLE
            visibilityClickVisibilityInVISIBLEVISIBLEGONE1 = eqlMyLampDataStatus3 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Runs on both a new data object and a full refresh, since both bits fall inside mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivIcon.setVisibility(visibilityClickVisibilityInVISIBLEVISIBLEGONE);
            this.nameText.setVisibility(visibilityClickVisibilityInVISIBLEVISIBLEGONE1);
            this.valueText.setVisibility(visibilityClickVisibilityInVISIBLEVISIBLEGONE1);
            TextViewBindingAdapter.setText(this.remarkText, myLampDataCreator);
            TextViewBindingAdapter.setText(this.labelText, myLampDataLightText);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps views that have ids but no bound values to the fixed slots 6 to 9 that the
        // constructor reads.
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.v_wish_bg, 7);
        sViewsWithIds.put(R.id.tv_wish_title, 8);
        sViewsWithIds.put(R.id.v_wish_content_bg, 9);
    }
}
