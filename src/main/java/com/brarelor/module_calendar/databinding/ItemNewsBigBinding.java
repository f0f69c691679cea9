/*
 * Declares the views of the item_news_big layout and one bindable news item, with setNewsItem left
 * to a subclass. The three ad images, the ad container and the source and text labels are fixed at
 * construction, while mNewsItem changes with each bind. The inflate overloads route through
 * ViewDataBinding.inflateInternal for item_news_big.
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

public abstract class ItemNewsBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage1;

  @NonNull
  public final ImageView adImage2;

  @NonNull
  public final ImageView adImage3;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView tvAdSource;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last item passed to setNewsItem, and null before that; getNewsItem returns it without touching
   * any view.
   */
  @Bindable
  public NewsItemData mNewsItem;

  public ItemNewsBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage1, ImageView adImage2, ImageView adImage3, LinearLayout adLayout,
      TextView tvAdSource, TextView tvAuthor, TextView tvUpdateTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage1 = adImage1;
    this.adImage2 = adImage2;
    this.adImage3 = adImage3;
    this.adLayout = adLayout;
    this.tvAdSource = tvAdSource;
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
   * Supplies the default binding component and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static ItemNewsBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_news_big against root with the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ItemNewsBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBigBinding>inflateInternal(inflater, R.layout.item_news_big, root, attachToRoot, component);
  }
}
