/*
 * Binds an IconBean's title to the title view and routes clicks on the root layout to the
 * ClickListener variable. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings later snapshots and clears the bits and updates only what they cover. Clicks go
 * through a ClickListenerImpl that calls back into _internalCallbackOnClick, which reads the
 * current variables at that moment.
 */
package com.brarelor.lib_base.databinding;

import binding.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import app.util.ClickListener;

import callback.ClickListenerImpl;

public class ItemIconBindingImpl extends ItemIconBinding implements ClickListenerImpl.ClickHandler{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, views are found by their binding tags, giving slot 0 for the root and
        // slot 1 for the title.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mboundView0AndroidViewViewOnClickListener1;

    public ItemIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brarelor.lib_base.weight.textview.ETextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0AndroidViewViewOnClickListener1 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh: it re-sets the click listener and, through the 0x6
                // mask, the title.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.func == variableId) {
            setFunc((ClickListener<com.brarelor.lib_base.data.IconBean>) variable);
        }
        else if (BR.data == variableId) {
            setData((com.brarelor.lib_base.data.IconBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFunc(@Nullable ClickListener<com.brarelor.lib_base.data.IconBean> Func) {
        this.mFunc = Func;
        synchronized(this) {
            // Bit 0x1 for func drives no view update, since clicks read mFunc directly; the rebind
            // it requests only clears the bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.func);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.brarelor.lib_base.data.IconBean Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set by a setter during this pass is
            // kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.brarelor.lib_base.data.IconBean data = mData;
        java.lang.String dataTitle = null;

        // Example: after the first pass clears the flags, setData sets 0x2. Because 0x2 & 0x6 is
        // nonzero, the title is rebound; because 0x2 & 0x4 is zero, the listener is left as is. A
        // null data passes a null title.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindTextContent(this.titleView, dataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mboundView0AndroidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // func != null
        boolean funcJavaLangObjectNull = false;
        // func
        ClickListener<com.brarelor.lib_base.data.IconBean> func = mFunc;
        // data
        com.brarelor.lib_base.data.IconBean data = mData;



        // A null func makes the click a no-op, while a null data is still passed to onClick.
        funcJavaLangObjectNull = (func) != (null);
        if (funcJavaLangObjectNull) {
            func.onClick(data);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
