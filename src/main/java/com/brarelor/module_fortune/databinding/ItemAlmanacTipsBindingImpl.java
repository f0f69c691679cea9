/*
 * Shows a FuncBean's image in the tips card. A click on the card is passed to
 * ConstellationPageViewModel.saveFortuneFunc with the current item. The constructor maps two
 * views, creates one ClickDispatcher with source id 1 and calls invalidateAll. The setters record
 * dirty bits. executeBindings uses those bits to reload the image when the item changes and to
 * attach the listener on the first full pass. Only imgUrl is read from the item.
 */
package com.brarelor.module_fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

import binding.BR;
import callback.ClickDispatcher;

public class ItemAlmanacTipsBindingImpl extends ItemAlmanacTipsBinding implements ClickDispatcher.ClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills only the slots for the root and the tagged views:
        // the CardView root at 0 and the image at 1. That is why the array size is 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ItemAlmanacTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemAlmanacTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        // The root CardView is the click target, so a tap anywhere on the card goes to the
        // dispatcher.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this,1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 attaches clickListener. Through the 0x6 mask it also loads the image on
                // the first pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.brarelor.module_fortune.ui.page.ConstellationPageViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.brarelor.lib_base.data.FuncBean) variable);
        }
        else {
            // Unknown variable ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarelor.module_fortune.ui.page.ConstellationPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.brarelor.lib_base.data.FuncBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarelor.lib_base.data.FuncBean item = mItem;
        java.lang.String imgUrlItem = null;

        // Example: construction followed by setItem yields 0x6, which reads imgUrl and sets the
        // listener. A later setItem yields 0x2 and reloads only the image. A setViewModel alone
        // yields 0x1 and changes nothing.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item, imgUrlItem stays null and null is still passed to
                // bindImageUrl.
                if (item != null) {
                    // read item.imgUrl
                    imgUrlItem = item.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindImageUrl(this.image, imgUrlItem, null);
        }
        // The listener is attached once. The click handler reads mViewModel and mItem at click
        // time, so later changes need no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brarelor.module_fortune.ui.page.ConstellationPageViewModel viewModel = mViewModel;
        // item
        com.brarelor.lib_base.data.FuncBean item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The item is not checked, so a click before setItem passes null to saveFortuneFunc.
        if (viewModelJavaLangObjectNull) {




            viewModel.saveFortuneFunc(item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
