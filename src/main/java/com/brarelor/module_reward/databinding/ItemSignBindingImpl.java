/*
 * Binds a sign-in item row: the day, money, count and schedule strings from a SignData go into
 * four text views, and taps on the to-do view go to the view model along with the current data.
 * setViewModel and setSignData store their value, OR a dirty bit under the object lock and request
 * a rebind. executeBindings snapshots and clears the bits, refreshes the text when the data or
 * invalidate-all bit is set, and attaches the click listener only on an invalidate-all pass. The
 * click path reads mViewModel and mData when the tap happens, so it uses the latest values.
 */
package com.brarelor.module_reward.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_reward.R;

import callback.ClickCallback;
import binding.BR;

public class ItemSignBindingImpl extends ItemSignBinding implements ClickCallback.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three views are located by id and stored at indices 5, 6 and 7 of the eight-slot binding
        // array.
        sViewsWithIds.put(R.id.pb_num, 5);
        sViewsWithIds.put(R.id.fl_money, 6);
        sViewsWithIds.put(R.id.tv_to_do, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback51;

    public ItemSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at 0 plus seven views, and the constructor below unpacks them
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.brarelor.lib_base.weight.MyProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        this.tvMoney.setTag(null);
        this.tvNum.setTag(null);
        this.tvToDo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new ClickCallback(this, 1);
        // mCallback51 carries source id 1, which the click handler does not branch on.
        // invalidateAll sets 0x4, so the first executeBindings both fills the text and attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false, so the caller can tell the variable was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((com.brarelor.module_reward.ui.SignViewModel) variable);
        }
        else if (BR.data == variableId) {
            setSignData((com.brarelor.module_reward.data.SignData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarelor.module_reward.ui.SignViewModel ViewModel) {
        super.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, because the only reader of the view model is the
            // click handler, and it reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setSignData(@Nullable com.brarelor.module_reward.data.SignData Data) {
        // This is the base-class field that getSignData and the click handler read.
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
        // Snapshot-and-clear under the lock keeps any bit set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDay = null;
        java.lang.String dataSchedule = null;
        com.brarelor.module_reward.data.SignData data = mData;
        java.lang.String dataMoney = null;
        java.lang.String dataNum = null;

        // The mask 0x6 is data (0x2) plus invalidate-all (0x4). A view-model-only change (0x1)
        // gives 0 and skips all text updates.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null SignData sets all four texts to null, which clears a reused row.
                if (data != null) {
                    // read data.day
                    dataDay = data.getDay();
                    // read data.money
                    dataMoney = data.getMoney();
                    // read data.schedule
                    dataSchedule = data.getSchedule();
                    // read data.num()
                    dataNum = data.num();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dataDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, dataNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToDo, dataSchedule);
        }
        // The listener is set only on an invalidate-all pass; a later data-only rebind (0x2 & 0x4
        // = 0) leaves the existing listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvToDo.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brarelor.module_reward.ui.SignViewModel viewModel = mViewModel;
        // data
        com.brarelor.module_reward.data.SignData data = mData;



        // A tap before any view model is set does nothing. mData may still be null and is passed
        // through as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSignItemClicked(data);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
