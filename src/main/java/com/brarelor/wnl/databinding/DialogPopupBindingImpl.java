/*
 * Concrete binding for dialog_popup. The constructor collects the layout's views into an array
 * with mapBindings, stores them, clears their tags and invalidates everything. setPopupData and
 * setVariable store the data and raise a dirty flag. executeBindings, run after requestRebind,
 * reads and clears the flags, then loads the popup's image URL into ivPopup through
 * BindingAdapters.bindImageUrl.
 */
package com.brarelor.wnl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_altar.bean.response.PopupDataResp;
import com.valtetra.snwnl.R;

import app.util.BindingAdapters;

public class DialogPopupBindingImpl extends DialogPopupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_close has no expression, so it is located by id and stored at bindings index 2; the
        // root (index 0) and ivPopup (index 1) are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    public DialogPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, ivPopup and ivClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // stored.
        this.ivPopup.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to null below; setting it makes executeBindings' 0x3 mask
                // pass even before any popup data is set, so ivPopup is bound at least once.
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
        // Only variable id 3 is handled; any other id returns false and changes nothing.
        if (3 == variableId) {
            setPopupData((PopupDataResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopupData(@Nullable PopupDataResp PopupData) {
        this.mPopupData = PopupData;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons for a rebind survive
            // until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3, the same id that setVariable accepts for popupData.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setPopupData call during binding
        // raises a fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String popupDataImg = null;
        PopupDataResp popupData = mPopupData;

        // Example: after setPopupData(x), the flags are 0x1 and 0x1 & 0x3 is non-zero, so
        // x.getImg() is read; with null data the URL stays null and is still passed to the
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (popupData != null) {
                    // read popupData.img
                    popupDataImg = popupData.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The null third argument is passed to the adapter unchanged on every binding pass.
            BindingAdapters.bindImageUrl(this.ivPopup, popupDataImg, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popupData
        flag 1 (0x2L): null
    flag mapping end*/
}
