/*
 * Binds the calendar fragment layout's views and wires two of them to a CalendarViewModel through
 * click callbacks. The constructor fills a fixed slot array using sViewsWithIds and clears the
 * tags on the bound views. It then creates two ClickDispatcher listeners and calls invalidateAll,
 * which schedules executeBindings. executeBindings attaches the listeners only on a full rebind,
 * and each click comes back through _internalCallbackOnClick, which reads mViewModel at click
 * time. mDirtyFlags is the shared state: the setters and invalidateAll set bits under a lock on
 * this, and executeBindings takes and clears them.
 */
package com.brarelor.module_calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import callback.ClickDispatcher;

import com.brarelor.module_calendar.R;

public class CalendarFragmentBindingImpl extends CalendarFragmentBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 have no entry here; the constructor reads the root from slot 0 and the
        // two clickable views from slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.iv_ad_left, 5);
        sViewsWithIds.put(R.id.iv_today, 6);
        sViewsWithIds.put(R.id.iv_ad_right, 7);
        sViewsWithIds.put(R.id.iv_title_down, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_back, 10);
        sViewsWithIds.put(R.id.group_back, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.rel_right_float, 13);
        sViewsWithIds.put(R.id.img_float_close, 14);
        sViewsWithIds.put(R.id.img_float, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;

    public CalendarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15, matching the highest index in sViewsWithIds; the
        // other constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CalendarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.brarelor.module_calendar.weight.nestrecyclerview.ParentRecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.imageView3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Each dispatcher carries a source id, 1 or 2, that _internalCallbackOnClick switches on,
        // so these numbers must stay in step with its cases.
        this.firstClickListener = new ClickDispatcher(this, 1);
        this.secondClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setViewModel is replaced; nothing
                // is lost because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted and any other id returns false; a value that is not a
        // CalendarViewModel makes the cast throw.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.brarelor.module_calendar.ui.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarelor.module_calendar.ui.CalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone does not re-attach listeners, and it doesn't need to, since the
            // listeners read mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Source 1 comes from imageView3 and source 2 from textView2; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.brarelor.module_calendar.ui.CalendarViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull;
                // The view model is copied to a local and checked, so a click before setViewModel,
                // or after it is set to null, is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openRemindList();
                }
                break;
            }
            case 2: {
                com.brarelor.module_calendar.ui.CalendarViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendOtherEvent();
                }
                break;
            }
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding leaves
            // fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction the flags are 0x2, so both listeners are set; after only
        // setViewModel they are 0x1, 0x1 & 0x2 is 0, and nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView3.setOnClickListener(firstClickListener);
            this.textView2.setOnClickListener(secondClickListener);
        }
    }
    // 0x1L: view model changed, 0x2L: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
