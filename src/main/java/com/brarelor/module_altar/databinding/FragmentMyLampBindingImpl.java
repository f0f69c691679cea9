/*
 * Finds the root and twelve id-bearing views of the layout and hands them to the
 * FragmentMyLampBinding fields. It has no variables and no observed fields, so a binding pass
 * writes nothing and only clears the dirty flag.
 */
package com.brarelor.module_altar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.module_altar.R;

public class FragmentMyLampBindingImpl extends FragmentMyLampBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each layout id gets a fixed slot in the bindings array, and the constructor's casts read the
     * same slots. For example, R.id.group_lamp_none goes to slot 11, which becomes lampNoneGroup,
     * and R.id.rv_my_lamp_list goes to slot 12, which the base constructor stores in rvMyLampList.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.v_bg_out_left, 2);
        sViewsWithIds.put(R.id.v_bg_out_right, 3);
        sViewsWithIds.put(R.id.v_bg_middle_left, 4);
        sViewsWithIds.put(R.id.v_bg_middle_right, 5);
        sViewsWithIds.put(R.id.v_none_bg, 6);
        sViewsWithIds.put(R.id.space_v_none_bg_bottom, 7);
        sViewsWithIds.put(R.id.iv_none_lamp, 8);
        sViewsWithIds.put(R.id.tv_none, 9);
        sViewsWithIds.put(R.id.tv_none_btn, 10);
        sViewsWithIds.put(R.id.group_lamp_none, 11);
        sViewsWithIds.put(R.id.rv_my_lamp_list, 12);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyLampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentMyLampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false. A slot
        // holding a different view type than its cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
                , (Group) bindings[11]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[12]
                , (Space) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is ignored and nothing is stored, yet the call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flag so that hasPendingBindings turns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
