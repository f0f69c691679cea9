/*
 * Exposes the views of the item_my_lamp_floor layout together with the MyLampData item they show.
 * Callers inflate through the static methods, then pass data to setMyLampData, which the concrete
 * binding implements and which schedules the text, image and visibility updates. getMyLampData
 * returns whatever was last set, possibly null. The view fields are final and supplied once
 * through the constructor. mMyLampData is the mutable state, marked @Bindable so property-change
 * listeners can follow it.
 */
package com.brarelor.module_altar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.weight.textview.ETextView;
import com.brarelor.module_altar.R;
import com.brarelor.module_altar.bean.MyLampData;

public abstract class ItemMyLampFloorBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView lampButtonIcon;

    @NonNull
    public final AppCompatImageView lampImage;

    @NonNull
    public final AppCompatImageView signboardBackground;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView relightBadge;

    @NonNull
    public final TextView creatorText;

    @NonNull
    public final TextView lightDescText;

    /**
     * Set by setMyLampData. It stays null until that is called.
     */
    @Bindable
    public MyLampData mMyLampData;

    @NonNull
    public final TextView myLampDetailText;

    @NonNull
    public final TextView relightHint;

    @NonNull
    public final ETextView signboardText;

    /**
     * Argument order differs from the field order: myLampDetailText and signboardText come before
     * relightHint. The subclass's casts must follow this signature.
     */
    public ItemMyLampFloorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView lampButtonIcon, AppCompatImageView lampImage, AppCompatImageView signboardBackground, TextView actionText, TextView relightBadge, TextView myLampDetailText, ETextView signboardText, TextView relightHint, TextView creatorText, TextView lightDescText) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.lampButtonIcon = lampButtonIcon;
        this.lampImage = lampImage;
        this.signboardBackground = signboardBackground;
        this.actionText = actionText;
        this.relightBadge = relightBadge;
        this.myLampDetailText = myLampDetailText;
        this.signboardText = signboardText;
        this.relightHint = relightHint;
        this.creatorText = creatorText;
        this.lightDescText = lightDescText;
    }

    public abstract void setMyLampData(@Nullable MyLampData MyLampData);

  @Nullable
  public MyLampData getMyLampData() {
    return mMyLampData;
  }


    /**
     * Uses the default binding component and delegates to the four-argument overload, which
     * inflates R.layout.item_my_lamp_floor.
     */
    @NonNull
    public static ItemMyLampFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemMyLampFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyLampFloorBinding>inflateInternal(inflater, R.layout.item_my_lamp_floor, root, attachToRoot, component);
    }

}
