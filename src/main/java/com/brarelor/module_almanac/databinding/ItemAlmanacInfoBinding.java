/*
 * Holds the views of the almanac info card, each looked up once at inflate or bind time. These
 * cover the date switcher, the 宜/忌 blocks, the gods' direction tiles, the hour strip, the
 * direction view and the extra day details. The card reads from an AlmanacViewModel that the
 * subclass's setViewModel stores in mViewModel; getViewModel returns that field unchanged. Every
 * static inflate and bind method goes through the data-binding library for
 * R.layout.item_almanac_info. The overloads without a component pass the default one registered
 * with DataBindingUtil.
 */
package com.brarelor.module_almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarelor.module_almanac.R;

/**
 * Base of the item_almanac_info card (date row, 宜/忌, gods' directions, hour strip and day details); ItemAlmanacInfoBindingImpl binds its click listeners.
 * The bound view of slot N (tag binding_N) is the field the Impl gives mCallbackN.
 */
public abstract class ItemAlmanacInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated non-null, so callers can use them directly after
   * inflate or bind. None of them can be swapped for another view later.
   */
  @NonNull
  public final com.brarelor.lib_base.weight.AlmanacHourView hourView;

  @NonNull
  public final android.widget.ImageView imgDateLeft;

  @NonNull
  public final android.widget.ImageView imgDateRight;

  @NonNull
  public final android.widget.LinearLayout linearAlmanacContent;

  @NonNull
  public final android.widget.LinearLayout linearAlmanacDate;

  @NonNull
  public final android.widget.LinearLayout zhiShenView;

  @NonNull
  public final android.widget.LinearLayout caiShenView;

  @NonNull
  public final android.widget.LinearLayout lunarDetailView;

  @NonNull
  public final android.widget.LinearLayout fuShenView;

  @NonNull
  public final android.widget.LinearLayout linearJi;

  /**
   * readMoreView, jiView, xiShenView and yangGuiView are ConstraintLayouts while most neighbouring
   * containers are LinearLayouts. Code that replaces their layout params must use
   * ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout readMoreView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout jiView;

  @NonNull
  public final android.widget.LinearLayout nextDateView;

  @NonNull
  public final android.widget.LinearLayout linearReadMore;

  @NonNull
  public final android.widget.LinearLayout yiJiQueryView;

  @NonNull
  public final android.widget.LinearLayout dateRightView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout xiShenView;

  @NonNull
  public final android.widget.LinearLayout yiView;

  @NonNull
  public final android.widget.LinearLayout taiShenView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout yangGuiView;

  @NonNull
  public final android.widget.LinearLayout linearYi;

  @NonNull
  public final android.widget.LinearLayout dateLeftView;

  @NonNull
  public final android.widget.LinearLayout prevDateView;

  /**
   * rlYiJiQuery is the only RelativeLayout in the card, so layout params set on it must be
   * RelativeLayout.LayoutParams.
   */
  @NonNull
  public final android.widget.RelativeLayout rlYiJiQuery;

  @NonNull
  public final android.widget.TextView tvCaiShen;

  @NonNull
  public final android.widget.TextView tvCaiShenTitle;

  @NonNull
  public final android.widget.TextView tvChongSha;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvFuShen;

  @NonNull
  public final android.widget.TextView tvFuShenTitle;

  @NonNull
  public final android.widget.TextView tvJi;

  @NonNull
  public final android.widget.TextView tvJianChu;

  @NonNull
  public final android.widget.TextView tvJiText;

  @NonNull
  public final android.widget.TextView tvLunarDate;

  @NonNull
  public final android.widget.TextView tvGanZhiYear;

  @NonNull
  public final android.widget.TextView tvWeekTG;

  @NonNull
  public final android.widget.TextView tvTaiShen;

  @NonNull
  public final android.widget.TextView tvWuXing;

  @NonNull
  public final android.widget.TextView tvXiShen;

  @NonNull
  public final android.widget.TextView tvXiShenTitle;

  @NonNull
  public final android.widget.TextView tvXingXiu;

  @NonNull
  public final android.widget.TextView tvNote;

  @NonNull
  public final android.widget.TextView tvYangGui;

  @NonNull
  public final android.widget.TextView tvYangGuiTitle;

  @NonNull
  public final android.widget.TextView tvYi;

  @NonNull
  public final android.widget.TextView closeView;

  @NonNull
  public final android.widget.TextView tvZhiShen;

  @NonNull
  public final android.widget.LinearLayout linearAlmanacHeader;

  /**
   * DirectionView and AlmanacHourView come from lib_base. Changing either widget's type in the
   * layout means changing its field and constructor parameter here as well.
   */
  @NonNull
  public final com.brarelor.lib_base.weight.DirectionView directionView;

  @NonNull
  public final android.widget.TextView tvNaYin;

  @NonNull
  public final android.widget.TextView tvJiuXing;

  @NonNull
  public final android.widget.TextView tvYueXiang;

  @NonNull
  public final android.widget.TextView tvWuHou;

  @Bindable
  protected com.brarelor.module_almanac.ui.AlmanacViewModel mViewModel;

  /**
   * The parameters come in a different order from the field declarations: xiShenView follows
   * zhiShenView here, and caiShenView comes after lunarDetailView. Many neighbours share the
   * LinearLayout type, so a subclass passing views in field order would still compile but attach
   * views to the wrong fields. The assignments below are by name, so only the parameter order
   * matters.
   */
  protected ItemAlmanacInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brarelor.lib_base.weight.AlmanacHourView hourView,
      android.widget.ImageView imgDateLeft,
      android.widget.ImageView imgDateRight,
      android.widget.LinearLayout linearAlmanacContent,
      android.widget.LinearLayout linearAlmanacDate,
      android.widget.LinearLayout zhiShenView,
      androidx.constraintlayout.widget.ConstraintLayout xiShenView,
      android.widget.LinearLayout fuShenView,
      androidx.constraintlayout.widget.ConstraintLayout yangGuiView,
      android.widget.LinearLayout linearJi,
      android.widget.LinearLayout lunarDetailView,
      android.widget.LinearLayout caiShenView,
      android.widget.LinearLayout nextDateView,
      android.widget.LinearLayout linearReadMore,
      android.widget.LinearLayout prevDateView,
      android.widget.LinearLayout yiView,
      androidx.constraintlayout.widget.ConstraintLayout jiView,
      android.widget.LinearLayout yiJiQueryView,
      android.widget.LinearLayout dateRightView,
      androidx.constraintlayout.widget.ConstraintLayout readMoreView,
      android.widget.LinearLayout linearYi,
      android.widget.LinearLayout dateLeftView,
      android.widget.LinearLayout taiShenView,
      android.widget.RelativeLayout rlYiJiQuery,
      android.widget.TextView tvCaiShen,
      android.widget.TextView tvCaiShenTitle,
      android.widget.TextView tvChongSha,
      android.widget.TextView tvDate,
      android.widget.TextView tvFuShen,
      android.widget.TextView tvFuShenTitle,
      android.widget.TextView tvJi,
      android.widget.TextView tvJianChu,
      android.widget.TextView tvJiText,
      android.widget.TextView tvLunarDate,
      android.widget.TextView tvGanZhiYear,
      android.widget.TextView tvWeekTG,
      android.widget.TextView tvTaiShen,
      android.widget.TextView tvWuXing,
      android.widget.TextView tvXiShen,
      android.widget.TextView tvXiShenTitle,
      android.widget.TextView tvXingXiu,
      android.widget.TextView tvNote,
      android.widget.TextView tvYangGui,
      android.widget.TextView tvYangGuiTitle,
      android.widget.TextView tvYi,
      android.widget.TextView closeView,
      android.widget.TextView tvZhiShen,
      android.widget.LinearLayout linearAlmanacHeader,
      com.brarelor.lib_base.weight.DirectionView directionView,
      android.widget.TextView tvNaYin,
      android.widget.TextView tvJiuXing,
      android.widget.TextView tvYueXiang,
      android.widget.TextView tvWuHou) {
    // The base allocates one weak listener slot per observable field from _localFieldCount. A
    // wrong count leaves the subclass without slots for the fields it tries to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.hourView = hourView;
    this.imgDateLeft = imgDateLeft;
    this.imgDateRight = imgDateRight;
    this.linearAlmanacContent = linearAlmanacContent;
    this.linearAlmanacDate = linearAlmanacDate;
    this.zhiShenView = zhiShenView;
    this.caiShenView = caiShenView;
    this.lunarDetailView = lunarDetailView;
    this.fuShenView = fuShenView;
    this.linearJi = linearJi;
    this.readMoreView = readMoreView;
    this.jiView = jiView;
    this.nextDateView = nextDateView;
    this.linearReadMore = linearReadMore;
    this.yiJiQueryView = yiJiQueryView;
    this.dateRightView = dateRightView;
    this.xiShenView = xiShenView;
    this.yiView = yiView;
    this.taiShenView = taiShenView;
    this.yangGuiView = yangGuiView;
    this.linearYi = linearYi;
    this.dateLeftView = dateLeftView;
    this.prevDateView = prevDateView;
    this.rlYiJiQuery = rlYiJiQuery;
    this.tvCaiShen = tvCaiShen;
    this.tvCaiShenTitle = tvCaiShenTitle;
    this.tvChongSha = tvChongSha;
    this.tvDate = tvDate;
    this.tvFuShen = tvFuShen;
    this.tvFuShenTitle = tvFuShenTitle;
    this.tvJi = tvJi;
    this.tvJianChu = tvJianChu;
    this.tvJiText = tvJiText;
    this.tvLunarDate = tvLunarDate;
    this.tvGanZhiYear = tvGanZhiYear;
    this.tvWeekTG = tvWeekTG;
    this.tvTaiShen = tvTaiShen;
    this.tvWuXing = tvWuXing;
    this.tvXiShen = tvXiShen;
    this.tvXiShenTitle = tvXiShenTitle;
    this.tvXingXiu = tvXingXiu;
    this.tvNote = tvNote;
    this.tvYangGui = tvYangGui;
    this.tvYangGuiTitle = tvYangGuiTitle;
    this.tvYi = tvYi;
    this.closeView = closeView;
    this.tvZhiShen = tvZhiShen;
    this.linearAlmanacHeader = linearAlmanacHeader;
    this.directionView = directionView;
    this.tvNaYin = tvNaYin;
    this.tvJiuXing = tvJiuXing;
    this.tvYueXiang = tvYueXiang;
    this.tvWuHou = tvWuHou;
  }

  public abstract void setViewModel(@Nullable com.brarelor.module_almanac.ui.AlmanacViewModel viewModel);

  @Nullable
  public com.brarelor.module_almanac.ui.AlmanacViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAlmanacInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlmanacInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_almanac_info under root, attaching it only when attachToRoot
    // is true. It returns the binding the library builds for that layout.
    return ViewDataBinding.<ItemAlmanacInfoBinding>inflateInternal(inflater, R.layout.item_almanac_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlmanacInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlmanacInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the card is created standalone, and the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<ItemAlmanacInfoBinding>inflateInternal(inflater, R.layout.item_almanac_info, null, false, component);
  }

  public static ItemAlmanacInfoBinding bind(@NonNull View view) {
    // Binds an already inflated card view instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlmanacInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind looks up the binding for this layout id on the
    // given view and returns the general ViewDataBinding type.
    return (ItemAlmanacInfoBinding)bind(component, view, R.layout.item_almanac_info);
  }
}
