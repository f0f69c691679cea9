/*
 * Binds the mine screen layout. It maps the inflated views into typed fields, keeps an included
 * user-card binding in step with this one, and links taps on twelve LinearLayout rows to
 * MineViewModel actions. Each row gets one View.OnClickListener, built in the constructor with
 * this binding and a numeric id that matches a case in _internalCallbackOnClick, whose switch
 * calls the matching view-model method. executeBindings attaches the listeners only when dirty
 * flag 0x4 is set, which invalidateAll does. setViewModel only marks 0x2, because the click
 * handler reads mViewModel at tap time. Dirty flags are read and cleared under the instance lock,
 * and every pass also runs the included binding.
 */
package com.brarelor.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.BR;

public class MineFragmentBindingImpl extends MineFragmentBinding implements callback.ViewClickListener.ClickCallback {

    /**
     * Used by the entry constructor so mapBindings knows where included layouts sit in the binding
     * array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 21 slots (indices 0 to 20). The view at index 1 holds the layout_vip_user
        // include, whose binding goes into index 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_vip_user"},
            new int[] {14},
            new int[] {com.brarelor.module_mine.R.layout.layout_vip_user});
        // These views are found by resource id rather than by binding tag and fill indices 15 to
        // 20. No expression in this class binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarelor.module_mine.R.id.frame_ad_container, 15);
        sViewsWithIds.put(com.brarelor.module_mine.R.id.cvMine_query, 16);
        sViewsWithIds.put(com.brarelor.module_mine.R.id.rvMine_list, 17);
        sViewsWithIds.put(com.brarelor.module_mine.R.id.rel_right_float, 18);
        sViewsWithIds.put(com.brarelor.module_mine.R.id.img_float_close, 19);
        sViewsWithIds.put(com.brarelor.module_mine.R.id.img_float, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container at index 1, which sIncludes names as the parent of the included user card.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    /**
     * Dispatches a row tap by the id its listener was built with. For example, firstLinearLayout
     * holds mCallback21, built with id 10, so tapping it runs case 10 and calls addComponent.
     * mViewModel is read fresh on every tap, so a view model set after binding takes effect at
     * once without a rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // callback bound method
        switch(id) {
            case 12: {
                // Each case copies mViewModel into a local so the null check and the call see the
                // same reference. With no view model set, the tap does nothing.
                com.brarelor.module_mine.ui.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        viewModel.openSettings();
                }
                break;
            }
            case 10: {
                com.brarelor.module_mine.ui.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        viewModel.addComponent();
                }
                break;
            }
            case 8: {
                com.brarelor.module_mine.ui.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        viewModel.openZodiacList();
                }
                break;
            }
            case 6: {
                com.brarelor.module_mine.ui.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        viewModel.openLegalHolidays();
                }
                break;
            }
            case 3: {
                com.brarelor.module_mine.ui.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        viewModel.openHolidayAll();
                }
                break;
            }
            case 1: {
                com.brarelor.module_mine.ui.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        viewModel.openYiJiDetail();
                }
                break;
            }
            case 11: {
                com.brarelor.module_mine.ui.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        viewModel.openFeedback();
                }
                break;
            }
            case 9: {
                com.brarelor.module_mine.ui.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        viewModel.openRemindList();
                }
                break;
            }
            case 7: {
                com.brarelor.module_mine.ui.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        viewModel.openSolarTerms();
                }
                break;
            }
            case 5: {
                com.brarelor.module_mine.ui.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        viewModel.openBirthdayPassword();
                }
                break;
            }
            case 4: {
                com.brarelor.module_mine.ui.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        viewModel.openHistoryToday();
                }
                break;
            }
            case 2: {
                com.brarelor.module_mine.ui.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        viewModel.openCompass();
                }
                break;
            }
        }
    }

    /**
     * mapBindings walks the root view and fills a 21-element array using sIncludes and
     * sViewsWithIds, then hands it to the three-argument constructor.
     */
    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the included user card, handled
        // in onFieldChange. The casts follow the superclass parameter order: per sViewsWithIds,
        // bindings[16] is the cvMine_query view and bindings[15] the frame_ad_container view.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (com.brarelor.module_mine.databinding.LayoutVipUserBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Makes this binding the container of the included card, so the card's rebind requests go
        // through this binding's own pass.
        setContainedBinding(this.vipUserLayout);
        // Clears the binding tags that mapBindings used to locate these views.
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout.setTag(null);
        this.thirdLinearLayout.setTag(null);
        this.fourthLinearLayout.setTag(null);
        this.fifthLinearLayout.setTag(null);
        this.sixthLinearLayout.setTag(null);
        this.seventhLinearLayout.setTag(null);
        this.eighthLinearLayout.setTag(null);
        this.ninthLinearLayout.setTag(null);
        this.tenthLinearLayout.setTag(null);
        this.eleventhLinearLayout.setTag(null);
        this.twelfthLinearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new callback.ViewClickListener(this, 12);
        // The field suffix and the id differ by 11: mCallback12 carries id 1 and mCallback23
        // carries id 12. The id, not the field name, picks the switch case.
        mCallback21 = new callback.ViewClickListener(this, 10);
        mCallback19 = new callback.ViewClickListener(this, 8);
        mCallback17 = new callback.ViewClickListener(this, 6);
        mCallback14 = new callback.ViewClickListener(this, 3);
        mCallback12 = new callback.ViewClickListener(this, 1);
        mCallback22 = new callback.ViewClickListener(this, 11);
        mCallback20 = new callback.ViewClickListener(this, 9);
        mCallback18 = new callback.ViewClickListener(this, 7);
        mCallback16 = new callback.ViewClickListener(this, 5);
        mCallback15 = new callback.ViewClickListener(this, 4);
        mCallback13 = new callback.ViewClickListener(this, 2);
        // Sets the one-time flag and schedules the first pass, which attaches all twelve
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces mDirtyFlags, which starts as all ones, with just 0x4, the flag for
                // bindings with no variable dependency. The included card is then invalidated too,
                // so both rebind fully.
                mDirtyFlags = 0x4L;
        }
        vipUserLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending here too.
        if (vipUserLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, while a
        // wrong object type for viewModel fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.brarelor.module_mine.ui.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarelor.module_mine.ui.MineViewModel ViewModel) {
        // Stores the view model and sets flag 0x2. executeBindings has no step keyed on 0x2, since
        // the click handler reads mViewModel itself, so the rebind this requests mainly reruns the
        // included card.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included card's lifecycle-aware bindings follow the same
        // owner.
        vipUserLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot returns false, meaning no change was
        // recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutVipUserLayout((com.brarelor.module_mine.databinding.LayoutVipUserBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutVipUserLayout(com.brarelor.module_mine.databinding.LayoutVipUserBinding LayoutVipUserLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true. A change to a
        // single property of the card returns false and marks nothing here.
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
        // Snapshots the flags and clears them in one locked step, so flags raised while this pass
        // runs are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after each
        // full invalidation, never on a view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.firstLinearLayout.setOnClickListener(mCallback21);
            this.secondLinearLayout.setOnClickListener(mCallback16);
            this.thirdLinearLayout.setOnClickListener(mCallback13);
            this.fourthLinearLayout.setOnClickListener(mCallback22);
            this.fifthLinearLayout.setOnClickListener(mCallback17);
            this.sixthLinearLayout.setOnClickListener(mCallback14);
            this.seventhLinearLayout.setOnClickListener(mCallback12);
            this.eighthLinearLayout.setOnClickListener(mCallback15);
            this.ninthLinearLayout.setOnClickListener(mCallback20);
            this.tenthLinearLayout.setOnClickListener(mCallback23);
            this.eleventhLinearLayout.setOnClickListener(mCallback18);
            this.twelfthLinearLayout.setOnClickListener(mCallback19);
        }
        // Runs the included card's pending bindings on every pass, whatever flags were set here.
        executeBindingsOn(vipUserLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipUserLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
