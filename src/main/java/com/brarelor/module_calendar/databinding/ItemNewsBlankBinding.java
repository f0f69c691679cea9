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
 * Base for item_news_blank. It holds an image, a content container and five text views, and the
 * item is supplied through setNewsItem.
 */
public abstract class ItemNewsBlankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  @Bindable
  public NewsItemData mNewsItem;

  /**
   * Views arrive in this fixed order from the concrete binding. _localFieldCount counts the
   * observed fields.
   */
  public ItemNewsBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llContent, TextView tvFirst, TextView tvSecond,
      TextView tvThird, TextView tvFourth, TextView tvFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llContent = llContent;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
  }

  public abstract void setNewsItem(@Nullable NewsItemData newsItem);

  @NonNull
  public static ItemNewsBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding registered for item_news_blank.
    return ViewDataBinding.<ItemNewsBlankBinding>inflateInternal(inflater, R.layout.item_news_blank, root, attachToRoot, component);
  }
}
