/*
 * Fills the almanac news item with a FuncBean's image URL and share description. A click on the
 * whole item is sent to ConstellationPageViewModel.saveFortuneFunc with the current item. The
 * views come from mapBindings and the click listener is attached once. The setters only record
 * dirty bits, which executeBindings later reads to decide which views to refresh. Bits 0x1, 0x2
 * and 0x4 track the view model, the item and the initial full pass.
 */
package com.brarelor.module_fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_fortune.R;

import app.util.BindingAdapters;

import binding.BR;
import callback.ClickDispatcher;

public class ItemAlmanacNewsBindingImpl extends ItemAlmanacNewsBinding implements ClickDispatcher.ClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card is the only view located by id, at slot 3. Slot 0 is the root, and slots 1 and
        // 2 are the tagged image and description views.
        sViewsWithIds.put(R.id.card, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ItemAlmanacNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, match the highest index used by the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAlmanacNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        // The root ConstraintLayout is kept in this class because it is the view that receives
        // clickListener.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this,1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which attaches clickListener. It also satisfies the 0x6 mask,
                // so the item's values are read on the first pass.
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
            // Unknown variable ids are reported back as false.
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
        // The item is read once. If it is null, both strings stay null and null is still passed to
        // both adapters rather than skipping the update.
        com.brarelor.lib_base.data.FuncBean item = mItem;
        java.lang.String imgUrlItem = null;
        java.lang.String shareDescItem = null;

        // Mask 0x6 is the item bit 0x2 or the full-pass bit 0x4. Example: setItem right after
        // construction gives 0x6, a later setItem gives 0x2, and both pass. A setViewModel alone
        // gives 0x1 and skips every view update.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.imgUrl
                    imgUrlItem = item.getImgUrl();
                    // read item.shareDesc
                    shareDescItem = item.getShareDesc();
                }
        }
        // Uses the same mask as the read above, so the views are set exactly when their values
        // were read again.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindImageUrl(this.image, imgUrlItem, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, shareDescItem);
        }
        // Only the full pass attaches the listener. Item and model changes reuse it, because the
        // callback reads mViewModel and mItem at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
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



        // Only the model is null-checked. The item is passed as read, so a click before setItem
        // calls saveFortuneFunc with null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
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
