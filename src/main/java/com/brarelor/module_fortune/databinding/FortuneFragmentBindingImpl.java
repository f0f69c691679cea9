/*
 * Binds the fortune screen layout. Construction uses mapBindings to build an array of the inflated
 * views, casts them into the base class fields, attaches three click listeners once and schedules
 * the first rebind. Each listener routes its click to one FortuneViewModel action. setViewModel
 * only stores the model and sets a dirty bit, because the click handler reads mViewModel when the
 * click happens, so a model set later is used without re-attaching anything. mDirtyFlags is the
 * state that invalidateAll, setViewModel, hasPendingBindings and executeBindings share under the
 * binding's monitor.
 */
package com.brarelor.module_fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_fortune.R;

import binding.BR;
import callback.ClickDispatcher;

public class FortuneFragmentBindingImpl extends FortuneFragmentBinding implements ClickDispatcher.ClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places each view found by resource id at the slot given here, while slots 0
        // to 3 hold the root and the tagged views. The slots 4 to 16 must agree with the casts
        // passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.linear_edit, 6);
        sViewsWithIds.put(R.id.tv_edit_title, 7);
        sViewsWithIds.put(R.id.et_user_name, 8);
        sViewsWithIds.put(R.id.rg_sex, 9);
        sViewsWithIds.put(R.id.rb_man, 10);
        sViewsWithIds.put(R.id.rb_woman, 11);
        sViewsWithIds.put(R.id.tv_user_name, 12);
        sViewsWithIds.put(R.id.tv_user_date, 13);
        sViewsWithIds.put(R.id.img_edit, 14);
        sViewsWithIds.put(R.id.tb_layout_constellation, 15);
        sViewsWithIds.put(R.id.view_pager_fortune, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Each listener is final and created once per binding. Its number is the sourceId that
     * _internalCallbackOnClick switches on: 1 for tvSelectDate, 2 for secondView and 3 for ll.
     */
    @Nullable
    public final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;

    public FortuneFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of length 17 covers slots 0 through 16, which is one more than the highest
        // index in sViewsWithIds. A smaller size would leave no slot for view_pager_fortune at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FortuneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Clears the tags that mapBindings used to locate the bound views. setRootTag then ties
        // the root view to this binding.
        this.secondView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ll.setTag(null);
        this.tvSelectDate.setTag(null);
        setRootTag(root);
        // listeners
        thirdClickListener = new ClickDispatcher(this,3);
        firstClickListener = new ClickDispatcher(this,1);
        secondClickListener = new ClickDispatcher(this,2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones initial value becomes bit 0x2
                // alone. That is the only bit executeBindings tests; the viewModel bit 0x1 needs
                // no view work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. That includes 0x1 from setViewModel, even though
            // executeBindings does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell that this layout does not
        // declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.brarelor.module_fortune.ui.FortuneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarelor.module_fortune.ui.FortuneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel property. The scheduled pass, with only 0x1 set,
        // changes no views.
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
            // The flags are copied and cleared under the lock, so bits set by a setter during this
            // pass are kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the three listeners are attached. A
        // later setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so the listeners are not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.secondView.setOnClickListener(secondClickListener);
            this.ll.setOnClickListener(thirdClickListener);
            this.tvSelectDate.setOnClickListener(firstClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click before setViewModel, or after it was set to null, does nothing because of the
        // null checks. A sourceId outside 1 to 3 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brarelor.module_fortune.ui.FortuneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.triggerRefresh();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brarelor.module_fortune.ui.FortuneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.triggerDay();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.brarelor.module_fortune.ui.FortuneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.triggerSelection();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
