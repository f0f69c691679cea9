package com.brarelor.module_altar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brarelor.module_altar.R;
import com.brarelor.module_altar.model.AltarViewModel;

import adapter.ConvertAdapterKt;

import binding.BR;

public class ActivityLampDetailBindingImpl extends ActivityLampDetailBinding implements com.brarelor.module_altar.generated.callback.OnTextChanged.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with these ids get fixed slots 10 to 19 in the bound-view array. sIncludes is null
    // because no included layouts are bound.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_scrim, 10);
    sViewsWithIds.put(R.id.iv_bg_top, 11);
    sViewsWithIds.put(R.id.iv_bg_bottom, 12);
    sViewsWithIds.put(R.id.img_back, 13);
    sViewsWithIds.put(R.id.iv_wish_bg, 14);
    sViewsWithIds.put(R.id.tv_wish_title, 15);
    sViewsWithIds.put(R.id.v_et_wish_bg, 16);
    sViewsWithIds.put(R.id.tv_ignite, 17);
    sViewsWithIds.put(R.id.v_desc_bg, 18);
    sViewsWithIds.put(R.id.space_bottom, 19);
  }
  // views
  @NonNull
  public final NestedScrollViewHolder mboundView0Holder = null;
}
