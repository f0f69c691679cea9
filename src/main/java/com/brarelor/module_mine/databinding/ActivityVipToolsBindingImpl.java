/*
 * Implements the VIP tools binding. Construction maps the layout's views into slots, wires the
 * root and the action button, creates one click callback, and marks everything dirty. Setting
 * keyword or viewModel records a dirty bit and requests a rebind. executeBindings attaches the
 * click listener only on a full invalidation. A click reads the current keyword and viewModel, and
 * calls the view model only when one is set.
 */
package com.brarelor.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import callback.ViewClickListener;

import com.brarelor.module_mine.R;
import com.brarelor.module_mine.ui.viptools.VipToolsViewModel;

public class ActivityVipToolsBindingImpl extends ActivityVipToolsBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 0 and 1 (the root and the
        // action button) have no entry here, and mapBindings fills all nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_scrim, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.fl_question_fragment, 5);
        sViewsWithIds.put(R.id.cl_result, 6);
        sViewsWithIds.put(R.id.iv_result_bg, 7);
        sViewsWithIds.put(R.id.rv_result, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityVipToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 covers indices 0 through 8, matching the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityVipToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (the local field count is 0), which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the action button once they have been mapped, so the
        // views no longer carry binding tags.
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick; this layout has only that one
        // callback.
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright instead of OR-ing it in, so any pending keyword or
                // viewModel bits are replaced by the full-invalidate bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the keyword and viewModel bits that
            // executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids so the caller can tell that the variable does not belong
        // to this layout; a value of the wrong type throws ClassCastException in the cast.
        if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VipToolsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.keyword = Keyword;
        synchronized(this) {
            // Marks bit 0x1. For example, after only this call executeBindings sees 0x1, and 0x1 &
            // 0x4 is 0, so the listener is not reattached. The click handler still reads the new
            // keyword, because it reads the field live.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VipToolsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copies and clears the flags under the lock, so setters running meanwhile set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; the same listener instance serves every
        // click, so changing variables needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brarelor.module_mine.ui.viptools.VipToolsViewModel viewModel = ActivityVipToolsBindingImpl.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // keyword
        java.lang.String keyword = ActivityVipToolsBindingImpl.this.keyword;

        // Copies both fields into locals first, so the null check and the call see the same view
        // model even if a setter runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onButtonClick(callbackArg_0, keyword);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
