/*
 * Binds the lamp-purchase layout to an AltarViewModel and an UniOrderReq, showing up to three fee
 * options, the price texts of the chosen option and a submit label. The setters and the two
 * LiveData callbacks only set bits in dirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and refreshes just the views whose inputs changed. The bits are 0x1 for
 * the fee list, 0x2 for the selected index, 0x4 for the order request, 0x8 for the view model and
 * 0x10 for a full refresh. Clicks on the three radio buttons and the submit view come back through
 * onClick, which hands them to the view model.
 */
package com.brarelor.module_altar.databinding;

import callback.ClickHandlers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brarelor.module_altar.R;
import com.brarelor.module_altar.bean.FeeConfig;
import com.brarelor.module_altar.bean.request.UniOrderReq;
import com.brarelor.module_altar.model.AltarViewModel;

import java.util.List;

/**
 * Implements ClickHandlers.ClickListener so that each ClickHandlers built in the constructor can
 * pass its numeric id back to onClick.
 */
public class LayoutMyLampBuyBindingImpl extends LayoutMyLampBuyBinding implements ClickHandlers.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll call then replaces it with
     * 0x10. Every access to this field is done under the lock on this.
     */
    public long dirtyFlags = -1;

    public LayoutMyLampBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 12 covers indexes 0 to 11; the constructor below reads each index exactly
        // once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public LayoutMyLampBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, 0 for the fee list and 1 for the selected index,
        // which matches the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags after mapping removes the markers that were used to find the views, so
        // later lookups of these views do not pick them up again.
        this.rootLayout.setTag(null);
        this.tvSubmit = (TextView) bindings[7];
        this.tvSubmit.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.radioThird.setTag(null);
        this.priceText.setTag(null);
        this.hintText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandlers(this, 4);
        mCallback3 = new ClickHandlers(this, 3);
        mCallback2 = new ClickHandlers(this, 2);
        mCallback1 = new ClickHandlers(this, 1);
        // Forces a first full pass, so that the click listeners, which are attached only under bit
        // 0x10, are always set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is inside every mask that executeBindings
            // tests, so all views are refreshed anyway.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that this layout has no such
        // variable.
        if (binding.BR.uniOrderReq == variableId) {
            setUniOrderReq((UniOrderReq) variable);
        } else if (binding.BR.viewModel == variableId) {
            setViewModel((AltarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AltarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is part of masks 0x1b, 0x19 and 0x1a, so a new view model refreshes the
            // options, the checked states and the price texts, but not the submit label.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(binding.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setUniOrderReq(@Nullable UniOrderReq UniOrderReq) {
        this.mUniOrderReq = UniOrderReq;
        synchronized (this) {
            // Bit 0x4 is only covered by mask 0x14, so a new order request refreshes only the
            // submit label.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(binding.BR.uniOrderReq);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateLiveDataRegistration in executeBindings; any
        // other slot is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeData((androidx.lifecycle.LiveData<java.util.List<com.brarelor.module_altar.bean.FeeConfig>>) object, fieldId);
            case 1:
                return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeData(LiveData<List<FeeConfig>> Data, int fieldId) {
        // Only the catch-all field id marks the list dirty; any other id changes nothing and
        // returns false.
        if (fieldId == binding.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCount(MutableLiveData<Integer> Count, int fieldId) {
        if (fieldId == binding.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the bits and clears the field under the lock, so a change that arrives while the
        // views are being set raises new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.brarelor.module_altar.bean.request.UniOrderReq uniOrderReq = mUniOrderReq;
        com.brarelor.module_altar.model.AltarViewModel viewModel = mViewModel;
        java.lang.String submitText = null;
        java.util.List<com.brarelor.module_altar.bean.FeeConfig> feeConfigsValue = null;
        boolean hasFeeConfigs = false;
        java.lang.String firstTimeText = null;
        java.lang.String secondTimeText = null;
        java.lang.String thirdTimeText = null;
        java.lang.String selectedVipText = null;
        java.lang.String selectedPriceText = null;
        boolean firstSelected = false;
        boolean secondSelected = false;
        boolean thirdSelected = false;
        boolean firstVisible = false;
        boolean secondVisible = false;
        boolean thirdVisible = false;
        int firstVisibility = 0;
        int secondVisibility = 0;
        int thirdVisibility = 0;

        // A null request counts as type 0, so the label is the first string only when type is
        // exactly 1 and the second string in every other case.
        if ((dirtyFlags & 0x14L) != 0) {
            // read uniOrderReq.type == 1
            boolean isPayType = ((uniOrderReq != null) ? uniOrderReq.getType() : 0) == 1;
            if ((dirtyFlags & 0x14L) != 0) {
                if (isPayType) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            submitText = isPayType ? "支付" : "添加灯油";
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.lifecycle.LiveData<java.util.List<com.brarelor.module_altar.bean.FeeConfig>> feeConfigs = null;
            androidx.lifecycle.LiveData<java.lang.Integer> selectedFeeIndex = null;
            if (viewModel != null) {
                // read viewModel.feeConfigs
                feeConfigs = viewModel.getFeeConfigs();
                // read viewModel.selectedFeeIndex
                selectedFeeIndex = viewModel.getSelectedFeeIndex();
            }

            // Re-registers the observers each pass; when the view model is null, null is
            // registered, which drops the observation of an earlier view model's LiveData.
            updateLiveDataRegistration(0, feeConfigs);
            updateLiveDataRegistration(1, selectedFeeIndex);

            feeConfigsValue = (feeConfigs != null) ? feeConfigs.getValue() : null;
            // A missing or empty index LiveData gives null here, and safeUnbox below turns null
            // into 0, so the first option then counts as selected.
            java.lang.Integer selectedFeeIndexValue = (selectedFeeIndex != null) ? selectedFeeIndex.getValue() : null;
            if ((dirtyFlags & 0x19L) != 0) {
                com.brarelor.module_altar.bean.FeeConfig firstConfig = null;
                com.brarelor.module_altar.bean.FeeConfig secondConfig = null;
                com.brarelor.module_altar.bean.FeeConfig thirdConfig = null;
                if (feeConfigsValue != null) {
                    // out-of-range positions read as null
                    firstConfig = getFromList(feeConfigsValue, 0);
                    secondConfig = getFromList(feeConfigsValue, 1);
                    thirdConfig = getFromList(feeConfigsValue, 2);
                }

                // Only a null list counts as missing; an empty list still takes the first branch
                // and is then hidden by the size checks further down.
                hasFeeConfigs = feeConfigsValue != null;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (hasFeeConfigs) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                firstTimeText = (firstConfig != null) ? firstConfig.getTimeText() : null;
                secondTimeText = (secondConfig != null) ? secondConfig.getTimeText() : null;
                thirdTimeText = (thirdConfig != null) ? thirdConfig.getTimeText() : null;
            }
            int selectedIndex = ViewDataBinding.safeUnbox(selectedFeeIndexValue);
            if ((dirtyFlags & 0x1aL) != 0) {
                // An index outside 0 to 2, for example 5, leaves all three buttons unchecked.
                secondSelected = selectedIndex == 1;
                thirdSelected = selectedIndex == 2;
                firstSelected = selectedIndex == 0;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (secondSelected) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (thirdSelected) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (firstSelected) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }

            com.brarelor.module_altar.bean.FeeConfig selectedConfig = null;
            if (feeConfigsValue != null) {
                // With getFromList an out-of-range index yields null, so both price texts stay
                // null and the two text views are cleared.
                selectedConfig = getFromList(feeConfigsValue, selectedIndex);
            }
            if (selectedConfig != null) {
                selectedVipText = selectedConfig.getVipText();
                selectedPriceText = selectedConfig.getPriceText();
            }
        }
        // Example: a list of two configs shows the first and second options and hides the third,
        // because its size 2 is not greater than 2.
        if ((dirtyFlags & 0x41400L) != 0) {
            int feeConfigsSize = (feeConfigsValue != null) ? feeConfigsValue.size() : 0;
            // an option is shown only when the list has a config for it
            firstVisible = (dirtyFlags & 0x400L) != 0 && feeConfigsSize > 0;
            secondVisible = (dirtyFlags & 0x1000L) != 0 && feeConfigsSize > 1;
            thirdVisible = (dirtyFlags & 0x40000L) != 0 && feeConfigsSize > 2;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null list hides all three options, even if a flag tested above was set earlier in
            // this pass.
            if (!hasFeeConfigs) {
                firstVisible = false;
                secondVisible = false;
                thirdVisible = false;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (firstVisible) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (secondVisible) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (thirdVisible) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // GONE rather than INVISIBLE, so a hidden option takes no space in the layout.
            firstVisibility = firstVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            secondVisibility = secondVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            thirdVisibility = thirdVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvSubmit.setOnClickListener(mCallback4);
            this.radioFirst.setOnClickListener(mCallback1);
            this.radioSecond.setOnClickListener(mCallback2);
            this.radioThird.setOnClickListener(mCallback3);
        }
        // Runs when the index, the view model or a full refresh changed, so a fee-list change
        // alone does not reset the checked states.
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, firstSelected);
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, secondSelected);
            CompoundButtonBindingAdapter.setChecked(this.radioThird, thirdSelected);
        }
        // Text and visibility are set together so that an option never shows text from an earlier
        // list while the visibility comes from the new one.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.radioFirst, firstTimeText);
            this.radioFirst.setVisibility(firstVisibility);
            TextViewBindingAdapter.setText(this.radioSecond, secondTimeText);
            this.radioSecond.setVisibility(secondVisibility);
            TextViewBindingAdapter.setText(this.radioThird, thirdTimeText);
            this.radioThird.setVisibility(thirdVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.priceText, selectedVipText);
            TextViewBindingAdapter.setText(this.hintText, selectedPriceText);
        }
        // Changes only when the order request changes or on a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, submitText);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 to 3 choose fee positions 0 to 2 and id 4 is the submit view; while no view model
        // is set, each click is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brarelor.module_altar.model.AltarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectFee(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brarelor.module_altar.model.AltarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectFee(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.brarelor.module_altar.model.AltarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectFee(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.brarelor.module_altar.model.AltarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The clicked view is passed on unchanged to the view model.
                    viewModel.onPayClick(callbackArg_0);
                }
                break;
            }
        }
    }

    static {
        sIncludes = null;
        // Maps views that have ids but no bound values to fixed slots 8 to 11, the same indexes
        // the constructor reads for them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_wish_bg, 8);
        sViewsWithIds.put(R.id.tv_choice_title, 9);
        sViewsWithIds.put(R.id.tv_payment_title, 10);
        sViewsWithIds.put(R.id.rb_payment_wx, 11);
    }
}
