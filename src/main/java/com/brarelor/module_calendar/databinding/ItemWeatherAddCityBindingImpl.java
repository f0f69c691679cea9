/*
 * Fills an add-city weather row from an AddCityData item and sends taps back to AddCityViewModel.
 * Two dirty bits track the view model and the item, and a third forces a full refresh. Setters
 * raise their bit and request a rebind, and executeBindings consumes the bits under the object's
 * lock. Only the item drives what is shown: the city, the temperature and the visibility of the
 * location and delete icons. The view model is read only when a tap arrives, through two
 * ClickDispatcher listeners that route to _internalCallbackOnClick.
 */
package com.brarelor.module_calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickDispatcher;

import com.brarelor.module_calendar.R;

import app.util.BindingAdapters;

import bindingids.BindingIds;

public class ItemWeatherAddCityBindingImpl extends ItemWeatherAddCityBinding implements ClickDispatcher.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The item-weather image has no expression, so it only reserves slot 5. The other slots
        // are the root at 0, delete at 1, city at 2, location at 3 and temperature at 4.
        sViewsWithIds.put(R.id.ivItem_weather, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ItemWeatherAddCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemWeatherAddCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivLocation.setTag(null);
        this.ivDelete.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCity.setTag(null);
        this.tvTemperature.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickDispatcher(this, 1);
        mCallback5 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the item mask 0x6 and is the only bit that attaches the
                // click listeners. Listeners are therefore set on a full refresh, not on every
                // item change.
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
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.brarelor.module_calendar.ui.weather.AddCityViewModel) variable);
        }
        else if (BindingIds.itemData == variableId) {
            // The item is bound under the itemData id, although its setter is named
            // setAddCityData.
            setAddCityData((com.brarelor.module_calendar.ui.weather.bean.AddCityData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarelor.module_calendar.ui.weather.AddCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a new view model causes a
            // rebind pass that updates no view. Taps read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAddCityData(@Nullable com.brarelor.module_calendar.ui.weather.bean.AddCityData AddCityData) {
        this.mAddCityData = AddCityData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.itemData);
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
        // localize variables for thread safety
        java.lang.String itemDataTemperature = null;
        java.lang.String itemDataCity = null;
        com.brarelor.module_calendar.ui.weather.bean.AddCityData itemData = mAddCityData;
        boolean itemDataIsDelete = false;
        boolean itemDataIsLocation = false;

        // Example: after setAddCityData alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // item is read. After setViewModel alone the flags are 0x1, and nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, both booleans stay false and both strings stay null. The icons
                // then take their false state and the texts are cleared.
                if (itemData != null) {
                    // read itemData.isDelete()
                    itemDataIsDelete = itemData.isDelete();
                    // read itemData.temperature
                    itemDataTemperature = itemData.getTemperature();
                    // read itemData.city
                    itemDataCity = itemData.getCity();
                    // read itemData.isLocation()
                    itemDataIsLocation = itemData.isLocation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindGoneUnless(this.ivLocation, itemDataIsLocation);
            BindingAdapters.bindGoneUnless(this.ivDelete, itemDataIsDelete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, itemDataCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperature, itemDataTemperature);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are fixed objects created in the constructor, so attaching them once
            // is enough; they read the current fields at tap time.
            this.ivDelete.setOnClickListener(mCallback5);
            this.rootLayout.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.brarelor.module_calendar.ui.weather.bean.AddCityData itemData = mAddCityData;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.brarelor.module_calendar.ui.weather.AddCityViewModel viewModel = mViewModel;



        // A row tap does nothing unless both the view model and the item are set. Otherwise it
        // passes the item's locationCity() result to onCityClick.
        if (sourceId == 1) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // itemData != null
            boolean itemDataJavaLangObjectNull1 = false;
            if (viewModelJavaLangObjectNull) {




                itemDataJavaLangObjectNull1 = (itemData) != (null);
                if (itemDataJavaLangObjectNull1) {





                    java.lang.String itemDataLocationCity = null;
                    // itemData.locationCity()
                    itemDataLocationCity = itemData.locationCity();
                    // viewModel.selectCity(itemData.locationCity())
                    viewModel.onCityClick(itemDataLocationCity);
                }
            }
        }
        else if (sourceId == 2) {
            // viewModel != null
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            // A delete tap checks only the view model, so onDelete receives null when no item is
            // bound.
            if (viewModelJavaLangObjectNull1) {


                // viewModel.deleteCity(itemData)
                viewModel.onDelete(itemData);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): itemData
        flag 2 (0x4L): null
        flag mapping end*/
}
