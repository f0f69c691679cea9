/*
 * Holds typed references to the views of the calendar2_fragment layout, along with two bindable
 * variables: a CalendarViewModel and a CalendarUiData. The static inflate methods inflate
 * R.layout.calendar2_fragment through ViewDataBinding.inflateInternal. Because this class is
 * abstract, the object they return is an instance of a concrete subclass, and that subclass passes
 * each view up to the constructor here. The constructor stores each view in a public final field,
 * so callers read views straight from the binding instead of looking them up by id. A view model
 * is handed over through setViewModel, whose body lives in the subclass.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;
import com.brarelor.lib_base.weight.MyProgressBar;
import com.brarelor.module_calendar.R;
import com.brarelor.module_calendar.data.CalendarUiData;
import com.brarelor.module_calendar.ui.CalendarViewModel;

/**
 * Abstract base for the layout's binding, so it cannot be created directly; it is obtained from
 * one of the inflate methods below. Every view field is public, final and set exactly once in the
 * constructor.
 */
public abstract class Calendar2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the com.haibin CalendarView rather than android.widget.CalendarView, so the platform
   * widget's methods are not available on this reference.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CardView primaryCard;

  @NonNull
  public final CardView secondaryCard;

  @NonNull
  public final CardView tertiaryCard;

  @NonNull
  public final ConstraintLayout primaryConstraint;

  @NonNull
  public final ConstraintLayout secondaryConstraint;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView backImage;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility or elevation applies to
   * every view it references in the layout, which can override visibility set on those views one
   * by one.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView forwardImage;

  @NonNull
  public final ImageView prevImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ImageView menuImage;

  /**
   * Several image fields use AppCompatImageView while others use ImageView. Both are ImageViews,
   * so shared code can treat them alike, but AppCompat-specific calls need the
   * AppCompatImageView-typed fields.
   */
  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final AppCompatImageView settingsImage;

  @NonNull
  public final AppCompatImageView todayImage;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final AppCompatImageView infoImage;

  @NonNull
  public final AppCompatImageView syncImage;

  @NonNull
  public final AppCompatImageView yearImage;

  @NonNull
  public final AppCompatImageView monthImage;

  @NonNull
  public final AppCompatImageView weekImage;

  @NonNull
  public final AppCompatImageView dayImage;

  @NonNull
  public final AppCompatImageView toggleImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout centerLayout;

  /**
   * Typed as the lib_base MyProgressBar, so members specific to that class are reachable here
   * without a cast.
   */
  @NonNull
  public final MyProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * Neither list is given an adapter or layout manager in this class, and a RecyclerView lays out
   * and shows nothing until both are set by the caller.
   */
  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * No tabs are added here, and nothing in this class links the TabLayout to the pager below; any
   * link must be made by the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView weekdayText;

  @NonNull
  public final TextView lunarText;

  @NonNull
  public final TextView festivalText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView boldText;

  @NonNull
  public final TextView innerText;

  @NonNull
  public final TextView outerText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView clockText;

  @NonNull
  public final TextView alarmText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView chipText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView badgeCountText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView rowText;

  @NonNull
  public final TextView colText;

  @NonNull
  public final TextView cellText;

  @NonNull
  public final TextView cellSubText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final TextView hintSubText;

  @NonNull
  public final TextView prefixText;

  @NonNull
  public final TextView suffixText;

  @NonNull
  public final TextView pickerText;

  @NonNull
  public final TextView pickerLabel;

  @NonNull
  public final TextView pickerValue;

  @NonNull
  public final TextView pickerHint;

  @NonNull
  public final TextView pickerTitle;

  @NonNull
  public final TextView pickerNote;

  @NonNull
  public final TextView pickerButton;

  @NonNull
  public final TextView pickerAction;

  @NonNull
  public final TextView pickerCancel;

  @NonNull
  public final TextView pickerConfirm;

  @NonNull
  public final TextView pickerReset;

  @NonNull
  public final TextView pickerMore;

  @NonNull
  public final TextView pickerLeft;

  @NonNull
  public final TextView pickerRight;

  @NonNull
  public final TextView pickerUp;

  /**
   * The only picker field typed AppCompatTextView; the rest are TextView. AppCompatTextView
   * extends TextView, so code that handles all picker fields as TextView still accepts this one.
   */
  @NonNull
  public final AppCompatTextView pickerDown;

  @NonNull
  public final TextView pickerStart;

  @NonNull
  public final TextView pickerEnd;

  @NonNull
  public final TextView pickerSpan;

  /**
   * Held as its own field apart from getRoot(). Whether it is the same view as the binding root is
   * decided by the layout file, not by this class.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The six dividers are plain View references with no text or image API. Only generic View
   * operations such as visibility or background apply to them.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  /**
   * A ViewPager2 shows no pages until an adapter is set, and none is set in this class.
   */
  @NonNull
  public final ViewPager2 pager;

  @Bindable
  public CalendarViewModel mViewModel;

  /**
   * Bindable like mViewModel and public, but this class declares no setter for it. Anything
   * assigning it directly bypasses whatever a setter would do.
   */
  @Bindable
  public CalendarUiData mUiData;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, where
   * _localFieldCount sizes the library's table of observed fields. The other arguments are stored
   * in the order they are declared. Swapping two arguments of the same type, such as two TextView
   * parameters, still compiles but binds the wrong view to a field with no error at runtime.
   */
  public Calendar2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CalendarView calendarView, CardView primaryCard,
      CardView secondaryCard, CardView tertiaryCard, ConstraintLayout primaryConstraint,
      ConstraintLayout secondaryConstraint, CollapsingToolbarLayout collapsingToolbar,
      ImageView backImage, Group group, ImageView forwardImage, ImageView prevImage,
      ImageView nextImage, ImageView closeImage, ImageView searchImage, ImageView menuImage,
      AppCompatImageView shareImage, ImageView moreImage, AppCompatImageView settingsImage,
      AppCompatImageView todayImage, ImageView filterImage, ImageView addImage, ImageView helpImage,
      AppCompatImageView infoImage, AppCompatImageView syncImage, AppCompatImageView yearImage,
      AppCompatImageView monthImage, AppCompatImageView weekImage, AppCompatImageView dayImage,
      AppCompatImageView toggleImage, ImageView avatarImage, LinearLayout headerLayout,
      LinearLayout contentLayout, LinearLayout footerLayout, LinearLayout leftLayout,
      LinearLayout rightLayout, LinearLayout topLayout, LinearLayout bottomLayout,
      LinearLayout centerLayout, MyProgressBar progressBar, RelativeLayout relativeContainer,
      RecyclerView listRecycler, RecyclerView gridRecycler, AppCompatRatingBar ratingBar,
      TabLayout tabLayout, Toolbar toolbar, TextView titleText, TextView subtitleText,
      TextView dateText, TextView monthText, TextView yearText, TextView weekdayText,
      TextView lunarText, TextView festivalText, TextView descText, TextView timeText,
      TextView countText, TextView hintText, TextView labelText, TextView valueText,
      TextView statusText, TextView errorText, TextView noteText, TextView tipText,
      TextView nameText, TextView codeText, TextView linkText, TextView captionText,
      TextView headingText, TextView detailText, TextView summaryText, TextView boldText,
      TextView innerText, TextView outerText, TextView startText, TextView endText,
      TextView clockText, TextView alarmText, TextView badgeText, TextView chipText,
      TextView buttonText, TextView badgeCountText, TextView secondaryText, TextView primaryText,
      TextView rowText, TextView colText, TextView cellText, TextView cellSubText, TextView tagText,
      TextView iconText, TextView hintSubText, TextView prefixText, TextView suffixText,
      TextView pickerText, TextView pickerLabel, TextView pickerValue, TextView pickerHint,
      TextView pickerTitle, TextView pickerNote, TextView pickerButton, TextView pickerAction,
      TextView pickerCancel, TextView pickerConfirm, TextView pickerReset, TextView pickerMore,
      TextView pickerLeft, TextView pickerRight, TextView pickerUp, AppCompatTextView pickerDown,
      TextView pickerStart, TextView pickerEnd, TextView pickerSpan, ConstraintLayout rootLayout,
      View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive,
      View dividerSix, ViewPager2 pager) {
    // Java requires the super call first. ViewDataBinding thus records the root view and component
    // before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is a plain reference copy; no view is inflated, checked or configured in
    // this constructor.
    this.appBarLayout = appBarLayout;
    this.calendarView = calendarView;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.tertiaryCard = tertiaryCard;
    this.primaryConstraint = primaryConstraint;
    this.secondaryConstraint = secondaryConstraint;
    this.collapsingToolbar = collapsingToolbar;
    this.backImage = backImage;
    this.group = group;
    this.forwardImage = forwardImage;
    this.prevImage = prevImage;
    this.nextImage = nextImage;
    this.closeImage = closeImage;
    this.searchImage = searchImage;
    this.menuImage = menuImage;
    this.shareImage = shareImage;
    this.moreImage = moreImage;
    this.settingsImage = settingsImage;
    this.todayImage = todayImage;
    this.filterImage = filterImage;
    this.addImage = addImage;
    this.helpImage = helpImage;
    this.infoImage = infoImage;
    this.syncImage = syncImage;
    this.yearImage = yearImage;
    this.monthImage = monthImage;
    this.weekImage = weekImage;
    this.dayImage = dayImage;
    this.toggleImage = toggleImage;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.progressBar = progressBar;
    this.relativeContainer = relativeContainer;
    this.listRecycler = listRecycler;
    this.gridRecycler = gridRecycler;
    this.ratingBar = ratingBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.monthText = monthText;
    this.yearText = yearText;
    this.weekdayText = weekdayText;
    this.lunarText = lunarText;
    this.festivalText = festivalText;
    this.descText = descText;
    this.timeText = timeText;
    this.countText = countText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.errorText = errorText;
    this.noteText = noteText;
    this.tipText = tipText;
    this.nameText = nameText;
    this.codeText = codeText;
    this.linkText = linkText;
    this.captionText = captionText;
    this.headingText = headingText;
    this.detailText = detailText;
    this.summaryText = summaryText;
    this.boldText = boldText;
    this.innerText = innerText;
    this.outerText = outerText;
    this.startText = startText;
    this.endText = endText;
    this.clockText = clockText;
    this.alarmText = alarmText;
    this.badgeText = badgeText;
    this.chipText = chipText;
    this.buttonText = buttonText;
    this.badgeCountText = badgeCountText;
    this.secondaryText = secondaryText;
    this.primaryText = primaryText;
    this.rowText = rowText;
    this.colText = colText;
    this.cellText = cellText;
    this.cellSubText = cellSubText;
    this.tagText = tagText;
    this.iconText = iconText;
    this.hintSubText = hintSubText;
    this.prefixText = prefixText;
    this.suffixText = suffixText;
    this.pickerText = pickerText;
    this.pickerLabel = pickerLabel;
    this.pickerValue = pickerValue;
    this.pickerHint = pickerHint;
    this.pickerTitle = pickerTitle;
    this.pickerNote = pickerNote;
    this.pickerButton = pickerButton;
    this.pickerAction = pickerAction;
    this.pickerCancel = pickerCancel;
    this.pickerConfirm = pickerConfirm;
    this.pickerReset = pickerReset;
    this.pickerMore = pickerMore;
    this.pickerLeft = pickerLeft;
    this.pickerRight = pickerRight;
    this.pickerUp = pickerUp;
    this.pickerDown = pickerDown;
    this.pickerStart = pickerStart;
    this.pickerEnd = pickerEnd;
    this.pickerSpan = pickerSpan;
    this.rootLayout = rootLayout;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    // pager is the last parameter. Adding a view means adding a field, a constructor parameter and
    // an assignment, and every caller must pass arguments in the new order.
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  /**
   * Inflates calendar2_fragment and returns its binding, using the given object as the binding's
   * DataBindingComponent, which supplies instances for binding adapters. If attachToRoot is true
   * and root is not null, the inflated view is added to root; with attachToRoot false, root only
   * supplies layout parameters. Marked deprecated in favour of the three-argument overload.
   */
  @NonNull
  @Deprecated
  public static Calendar2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result of inflateInternal be returned as this
    // binding type without a cast. If the layout does not map to this binding class, the failure
    // surfaces here at runtime.
    return ViewDataBinding.<Calendar2FragmentBinding>inflateInternal(inflater, R.layout.calendar2_fragment, root, attachToRoot, component);
  }

  /**
   * Preferred entry point for inflating this layout; it differs from the deprecated overload only
   * in where the component comes from.
   */
  @NonNull
  public static Calendar2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which stays null unless the app has
    // set a default component. For example, inflate(inflater, container, false) in a fragment
    // returns a binding whose root is not yet attached to container but carries container's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
