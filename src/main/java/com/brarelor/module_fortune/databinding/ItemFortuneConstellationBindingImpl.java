/*
 * Binds one constellation list row. The bound ConstellationData's time goes into labelText and its
 * name into detailText, and a tap on rootLayout hands that name to the bound view model's
 * publishSelection. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, then updates only the views whose inputs
 * changed. The click path reads mViewModel and mData at tap time, so a view-model change needs no
 * view update.
 */
package com.brarelor.module_fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BR;
import callback.ClickDispatcher;

import com.brarelor.lib_base.data.ConstellationData;
import com.brarelor.module_fortune.R;
import com.brarelor.module_fortune.ui.constellation.ConstellationFortuneDialogViewModel;

public class ItemFortuneConstellationBindingImpl extends ItemFortuneConstellationBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only img_icon is looked up by id, into slot 3 of the four-slot bindings array that the
        // constructor below reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 3);
    }
    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemFortuneConstellationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemFortuneConstellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed here, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // One listener is built once; source id 1 names this click site for
        // _internalCallbackOnClick.
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing marks everything, because 0x4 lies inside both
                // masks in executeBindings; the next pass sets both texts and attaches the click
                // listener.
                mDirtyFlags = 0x4L;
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
        // An id matching neither variable returns false, so the caller learns this layout has no
        // such variable; a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ConstellationFortuneDialogViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((ConstellationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConstellationFortuneDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ConstellationData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataName = null;
        String dataTime = null;
        ConstellationData data = this.mData;

        // Mask 0x6 is data (0x2) or all (0x4), so a viewModel-only change (0x1) skips the texts.
        // Example: setData after the first bind leaves flags at 0x2. 0x2 & 0x6 is nonzero, so the
        // texts refresh, while 0x2 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
                // With null data both strings stay null and the texts are set from null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.time
                    dataTime = data.getTime();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, dataTime);
            TextViewBindingAdapter.setText(this.detailText, dataName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ConstellationFortuneDialogViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        ConstellationData data = this.mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // Both checks must pass before publishSelection runs; a tap with no view model or no data
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                viewModel.publishSelection(data.getName());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
