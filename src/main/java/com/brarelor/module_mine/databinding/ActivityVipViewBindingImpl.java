/*
 * Implements the VIP screen binding by coordinating two included child bindings. Construction maps
 * the views and includes into slots, registers the children, and marks everything dirty.
 * Invalidation, pending-binding checks and the lifecycle owner are all passed on to both children.
 * A child's full-change notice sets a dirty bit, and executeBindings clears the flags and runs
 * both children's bindings.
 */
package com.brarelor.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarelor.module_mine.R;
import com.brarelor.module_mine.ui.VipViewModel;

import binding.BR;

public class ActivityVipViewBindingImpl extends ActivityVipViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table to the same 8 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that view slot 1 (mboundView1) contains the two includes: layout_vip_user goes
        // to slot 2 and layout_no_vip to slot 3, matching the casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_vip_user", "layout_no_vip"},
            new int[] {2, 3},
            new int[] {com.brarelor.module_mine.R.layout.layout_vip_user,
                com.brarelor.module_mine.R.layout.layout_no_vip});
        // Id-mapped views occupy slots 4 to 7, after the root, the include container and the two
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_scrim, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.nsv_container, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityVipViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityVipViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves field ids 0 and 1 for watching the included bindings,
        // which onFieldChange maps back to each child.
        super(bindingComponent, root, 2
            , (com.brarelor.module_mine.databinding.LayoutNoVipBinding) bindings[3]
            , (com.brarelor.module_mine.databinding.LayoutVipUserBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers each child binding with this one so that its changes and its bindings are
        // driven from here.
        setContainedBinding(this.noVipLayout);
        setContainedBinding(this.vipUserLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidate bit, then invalidates both children
                // so the whole tree rebinds on the next pass.
                mDirtyFlags = 0x8L;
        }
        vipUserLayout.invalidateAll();
        noVipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, even when its own flags
        // are clear.
        if (vipUserLayout.hasPendingBindings()) {
            return true;
        }
        if (noVipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children so that their lifecycle-aware bindings follow
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vipUserLayout.setLifecycleOwner(lifecycleOwner);
        noVipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException in the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the VIP-user include and 1 is the no-VIP include; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVipUserLayout((com.brarelor.module_mine.databinding.LayoutVipUserBinding) object, fieldId);
            case 1 :
                return onChangeNoVipLayout((com.brarelor.module_mine.databinding.LayoutNoVipBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVipUserLayout(com.brarelor.module_mine.databinding.LayoutVipUserBinding VipUserLayout, int fieldId) {
        // Only a full-change notice (BR._all) from the child marks bit 0x1 and returns true; a
        // single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoVipLayout(com.brarelor.module_mine.databinding.LayoutNoVipBinding NoVipLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit whatever was set; for example, flags of 0x1 or 0x8 both lead to the
        // same work below.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, so child updates are applied within this binding's
        // pass.
        executeBindingsOn(vipUserLayout);
        executeBindingsOn(noVipLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipUserLayout
        flag 1 (0x2L): noVipLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
