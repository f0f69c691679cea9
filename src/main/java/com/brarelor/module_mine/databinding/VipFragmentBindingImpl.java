/*
 * Binds the vip_fragment layout. It shows either a no-vip panel or a vip-tools panel and tints the
 * root background, depending on whether the current user's vip end date passes
 * UserRepository.isVipDateValid. The user comes from a LiveData returned by
 * VipViewModel.getCurrentUser, which executeBindings registers in observed slot 3, so a new value
 * raises flag 0x8 and triggers a rebind. Three included bindings are registered as children and
 * are invalidated, checked and executed together with this one. The visibility and color work runs
 * only when flag 0x8, 0x10 or 0x20 is set.
 */
package com.brarelor.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.BR;

import com.brarelor.module_mine.R;


public class VipFragmentBindingImpl extends VipFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The view at index 1 holds three includes: user card, no-vip panel and tools panel. Their
        // bindings sit at indices 2, 3 and 4 of a 6-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_vip_user", "layout_no_vip", "layout_vip_tools"},
            new int[] {2, 3, 4},
            new int[] {com.brarelor.module_mine.R.layout.layout_vip_user, com.brarelor.module_mine.R.layout.layout_no_vip, com.brarelor.module_mine.R.layout.layout_vip_tools});
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 5, the scroll container, is located by id rather than by binding tag.
        sViewsWithIds.put(com.brarelor.module_mine.R.id.nsv_container, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public VipFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VipFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, matching the cases in onFieldChange: 0 is the tools panel, 1 the
        // user card, 2 the no-vip panel and 3 the user LiveData.
        super(bindingComponent, root, 4
            , (com.brarelor.module_mine.databinding.LayoutNoVipBinding) bindings[3]
            , (com.brarelor.module_mine.databinding.LayoutVipToolsBinding) bindings[4]
            , (com.brarelor.module_mine.databinding.LayoutVipUserBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // Each include now routes its rebind requests through this binding.
        setContainedBinding(this.noVipLayout);
        setContainedBinding(this.vipToolsLayout);
        setContainedBinding(this.vipUserLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x20 alone, which falls inside the 0x38 mask, so the next
                // pass recomputes visibility and color even with no view model set.
                mDirtyFlags = 0x20L;
        }
        vipUserLayout.invalidateAll();
        noVipLayout.invalidateAll();
        vipToolsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vipUserLayout.hasPendingBindings()) {
            return true;
        }
        if (noVipLayout.hasPendingBindings()) {
            return true;
        }
        if (vipToolsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brarelor.module_mine.ui.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarelor.module_mine.ui.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is inside 0x38, so a new view model, or null, makes the next pass re-read
            // its user LiveData and move the observer to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to all three includes so their LiveData bindings follow the same
        // owner.
        vipUserLayout.setLifecycleOwner(lifecycleOwner);
        noVipLayout.setLifecycleOwner(lifecycleOwner);
        vipToolsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutVipToolsLayout((com.brarelor.module_mine.databinding.LayoutVipToolsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutVipUserLayout((com.brarelor.module_mine.databinding.LayoutVipUserBinding) object, fieldId);
            case 2 :
                return onChangeLayoutNoVipLayout((com.brarelor.module_mine.databinding.LayoutNoVipBinding) object, fieldId);
            case 3 :
                // Slot 3 carries the LiveData registered in executeBindings.
                return onChangeViewModelUserLiveData((androidx.lifecycle.LiveData<com.brarelor.lib_base.data.User>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutVipToolsLayout(com.brarelor.module_mine.databinding.LayoutVipToolsBinding LayoutVipToolsLayout, int fieldId) {
        // Only whole-object changes (BR._all) set a flag. Flags 0x1, 0x2 and 0x4 lie outside 0x38,
        // so on their own they only lead to executeBindingsOn for the includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutVipUserLayout(com.brarelor.module_mine.databinding.LayoutVipUserBinding LayoutVipUserLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutNoVipLayout(com.brarelor.module_mine.databinding.LayoutNoVipBinding LayoutNoVipLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserLiveData(androidx.lifecycle.LiveData<com.brarelor.lib_base.data.User> ViewModelUserLiveData, int fieldId) {
        // A new value in the observed user LiveData sets 0x8, which reruns the vip check on the
        // next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so flags raised during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with one view model.
        com.brarelor.module_mine.ui.VipViewModel viewModel = mViewModel;
        boolean viewModelIsVip = false;
        int viewModelIsVipColorColorVipBgColorColorNoVipBg = 0;
        int layoutNoVipLayoutRootAndroidVisibilityViewGONEViewVISIBLE = 0;
        int viewModelIsVipViewVISIBLEViewGONE = 0;

        // 0x38 is 0x8 | 0x10 | 0x20, so this runs when the user LiveData changed, the view model
        // was set, or invalidateAll ran. After setViewModel the flags are 0x10, and 0x10 & 0x38 is
        // 0x10, so the block runs; a change in the user card alone (0x2) skips it.
        if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData<com.brarelor.lib_base.data.User> viewModelUserLiveData = null;


                if (viewModel != null) {
                    // read viewModel.userLiveData
                    viewModelUserLiveData = viewModel.getCurrentUser();
                }
                // Observes the current LiveData in slot 3, replacing any earlier registration;
                // with a null view model, null is passed and the old registration is dropped.
                updateLiveDataRegistration(3, viewModelUserLiveData);


                // read viewModel.userLiveData.getValue()
                com.brarelor.lib_base.data.User viewModelUserLiveDataValue = null;
                // A null anywhere along view model, LiveData, value or end date leaves the end
                // date null, and that null is what isVipDateValid receives.
                if (viewModelUserLiveData != null) {
                    viewModelUserLiveDataValue = viewModelUserLiveData.getValue();
                }
                // read viewModel.userLiveData.getValue().getVipEndDate()
                java.lang.String viewModelUserLiveDataValueVipEndDate = null;
                if (viewModelUserLiveDataValue != null) {
                    viewModelUserLiveDataValueVipEndDate = viewModelUserLiveDataValue.getVipEndDate();
                }
                // read VipUtils.isVip(viewModel.userLiveData.getValue().getVipEndDate())
                viewModelIsVip = app.user.impl.UserRepository.INSTANCE.isVipDateValid(viewModelUserLiveDataValueVipEndDate);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsVip) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
            // read viewModel.isVip ? @color/color_vip_bg : @color/color_no_vip_bg
            viewModelIsVipColorColorVipBgColorColorNoVipBg = getColorFromResource(mboundView0, viewModelIsVip ? R.color.color_vip_bg : R.color.color_no_vip_bg);
            // read viewModel.isVip() ? View.GONE : View.VISIBLE
            layoutNoVipLayoutRootAndroidVisibilityViewGONEViewVISIBLE = ((viewModelIsVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.isVip() ? View.VISIBLE : View.GONE
            viewModelIsVipViewVISIBLEViewGONE = ((viewModelIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Exactly one panel is visible: a vip user gets the tools panel VISIBLE and the no-vip
        // panel GONE, anyone else the reverse. The root background is set from color_vip_bg or
        // color_no_vip_bg, resolved through mboundView0 and converted to a drawable.
        if ((dirtyFlags & 0x38L) != 0) {

            this.noVipLayout.getRoot().setVisibility(layoutNoVipLayoutRootAndroidVisibilityViewGONEViewVISIBLE);
            this.vipToolsLayout.getRoot().setVisibility(viewModelIsVipViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsVipColorColorVipBgColorColorNoVipBg));
        }
        // The includes run on every pass, whether or not the block above ran.
        executeBindingsOn(vipUserLayout);
        executeBindingsOn(noVipLayout);
        executeBindingsOn(vipToolsLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutVipToolsLayout
        flag 1 (0x2L): layoutVipUserLayout
        flag 2 (0x4L): layoutNoVipLayout
        flag 3 (0x8L): viewModel.userLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isVip ? @color/color_vip_bg : @color/color_no_vip_bg
        flag 7 (0x80L): viewModel.isVip ? @color/color_vip_bg : @color/color_no_vip_bg
        flag 8 (0x100L): viewModel.isVip() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isVip() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.isVip() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isVip() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
