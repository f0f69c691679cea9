/*
 * Holds references to the views of the item_vip_tools_result layout: a content group, two icons,
 * two spacers, a title and a description. It declares no bindable variable, so callers fill the
 * texts and icons through these fields after inflating the layout with the static methods.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.brarelor.module_mine.R;

/**
 * Abstract; inflateInternal returns the concrete subclass, which looks up these views.
 */
public abstract class ItemVipToolsResultBinding extends ViewDataBinding {
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  /**
   * These Space widgets come from androidx.legacy, not from the framework class.
   */
  @NonNull
  public final Space spaceStart;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  /**
   * Only stores the passed views; the component and local field count go to ViewDataBinding.
   */
  public ItemVipToolsResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group contentGroup, AppCompatImageView iconFirst, AppCompatImageView iconSecond,
      Space spaceStart, Space spaceEnd, TextView titleText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.spaceStart = spaceStart;
    this.spaceEnd = spaceEnd;
    this.titleText = titleText;
    this.descText = descText;
  }

  @NonNull
  public static ItemVipToolsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipToolsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the item is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemVipToolsResultBinding>inflateInternal(inflater, R.layout.item_vip_tools_result, root, attachToRoot, component);
  }
}
