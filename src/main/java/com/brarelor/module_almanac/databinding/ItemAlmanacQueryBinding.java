/*
 * Declares the data-binding form of the item_almanac_query layout: nine final view references set
 * once through the constructor, plus a bindable AlmanacViewModel slot. The class is abstract, so
 * the concrete subclass supplies setViewModel and the binding logic. Instances come from the
 * inflate methods, which hand this layout's resource to ViewDataBinding.inflateInternal.
 */
package com.brarelor.module_almanac.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.module_almanac.R;
import com.brarelor.module_almanac.ui.AlmanacViewModel;

public abstract class ItemAlmanacQueryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLayoutAd;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout lyLayoutJiemeng;

  @NonNull
  public final LinearLayout lyLayoutJiri;

  @NonNull
  public final LinearLayout lyLayoutLingqian;

  @NonNull
  public final LinearLayout lyLayoutMore;

  @NonNull
  public final RecyclerView rvLayoutList;

  @NonNull
  public final TextView tvLayoutAd;

  @NonNull
  public final TextView tvLayoutToday;

  /**
   * Marked bindable so the variable gets a BR ID and can be set through setVariable; it stays null
   * until a model is assigned.
   */
  @Bindable
  public AlmanacViewModel mViewModel;

  public ItemAlmanacQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLayoutAd, LinearLayout layoutMain, LinearLayout lyLayoutJiemeng,
      LinearLayout lyLayoutJiri, LinearLayout lyLayoutLingqian, LinearLayout lyLayoutMore,
      RecyclerView rvLayoutList, TextView tvLayoutAd, TextView tvLayoutToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayoutAd = ivLayoutAd;
    this.layoutMain = layoutMain;
    this.lyLayoutJiemeng = lyLayoutJiemeng;
    this.lyLayoutJiri = lyLayoutJiri;
    this.lyLayoutLingqian = lyLayoutLingqian;
    this.lyLayoutMore = lyLayoutMore;
    this.rvLayoutList = rvLayoutList;
    this.tvLayoutAd = tvLayoutAd;
    this.tvLayoutToday = tvLayoutToday;
  }

  public abstract void setViewModel(@Nullable AlmanacViewModel viewModel);

  @Nullable
  public AlmanacViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAlmanacQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlmanacQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_almanac_query being bound to this type.
    return ((ItemAlmanacQueryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_almanac_query, root, attachToRoot, component));
  }
}
