/*
 * Declares the views and the bindable refreshing flag for the news fragment layout, and inflates
 * that layout through the data binding library. The generated subclass supplies the four views
 * through the constructor and implements setRefreshing, which writes mRefreshing and triggers a
 * rebind, while getRefreshing only reads the field.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarelor.module_calendar.R;

public abstract class CalendarNewsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Written by the subclass's setRefreshing and false until then.
     */
    @Bindable
    public boolean mRefreshing;

    public CalendarNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatTextView messageText, ProgressBar loadingBar,
                                          RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public boolean getRefreshing() {
        return mRefreshing;
    }

    /**
     * The shown implementation stores the value in mRefreshing, sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setRefreshing(boolean refreshing);

    @NonNull
    public static CalendarNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Delegates to the four-argument inflate with the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CalendarNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library builds the binding registered for calendar_news_fragment; with attachToRoot
        // true the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.calendar_news_fragment, root, attachToRoot,
                bindingComponent);
    }
}
