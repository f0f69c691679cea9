/*
 * Holds references to the views of a lamp detail layout (six text views and two dividers) and one
 * bindable MyLampData variable. The constructor hands the binding component, root and local field
 * count to ViewDataBinding and then keeps each view. A concrete subclass implements setMyLampData,
 * and getMyLampData returns whatever was last assigned.
 */
package com.brarelor.module_altar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_altar.bean.MyLampData;

public abstract class LayoutMyLampDetailBinding extends ViewDataBinding {
  @Bindable
  public MyLampData mMyLampData;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  public LayoutMyLampDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView valueText, TextView timeText, TextView remarkText,
      TextView labelText, TextView contentText, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
    this.timeText = timeText;
    this.remarkText = remarkText;
    this.labelText = labelText;
    this.contentText = contentText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  public abstract void setMyLampData(@Nullable MyLampData myLampData);

  @Nullable
  public MyLampData getMyLampData() {
    // Reads the public field directly, so the result is null until a setter or a direct write to
    // mMyLampData assigns it.
    return mMyLampData;
  }
}
