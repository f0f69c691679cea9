/*
 * Declares the query operation item binding: an icon ImageView, a title TextView and two
 * variables, a FuncBean and a ClickListener for it. Subclasses implement the setters so that a
 * change schedules a rebind. The getters return the stored fields, and inflate builds the binding
 * from R.layout.item_query_operation.
 */
package com.brarelor.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.R;
import com.brarelor.lib_base.data.FuncBean;

import app.util.ClickListener;

public abstract class ItemQueryOperationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  /**
   * Its title and imgUrl feed the title view and the icon when bound.
   */
  @Bindable
  public FuncBean mData;

  /**
   * Read only when a click happens, not during binding.
   */
  @Bindable
  public ClickListener<FuncBean> mFunc;

  public ItemQueryOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable FuncBean data);

  public abstract void setFunc(@Nullable ClickListener<FuncBean> func);

  @Nullable
  public FuncBean getData() {
    return mData;
  }

  @Nullable
  public ClickListener<FuncBean> getFunc() {
    return mFunc;
  }

  @NonNull
  public static ItemQueryOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; the mapper's tag check on the inflated root
    // must name item_query_operation, or inflation throws.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQueryOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQueryOperationBinding>inflateInternal(inflater, R.layout.item_query_operation, root, attachToRoot, component);
  }
}
