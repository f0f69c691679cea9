/*
 * Gives typed access to the views of the mine_fragment layout, plus a MineViewModel slot for its
 * binding expressions. A caller builds it through one of the static inflate methods, which pass
 * the layout ID to ViewDataBinding.inflateInternal. Because this class is abstract, the instance
 * returned there is a subclass that calls the constructor with the views already found. The caller
 * then supplies the model through setViewModel, which a subclass implements, and reads it back
 * with getViewModel.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.module_mine.R;
import com.brarelor.module_mine.ui.MineViewModel;

/**
 * Data binding for R.layout.mine_fragment. Every view field is final and is set once in the
 * constructor. Each one therefore always points at the view inflated together with this binding.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView topCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * Unlike its neighbours, this field holds another generated binding rather than a View, so the
   * nested layout's views are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutVipUserBinding vipUserLayout;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final LinearLayout fifthLinearLayout;

  @NonNull
  public final LinearLayout sixthLinearLayout;

  @NonNull
  public final LinearLayout seventhLinearLayout;

  @NonNull
  public final LinearLayout eighthLinearLayout;

  @NonNull
  public final LinearLayout ninthLinearLayout;

  @NonNull
  public final LinearLayout tenthLinearLayout;

  @NonNull
  public final LinearLayout eleventhLinearLayout;

  @NonNull
  public final LinearLayout twelfthLinearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor leaves this null; it gets a value only through setViewModel or a direct write
   * to the public field, and getViewModel returns whatever is stored.
   */
  @Bindable
  public MineViewModel mViewModel;

  /**
   * The views arrive already looked up, one argument per field; _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding, which fixes their meaning.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView topCard, CardView secondCard, ImageView leftImage, ImageView rightImage,
      LayoutVipUserBinding vipUserLayout, LinearLayout firstLinearLayout,
      LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout,
      LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout,
      LinearLayout sixthLinearLayout, LinearLayout seventhLinearLayout,
      LinearLayout eighthLinearLayout, LinearLayout ninthLinearLayout,
      LinearLayout tenthLinearLayout, LinearLayout eleventhLinearLayout,
      LinearLayout twelfthLinearLayout, RelativeLayout relativeLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topCard = topCard;
    this.secondCard = secondCard;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.vipUserLayout = vipUserLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.fifthLinearLayout = fifthLinearLayout;
    this.sixthLinearLayout = sixthLinearLayout;
    this.seventhLinearLayout = seventhLinearLayout;
    this.eighthLinearLayout = eighthLinearLayout;
    this.ninthLinearLayout = ninthLinearLayout;
    this.tenthLinearLayout = tenthLinearLayout;
    this.eleventhLinearLayout = eleventhLinearLayout;
    this.twelfthLinearLayout = twelfthLinearLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract here, so whatever extra work accompanies storing the model is defined by the concrete
   * subclass, not by this class.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that uses DataBindingUtil's default component; with attachToRoot true and a
   * non-null root, LayoutInflater adds the inflated view to root.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the caller supplies the binding component, which may be
   * null.
   */
  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.mine_fragment ties this binding to that layout, and the explicit type
    // argument types the result, so callers need no cast.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }
}
