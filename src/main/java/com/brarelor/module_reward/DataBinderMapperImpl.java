/*
 * Maps this module's four item layouts to their data-binding classes. INTERNAL_LAYOUT_ID_LOOKUP
 * turns a layout resource id into a small local constant, and the root view's tag then picks the
 * binding class. Tags map back to layout ids, and BR ids map to property names.
 * collectDependencies lists the mappers of the base-adapters library and lib_base.
 */
package com.brarelor.module_reward;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_reward.databinding.ItemGetMoneyBindingImpl;
import com.brarelor.module_reward.databinding.ItemMoneyAccountBindingImpl;
import com.brarelor.module_reward.databinding.ItemSignBindingImpl;
import com.brarelor.module_reward.databinding.ItemTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * the binders read as an unknown layout.
   */
  private static final int LAYOUT_ITEMGETMONEY = 1;

  private static final int LAYOUT_ITEMMONEYACCOUNT = 2;

  private static final int LAYOUT_ITEMSIGN = 3;

  private static final int LAYOUT_ITEMTASK = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_get_money, LAYOUT_ITEMGETMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_account, LAYOUT_ITEMMONEYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign, LAYOUT_ITEMSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout not in the table this is 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root of a known layout must carry a tag, because the tag is what selects and checks
      // the binding. A missing tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMGETMONEY: {
          // Only this exact tag is accepted. Any other tag throws and names both the layout and
          // the tag received.
          if ("layout/item_get_money_0".equals(tag)) {
            return new ItemGetMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_get_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONEYACCOUNT: {
          if ("layout/item_money_account_0".equals(tag)) {
            return new ItemMoneyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_money_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGN: {
          if ("layout/item_sign_0".equals(tag)) {
            return new ItemSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the four layouts has a case here, so after the tag check a known layout still
      // yields null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Turns a root tag such as "layout/item_sign_0" back into its layout resource id. A null or
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for a BR id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brarelor.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the three BR property names this module binds. Being a nested class, its table is filled
   * only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(binding.BR._all, "_all");
      sKeys.put(binding.BR.data, "data");
      sKeys.put(binding.BR.viewModel, "viewModel");
    }
  }

  /**
   * Filled when getLayoutId first reads it. Its keys are the same tags getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_get_money_0", R.layout.item_get_money);
      sKeys.put("layout/item_money_account_0", R.layout.item_money_account);
      sKeys.put("layout/item_sign_0", R.layout.item_sign);
      sKeys.put("layout/item_task_0", R.layout.item_task);
    }
  }
}
