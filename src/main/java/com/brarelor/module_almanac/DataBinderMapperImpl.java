/*
 * Routes data-binding requests for this module's layouts to their binding classes. getDataBinder
 * turns a layout resource id into a private number from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding, returning null for ids it does not know. getLayoutId runs the other way, from
 * tag string to layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding
 * variable id into its name through InnerBrLookup. collectDependencies lists the mappers of the
 * libraries this module builds on.
 */
package com.brarelor.module_almanac;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_almanac.databinding.ActivityAlmanacCompassDetailBindingImpl;
import com.brarelor.module_almanac.databinding.ActivityAlmanacCompassListBindingImpl;
import com.brarelor.module_almanac.databinding.ActivityAlmanacCompassScaleBindingImpl;
import com.brarelor.module_almanac.databinding.ItemAlmanacHourBindingImpl;
import com.brarelor.module_almanac.databinding.ItemAlmanacInfoBindingImpl;
import com.brarelor.module_almanac.databinding.ItemAlmanacQueryBindingImpl;
import com.brarelor.module_almanac.databinding.ItemCompassDetailListBindingImpl;
import com.brarelor.module_almanac.databinding.ItemCompassHListBindingImpl;
import com.brarelor.module_almanac.databinding.ItemCompassVListBindingImpl;
import com.brarelor.module_almanac.databinding.ItemModernOtherBindingImpl;
import com.brarelor.module_almanac.databinding.ItemModernYiJiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means a layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYALMANACCOMPASSDETAIL = 1;

  private static final int LAYOUT_ACTIVITYALMANACCOMPASSLIST = 2;

  private static final int LAYOUT_ACTIVITYALMANACCOMPASSSCALE = 3;

  private static final int LAYOUT_ITEMALMANACHOUR = 4;

  private static final int LAYOUT_ITEMALMANACINFO = 5;

  private static final int LAYOUT_ITEMALMANACQUERY = 6;

  private static final int LAYOUT_ITEMCOMPASSDETAILLIST = 7;

  private static final int LAYOUT_ITEMCOMPASSHLIST = 8;

  private static final int LAYOUT_ITEMCOMPASSVLIST = 9;

  private static final int LAYOUT_ITEMMODERNOTHER = 10;

  private static final int LAYOUT_ITEMMODERNYIJI = 11;

  /**
   * Keyed by R.layout id, valued by the private numbers above, and sized for the 11 entries the
   * static block adds.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_almanac_compass_detail, LAYOUT_ACTIVITYALMANACCOMPASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_almanac_compass_list, LAYOUT_ACTIVITYALMANACCOMPASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_almanac_compass_scale, LAYOUT_ACTIVITYALMANACCOMPASSSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_hour, LAYOUT_ITEMALMANACHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_info, LAYOUT_ITEMALMANACINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_query, LAYOUT_ITEMALMANACQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compass_detail_list, LAYOUT_ITEMCOMPASSDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compass_h_list, LAYOUT_ITEMCOMPASSHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compass_v_list, LAYOUT_ITEMCOMPASSVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_modern_other, LAYOUT_ITEMMODERNOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_modern_yi_ji, LAYOUT_ITEMMODERNYIJI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table gives 0, skips the whole block and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // With no tag there is nothing to check the layout against, so the call fails instead of
      // building a binding on an unverified view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.item_almanac_hour looks up to 4, so the tag must equal
      // "layout/item_almanac_hour_0"; a tag of "layout/item_almanac_hour_1" reaches the
      // IllegalArgumentException instead of building ItemAlmanacHourBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALMANACCOMPASSDETAIL: {
          if ("layout/activity_almanac_compass_detail_0".equals(tag)) {
            return new ActivityAlmanacCompassDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_almanac_compass_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALMANACCOMPASSLIST: {
          if ("layout/activity_almanac_compass_list_0".equals(tag)) {
            return new ActivityAlmanacCompassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_almanac_compass_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALMANACCOMPASSSCALE: {
          if ("layout/activity_almanac_compass_scale_0".equals(tag)) {
            return new ActivityAlmanacCompassScaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_almanac_compass_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALMANACHOUR: {
          if ("layout/item_almanac_hour_0".equals(tag)) {
            return new ItemAlmanacHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALMANACINFO: {
          if ("layout/item_almanac_info_0".equals(tag)) {
            return new ItemAlmanacInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALMANACQUERY: {
          if ("layout/item_almanac_query_0".equals(tag)) {
            return new ItemAlmanacQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPASSDETAILLIST: {
          if ("layout/item_compass_detail_list_0".equals(tag)) {
            return new ItemCompassDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compass_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPASSHLIST: {
          if ("layout/item_compass_h_list_0".equals(tag)) {
            return new ItemCompassHListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compass_h_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPASSVLIST: {
          if ("layout/item_compass_v_list_0".equals(tag)) {
            return new ItemCompassVListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compass_v_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODERNOTHER: {
          if ("layout/item_modern_other_0".equals(tag)) {
            return new ItemModernOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_modern_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODERNYIJI: {
          if ("layout/item_modern_yi_ji_0".equals(tag)) {
            return new ItemModernYiJiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_modern_yi_ji is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the table, because the table's values are exactly 1 to 11
    // and every case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For every layout id this method ends in null; it only throws when the first view of a known
    // layout carries no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0, the same value
    // getDataBinder's table uses for an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 5, so an unknown id yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 is only an initial size; three mappers are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brarelor.lib_base.DataBinderMapperImpl());
    // lib_csj_gromore has no mapper class in the tree; androidx.databinding.DataBinderMapperImpl
    // names it by package and loads it once it exists.
    result.add(new com.brarelor.module_login.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names: id 0 is "_all", and ids 1 to 5 follow the remaining
   * names in alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "compassData");
      sKeys.put(3, "data");
      sKeys.put(4, "func");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Each key is the exact tag string that getDataBinder accepts for a layout, and each value is
   * that layout's id, so this table and the switch above must change together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_almanac_compass_detail_0", com.brarelor.module_almanac.R.layout.activity_almanac_compass_detail);
      sKeys.put("layout/activity_almanac_compass_list_0", com.brarelor.module_almanac.R.layout.activity_almanac_compass_list);
      sKeys.put("layout/activity_almanac_compass_scale_0", com.brarelor.module_almanac.R.layout.activity_almanac_compass_scale);
      sKeys.put("layout/item_almanac_hour_0", com.brarelor.module_almanac.R.layout.item_almanac_hour);
      sKeys.put("layout/item_almanac_info_0", com.brarelor.module_almanac.R.layout.item_almanac_info);
      sKeys.put("layout/item_almanac_query_0", com.brarelor.module_almanac.R.layout.item_almanac_query);
      sKeys.put("layout/item_compass_detail_list_0", com.brarelor.module_almanac.R.layout.item_compass_detail_list);
      sKeys.put("layout/item_compass_h_list_0", com.brarelor.module_almanac.R.layout.item_compass_h_list);
      sKeys.put("layout/item_compass_v_list_0", com.brarelor.module_almanac.R.layout.item_compass_v_list);
      sKeys.put("layout/item_modern_other_0", com.brarelor.module_almanac.R.layout.item_modern_other);
      sKeys.put("layout/item_modern_yi_ji_0", com.brarelor.module_almanac.R.layout.item_modern_yi_ji);
    }
  }
}
