/*
 * Resolves layout resource ids and root-view tags to the binding classes of this module's four
 * data-bound layouts. getDataBinder first translates the layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local code. It then checks that the root view's tag names the
 * same layout before constructing the matching Impl, and returns null for layouts it does not
 * know. getLayoutId and convertBrIdToString answer the reverse lookups from the two nested static
 * tables. Every table is filled once in a static initializer and only read afterwards.
 */
package com.brarelor.lib_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.databinding.CommonSinglePickerBindingImpl;
import com.brarelor.lib_base.databinding.ItemIconBindingImpl;
import com.brarelor.lib_base.databinding.ItemQueryOperationBindingImpl;
import com.brarelor.lib_base.databinding.ItemVipAdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean a
   * layout outside this module.
   */
  private static final int LAYOUT_COMMONSINGLEPICKER = 1;

  private static final int LAYOUT_ITEMICON = 2;

  private static final int LAYOUT_ITEMQUERYOPERATION = 3;

  private static final int LAYOUT_ITEMVIPAD = 4;

  /**
   * Maps R.layout ids to the local codes above. The switch in getDataBinder works on these codes,
   * so a new layout needs both an entry here and a case there.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_single_picker, LAYOUT_COMMONSINGLEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon, LAYOUT_ITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_query_operation, LAYOUT_ITEMQUERYOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_ad, LAYOUT_ITEMVIPAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.item_icon yields 2 and enters the switch, while a layout not in the
    // table yields 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONSINGLEPICKER: {
          // The tag must equal the expected string exactly; any other tag value is rejected with
          // IllegalArgumentException instead of producing a binding.
          if ("layout/common_single_picker_0".equals(tag)) {
            return new CommonSinglePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_single_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICON: {
          if ("layout/item_icon_0".equals(tag)) {
            return new ItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUERYOPERATION: {
          if ("layout/item_query_operation_0".equals(tag)) {
            return new ItemQueryOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_query_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPAD: {
          if ("layout/item_vip_ad_0".equals(tag)) {
            return new ItemVipAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_ad is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case builds a binding here, so this overload
      // returns null for every input that passes the tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of getDataBinder's tag check: an exact tag string gives its layout id, while a null
    // or unmatched tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, because SparseArray.get has no other default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base-adapters mapper from the data binding library as this mapper's only
    // dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "data");
      sKeys.put(3, "func");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/common_single_picker_0", R.layout.common_single_picker);
      sKeys.put("layout/item_icon_0", R.layout.item_icon);
      sKeys.put("layout/item_query_operation_0", R.layout.item_query_operation);
      sKeys.put("layout/item_vip_ad_0", R.layout.item_vip_ad);
    }
  }
}
