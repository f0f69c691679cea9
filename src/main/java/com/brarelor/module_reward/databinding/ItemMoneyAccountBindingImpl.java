/*
 * Binds one money-account record row by writing the record's create date, type and money strings
 * into three text views of a constraint-layout row. setRecord, or setVariable with the data id,
 * stores the record, ORs a dirty bit under the object lock and asks for a rebind. executeBindings
 * later snapshots and clears the bits, and pushes the text only when the record bit or the
 * invalidate-all bit is set. The view model is accepted and stored, but no view reads it.
 */
package com.brarelor.module_reward.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_reward.R;

import binding.BR;

public class ItemMoneyAccountBindingImpl extends ItemMoneyAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMoneyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array (indices 0–4) from the root view, and the delegating
        // constructor below unpacks that array by index into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMoneyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate these views in the layout are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags holds all bits set from its initializer; invalidateAll
        // replaces that with 0x4, so the first executeBindings writes every text view even if no
        // record was ever set, and a null record gives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed: 0x4 alone already passes the 0x6 test in
                // executeBindings, so every binding runs on the next pass.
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
        // Any id other than viewModel and data returns false, which tells the caller the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.brarelor.module_reward.ui.account.AccountViewModel) variable);
        }
        else if (BR.data == variableId) {
            setRecord((com.brarelor.lib_base.data.reward.AccountRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarelor.module_reward.ui.account.AccountViewModel ViewModel) {
        // The view model is only stored: no dirty bit is set and no rebind is requested, because
        // no view expression reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setRecord(@Nullable com.brarelor.lib_base.data.reward.AccountRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x2 marks the record as changed, and ORing keeps any bits that are already
            // pending.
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
        // Copying and then zeroing under the lock means a setter that runs during binding sets
        // fresh bits for another pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCreateDate = null;
        java.lang.String dataType = null;
        com.brarelor.lib_base.data.reward.AccountRecord data = mRecord;
        java.lang.String dataMoney = null;

        // 0x6 covers the record bit (0x2) and invalidate-all (0x4). For example, flags of 0x1
        // (view model only) give 0x1 & 0x6 = 0, so nothing is read or written.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null record leaves all three strings null, so a reused row is cleared rather
                // than left showing an earlier record.
                if (data != null) {
                    // read data.createDate
                    dataCreateDate = data.getCreateDate();
                    // read data.type()
                    dataType = data.type();
                    // read data.money()
                    dataMoney = data.money();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataType);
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
