/*
 * Binds a layout's title text and click handler to a VipViewModel. Setting the view model, or an
 * update of its current-user LiveData, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, reads the user's VIP end
 * date, asks UserRepository whether that date is still valid and picks one of two fixed title
 * labels. The title's click listener is attached only on the full pass that invalidateAll marks,
 * and each click goes through _internalCallbackOnClick to the view model.
 */
package com.brarelor.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;
import callback.ViewClickListener;

import com.brarelor.module_mine.R;

import app.user.impl.UserRepository;

public class LayoutVipChoiceBindingImpl extends LayoutVipChoiceBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 in the bindings array is found by view id, while indices 0 and 1 come from
        // binding tags in the inflated layout, so mapBindings is sized 3.
        sViewsWithIds.put(R.id.rv_vip_choice, 2);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public LayoutVipChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in an array of length 3,
        // which the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    public LayoutVipChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the current-user LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, since they are not
        // needed after mapping.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the constructor's call replaces the all-ones
                // initial value with bit 0x4 alone, the full-pass bit that also attaches the click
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was ignored.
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
            // Bit 0x2 marks a new view model. executeBindings recomputes the title for it but
            // leaves the click listener alone, because re-attaching that needs bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so any other id returns false and
                // schedules no rebind.
                return onChangeViewModelCurrentUser((androidx.lifecycle.LiveData<com.brarelor.lib_base.data.User>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentUser(androidx.lifecycle.LiveData<com.brarelor.lib_base.data.User> ViewModelCurrentUser, int fieldId) {
        // Only a whole-object change sets bit 0x1; returning true tells ViewDataBinding to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes that arrive during the
            // pass set fresh bits and get a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentUserGetVipEndDateJavaLangStringNull = null;
        com.brarelor.module_mine.ui.VipViewModel viewModel = mViewModel;
        java.lang.String promotionTextJavaLangStringNull = null;
        androidx.lifecycle.LiveData<com.brarelor.lib_base.data.User> viewModelCurrentUser = null;

        // Mask 0x7 covers the LiveData bit 0x1, the view-model bit 0x2 and the full-pass bit 0x4,
        // so any one of them recomputes the title.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentUser
                    viewModelCurrentUser = viewModel.getCurrentUser();
                }
                // Registering on each pass moves the observer to the current view model's
                // LiveData; with no view model this passes null.
                updateLiveDataRegistration(0, viewModelCurrentUser);

                com.brarelor.lib_base.data.User viewModelCurrentUserGetValue = null;
                if (viewModelCurrentUser != null) {
                    // read viewModel.currentUser.getValue()
                    viewModelCurrentUserGetValue = viewModelCurrentUser.getValue();
                }
                // With no view model, no LiveData value or no user, the end date stays null and is
                // still handed to isVipDateValid.
                if (viewModelCurrentUserGetValue != null) {
                    // read viewModel.currentUser.getValue().getVipEndDate()
                    viewModelCurrentUserGetVipEndDateJavaLangStringNull = viewModelCurrentUserGetValue.getVipEndDate();
                }

                boolean viewModelCurrentUserValueIsVipDateValidViewModelCurrentUserGetValueGetVipEndDateInstance = UserRepository.INSTANCE.isVipDateValid(viewModelCurrentUserGetVipEndDateJavaLangStringNull);

            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x10 and 0x8 record the chosen branch in the local copy only; mDirtyFlags
                // itself is not touched.
                if(viewModelCurrentUserValueIsVipDateValidViewModelCurrentUserGetValueGetVipEndDateInstance) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: a user whose end date isVipDateValid accepts gets the first label, and
                // a null or rejected date gets the second.
                promotionTextJavaLangStringNull = ((viewModelCurrentUserValueIsVipDateValidViewModelCurrentUserGetValueGetVipEndDateInstance) ? ("立即续费") : ("立即开通"));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, promotionTextJavaLangStringNull);
        }
        // Example: after setViewModel alone the flags are 0x2, so the text is reset but this
        // branch is skipped and the existing listener stays.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brarelor.module_mine.ui.VipViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click reaches onVipClick only when a view model is bound; with none, the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onVipClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
