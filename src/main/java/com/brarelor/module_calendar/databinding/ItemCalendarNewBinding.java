/*
 * Binds the item_calendar_new layout without data binding: a LinearLayoutCompat root holding a
 * TabLayout and a ViewPager2. inflate inflates the layout and hands the root to bind. bind looks
 * up both children and fails fast when either is missing.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarelor.module_calendar.R;

public final class ItemCalendarNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tbLayoutConstellationNew;

  @NonNull
  public final ViewPager2 viewPageNews;

  public ItemCalendarNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tbLayoutConstellationNew, @NonNull ViewPager2 viewPageNews) {
    this.rootView = rootView;
    this.tbLayoutConstellationNew = tbLayoutConstellationNew;
    this.viewPageNews = viewPageNews;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the layout root rather than parent,
    // which bind then casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.item_calendar_new, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // On each failed lookup, break leaves the block with id holding the missing view's id. The
    // only normal exit is the return.
    missingId: {
      id = R.id.tb_layout_constellation;
      TabLayout tbLayoutConstellationNew = ViewBindings.findChildViewById(rootView, id);
      if (tbLayoutConstellationNew == null) {
        break missingId;
      }

      id = R.id.view_page_news;
      ViewPager2 viewPageNews = ViewBindings.findChildViewById(rootView, id);
      if (viewPageNews == null) {
        break missingId;
      }

      return new ItemCalendarNewBinding((LinearLayoutCompat) rootView, tbLayoutConstellationNew,
          viewPageNews);
    }
    // Names the first missing id in the message, e.g. a package-qualified name ending in
    // id/view_page_news when only the TabLayout was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
