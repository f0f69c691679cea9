/*
 * Declares the views of the image-style news row and its single bindable variable, a NewsItemData,
 * leaving setNewsItem abstract for the concrete binding. The static inflate methods inflate
 * R.layout.item_news_image and return the binding for that layout. The constructor only stores the
 * views it is given, which the subclass takes from its mapped bindings array.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_calendar.R;

public abstract class ItemNewsImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdImage;
    @NonNull
    public final ImageView ivAdImage1;
    @NonNull
    public final ImageView ivAdImage2;
    @NonNull
    public final ImageView ivAdImage3;
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the current item, which is null until setNewsItem is called. The subclass's
     * setNewsItem writes it and schedules a rebind.
     */
    @Bindable
    public newsfeed.NewsItemData mNewsItem;

    /**
     * The subclass passes the views positionally from its bindings array, so this parameter order
     * must match the casts there.
     */
    public ItemNewsImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAdImage, ImageView ivAdImage1, ImageView ivAdImage2, ImageView ivAdImage3
        , LinearLayout adContainer, TextView tvAuthor, TextView tvSource, TextView tvUpdateTime
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdImage = ivAdImage;
        this.ivAdImage1 = ivAdImage1;
        this.ivAdImage2 = ivAdImage2;
        this.ivAdImage3 = ivAdImage3;
        this.adContainer = adContainer;
        this.tvAuthor = tvAuthor;
        this.tvSource = tvSource;
        this.tvUpdateTime = tvUpdateTime;
        this.tvTitle = tvTitle;
    }
    @Nullable
    public newsfeed.NewsItemData getNewsItem() {
      return mNewsItem;
    }

    public abstract void setNewsItem(@Nullable newsfeed.NewsItemData newsItem);
    /**
     * Uses the default DataBindingComponent from DataBindingUtil, which may be null.
     */
    @NonNull
    public static ItemNewsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated row is added to root as well as returned.
     */
    @NonNull
    @Deprecated
    public static ItemNewsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNewsImageBinding>inflateInternal(inflater, R.layout.item_news_image, root, attachToRoot, bindingComponent);
    }
}
