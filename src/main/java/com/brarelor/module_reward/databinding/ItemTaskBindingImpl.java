/*
 * Binds a task item row: the advertisement, count and title strings from a TaskData fill three
 * text views, and the isNext flag picks the status label and disables the status view when it is
 * true. The setters store their value, OR a dirty bit under the object lock and request a rebind.
 * executeBindings snapshots and clears the bits, and updates the views when the data or
 * invalidate-all bit is set. A tap on the status view calls refresh on the view model as read at
 * tap time, and does nothing while that view model is null.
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

public class ItemTaskBindingImpl extends ItemTaskBinding implements ClickCallback.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 5);
        // Two views are located by id and stored at indices 5 and 6 of the seven-slot binding
        // array.
        sViewsWithIds.put(R.id.pb_num, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback81;

    public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at 0 and six views, and the delegating constructor unpacks
        // them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.brarelor.lib_base.weight.MyProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        this.tvNum.setTag(null);
        this.tvStatus.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new ClickCallback(this, 1);
        // mCallback81 carries source id 1, which the click handler ignores. invalidateAll sets
        // 0x4, so the first executeBindings fills the views and attaches that listener.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.brarelor.module_reward.ui.task.TaskViewModel) variable);
        }
        else if (BR.data == variableId) {
            setTaskData((com.brarelor.module_reward.data.TaskData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarelor.module_reward.ui.task.TaskViewModel ViewModel) {
        // executeBindings never tests 0x1; the click handler reads mViewModel directly when the
        // tap happens.
        super.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTaskData(@Nullable com.brarelor.module_reward.data.TaskData Data) {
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
        java.lang.String dataMoney = null;
        boolean dataObtained = false;
        boolean notDataObtained = false;
        java.lang.String dataNum = null;
        java.lang.String statusText = null;
        com.brarelor.module_reward.data.TaskData data = mData;
        java.lang.String dataName = null;

        // The mask 0x6 is data (0x2) plus invalidate-all (0x4), so a view-model-only change (0x1)
        // skips this whole block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, dataObtained stays false. The status view then gets the second
                // label and stays enabled, while the other three texts are cleared to null.
                if (data != null) {
                    // read data.advertisement
                    dataMoney = data.getAdvertisement();
                    // read data.isNext
                    dataObtained = data.isNext();
                    // read data.tittle
                    dataName = data.getTittle();
                    // read data.num()
                    dataNum = data.num();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(dataObtained) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // status text and enabled state follow data.isNext
                statusText = ((dataObtained) ? ("\u5df2\u83b7\u53d6") : ("\u53bb\u5b8c\u6210"));
                // For example, isNext true gives the first label and setEnabled(false), while
                // isNext false gives the second label and an enabled view.
                notDataObtained = !dataObtained;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, dataNum);
            // A disabled view does not deliver touch clicks, so a tap reaches refresh only while
            // isNext is false.
            this.tvStatus.setEnabled(notDataObtained);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on an invalidate-all pass, and a data-only rebind
            // leaves it as it was.
            this.tvStatus.setOnClickListener(mCallback81);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brarelor.module_reward.ui.task.TaskViewModel viewModel = mViewModel;



        // A tap with no view model set is ignored. The task data is not read here, so every tap on
        // the row triggers the same refresh.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.refresh();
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
