/*
 * Binds a layout to an AltarViewModel: four option views show prices read from the view model's
 * wishFees list, and redeemText passes clicks to the view model's onPayClick. Setting the view
 * model, or a change in the observed wishFees LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and rewrites the
 * option texts. The LiveData is the only observed local field (field 0). It is re-registered on
 * every pass, so observation follows whichever view model is current.
 */
package com.brarelor.module_altar.databinding;

import callback.ClickHandlers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarelor.module_altar.R;

import binding.BR;

public class DialogAltarRedeemBindingImpl extends DialogAltarRedeemBinding implements ClickHandlers.ClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions are reached by id and placed at slots 6 to 8 of the
     * bindings array. These slot numbers must match the casts in the three-argument constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.group_fee, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused. It reads mViewModel at click time, so replacing
     * the view model needs no new listener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public DialogAltarRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the five views whose tags are cleared below (1 to 5), and the
        // three id-only views (6 to 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogAltarRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here the wishFees LiveData. Each slot is
        // cast to the view type the layout must hold there; a different type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.optionThree.setTag(null);
        this.optionFour.setTag(null);
        this.redeemText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandlers(this, 1);
        // Sets only the invalidate bit and schedules the first pass, which fills the option texts
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending wishFees or view-model bits are dropped.
                // That loses nothing, because 0x4 alone passes the 0x7 mask that rereads
                // everything.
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
        // Only BR.viewModel is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.brarelor.module_altar.model.AltarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarelor.module_altar.model.AltarViewModel ViewModel) {
        // A null view model is allowed. The next pass then registers null as field 0 and formats
        // all four options with null prices.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWishFees((androidx.lifecycle.LiveData<java.util.List<com.brarelor.module_altar.bean.WishFee>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelWishFees(androidx.lifecycle.LiveData<java.util.List<com.brarelor.module_altar.bean.WishFee>> ViewModelWishFees, int fieldId) {
        // Only BR._all marks wishFees dirty; any other field id sets nothing and returns false.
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
            // Because the flags are copied and cleared under the lock, a change that arrives while
            // views are being updated sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Number viewModelWishFees0Price = null;
        java.lang.String optionOneAndroidStringRedeemPriceViewModelWishFees10 = null;
        java.lang.String optionThreeAndroidStringRedeemPriceViewModelWishFees00 = null;
        java.lang.Number viewModelWishFees1Price = null;
        com.brarelor.module_altar.bean.WishFee viewModelWishFees2 = null;
        java.lang.String optionTwoAndroidStringRedeemPriceViewModelWishFees30 = null;
        java.lang.Number viewModelWishFees2Price = null;
        java.lang.Number viewModelWishFees3Price = null;
        java.lang.String viewModelWishFees0PriceToString = null;
        java.lang.String viewModelWishFees1PriceToString = null;
        java.lang.String viewModelWishFees2PriceToString = null;
        java.lang.String viewModelWishFees3PriceToString = null;
        com.brarelor.module_altar.bean.WishFee viewModelWishFees0 = null;
        androidx.lifecycle.LiveData<java.util.List<com.brarelor.module_altar.bean.WishFee>> viewModelWishFees = null;
        com.brarelor.module_altar.bean.WishFee viewModelWishFees1 = null;
        com.brarelor.module_altar.bean.WishFee viewModelWishFees3 = null;
        java.lang.String optionFourAndroidStringRedeemPriceViewModelWishFees20 = null;
        com.brarelor.module_altar.model.AltarViewModel viewModel = mViewModel;
        java.util.List<com.brarelor.module_altar.bean.WishFee> viewModelWishFeesGetValue = null;

        // Mask 0x7 covers all three bits, so a view-model swap, a wishFees change or invalidateAll
        // each rebuild all four texts.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.wishFees
                    viewModelWishFees = viewModel.getWishFees();
                }
                // Runs even when viewModelWishFees is null, so the registration always matches the
                // current view model's LiveData.
                updateLiveDataRegistration(0, viewModelWishFees);


                if (viewModelWishFees != null) {
                    // read viewModel.wishFees.getValue()
                    viewModelWishFeesGetValue = viewModelWishFees.getValue();
                }


                // A non-null list must hold at least four fees, since indices 0 to 3 are read
                // unconditionally and List.get throws IndexOutOfBoundsException otherwise. A null
                // list leaves every price null.
                if (viewModelWishFeesGetValue != null) {
                    // read viewModel.wishFees.getValue().get(1)
                    viewModelWishFees1 = viewModelWishFeesGetValue.get(1);
                    // read viewModel.wishFees.getValue().get(0)
                    viewModelWishFees0 = viewModelWishFeesGetValue.get(0);
                    // read viewModel.wishFees.getValue().get(3)
                    viewModelWishFees3 = viewModelWishFeesGetValue.get(3);
                    // read viewModel.wishFees.getValue().get(2)
                    viewModelWishFees2 = viewModelWishFeesGetValue.get(2);
                }


                if (viewModelWishFees1 != null) {
                    // read viewModel.wishFees.getValue().get(1).price
                    viewModelWishFees1Price = viewModelWishFees1.getPrice();
                }
                if (viewModelWishFees0 != null) {
                    // read viewModel.wishFees.getValue().get(0).price
                    viewModelWishFees0Price = viewModelWishFees0.getPrice();
                }
                if (viewModelWishFees3 != null) {
                    // read viewModel.wishFees.getValue().get(3).price
                    viewModelWishFees3Price = viewModelWishFees3.getPrice();
                }
                if (viewModelWishFees2 != null) {
                    // read viewModel.wishFees.getValue().get(2).price
                    viewModelWishFees2Price = viewModelWishFees2.getPrice();
                }


                // read (viewModel.wishFees.getValue().get(1).price).toString()
                viewModelWishFees1PriceToString = viewModelWishFees1Price != null ? viewModelWishFees1Price.toString() : null;
                // read (viewModel.wishFees.getValue().get(0).price).toString()
                viewModelWishFees0PriceToString = viewModelWishFees0Price != null ? viewModelWishFees0Price.toString() : null;
                // read (viewModel.wishFees.getValue().get(3).price).toString()
                viewModelWishFees3PriceToString = viewModelWishFees3Price != null ? viewModelWishFees3Price.toString() : null;
                // read (viewModel.wishFees.getValue().get(2).price).toString()
                viewModelWishFees2PriceToString = viewModelWishFees2Price != null ? viewModelWishFees2Price.toString() : null;
                // Fees map to options out of order, whatever the variable names suggest: optionOne
                // gets fee 0, optionTwo fee 3, optionThree fee 1 and optionFour fee 2. For
                // example, with prices 10, 20, 30, 40 at indices 0 to 3, optionOne is formatted
                // with "10", optionTwo with "40", optionThree with "20" and optionFour with "30".
                // A missing price passes null as the format argument.
                optionThreeAndroidStringRedeemPriceViewModelWishFees00 = optionThree.getResources().getString(R.string.redeem_price, viewModelWishFees1PriceToString);
                optionOneAndroidStringRedeemPriceViewModelWishFees10 = optionOne.getResources().getString(R.string.redeem_price, viewModelWishFees0PriceToString);
                optionTwoAndroidStringRedeemPriceViewModelWishFees30 = optionTwo.getResources().getString(R.string.redeem_price, viewModelWishFees3PriceToString);
                optionFourAndroidStringRedeemPriceViewModelWishFees20 = optionFour.getResources().getString(R.string.redeem_price, viewModelWishFees2PriceToString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionOne, optionOneAndroidStringRedeemPriceViewModelWishFees10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionTwo, optionTwoAndroidStringRedeemPriceViewModelWishFees30);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionThree, optionThreeAndroidStringRedeemPriceViewModelWishFees00);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionFour, optionFourAndroidStringRedeemPriceViewModelWishFees20);
        }
        // Only the invalidate bit attaches the listener, so setViewModel does not set it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.redeemText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brarelor.module_altar.model.AltarViewModel viewModel = mViewModel;



        // The null check and the onPayClick call use the same local copy, so a concurrent
        // setViewModel(null) cannot make the call fail. With no view model the click is dropped,
        // and sourceId is unused because there is only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onPayClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wishFees
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
