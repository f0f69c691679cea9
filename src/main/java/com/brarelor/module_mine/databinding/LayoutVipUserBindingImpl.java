/*
 * Binds the VIP user header to a VipViewModel's current-user LiveData. The user's token decides
 * between a fixed login prompt and the user's name, the VIP end date decides which views are shown
 * and which label the type text gets, and the view model formats the end-date line. Setters and
 * LiveData updates set bits in mDirtyFlags and request a rebind, and executeBindings drains those
 * bits under the lock and redraws. Two click listeners, with source ids 1 and 2, go through
 * _internalCallbackOnClick, which forwards the stored extra text to the view model.
 */
package com.brarelor.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;
import callback.ViewClickListener;

import com.brarelor.module_mine.R;

import app.user.impl.UserRepository;

public class LayoutVipUserBindingImpl extends LayoutVipUserBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ad_ad, 7);
        sViewsWithIds.put(R.id.tv_ad_divination, 8);
        sViewsWithIds.put(R.id.tv_ad_tools, 9);
        // These four ad views are found by id as indices 7 to 10, while indices 0 to 6 come from
        // binding tags, so mapBindings is sized 11.
        sViewsWithIds.put(R.id.tv_ad_crown, 10);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener loginClickListener;
    @Nullable
    public final android.view.View.OnClickListener vipClickListener;

    public LayoutVipUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }
    public LayoutVipUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matters and does not follow index order: the superclass takes vipLayout from
        // index 6, imageFirst from index 2 and imageSecond from index 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[7]
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[10]
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[8]
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.vipLayout.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVipEnd.setTag(null);
        this.tvVipType.setTag(null);
        setRootTag(root);
        // listeners
        loginClickListener = new ViewClickListener(this, 1);
        // Ids 1 and 2 become the sourceId that _internalCallbackOnClick switches on.
        vipClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-pass bit. It is the only bit that attaches the click
                // listeners, and it also recomputes all text and visibility.
                mDirtyFlags = 0x10L;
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
        // Three variables are accepted; an unknown id returns false.
        if (BR.extraText == variableId) {
            setExtraText((java.lang.String) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.brarelor.lib_base.data.User) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.brarelor.module_mine.ui.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtraText(@Nullable String ExtraText) {
        this.mExtraText = ExtraText;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x19 mask that executeBindings uses, so a new extra text
            // redraws nothing; the value matters only when a click reads mExtraText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.extraText);
        super.requestRebind();
    }
    public void setUser(@Nullable com.brarelor.lib_base.data.User User) {
        // Only the field is set: there is no dirty bit, no notification and no rebind, and
        // executeBindings never reads mUser.
        this.mUser = User;
    }
    @Override
    public void setViewModel(@Nullable com.brarelor.module_mine.ui.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read the view model's LiveData and re-register the
            // observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentUser((androidx.lifecycle.LiveData<com.brarelor.lib_base.data.User>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentUser(androidx.lifecycle.LiveData<com.brarelor.lib_base.data.User> ViewModelCurrentUser, int fieldId) {
        // A whole-object change of the current user sets bit 0x1 and returns true so a rebind is
        // scheduled; other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so updates made during the pass set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        com.brarelor.lib_base.data.User user = null;
        java.lang.String viewModelCurrentUserGetVipEndDateJavaLangStringNull = null;
        com.brarelor.module_mine.ui.VipViewModel viewModel = mViewModel;
        java.lang.String viewModelGetVipDesc = null;
        java.lang.String viewModelCurrentUserGetToken = null;
        java.lang.String viewModelCurrentUserGetName = null;
        java.lang.String tvUserNameText = null;
        androidx.lifecycle.LiveData<com.brarelor.lib_base.data.User> viewModelCurrentUser = null;
        boolean textUtilsIsEmptyViewModelCurrentUserGetToken = false;
        int viewModelCurrentUserValueIsVipDateValidViewModelCurrentUserGetValueGetVipEndDate0 = 0;
        int viewModelCurrentUserValueIsVipDateValidViewModelCu0 = 0;
        int viewModelCurrentUserGetVipEndDateEqualsViewModelCu = 0;
        java.lang.String viewModelCurrentUserValueIsVipDateValidViewModelCu = null;

        // 0x19 is 0x1 (LiveData), 0x8 (view model) and 0x10 (full pass); bit 0x2 is left out
        // because no view shows the extra text.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentUser
                    viewModelCurrentUser = viewModel.getCurrentUser();
                }
                // Registers the LiveData as local field 0, the only one declared, so its changes
                // reach onFieldChange; with no view model, null is passed.
                updateLiveDataRegistration(0, viewModelCurrentUser);

                if (viewModelCurrentUser != null) {
                    // read viewModel.currentUser.getValue()
                    user = viewModelCurrentUser.getValue();
                }

                // With no user, the end date and token stay null, so the token counts as empty and
                // the login prompt is shown below.
                if (user != null) {
                    // read viewModel.currentUser.getValue().getVipEndDate()
                    viewModelCurrentUserGetVipEndDateJavaLangStringNull = user.getVipEndDate();
                    // read viewModel.currentUser.getValue().getToken()
                    viewModelCurrentUserGetToken = user.getToken();
                }

                if (viewModel != null) {
                    // describeVipStatus receives the end date, which may be null, and its result
                    // becomes the end-date line unchanged.
                    viewModelGetVipDesc = viewModel.describeVipStatus(viewModelCurrentUserGetVipEndDateJavaLangStringNull);
                }

                boolean viewModelCurrentUserValueIsVipDateValidViewModelCurrentUserGetValueGetVipEndDateInstance = UserRepository.INSTANCE.isVipDateValid(viewModelCurrentUserGetVipEndDateJavaLangStringNull);
                // TextUtils.equals is null-safe, so a null end date simply does not equal "-1".
                boolean androidTextTextUtilsEqualsViewModelCurrentUserGetValueGetVipEndDate1 = android.text.TextUtils.equals(viewModelCurrentUserGetVipEndDateJavaLangStringNull, "-1");
                textUtilsIsEmptyViewModelCurrentUserGetToken = android.text.TextUtils.isEmpty(viewModelCurrentUserGetToken);

            if((dirtyFlags & 0x19L) != 0) {
                // These branch bits go only into the local copy of the flags; of them, only 0x80
                // is read later, to decide whether to fetch the name.
                if(viewModelCurrentUserValueIsVipDateValidViewModelCurrentUserGetValueGetVipEndDateInstance) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(androidTextTextUtilsEqualsViewModelCurrentUserGetValueGetVipEndDate1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(textUtilsIsEmptyViewModelCurrentUserGetToken) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                    // Example: a date that isVipDateValid accepts gives imageSecond VISIBLE,
                    // vipLayout GONE and the first type label; any other date gives imageSecond
                    // GONE, vipLayout VISIBLE and the second label.
                    viewModelCurrentUserValueIsVipDateValidViewModelCu0 = ((viewModelCurrentUserValueIsVipDateValidViewModelCurrentUserGetValueGetVipEndDateInstance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // The type label is hidden only when the end date is exactly the string "-1",
                    // regardless of validity.
                    viewModelCurrentUserGetVipEndDateEqualsViewModelCu = ((androidTextTextUtilsEqualsViewModelCurrentUserGetValueGetVipEndDate1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelCurrentUserValueIsVipDateValidViewModelCurrentUserGetValueGetVipEndDate0 = ((viewModelCurrentUserValueIsVipDateValidViewModelCurrentUserGetValueGetVipEndDateInstance) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelCurrentUserValueIsVipDateValidViewModelCu = ((viewModelCurrentUserValueIsVipDateValidViewModelCurrentUserGetValueGetVipEndDateInstance) ? ("续费会员") : ("开通会员"));
        }
        // Bit 0x80 was set above only for a non-empty token, so the name is fetched only when the
        // text below will show it.
        if ((dirtyFlags & 0x80L) != 0 && user != null) {
                // read viewModel.currentUser.getValue().getName()
                viewModelCurrentUserGetName = user.getName();
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Example: a token of "" or null gives the fixed login prompt, while a token of
                // "abc" gives the user's name, which may itself be null.
                tvUserNameText = textUtilsIsEmptyViewModelCurrentUserGetToken ? "点击登录" : viewModelCurrentUserGetName;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // vipLayout and imageSecond always take opposite visibilities, both driven by the same
            // validity result.
            this.vipLayout.setVisibility(viewModelCurrentUserValueIsVipDateValidViewModelCurrentUserGetValueGetVipEndDate0);
            this.imageSecond.setVisibility(viewModelCurrentUserValueIsVipDateValidViewModelCu0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipEnd, viewModelGetVipDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipType, viewModelCurrentUserValueIsVipDateValidViewModelCu);
            this.tvVipType.setVisibility(viewModelCurrentUserGetVipEndDateEqualsViewModelCu);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached once per full pass: imageFirst gets source id 1 and
            // tvUserName gets source id 2.
            this.imageFirst.setOnClickListener(loginClickListener);
            this.tvUserName.setOnClickListener(vipClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brarelor.module_mine.ui.VipViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The extra text is read at click time, so the latest setExtraText value is sent even
        // though setting it caused no redraw.
        java.lang.String extraText = mExtraText;

        // Both source ids call requireLogin with the clicked view and the extra text; nothing
        // happens when no view model is bound.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // invoke viewModel.requireLogin(callbackArg_0, extraText)
                    viewModel.requireLogin(callbackArg_0, extraText);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // invoke viewModel.requireLogin(callbackArg_0, extraText)
                    viewModel.requireLogin(callbackArg_0, extraText);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
