/*
 * Declares the binding for the almanac tips item layout. It exposes a single image view and
 * carries a ConstellationPageViewModel and a FuncBean as bound variables. A subclass supplies the
 * mapped image through the constructor and implements both setters to schedule rebinding, while
 * the getters return the stored fields. The inflate overloads create an instance from
 * R.layout.item_almanac_tips.
 */
package com.brarelor.module_fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.data.FuncBean;
import com.brarelor.module_fortune.R;
import com.brarelor.module_fortune.ui.page.ConstellationPageViewModel;

public abstract class ItemAlmanacTipsBinding extends ViewDataBinding {

    @Bindable
    public ConstellationPageViewModel mViewModel;
    @Bindable
    public FuncBean mItem;
    // views
    @NonNull
    public final android.widget.ImageView image;

    public ItemAlmanacTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the image is exposed here; the root card is kept in the subclass.
        this.image = image;
    }
    //abstract setters
    public abstract void setViewModel(@Nullable com.brarelor.module_fortune.ui.page.ConstellationPageViewModel ViewModel);

  @Nullable
  public com.brarelor.module_fortune.ui.page.ConstellationPageViewModel getViewModel() {
    return mViewModel;
  }
    public abstract void setItem(@Nullable com.brarelor.lib_base.data.FuncBean Item);

  @Nullable
  public com.brarelor.lib_base.data.FuncBean getItem() {
    return mItem;
  }

    //static binding inflate
    @NonNull
    public static ItemAlmanacTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, taking the same path as the
        // deprecated overload does with an explicit one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAlmanacTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal returns ViewDataBinding, and the cast relies on item_almanac_tips being
        // bound to this type.
        return (ItemAlmanacTipsBinding)inflateInternal(inflater, R.layout.item_almanac_tips, root, attachToRoot, bindingComponent);
    }
}
