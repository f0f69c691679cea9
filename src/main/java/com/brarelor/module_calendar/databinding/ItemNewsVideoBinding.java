/*
 * Declares the views of the video news row, a cover image, a video container and a title, along
 * with its bindable NewsItemData. Setting the item is left abstract. The static inflate methods
 * inflate R.layout.item_news_video and return its binding, while the constructor just stores the
 * views it receives.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_calendar.R;

public abstract class ItemNewsVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RelativeLayout layoutVideo;
    @NonNull
    public final TextView tvVideoTitle;
    /**
     * Null until setNewsItem is called on the concrete binding.
     */
    @Bindable
    public newsfeed.NewsItemData mNewsItem;

    /**
     * Views are passed positionally, so their order here must match the caller's casts.
     */
    public ItemNewsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover, RelativeLayout layoutVideo, TextView tvVideoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.layoutVideo = layoutVideo;
        this.tvVideoTitle = tvVideoTitle;
    }
    @Nullable
    public newsfeed.NewsItemData getNewsItem() {
      return mNewsItem;
    }

    public abstract void setNewsItem(@Nullable newsfeed.NewsItemData newsItem);
    @NonNull
    public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated row is added to root as well as returned.
     */
    @NonNull
    @Deprecated
    public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNewsVideoBinding>inflateInternal(inflater, R.layout.item_news_video, root, attachToRoot, bindingComponent);
    }
}
