/*
 * Declares the binding for the constellation fortune item. It holds four typed views (the root
 * layout, an image, a label text and a detail text) and two bound variables: a
 * ConstellationFortuneDialogViewModel and a ConstellationData. A subclass maps the inflated views,
 * passes them to the constructor and implements setViewModel and setData to record changes and
 * request a rebind. The getters only return mViewModel and mData. Instances are created through
 * the static inflate methods from R.layout.item_fortune_constellation.
 */
package com.brarelor.module_fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.data.ConstellationData;
import com.brarelor.module_fortune.R;
import com.brarelor.module_fortune.ui.constellation.ConstellationFortuneDialogViewModel;

public abstract class ItemFortuneConstellationBinding extends ViewDataBinding {

    /**
     * Both variables are written by the subclass setters and read back by the getters without
     * triggering a rebind.
     */
    @Bindable
    public ConstellationFortuneDialogViewModel mViewModel;
    @Bindable
    public ConstellationData mData;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView detailText;

    public ItemFortuneConstellationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView image
        , android.widget.TextView labelText
        , android.widget.TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The root layout is passed in like the other views, so callers can reach it through this
        // binding.
        this.rootLayout = rootLayout;
        this.image = image;
        this.labelText = labelText;
        this.detailText = detailText;
    }
    //abstract setters
    public abstract void setViewModel(@Nullable com.brarelor.module_fortune.ui.constellation.ConstellationFortuneDialogViewModel ViewModel);

  @Nullable
  public com.brarelor.module_fortune.ui.constellation.ConstellationFortuneDialogViewModel getViewModel() {
    return mViewModel;
  }
    public abstract void setData(@Nullable com.brarelor.lib_base.data.ConstellationData Data);

  @Nullable
  public com.brarelor.lib_base.data.ConstellationData getData() {
    return mData;
  }

    //static binding inflate
    @NonNull
    public static ItemFortuneConstellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFortuneConstellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal returns ViewDataBinding. The cast holds only if
        // item_fortune_constellation is bound to this type.
        return (ItemFortuneConstellationBinding)inflateInternal(inflater, R.layout.item_fortune_constellation, root, attachToRoot, bindingComponent);
    }
}
