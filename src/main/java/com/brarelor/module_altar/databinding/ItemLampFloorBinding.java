/*
 * Holds typed references to the views of the item_lamp_floor layout: three nested lamp-item
 * bindings, two shelf images, a spacer and a bottom line. The static inflate methods are the entry
 * point. The short form fetches the default binding component and passes it to the long form. The
 * long form asks the data binding library to inflate R.layout.item_lamp_floor and build the
 * concrete binding for it. Every view field is final and is set once by the constructor, so a
 * subclass must supply all of them when it is built.
 */
package com.brarelor.module_altar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.brarelor.module_altar.R;

public abstract class ItemLampFloorBinding extends ViewDataBinding {

    @NonNull
    public final ItemLampFloorItemBinding lampItem1;

    @NonNull
    public final ItemLampFloorItemBinding lampItem2;

    @NonNull
    public final ItemLampFloorItemBinding lampItem3;

    @NonNull
    public final AppCompatImageView shelfBottomImage;

    @NonNull
    public final Space shelfSpace;

    @NonNull
    public final AppCompatImageView shelfImage;

    @NonNull
    public final View shelfBottomLine;

    /**
     * Parameters come in a different order from the field declarations: shelfImage comes before
     * shelfSpace and shelfBottomLine is last. Callers must match this signature, not the field
     * list.
     */
    public ItemLampFloorBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemLampFloorItemBinding lampItem1, ItemLampFloorItemBinding lampItem2, ItemLampFloorItemBinding lampItem3, AppCompatImageView shelfBottomImage, AppCompatImageView shelfImage, Space shelfSpace, View shelfBottomLine) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.lampItem1 = lampItem1;
        this.lampItem2 = lampItem2;
        this.lampItem3 = lampItem3;
        this.shelfImage = shelfImage;
        this.shelfBottomImage = shelfBottomImage;
        this.shelfSpace = shelfSpace;
        this.shelfBottomLine = shelfBottomLine;
    }

    @NonNull
    public static ItemLampFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Same result as the three-argument form, but the caller picks the binding component instead
     * of using the default one.
     */
    @Deprecated
    @NonNull
    public static ItemLampFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLampFloorBinding>inflateInternal(inflater, R.layout.item_lamp_floor, root, attachToRoot, component);
    }

}
