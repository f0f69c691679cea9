/*
 * Implements the VIP layout binding. It maps eleven view slots, two of them nested choice
 * bindings, and keeps one dirty-flag word guarded by the object's lock. Setters and child change
 * callbacks set bits and request a rebind. executeBindings takes and clears the bits, applies the
 * title, the agreement text and the click listener on a full rebind, then runs both children.
 * Agreement clicks go through a ViewClickListener into _internalCallbackOnClick, which forwards
 * them to the current view model.
 */
package com.brarelor.module_mine.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.BindingVariables;

import callback.ViewClickListener;

import com.brarelor.module_mine.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutNoVipBindingImpl extends LayoutNoVipBinding implements ViewClickListener.ClickCallback {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Eleven slots: 0 is the root, 1 and 2 are the two tagged text views, 3 and 4 are the
        // includes below, and 5 to 10 are the id-mapped views.
        includes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes sit under the root (slot 0) and reuse the same choice layout, filling
        // slots 3 and 4.
        includes.setIncludes(0,
            new String[]{"layout_vip_choice", "layout_vip_choice"},
            new int[]{3, 4},
            new int[]{R.layout.layout_vip_choice, R.layout.layout_vip_choice});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_ad_ad, 5);
        viewIdMap.put(R.id.tv_ad_divination, 6);
        viewIdMap.put(R.id.tv_ad_tools, 7);
        viewIdMap.put(R.id.tv_ad_crown, 8);
        viewIdMap.put(R.id.iv_vip_tools, 9);
        viewIdMap.put(R.id.iv_vip_benefits, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, so a click reaches
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    public final android.view.View.OnClickListener mAgreementClickListener;
    // Bits: 0x1 first choice layout, 0x2 second choice layout, 0x4 view model, 0x8 full rebind
    public long mDirtyFlags = -1L;
    public LayoutNoVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }
    public LayoutNoVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 2 covers the two child bindings, which onFieldChange handles as
        // ids 0 and 1. Slot 4 becomes vipChoiceFirst and slot 3 becomes vipChoiceSecond.
        super(bindingComponent, root, 2
            , (com.brarelor.module_mine.databinding.LayoutVipChoiceBinding) bindings[4]
            , (com.brarelor.module_mine.databinding.LayoutVipChoiceBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[5]
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[8]
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[6]
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[1]
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[7]
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[2]
            );
        // Links each child to this binding, so a rebind a child requests is routed through this
        // parent.
        setContainedBinding(this.vipChoiceFirst);
        setContainedBinding(this.vipChoiceSecond);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVipBenefitsTitle.setTag(null);
        this.tvVipAgreement.setTag(null);
        setRootTag(root);
        // listeners
        mAgreementClickListener = new ViewClickListener(this, 1);
        // Starts with a full rebind pending, so the first executeBindings sets the fixed texts and
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped and only the
                // full-rebind bit stays.
                mDirtyFlags = 0x8L;
        }
        vipChoiceSecond.invalidateAll();
        vipChoiceFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding's own flags are checked first. A child with pending work also makes this
        // return true.
        if (vipChoiceSecond.hasPendingBindings()) {
            return true;
        }
        if (vipChoiceFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        switch (variableId) {
            case BindingVariables.viewModel:
                setViewModel((com.brarelor.module_mine.ui.VipViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarelor.module_mine.ui.VipViewModel ViewModel) {
        // Clicks read mViewModel when they happen, so a new model takes effect for the agreement
        // link at once, before the 0x4 bit and the rebind request that follow.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.vipChoiceSecond.setLifecycleOwner(lifecycleOwner);
        this.vipChoiceFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 map to the first and second child binding. Other ids are ignored and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onVipChoiceFirstChanged((com.brarelor.module_mine.databinding.LayoutVipChoiceBinding) object, fieldId);
            case 1 :
                return onVipChoiceSecondChanged((com.brarelor.module_mine.databinding.LayoutVipChoiceBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onVipChoiceFirstChanged(com.brarelor.module_mine.databinding.LayoutVipChoiceBinding ViewModel, int fieldId) {
        // Only a change to the child's choiceViewModel property marks the parent dirty. Returning
        // true tells the caller a rebind is needed.
        if (fieldId == BindingVariables.choiceViewModel) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVipChoiceSecondChanged(com.brarelor.module_mine.databinding.LayoutVipChoiceBinding ViewModel, int fieldId) {
        if (fieldId == BindingVariables.choiceViewModel) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These views are set only on a full rebind. Their values come from fixed text and
        // resources, not from the view model.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.tvVipBenefitsTitle, "会员权益");
            // The agreement text is vip_agreement formatted with app_name_short as its argument,
            // both read from the view's resources.
            TextViewBindingAdapter.setText(this.tvVipAgreement,
                    this.tvVipAgreement.getResources().getString(com.brarelor.module_mine.R.string.vip_agreement,
                    this.tvVipAgreement.getResources().getString(com.brarelor.module_mine.R.string.app_name_short)));
            this.tvVipAgreement.setOnClickListener(mAgreementClickListener);
        }
        executeBindingsOn(vipChoiceSecond);
        executeBindingsOn(vipChoiceFirst);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is not checked because only the listener with id 1 feeds this callback. A click
        // while no view model is set does nothing.
        com.brarelor.module_mine.ui.VipViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAgreementClick(view);
        }
    }
}
