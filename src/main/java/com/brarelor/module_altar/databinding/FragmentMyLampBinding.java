package com.brarelor.module_altar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.module_altar.R;

/**
 * Base type for the "my lamp" layout, covering both the list and the views shown when there is
 * nothing to list. Flag handling is left to FragmentMyLampBindingImpl.
 */
public abstract class FragmentMyLampBinding extends ViewDataBinding {


    /**
     * Inflates the view hierarchy represented by the specified layout resource and uses
     * the specified {@link DataBindingComponent} to create the {@link ViewDataBinding} instance.
     *
     * @param inflater       The LayoutInflater used to inflate the view hierarchy
     * @param parent         The parent into which to inflate the view hierarchy.
     * @param attachToParent Whether to immediately attach the inflated hierarchy to the specified
     *                       {@code parent}.  If false, then {@code parent} is only used to create
     *                       layout params for the returned view hierarchy.
     * @param component      The DataBindingComponent to use for this binding.
     * @return The FragmentMyLampBinding for the inflated view hierarchy.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static @NonNull
    FragmentMyLampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on R.layout.fragment_my_lamp mapping to this binding class.
        return (FragmentMyLampBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_my_lamp, parent, attachToParent, component);
    }

    /**
     * Inflates the view hierarchy represented by the specified layout resource.
     *
     * @param inflater       The LayoutInflater used to inflate the view hierarchy
     * @param parent         The parent into which to inflate the view hierarchy.
     * @param attachToParent Whether to immediately attach the inflated hierarchy to the specified
     *                       {@code parent}.  If false, then {@code parent} is only used to create
     *                       layout params for the returned view hierarchy.
     * @return The FragmentMyLampBinding for the inflated view hierarchy.
     */
    @NonNull
    public static FragmentMyLampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    // views
    @NonNull
    public final Group lampNoneGroup;
    @NonNull
    public final AppCompatImageView noneLampImage;
    @NonNull
    public final AppCompatImageView topImage;
    @NonNull
    public final RecyclerView rvMyLampList;
    @NonNull
    public final Space noneBgBottomSpace;
    @NonNull
    public final TextView noneText;
    @NonNull
    public final TextView noneButton;
    @NonNull
    public final View middleLeftBg;
    @NonNull
    public final View middleRightBg;
    @NonNull
    public final View outLeftBg;
    @NonNull
    public final View outRightBg;
    @NonNull
    public final View noneBg;

    /**
     * FragmentMyLampBindingImpl passes its twelve casts in this exact parameter order. Adding,
     * removing or reordering a view here means changing those casts and the slot table as well.
     */
    public FragmentMyLampBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , Group lampNoneGroup, AppCompatImageView noneLampImage, AppCompatImageView topImage
                                    , RecyclerView myLampList, Space noneBgBottomSpace, TextView noneText, TextView noneButton
                                    , View middleLeftBg, View middleRightBg, View outLeftBg, View outRightBg
                                    , View noneBg) {
        // The implementation passes 0 for _localFieldCount because no observable field is
        // registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.lampNoneGroup = lampNoneGroup;
        this.noneLampImage = noneLampImage;
        this.topImage = topImage;
        this.rvMyLampList = myLampList;
        this.noneBgBottomSpace = noneBgBottomSpace;
        this.noneText = noneText;
        this.noneButton = noneButton;
        this.middleLeftBg = middleLeftBg;
        this.middleRightBg = middleRightBg;
        this.outLeftBg = outLeftBg;
        this.outRightBg = outRightBg;
        this.noneBg = noneBg;
    }


}
