/*
 * Maps an inflated lamp floor row into an eight-slot array and wires its three included lamp-item
 * bindings as children. It then forwards lifecycle, invalidation and rebind calls to those
 * children. Its own dirty bits only record that a child reported a full change (0x1, 0x2, 0x4) or
 * that everything was invalidated. It binds no variables itself. executeBindings clears those bits
 * and then lets each child apply its pending work, in the order lampItem1, lampItem2, lampItem3.
 */
package com.brarelor.module_altar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import com.brarelor.module_altar.R;

import binding.BR;

public class ItemLampFloorBindingImpl extends ItemLampFloorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    // Bits of bindings waiting to be re-run; -1 marks everything as pending
    public long mDirtyFlags = -1L;

    static {
        
        // Slot 0 is the root and slots 1 to 3 are the three copies of item_lamp_floor_item. Eight
        // slots cover these plus the four id-only views at slots 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"item_lamp_floor_item", "item_lamp_floor_item", "item_lamp_floor_item"}, new int[]{1, 2, 3}, new int[]{R.layout.item_lamp_floor_item, R.layout.item_lamp_floor_item, R.layout.item_lamp_floor_item});
        sViewsWithIds = new SparseIntArray();
        // The constructor's casts depend on these exact slot indices. Changing an index here means
        // changing the cast that reads it.
        sViewsWithIds.put(R.id.iv_shelf_bottom, 4);
        sViewsWithIds.put(R.id.v_shelf_bottom_line, 5);
        sViewsWithIds.put(R.id.iv_shelf, 6);
        sViewsWithIds.put(R.id.space_shelf, 7);
    }

    public ItemLampFloorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an eight-entry array using the include and id
        // tables above, then hands the array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemLampFloorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included item, matching the three
        // cases in onFieldChange. Slot 4 becomes shelfBottomImage and slot 5 becomes
        // shelfBottomLine, following the parent constructor's argument order.
        super(bindingComponent, root, 3
            , (ItemLampFloorItemBinding) bindings[1], (ItemLampFloorItemBinding) bindings[2], (ItemLampFloorItemBinding) bindings[3], (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6], (Space) bindings[7], (View) bindings[5]
            );
        // Registering each child routes its changes to onFieldChange under local ids 0, 1 and 2,
        // in this order.
        setContainedBinding(this.lampItem1);
        setContainedBinding(this.lampItem2);
        setContainedBinding(this.lampItem3);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read from the root, before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 lies outside the three child bits, so it only makes mDirtyFlags non-zero, and
                // hasPendingBindings true, until executeBindings clears it.
                mDirtyFlags = 8L;
        }
        lampItem1.invalidateAll();
        lampItem2.invalidateAll();
        lampItem3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding is dirty or any child still has work. Children
            // are checked in order, and the first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lampItem1.hasPendingBindings()) {
            return true;
        }
        if (lampItem2.hasPendingBindings()) {
            return true;
        }
        if (lampItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so that their own observers follow the same lifecycle as
        // this row.
        this.lampItem1.setLifecycleOwner(lifecycleOwner);
        this.lampItem2.setLifecycleOwner(lifecycleOwner);
        this.lampItem3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to lampItem1, lampItem2 and lampItem3. Any other id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onLampItem1Changed((ItemLampFloorItemBinding) object, fieldId);
            case 1 :
                return onLampItem2Changed((ItemLampFloorItemBinding) object, fieldId);
            case 2 :
                return onLampItem3Changed((ItemLampFloorItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLampItem1Changed(ItemLampFloorItemBinding LampItem1, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. Any other field id from the child
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLampItem2Changed(ItemLampFloorItemBinding LampItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLampItem3Changed(ItemLampFloorItemBinding LampItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they bind sets
            // a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lampItem1);
        executeBindingsOn(lampItem2);
        executeBindingsOn(lampItem3);
    }
}
