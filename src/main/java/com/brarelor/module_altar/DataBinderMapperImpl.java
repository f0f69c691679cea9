/*
 * Maps this module's layout resource ids to their binding classes, so data binding can build a
 * binding object for an inflated view. A layout id is first turned into a local index from 1 to 12
 * through layoutIndexes. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching BindingImpl. getLayoutId does the
 * reverse lookup, from tag to layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a numeric variable id into its name through InnerBrLookup. collectDependencies names the
 * mappers of three other modules whose layouts and variables this one does not cover.
 */
package com.brarelor.module_altar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_altar.databinding.ActivityLampDetailBindingImpl;
import com.brarelor.module_altar.databinding.ActivityMyLampDetailAndBuyBindingImpl;
import com.brarelor.module_altar.databinding.DialogAltarPayResultBindingImpl;
import com.brarelor.module_altar.databinding.DialogAltarRedeemBindingImpl;
import com.brarelor.module_altar.databinding.FragmentAltarHomeBindingImpl;
import com.brarelor.module_altar.databinding.FragmentLampListBindingImpl;
import com.brarelor.module_altar.databinding.FragmentMyLampBindingImpl;
import com.brarelor.module_altar.databinding.ItemLampFloorBindingImpl;
import com.brarelor.module_altar.databinding.ItemLampFloorItemBindingImpl;
import com.brarelor.module_altar.databinding.ItemMyLampFloorBindingImpl;
import com.brarelor.module_altar.databinding.LayoutMyLampBuyBindingImpl;
import com.brarelor.module_altar.databinding.LayoutMyLampDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYLAMPDETAIL = 1;

  private static final int LAYOUT_ACTIVITYMYLAMPDETAILANDBUY = 2;

  private static final int LAYOUT_DIALOGALTARPAYRESULT = 3;

  private static final int LAYOUT_DIALOGALTARREDEEM = 4;

  private static final int LAYOUT_FRAGMENTALTARHOME = 5;

  private static final int LAYOUT_FRAGMENTLAMPLIST = 6;

  private static final int LAYOUT_FRAGMENTMYLAMP = 7;

  private static final int LAYOUT_ITEMLAMPFLOOR = 8;

  private static final int LAYOUT_ITEMLAMPFLOORITEM = 9;

  private static final int LAYOUT_ITEMMYLAMPFLOOR = 10;

  private static final int LAYOUT_LAYOUTMYLAMPBUY = 11;

  private static final int LAYOUT_LAYOUTMYLAMPDETAIL = 12;

  /**
   * Keyed by R.layout id, with one of the LAYOUT_ constants as the value; it is filled once by the
   * static block below, and the size hint of 12 matches its twelve entries.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(12);

  static {
    layoutIndexes.put(R.layout.activity_lamp_detail, LAYOUT_ACTIVITYLAMPDETAIL);
    layoutIndexes.put(R.layout.activity_my_lamp_detail_and_buy, LAYOUT_ACTIVITYMYLAMPDETAILANDBUY);
    layoutIndexes.put(R.layout.dialog_altar_pay_result, LAYOUT_DIALOGALTARPAYRESULT);
    layoutIndexes.put(R.layout.dialog_altar_redeem, LAYOUT_DIALOGALTARREDEEM);
    layoutIndexes.put(R.layout.fragment_altar_home, LAYOUT_FRAGMENTALTARHOME);
    layoutIndexes.put(R.layout.fragment_lamp_list, LAYOUT_FRAGMENTLAMPLIST);
    layoutIndexes.put(R.layout.fragment_my_lamp, LAYOUT_FRAGMENTMYLAMP);
    layoutIndexes.put(R.layout.item_lamp_floor, LAYOUT_ITEMLAMPFLOOR);
    layoutIndexes.put(R.layout.item_lamp_floor_item, LAYOUT_ITEMLAMPFLOORITEM);
    layoutIndexes.put(R.layout.item_my_lamp_floor, LAYOUT_ITEMMYLAMPFLOOR);
    layoutIndexes.put(R.layout.layout_my_lamp_buy, LAYOUT_LAYOUTMYLAMPBUY);
    layoutIndexes.put(R.layout.layout_my_lamp_detail, LAYOUT_LAYOUTMYLAMPDETAIL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below: the base adapters of the data
    // binding library, lib_base and module_login.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brarelor.lib_base.DataBinderMapperImpl());
    result.add(new com.brarelor.module_login.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is not a key here, so get returns 0, the branch is skipped and
    // the method returns null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry its layout tag. A null tag throws a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "_0" tag and throws IllegalArgumentException, quoting the
      // received tag, for anything else. For example, R.layout.fragment_lamp_list maps to 6, so it
      // needs the tag "layout/fragment_lamp_list_0" before FragmentLampListBindingImpl is built.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAMPDETAIL: {
          if("layout/activity_lamp_detail_0".equals(tag)) {
            return new ActivityLampDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lamp_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLAMPDETAILANDBUY: {
          if("layout/activity_my_lamp_detail_and_buy_0".equals(tag)) {
            return new ActivityMyLampDetailAndBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_lamp_detail_and_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALTARPAYRESULT: {
          if("layout/dialog_altar_pay_result_0".equals(tag)) {
            return new DialogAltarPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_altar_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALTARREDEEM: {
          if("layout/dialog_altar_redeem_0".equals(tag)) {
            return new DialogAltarRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_altar_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALTARHOME: {
          if("layout/fragment_altar_home_0".equals(tag)) {
            return new FragmentAltarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_altar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAMPLIST: {
          if("layout/fragment_lamp_list_0".equals(tag)) {
            return new FragmentLampListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lamp_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLAMP: {
          if("layout/fragment_my_lamp_0".equals(tag)) {
            return new FragmentMyLampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_lamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAMPFLOOR: {
          if("layout/item_lamp_floor_0".equals(tag)) {
            return new ItemLampFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lamp_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAMPFLOORITEM: {
          if("layout/item_lamp_floor_item_0".equals(tag)) {
            return new ItemLampFloorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lamp_floor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYLAMPFLOOR: {
          if("layout/item_my_lamp_floor_0".equals(tag)) {
            return new ItemMyLampFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_lamp_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYLAMPBUY: {
          if("layout/layout_my_lamp_buy_0".equals(tag)) {
            return new LayoutMyLampBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_lamp_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYLAMPDETAIL: {
          if("layout/layout_my_lamp_detail_0".equals(tag)) {
            return new LayoutMyLampDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_lamp_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in layoutIndexes, since every known index either returns or
    // throws above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0. For example, "layout/item_lamp_floor_0" gives
    // R.layout.item_lamp_floor.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked, and a null tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed for any of this module's layouts, so a tagged first view still falls
      // through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 8, because SparseArray.get returns null for an absent
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps bindable variable ids to their names. Id 0, "_all", is the whole-object id that change
   * listeners compare against.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "data");
      sKeys.put(3, "func");
      sKeys.put(4, "lampData");
      sKeys.put(5, "lightImg");
      sKeys.put(6, "myLampData");
      sKeys.put(7, "uniOrderReq");
      sKeys.put(8, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of layoutIndexes, keyed by view tag rather than by local index; the capacity of
     * 12 matches the twelve entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_lamp_detail_0", R.layout.activity_lamp_detail);
      sKeys.put("layout/activity_my_lamp_detail_and_buy_0", R.layout.activity_my_lamp_detail_and_buy);
      sKeys.put("layout/dialog_altar_pay_result_0", R.layout.dialog_altar_pay_result);
      sKeys.put("layout/dialog_altar_redeem_0", R.layout.dialog_altar_redeem);
      sKeys.put("layout/fragment_altar_home_0", R.layout.fragment_altar_home);
      sKeys.put("layout/fragment_lamp_list_0", R.layout.fragment_lamp_list);
      sKeys.put("layout/fragment_my_lamp_0", R.layout.fragment_my_lamp);
      sKeys.put("layout/item_lamp_floor_0", R.layout.item_lamp_floor);
      sKeys.put("layout/item_lamp_floor_item_0", R.layout.item_lamp_floor_item);
      sKeys.put("layout/item_my_lamp_floor_0", R.layout.item_my_lamp_floor);
      sKeys.put("layout/layout_my_lamp_buy_0", R.layout.layout_my_lamp_buy);
      sKeys.put("layout/layout_my_lamp_detail_0", R.layout.layout_my_lamp_detail);
    }
  }
}
