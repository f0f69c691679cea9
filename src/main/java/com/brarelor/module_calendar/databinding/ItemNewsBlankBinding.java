/*
 * Declares the views of the item_news_blank layout and one bindable news item, leaving setNewsItem
 * for a subclass to implement. The views are stored once in the constructor and never reassigned,
 * while mNewsItem changes with each bind. Both inflate overloads end in
 * ViewDataBinding.inflateInternal for item_news_blank.
 */
package com.brarelor.module_calendar.databinding;

import newsfeed.NewsItemData;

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

/**
 * Base for item_news_blank. It holds the ad image, the ad container, the source label and four text views, and the
 * item is supplied through setNewsItem.
 */
public abstract class ItemNewsBlankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView tvAdSource;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the item last given to setNewsItem and is null until the first call; getNewsItem returns
   * it as is.
   */
  @Bindable
  public NewsItemData mNewsItem;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the views are stored with no null
   * checks.
   */
  public ItemNewsBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdImage, LinearLayout adContainer, TextView tvAdSource, TextView tvDesc,
      TextView tvAuthor, TextView tvUpdateTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdImage = ivAdImage;
    this.adContainer = adContainer;
    this.tvAdSource = tvAdSource;
    this.tvDesc = tvDesc;
    this.tvAuthor = tvAuthor;
    this.tvUpdateTime = tvUpdateTime;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public NewsItemData getNewsItem() {
    return mNewsItem;
  }

  public abstract void setNewsItem(@Nullable NewsItemData newsItem);

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ItemNewsBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_news_blank against root with the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ItemNewsBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBlankBinding>inflateInternal(inflater, R.layout.item_news_blank, root, attachToRoot, component);
  }
}
