/*
 * Binds activity_lamp_detail's views to an AltarViewModel and a LampData. etWish shows and writes
 * viewModel.lightText, and etLight shows and writes viewModel.userName, through the two inverse
 * listeners; every edit of etWish also calls viewModel.onLightTextChanged through mCallback1. The
 * setters and LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose inputs changed, with
 * LampData supplying four image URLs and three texts.
 */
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

import app.util.BindingAdapters;

import binding.BR;

public class ActivityLampDetailBindingImpl extends ActivityLampDetailBinding implements com.brarelor.module_altar.generated.callback.OnTextChanged.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 to 9 are taken by the root and the bound views, which mapBindings finds by their
    // tags, so these id-only views start at slot 10. That gives 20 slots in all.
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
  public final androidx.core.widget.NestedScrollView mboundView0;
  // variables
  @Nullable
  public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
  // values
  // listeners
  // Inverse Binding Event Handlers
  public InverseBindingListener etWishandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.lightText.getValue(): the typed wish goes back into the view model.
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etWish);
      AltarViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<java.lang.String> viewModelLightText = viewModel.getLightText();
        if (viewModelLightText != null) {
          viewModelLightText.setValue(callbackArg_0);
        }
      }
    }
  };
  public InverseBindingListener etLightandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.userName.getValue(): the typed name goes back into the view model.
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLight);
      AltarViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<java.lang.String> viewModelUserName = viewModel.getUserName();
        if (viewModelUserName != null) {
          viewModelUserName.setValue(callbackArg_0);
        }
      }
    }
  };

  public ActivityLampDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 20 covers slots 0 to 19 of the bindings array that this constructor fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityLampDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count: slot 0 is lightText and slot 1 is userName, as used by
    // updateLiveDataRegistration and onFieldChange. The array indexes must line up with the
    // superclass parameter order; for example, bindings[13] becomes imgBack.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.view.View) bindings[14]
        , (androidx.legacy.widget.Space) bindings[19]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[16]
    );
    // The tags on the bound views were only needed by mapBindings to find them, so they are
    // cleared here; setRootTag then links the root view to this binding.
    this.etWish.setTag(null);
    this.etLight.setTag(null);
    this.ivLeftCouplet.setTag(null);
    this.ivLight.setTag(null);
    this.ivRightCouplet.setTag(null);
    this.ivName.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvEffect.setTag(null);
    this.tvTargetUser.setTag(null);
    this.tvLightCount.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.brarelor.module_altar.generated.callback.OnTextChanged(this, 1);
    // Sets only flag 4 (0x10). That flag is part of every mask executeBindings tests (0x15, 0x16,
    // 0x18 and 0x10), so the first pass fills every view and installs the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than ORing loses no work, because 0x10 alone already selects every
      // update.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id other than viewModel and lampData, telling the caller that this
    // layout has no such variable.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AltarViewModel) variable);
    } else if (BR.lampData == variableId) {
      setLampData((com.brarelor.module_altar.bean.LampData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AltarViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Flag 2 (0x4) is part of masks 0x15 and 0x16, so a new view model re-reads both LiveData
      // values and moves the observers onto its LiveData objects.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setLampData(@Nullable com.brarelor.module_altar.bean.LampData LampData) {
    this.mLampData = LampData;
    synchronized (this) {
      // Flag 3 (0x8) is part of mask 0x18 only, so a new LampData refreshes the four images and
      // three texts without touching the edit fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.lampData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. A true result means a rebind
    // is needed, and unknown slots return false.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelLightText((MutableLiveData<java.lang.String>) object, fieldId);
      case 1:
        return onChangeViewModelUserName((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLightText(MutableLiveData<java.lang.String> ViewModelLightText, int fieldId) {
    // Only the whole-object id BR._all marks flag 0 (0x1). Any other field id returns false and
    // causes no rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUserName(MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits and schedules another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String lampDataEffectText = null;
    java.lang.String lampDataTargetUserText = null;
    java.lang.String lampDataRemark = null;
    java.lang.String lampDataLeftCoupletImg = null;
    java.lang.String lampDataRightCoupletImg = null;
    java.lang.String lampDataLightImg = null;
    java.lang.String lampDataNameImg = null;
    java.lang.String viewModelLightTextGetValue = null;
    java.lang.String viewModelUserNameGetValue = null;
    MutableLiveData<java.lang.String> viewModelLightText = null;
    MutableLiveData<java.lang.String> viewModelUserName = null;
    AltarViewModel viewModel = mViewModel;
    com.brarelor.module_altar.bean.LampData lampData = mLampData;

    // 0x15 is lightText (0x1) plus viewModel (0x4) plus the initial flag (0x10). For example,
    // after setViewModel alone the flags are 0x4: 0x4 & 0x15 is nonzero, so this block runs, while
    // 0x4 & 0x18 is 0, so the LampData block is skipped.
    if ((dirtyFlags & 0x15L) != 0) {
      if (viewModel != null) {
        // read viewModel.lightText
        viewModelLightText = viewModel.getLightText();
      }
      // This runs even when the value is null, which stops observing whatever LiveData was
      // previously in slot 0.
      updateLiveDataRegistration(0, viewModelLightText);
      if (viewModelLightText != null) {
        viewModelLightTextGetValue = viewModelLightText.getValue();
      }
    }
    if ((dirtyFlags & 0x16L) != 0) {
      if (viewModel != null) {
        // read viewModel.userName
        viewModelUserName = viewModel.getUserName();
      }
      updateLiveDataRegistration(1, viewModelUserName);
      if (viewModelUserName != null) {
        viewModelUserNameGetValue = viewModelUserName.getValue();
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // With a null lampData all seven values stay null, so the texts and image URLs below are set
      // to null.
      if (lampData != null) {
        lampDataEffectText = lampData.getEffectText();
        lampDataTargetUserText = lampData.getTargetUserText();
        lampDataRemark = lampData.getRemark();
        lampDataLeftCoupletImg = lampData.getLeftCoupletImg();
        lampDataRightCoupletImg = lampData.getRightCoupletImg();
        lampDataLightImg = lampData.getLightImg();
        lampDataNameImg = lampData.getNameImg();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x15L) != 0) {
      TextViewBindingAdapter.setText(this.etWish, viewModelLightTextGetValue);
    }
    // The watchers are set only on the initial pass, because the two inverse listeners and
    // mCallback1 never change after construction.
    if ((dirtyFlags & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etWish, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback1, (TextViewBindingAdapter.AfterTextChanged) null, etWishandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etLight, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etLightandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      TextViewBindingAdapter.setText(this.etLight, viewModelUserNameGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      BindingAdapters.bindImageUrl(this.ivLeftCouplet, lampDataLeftCoupletImg, null);
      BindingAdapters.bindImageUrl(this.ivLight, lampDataLightImg, null);
      BindingAdapters.bindImageUrl(this.ivRightCouplet, lampDataRightCoupletImg, null);
      BindingAdapters.bindImageUrl(this.ivName, lampDataNameImg, null);
      TextViewBindingAdapter.setText(this.tvEffect, lampDataEffectText);
      TextViewBindingAdapter.setText(this.tvTargetUser, lampDataTargetUserText);
      // tvLightCount is filled from lampData.getRemark().
      TextViewBindingAdapter.setText(this.tvLightCount, lampDataRemark);
    }
  }

  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
    // viewModel.onLightTextChanged(text) on every edit of the wish
    AltarViewModel viewModel = mViewModel;
    // An edit made while no view model is set is dropped.
    if (viewModel != null) {
      viewModel.onLightTextChanged(callbackArg_0);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.lightText
      flag 1 (0x2L): viewModel.userName
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): lampData
      flag 4 (0x10L): null
  flag mapping end*/
  //end
}
