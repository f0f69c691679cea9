package com.brarelor.module_altar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.module_altar.R;

/**
 * Base type for the lamp list layout. It holds the views by name and leaves flag handling to
 * FragmentLampListBindingImpl.
 */
public abstract class FragmentLampListBinding extends ViewDataBinding {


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
     * @return The FragmentLampListBinding for the inflated view hierarchy.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static @NonNull
    FragmentLampListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on R.layout.fragment_lamp_list mapping to this binding class.
        return (FragmentLampListBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_lamp_list, parent, attachToParent, component);
    }

    /**
     * Inflates the view hierarchy represented by the specified layout resource.
     *
     * @param inflater       The LayoutInflater used to inflate the view hierarchy
     * @param parent         The parent into which to inflate the view hierarchy.
     * @param attachToParent Whether to immediately attach the inflated hierarchy to the specified
     *                       {@code parent}.  If false, then {@code parent} is only used to create
     *                       layout params for the returned view hierarchy.
     * @return The FragmentLampListBinding for the inflated view hierarchy.
     */
    @NonNull
    public static FragmentLampListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    // views
    @NonNull
    public final AppCompatImageView topImage;
    @NonNull
    public final RecyclerView lampList;
    @NonNull
    public final View middleLeftBg;
    @NonNull
    public final View middleRightBg;
    @NonNull
    public final View outLeftBg;
    @NonNull
    public final View outRightBg;

    /**
     * FragmentLampListBindingImpl passes its casts in this parameter order. A change here has to
     * be matched there.
     */
    public FragmentLampListBinding(Object _bindingComponent, View _root, int _localFieldCount
                                      , AppCompatImageView topImage, RecyclerView lampList, View middleLeftBg, View middleRightBg
                                      , View outLeftBg, View outRightBg) {
        // The implementation passes 0 for _localFieldCount because no observable field is
        // registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
        this.lampList = lampList;
        this.middleLeftBg = middleLeftBg;
        this.middleRightBg = middleRightBg;
        this.outLeftBg = outLeftBg;
        this.outRightBg = outRightBg;
    }


}
