/*
 * Wires the views of a layout to an AlmanacViewModel through click listeners only; no text or
 * other view state is bound. The constructor maps the views, creates eighteen numbered
 * ClickDispatcher listeners and requests a full bind, and that pass attaches each listener to its
 * view. Clicks are handled in _internalCallbackOnClick, which switches on a source number from 1
 * to 18 that matches the numbers given to the dispatchers. It reads mViewModel at that moment and
 * calls one of its open methods, usually with a fixed argument; a null model makes the click do
 * nothing.
 */
package com.brarelor.module_almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickDispatcher;

import com.brarelor.module_almanac.R;

import binding.BR;

/**
 * Acts as the callback for every ClickDispatcher it creates, passing itself to each dispatcher's
 * constructor.
 */
public class ItemAlmanacInfoBindingImpl extends ItemAlmanacInfoBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 19 to 54 are views reached by id only. They carry no bound values and no listeners.
        sViewsWithIds.put(R.id.linear_almanac_date, 19);
        sViewsWithIds.put(R.id.tv_date, 20);
        sViewsWithIds.put(R.id.tv_lunar_date, 21);
        sViewsWithIds.put(R.id.img_date_left, 22);
        sViewsWithIds.put(R.id.img_date_right, 23);
        sViewsWithIds.put(R.id.tv_lunar_date_detail, 24);
        sViewsWithIds.put(R.id.linear_yi, 25);
        sViewsWithIds.put(R.id.tv_yi, 26);
        sViewsWithIds.put(R.id.linear_ji, 27);
        sViewsWithIds.put(R.id.tv_ji, 28);
        sViewsWithIds.put(R.id.rl_yi_ji_query, 29);
        sViewsWithIds.put(R.id.linear_read_more, 30);
        sViewsWithIds.put(R.id.linear_almanac_content, 31);
        sViewsWithIds.put(R.id.tv_cai_shen_title, 32);
        sViewsWithIds.put(R.id.tv_cai_shen, 33);
        sViewsWithIds.put(R.id.tv_xi_shen_title, 34);
        sViewsWithIds.put(R.id.tv_xi_shen, 35);
        sViewsWithIds.put(R.id.tv_fu_shen_title, 36);
        sViewsWithIds.put(R.id.tv_fu_shen, 37);
        sViewsWithIds.put(R.id.tv_yang_gui_title, 38);
        sViewsWithIds.put(R.id.tv_yang_gui, 39);
        sViewsWithIds.put(R.id.tv_wuxing, 40);
        sViewsWithIds.put(R.id.tv_zhishen, 41);
        sViewsWithIds.put(R.id.tv_pengZu, 42);
        sViewsWithIds.put(R.id.tv_chongsha, 43);
        sViewsWithIds.put(R.id.tv_xingxiu, 44);
        sViewsWithIds.put(R.id.tv_jishenyiqu, 45);
        sViewsWithIds.put(R.id.tv_taishen, 46);
        sViewsWithIds.put(R.id.tv_jianchu, 47);
        sViewsWithIds.put(R.id.tv_xiongshenyiji, 48);
        sViewsWithIds.put(R.id.linear_almanac_header, 49);
        sViewsWithIds.put(R.id.direction_view, 50);
        sViewsWithIds.put(R.id.tv_nayin, 51);
        sViewsWithIds.put(R.id.tv_jiuxing, 52);
        sViewsWithIds.put(R.id.tv_yuexiang, 53);
        sViewsWithIds.put(R.id.tv_wuhou, 54);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Unlike the views passed to the base constructor, this view and rootLayout are fields of this
     * class, filled from slots 6 and 0. The non-null mark depends on the layout having views at
     * both slots.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView detailArrowView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener field is assigned once in the constructor and cannot be reassigned because it
     * is final. The digits in its name match the number its dispatcher is created with, and that
     * number selects a case in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Builds the view array from the inflated root, then passes it to the array constructor.
     */
    public ItemAlmanacInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the size of the view array, slots 0 to 54. It must exceed the highest slot used in
        // the constructor and in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the base class's parameter order, so a slot holding
     * another view type throws ClassCastException here. The 0 means no observable fields are
     * tracked, which matches onFieldChange.
     */
    public ItemAlmanacInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brarelor.lib_base.weight.AlmanacHourView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[49]
            , (com.brarelor.lib_base.weight.DirectionView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            );
        // Clears the layout tags on the tagged views, which are the eighteen views that get click
        // listeners plus rootLayout.
        this.hourView.setTag(null);
        this.zhiShenView.setTag(null);
        this.xiShenView.setTag(null);
        this.fuShenView.setTag(null);
        this.yangGuiView.setTag(null);
        this.lunarDetailView.setTag(null);
        this.caiShenView.setTag(null);
        this.nextDateView.setTag(null);
        this.prevDateView.setTag(null);
        this.yiView.setTag(null);
        this.jiView.setTag(null);
        this.yiJiQueryView.setTag(null);
        this.dateRightView.setTag(null);
        this.readMoreView.setTag(null);
        this.dateLeftView.setTag(null);
        this.taiShenView.setTag(null);
        // These two views are not base-class fields, so they are read from their slots here before
        // their tags are cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailArrowView = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.detailArrowView.setTag(null);
        this.closeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickDispatcher(this, 15);
        // Each number from 1 to 18 appears exactly once across these dispatchers.
        mCallback11 = new ClickDispatcher(this, 11);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback16 = new ClickDispatcher(this, 16);
        mCallback12 = new ClickDispatcher(this, 12);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback17 = new ClickDispatcher(this, 17);
        mCallback13 = new ClickDispatcher(this, 13);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback14 = new ClickDispatcher(this, 14);
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback18 = new ClickDispatcher(this, 18);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback3 = new ClickDispatcher(this, 3);
        // Runs after all listener fields are set, so the bind pass it requests can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 marks a full rebind, which is the only bit executeBindings acts
                // on. Any pending 0x1 bit is dropped; this has no effect because 0x1 is never
                // tested.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including a 0x1 bit left by setViewModel, even though
        // that bit causes no view work.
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
        // Only the viewModel id is accepted. Other ids return false with nothing changed, and a
        // non-null value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.brarelor.module_almanac.ui.AlmanacViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarelor.module_almanac.ui.AlmanacViewModel ViewModel) {
        // A new model takes effect on the next click without a rebind, because each click reads
        // mViewModel when it happens. The 0x1 bit set below is not tested in executeBindings, so
        // listeners are not attached again. Null is allowed and turns every click into a no-op.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so an invalidateAll during the pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind (0x2), which is the first pass after
        // construction or a pass after invalidateAll. Setting a new viewModel alone does not reach
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: dateLeftView gets mCallback1, created with number 1, and case 1 calls
            // openAlmanacModern(0). closeView gets mCallback2, and case 2 calls openYiJiDetail().
            this.hourView.setOnClickListener(mCallback3);
            this.zhiShenView.setOnClickListener(mCallback18);
            this.xiShenView.setOnClickListener(mCallback4);
            this.fuShenView.setOnClickListener(mCallback12);
            this.yangGuiView.setOnClickListener(mCallback7);
            this.lunarDetailView.setOnClickListener(mCallback16);
            this.caiShenView.setOnClickListener(mCallback14);
            this.nextDateView.setOnClickListener(mCallback11);
            this.prevDateView.setOnClickListener(mCallback15);
            this.yiView.setOnClickListener(mCallback9);
            this.jiView.setOnClickListener(mCallback5);
            this.yiJiQueryView.setOnClickListener(mCallback13);
            this.dateRightView.setOnClickListener(mCallback17);
            this.readMoreView.setOnClickListener(mCallback8);
            this.dateLeftView.setOnClickListener(mCallback1);
            this.taiShenView.setOnClickListener(mCallback10);
            this.detailArrowView.setOnClickListener(mCallback6);
            this.closeView.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.brarelor.module_almanac.ui.AlmanacViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once at the top, so one click uses a single reference even if
        // setViewModel runs on another thread. Each case checks that reference for null and calls
        // a method only when it is set. A number with no case does nothing.
        switch(sourceId) {
            // dateLeftView (case 1) and zhiShenView (case 18) both call openAlmanacModern(0), so
            // the two views lead to the same call.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAlmanacModern(0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openYiJiDetail();
                }
                break;
            }
            // hourView's number. This case calls openYiJiHour, which takes no argument.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openYiJiHour();
                }
                break;
            }
            // Cases 4, 5, 7 and 8 pass 0, 1, 2 and 3 to openCompassType, for xiShenView, jiView,
            // yangGuiView and readMoreView respectively.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openCompassType(0);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openCompassType(1);
                }
                break;
            }
            // detailArrowView's number. This case calls openCompass with no type argument, unlike
            // the openCompassType cases.
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openCompass();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openCompassType(2);
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openCompassType(3);
                }
                break;
            }
            // openAlmanacModern gets an argument from 0 to 9 chosen per view: yiView 3,
            // taiShenView 2, fuShenView 1, caiShenView 4, dateRightView 5, prevDateView 6,
            // nextDateView 7, lunarDetailView 8 and yiJiQueryView 9, with 0 for dateLeftView and
            // zhiShenView.
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAlmanacModern(3);
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAlmanacModern(2);
                }
                break;
            }
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAlmanacModern(7);
                }
                break;
            }
            case 12: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAlmanacModern(1);
                }
                break;
            }
            case 13: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAlmanacModern(9);
                }
                break;
            }
            case 14: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAlmanacModern(4);
                }
                break;
            }
            case 15: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAlmanacModern(6);
                }
                break;
            }
            case 16: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAlmanacModern(8);
                }
                break;
            }
            case 17: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAlmanacModern(5);
                }
                break;
            }
            // Makes the same call as case 1 but in its own case, so changing the argument in one
            // case does not change what the other view does.
            case 18: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAlmanacModern(0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
