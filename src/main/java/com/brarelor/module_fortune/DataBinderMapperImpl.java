/*
 * Finds the binding class for a layout resource. The resource id is first turned into a local
 * index through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is checked against that
 * layout's expected tag, and the matching binding is built. The two inner lookups map the other
 * way: from a tag string to a layout id, and from a numeric binding variable id to its name.
 * Layouts this class does not know produce null or 0, and collectDependencies names the mappers
 * that cover other libraries.
 */
package com.brarelor.module_fortune;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_fortune.databinding.FortuneFragmentBindingImpl;
import com.brarelor.module_fortune.databinding.ItemAlmanacNewsBindingImpl;
import com.brarelor.module_fortune.databinding.ItemAlmanacTipsBindingImpl;
import com.brarelor.module_fortune.databinding.ItemFortuneConstellationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts (the fortune page and its rows) to their generated binding
 * classes. Layouts from other modules are left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_FORTUNEFRAGMENT = 1;

  private static final int LAYOUT_ITEMALMANACNEWS = 2;

  private static final int LAYOUT_ITEMALMANACTIPS = 3;

  private static final int LAYOUT_ITEMFORTUNECONSTELLATION = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelor.module_fortune.R.layout.fortune_fragment, LAYOUT_FORTUNEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelor.module_fortune.R.layout.item_almanac_news, LAYOUT_ITEMALMANACNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelor.module_fortune.R.layout.item_almanac_tips, LAYOUT_ITEMALMANACTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelor.module_fortune.R.layout.item_fortune_constellation, LAYOUT_ITEMFORTUNECONSTELLATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_almanac_tips gives 3, while any other layout gives 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view of one of these four layouts without a tag is rejected outright rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FORTUNEFRAGMENT: {
          // Only the "_0" tag is accepted; a view of the right layout with any other tag throws
          // rather than returning null.
          if ("layout/fortune_fragment_0".equals(tag)) {
            return new FortuneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fortune_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALMANACNEWS: {
          if ("layout/item_almanac_news_0".equals(tag)) {
            return new ItemAlmanacNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALMANACTIPS: {
          if ("layout/item_almanac_tips_0".equals(tag)) {
            return new ItemAlmanacTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORTUNECONSTELLATION: {
          if ("layout/item_fortune_constellation_0".equals(tag)) {
            return new ItemFortuneConstellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fortune_constellation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This is the multi-root form. With an empty switch every layout ends in null, though one of
   * this module's layouts still throws if the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_almanac_news_0" gives R.layout.item_almanac_news.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids give null, since SparseArray.get returns null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are consulted for layouts outside this module's four.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brarelor.lib_base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps binding variable ids to their names: convertBrIdToString(25) returns "viewModel" and
     * convertBrIdToString(3) returns "data".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "data");
      sKeys.put(10, "item");
      sKeys.put(25, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag check in getDataBinder: the same four tag strings, each pointing at
     * its layout resource.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fortune_fragment_0", com.brarelor.module_fortune.R.layout.fortune_fragment);
      sKeys.put("layout/item_almanac_news_0", com.brarelor.module_fortune.R.layout.item_almanac_news);
      sKeys.put("layout/item_almanac_tips_0", com.brarelor.module_fortune.R.layout.item_almanac_tips);
      sKeys.put("layout/item_fortune_constellation_0", com.brarelor.module_fortune.R.layout.item_fortune_constellation);
    }
  }
}
