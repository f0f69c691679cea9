package com.brarelor.module_altar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarelor.module_altar.R;

/**
 * Base type for the altar home layout. It holds the views by name and leaves flag handling to
 * FragmentAltarHomeBindingImpl.
 */
public abstract class FragmentAltarHomeBinding extends ViewDataBinding {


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
     * @return The FragmentAltarHomeBinding for the inflated view hierarchy.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static @NonNull
    FragmentAltarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on R.layout.fragment_altar_home mapping to this binding class.
        return (FragmentAltarHomeBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_altar_home, parent, attachToParent, component);
    }

    /**
     * Inflates the view hierarchy represented by the specified layout resource.
     *
     * @param inflater       The LayoutInflater used to inflate the view hierarchy
     * @param parent         The parent into which to inflate the view hierarchy.
     * @param attachToParent Whether to immediately attach the inflated hierarchy to the specified
     *                       {@code parent}.  If false, then {@code parent} is only used to create
     *                       layout params for the returned view hierarchy.
     * @return The FragmentAltarHomeBinding for the inflated view hierarchy.
     */
    @NonNull
    public static FragmentAltarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    // views
    @NonNull
    public final RadioButton lampListTab;
    @NonNull
    public final RadioButton myLampTab;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final View lampListTabTriangle;
    @NonNull
    public final View myLampTabTriangle;
    @NonNull
    public final ViewPager2 homeViewPager;

    /**
     * FragmentAltarHomeBindingImpl passes its casts in this parameter order. Reordering the
     * parameters here means reordering those casts too.
     */
    public FragmentAltarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
                                       , RadioButton lampListTab, RadioButton myLampTab, View statusBarView, View lampListTabTriangle
                                       , View myLampTabTriangle, ViewPager2 homeViewPager) {
        // _localFieldCount sets how many observable fields can be registered. The implementation
        // passes 0 because nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.lampListTab = lampListTab;
        this.myLampTab = myLampTab;
        this.statusBarView = statusBarView;
        this.lampListTabTriangle = lampListTabTriangle;
        this.myLampTabTriangle = myLampTabTriangle;
        this.homeViewPager = homeViewPager;
    }


}
