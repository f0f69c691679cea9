/*
 * Declares the calendar item layout's CalendarView and its bindable CalendarViewModel, and
 * inflates item_calendar through the data binding library. A generated subclass passes the view to
 * the constructor and implements setViewModel, while getViewModel returns mViewModel, which stays
 * null until it is set.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.brarelor.module_calendar.R;
import com.brarelor.module_calendar.ui.CalendarViewModel;

public abstract class ItemCalendarBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;

    @Bindable
    public CalendarViewModel mViewModel;

    public ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CalendarView calendarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
    }

    /**
     * The implementation is expected to store the value in mViewModel so getViewModel returns it.
     */
    public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

    @Nullable
    public CalendarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Delegates to the four-argument inflate with the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library creates the binding registered for item_calendar and attaches the view to
        // root when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot,
                bindingComponent);
    }
}
