/*
 * Holds final references to one lamp item's button image, lamp image and title text, set once by
 * the constructor. ItemLampFloorBinding keeps three of these, one per lamp slot.
 */
package com.brarelor.module_altar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLampFloorItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView lampButton;

    @NonNull
    public final AppCompatImageView lampImage;

    @NonNull
    public final TextView titleText;

    public ItemLampFloorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView lampButton, AppCompatImageView lampImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.lampButton = lampButton;
        this.lampImage = lampImage;
        this.titleText = titleText;
    }

}
