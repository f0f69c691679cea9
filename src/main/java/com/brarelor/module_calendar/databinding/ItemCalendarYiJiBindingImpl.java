/*
 * Binds one YiJiUiData row to its views and routes view clicks to the CalendarViewModel. Setters
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, reads the row data and its hour model, formats the labels from string
 * resources, and writes them to the views. The first pass also attaches five ClickDispatcher
 * listeners. Each listener carries a source id that _internalCallbackOnClick switches on when it
 * calls the view model.
 */
package com.brarelor.module_calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.almanac.AlmanacBindingAdapters;
import app.util.BindingAdapters;
import bindingids.BindingIds;
import app.calendar.model.AlmanacHour;
import app.calendar.model.AlmanacModel;
import callback.ClickDispatcher;

import com.brarelor.module_calendar.R;

public class ItemCalendarYiJiBindingImpl extends ItemCalendarYiJiBinding implements ClickDispatcher.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with no binding expressions are located by id into slots 10 to 12. The other bound
    // views occupy slots 1 to 9, and the root occupies slot 0.
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.iv_compass, 11);
    sViewsWithIds.put(R.id.tv_hour_yi_ji_title, 12);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  @Nullable
  public final View.OnClickListener hourViewClickListener;
  @Nullable
  public final View.OnClickListener happinessClickListener;
  @Nullable
  public final View.OnClickListener wealthClickListener;
  @Nullable
  public final View.OnClickListener yangClickListener;
  @Nullable
  public final View.OnClickListener fortuneClickListener;

  public ItemCalendarYiJiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 13 slots from the inflated tree, matching the 0 to 12 indices
    // used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ItemCalendarYiJiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are matched to base-class fields by position. For example, slot 9 becomes hourView and
    // slot 11 becomes ivCompass, so a change in slot order would cast the wrong view or throw
    // ClassCastException.
    super(bindingComponent, root, 0
      , (com.brarelor.lib_base.weight.AlmanacHourView) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (com.brarelor.lib_base.weight.textview.ETextView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[8]
      );
    // Clears the tags on views that were located by tag. ivCompass, tvTitle and tvHourYiJiTitle
    // were found by id, so they are not touched.
    this.hourView.setTag(null);
    this.ivHourLogo.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvHourTitle.setTag(null);
    this.tvYiContent.setTag(null);
    this.tvFortune.setTag(null);
    this.tvHappiness.setTag(null);
    this.tvTimeRange.setTag(null);
    this.tvWealth.setTag(null);
    this.tvYang.setTag(null);
    // Stores this binding on the root view so the root can be mapped back to its binding.
    setRootTag(root);
    // listeners
    hourViewClickListener = new ClickDispatcher(this, 5);
    // The source ids select the branch in _internalCallbackOnClick: 5 is hourView, 1 wealth, 2
    // fortune, 3 happiness and 4 yang.
    wealthClickListener = new ClickDispatcher(this, 1);
    happinessClickListener = new ClickDispatcher(this, 3);
    yangClickListener = new ClickDispatcher(this, 4);
    fortuneClickListener = new ClickDispatcher(this, 2);
    // Sets the full-refresh bit, so the first executeBindings also attaches these listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 means yiJiData changed, 0x2 means viewModel changed, and 0x4 means full refresh.
        // Assigning 0x4 is enough, because it passes both the 0x5 data test and the 0x4 listener
        // test in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Any nonzero bit counts as pending. mDirtyFlags starts at all ones, so a new instance reports
   * pending until its first executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Routes generic variable ids to the typed setters and returns false for any other id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.yiJiData == variableId) {
      setYiJiData((com.brarelor.module_calendar.adapter.viewholder.CalendarYiJiViewHolder.YiJiUiData) variable);
    }
    else if (BindingIds.viewModel == variableId) {
      setViewModel((com.brarelor.module_calendar.ui.CalendarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setYiJiData(@Nullable com.brarelor.module_calendar.adapter.viewholder.CalendarYiJiViewHolder.YiJiUiData YiJiData) {
    this.mYiJiData = YiJiData;
    synchronized(this) {
      // ORs the bit in rather than assigning it, so bits already pending survive. After that,
      // observers are notified and executeBindings is scheduled.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.yiJiData);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.brarelor.module_calendar.ui.CalendarViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 gates no block in executeBindings. The view model is read again on each click, so
      // a new one takes effect without rebinding views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  /**
   * With 0 local fields, nothing is observed, so no field change ever triggers a rebind here.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock. A setter that runs during binding then sets fresh
    // bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer yiJiDataGoodAndBadImg = null;
    java.lang.String yiJiDataHourModelGodHappiness = null;
    java.lang.String yiJiDataHourModelGodWealth = null;
    java.lang.String yiJiDataHourModelGodYang = null;
    java.lang.String yiJiDataHourModelTimeRangeEnd = null;
    java.lang.String yiJiDataHourModelTimeRangeStart = null;
    com.brarelor.module_calendar.adapter.viewholder.CalendarYiJiViewHolder.YiJiUiData yiJiData = mYiJiData;
    java.lang.String yiJiDataHourModelHourTitle = null;
    int yiJiDataTimeRangeColor = 0;
    int yiJiDataGoodAndBadImgGet = 0;
    java.lang.String yiJiDataHourModelGodFortune = null;
    AlmanacHour yiJiDataHourModel = null;
    AlmanacModel yiJiDataAlmanacModel = null;
    java.lang.String yiJiDataHourModelYiContent = null;
    java.lang.Integer yiJiDataTimeRangeColor1 = null;
    java.lang.String tvFortuneAndroidStringGodFortuneYiJiDataHourModelGodFortune = null;
    java.lang.String tvTimeRangeAndroidStringTimeRangeYiJiDataHourModelTimeRangeStartYiJiDataHourModelTimeRangeEnd = null;
    java.lang.String tvHappinessAndroidStringGodHappinessYiJiDataHourModelGodHappiness = null;
    java.lang.String tvYangAndroidStringGodYangYiJiDataHourModelGodYang = null;
    java.lang.String tvWealthAndroidStringGodWealthYiJiDataHourModelGodWealth = null;

    // The 0x5 mask means row data changed or full refresh. For example, after invalidateAll the
    // flags are 0x4, and 0x4 & 0x5 = 0x4, which is not 0, so every value is recomputed.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null yiJiData leaves every derived value null. The hour model and almanac model stay
        // null, and the strings below are formatted with null arguments.
        if (yiJiData != null) {
          // read yiJiData.timeRangeColor
          yiJiDataTimeRangeColor1 = yiJiData.getTimeRangeColor();
          // read yiJiData.hourModel
          yiJiDataHourModel = yiJiData.getApiAlmanacHourModel();
          // read yiJiData.almanacModel
          yiJiDataAlmanacModel = yiJiData.getApiAlmanacModel();
          // read yiJiData.goodAndBadImg
          yiJiDataGoodAndBadImg = yiJiData.getGoodAndBadImg();
        }


        // safeUnbox turns a null Integer into 0. A missing color therefore sets text color 0, and
        // a missing image passes resource id 0.
        yiJiDataTimeRangeColor = androidx.databinding.ViewDataBinding.safeUnbox(yiJiDataTimeRangeColor1);
        yiJiDataGoodAndBadImgGet = androidx.databinding.ViewDataBinding.safeUnbox(yiJiDataGoodAndBadImg);


        // The hour-model strings feed both plain setters and the five resource-formatted labels.
        // time_range takes two arguments, start then end.
        if (yiJiDataHourModel != null) {
          // read yiJiData.hourModel.yiContent
          yiJiDataHourModelYiContent = yiJiDataHourModel.getYiContent();
          // read yiJiData.hourModel.godFortune
          yiJiDataHourModelGodFortune = yiJiDataHourModel.getGodFortune();
          // read yiJiData.hourModel.timeRangeEnd
          yiJiDataHourModelTimeRangeEnd = yiJiDataHourModel.getTimeRangeEnd();
          // read yiJiData.hourModel.hourTitle
          yiJiDataHourModelHourTitle = yiJiDataHourModel.getHourTitle();
          // read yiJiData.hourModel.godHappiness
          yiJiDataHourModelGodHappiness = yiJiDataHourModel.getGodHappiness();
          // read yiJiData.hourModel.godWealth
          yiJiDataHourModelGodWealth = yiJiDataHourModel.getGodWealth();
          // read yiJiData.hourModel.godYang
          yiJiDataHourModelGodYang = yiJiDataHourModel.getGodYang();
          // read yiJiData.hourModel.timeRangeStart
          yiJiDataHourModelTimeRangeStart = yiJiDataHourModel.getTimeRangeStart();
        }
        // read @string/god_fortune
        tvFortuneAndroidStringGodFortuneYiJiDataHourModelGodFortune = tvFortune.getResources().getString(R.string.god_fortune, yiJiDataHourModelGodFortune);
        // read @string/god_happiness
        tvHappinessAndroidStringGodHappinessYiJiDataHourModelGodHappiness = tvHappiness.getResources().getString(R.string.god_happiness, yiJiDataHourModelGodHappiness);
        // read @string/god_wealth
        tvWealthAndroidStringGodWealthYiJiDataHourModelGodWealth = tvWealth.getResources().getString(R.string.god_wealth, yiJiDataHourModelGodWealth);
        // read @string/god_yang
        tvYangAndroidStringGodYangYiJiDataHourModelGodYang = tvYang.getResources().getString(R.string.god_yang, yiJiDataHourModelGodYang);
        // read @string/time_range
        tvTimeRangeAndroidStringTimeRangeYiJiDataHourModelTimeRangeStartYiJiDataHourModelTimeRangeEnd = tvTimeRange.getResources().getString(R.string.time_range, yiJiDataHourModelTimeRangeStart, yiJiDataHourModelTimeRangeEnd);
    }
    // Writes the values computed under the same mask. Reading every value before writing any of
    // them keeps all views consistent for this pass.
    if ((dirtyFlags & 0x5L) != 0) {

        AlmanacBindingAdapters.bindAlmanacModel(this.hourView, yiJiDataAlmanacModel);
        BindingAdapters.bindImageResource(this.ivHourLogo, yiJiDataGoodAndBadImgGet, null);
        BindingAdapters.bindTextContent(this.tvHourTitle, yiJiDataHourModelHourTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYiContent, yiJiDataHourModelYiContent);
        AlmanacBindingAdapters.bindGodPosition(this.tvFortune, tvFortuneAndroidStringGodFortuneYiJiDataHourModelGodFortune);
        AlmanacBindingAdapters.bindGodPosition(this.tvHappiness, tvHappinessAndroidStringGodHappinessYiJiDataHourModelGodHappiness);
        this.tvTimeRange.setTextColor(yiJiDataTimeRangeColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeRange, tvTimeRangeAndroidStringTimeRangeYiJiDataHourModelTimeRangeStartYiJiDataHourModelTimeRangeEnd);
        AlmanacBindingAdapters.bindGodPosition(this.tvWealth, tvWealthAndroidStringGodWealthYiJiDataHourModelGodWealth);
        AlmanacBindingAdapters.bindGodPosition(this.tvYang, tvYangAndroidStringGodYangYiJiDataHourModelGodYang);
    }
    // The listeners are fixed objects made in the constructor, so they are attached only on a full
    // refresh, not on every data change.
    if ((dirtyFlags & 0x4L) != 0) {

        this.hourView.setOnClickListener(hourViewClickListener);
        this.tvFortune.setOnClickListener(fortuneClickListener);
        this.tvHappiness.setOnClickListener(happinessClickListener);
        this.tvWealth.setOnClickListener(wealthClickListener);
        this.tvYang.setOnClickListener(yangClickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.brarelor.module_calendar.ui.CalendarViewModel viewModel = mViewModel;



    // Reads mViewModel at click time and does nothing when it is null. hourView calls openYiJiHour
    // with the clicked view. Wealth, happiness, fortune and yang call openCompass with 0, 1, 2 and
    // 3 respectively.
    switch(sourceId) {
      case 5: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {


          viewModel.openYiJiHour(callbackArg_0);
        }
        break;
      }
      case 1: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {


          viewModel.openCompass(0);
        }
        break;
      }
      case 3: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {


          viewModel.openCompass(1);
        }
        break;
      }
      case 4: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {


          viewModel.openCompass(3);
        }
        break;
      }
      case 2: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {


          viewModel.openCompass(2);
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
