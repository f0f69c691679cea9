/*
 * Binds one withdraw-amount row: it writes the data's name followed by the yuan sign into tvName,
 * and sends taps on tvName to the view model's onItemClick with the current data. Setters record
 * which variable changed as a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and applies only the parts they select. The click listener is a single
 * ClickCallback built in the constructor from this row and id 1.
 */
package com.brarelor.module_reward.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import binding.BR;

public class ItemGetMoneyBindingImpl extends ItemGetMoneyBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemGetMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views of the layout into an array; the casts below read index
        // 0 as the root FrameLayout, 1 as tvName and 2 as tvTip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGetMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: the row observes no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Sets the invalidate-all bit so that the first pass sets both the text and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x4 alone; 0x4 lies inside both masks that
                // executeBindings tests, so every part is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, which is from a setter or invalidateAll until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brarelor.module_reward.ui.money.GetMoneyViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.brarelor.module_reward.data.GetMoneyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in neither mask that executeBindings tests, so no view changes. A new model
     * takes effect on the next tap, because the click handler reads mViewModel at that moment.
     */
    public void setViewModel(@Nullable com.brarelor.module_reward.ui.money.GetMoneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass rewrite tvName's text but leaves the listener as it is.
     */
    public void setData(@Nullable com.brarelor.module_reward.data.GetMoneyData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarelor.module_reward.data.GetMoneyData data = mData;
        java.lang.String dataNameJavaLangString = null;
        java.lang.String dataName = null;

        // Data named "50" gives "50元"; with null data, dataName stays null and Java string
        // concatenation yields "null元".
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }


                // read (data.name) + ("元")
                dataNameJavaLangString = (dataName) + ("\u5143");
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNameJavaLangString);
        }
        // The listener object never changes, so it is attached only on a full invalidation, such
        // as the one the constructor requests.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.tvName.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brarelor.module_reward.ui.money.GetMoneyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // data
        com.brarelor.module_reward.data.GetMoneyData data = mData;



        // Both fields are read into locals when the tap happens. Without a view model the tap does
        // nothing; a null data is passed on unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    //end
}
