/*
 * Binds a FuncBean's title and image URL to the title view and icon. Clicks on the root
 * RelativeLayout are forwarded to the ClickListener variable along with the current FuncBean.
 * Setters OR a bit into dirtyFlags and request a rebind, and executeBindings snapshots and clears
 * the bits, then updates the views they cover. The click callback reads mFunc and mData when the
 * click arrives.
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

public class ItemQueryOperationBindingImpl extends ItemQueryOperationBinding implements ClickListenerImpl.ClickHandler{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mboundView0AndroidViewViewOnClickListener1;

    public ItemQueryOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the icon and 2 the title, located by their binding tags since
        // no id table is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemQueryOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared after mapping, and setRootTag then stores this binding
        // on the root.
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
                // 0x4 means a full refresh; setFunc adds 0x1 and setData adds 0x2.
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
            setFunc((ClickListener<com.brarelor.lib_base.data.FuncBean>) variable);
        }
        else if (BR.funcBean == variableId) {
            setData((com.brarelor.lib_base.data.FuncBean) variable);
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
    public void setFunc(@Nullable ClickListener<com.brarelor.lib_base.data.FuncBean> Func) {
        this.mFunc = Func;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.func);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.brarelor.lib_base.data.FuncBean Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.funcBean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a bit set by a setter during
            // this pass is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.brarelor.lib_base.data.FuncBean data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataImgUrl = null;

        // Example: setData(bean) alone gives flags 0x2, so the 0x6 mask reads title and imgUrl and
        // rebinds both views, while the 0x4 test fails and the listener stays. With a null bean
        // both values stay null and are still pushed to the views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                }
        }
        // The icon and title are always refreshed together, so a bean with only a new title still
        // reloads the image URL.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindImageUrl(this.icon, dataImgUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
        // The listener is attached only on a full refresh because it never changes; it reads the
        // variables itself when clicked.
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
        ClickListener<com.brarelor.lib_base.data.FuncBean> func = mFunc;
        // data
        com.brarelor.lib_base.data.FuncBean data = mData;



        // A null func makes the click do nothing; otherwise onClick gets the FuncBean held at
        // click time, which may be null.
        funcJavaLangObjectNull = (func) != (null);
        if (funcJavaLangObjectNull) {
            func.onClick(data);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
