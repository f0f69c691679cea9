/*
 * Declares the views of the three-image news row and its one bindable NewsItemData, with
 * setNewsItem left to the concrete binding. inflate loads R.layout.item_news_three and returns its
 * binding. The constructor only stores the views that the subclass extracts from its bindings
 * array.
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

public abstract class ItemNewsThreeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdImage1;
    @NonNull
    public final ImageView ivAdImage2;
    @NonNull
    public final ImageView ivAdImage3;
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts as null. The subclass's setNewsItem updates it together with a dirty bit and a rebind
     * request.
     */
    @Bindable
    public newsfeed.NewsItemData mNewsItem;

    /**
     * The view parameters are matched positionally to casts in the subclass, so reordering them
     * here silently swaps views.
     */
    public ItemNewsThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAdImage1, ImageView ivAdImage2, ImageView ivAdImage3, LinearLayout adContainer
        , TextView tvSource, TextView tvAuthor, TextView tvUpdateTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdImage1 = ivAdImage1;
        this.ivAdImage2 = ivAdImage2;
        this.ivAdImage3 = ivAdImage3;
        this.adContainer = adContainer;
        this.tvSource = tvSource;
        this.tvAuthor = tvAuthor;
        this.tvUpdateTime = tvUpdateTime;
        this.tvTitle = tvTitle;
    }
    @Nullable
    public newsfeed.NewsItemData getNewsItem() {
      return mNewsItem;
    }

    public abstract void setNewsItem(@Nullable newsfeed.NewsItemData newsItem);
    /**
     * Passes the default component from DataBindingUtil, which may be null.
     */
    @NonNull
    public static ItemNewsThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * If attachToRoot is true, the inflated row is also added to root.
     */
    @NonNull
    @Deprecated
    public static ItemNewsThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNewsThreeBinding>inflateInternal(inflater, R.layout.item_news_three, root, attachToRoot, bindingComponent);
    }
}
