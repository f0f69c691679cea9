/*
 * Gives typed references to the views of the fragment_weather_list layout, so callers reach each
 * one as a field instead of searching by id. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up 58 views by id, one
 * after another in a fixed order, and then either builds the holder or throws, naming the first id
 * it could not find. An instance holds nothing but final references set once in the constructor,
 * and getRoot returns the top ConstraintLayout they all sit under.
 */
package com.brarelor.module_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.lib_base.weight.textview.ETextView;
import com.brarelor.module_calendar.R;
import com.brarelor.module_calendar.weight.weather.WeatherView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot
 * without knowing this concrete type; being final, it cannot be subclassed to add more views.
 */
public final class FragmentWeatherListBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout there; every other field is
   * a view found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlarm;

  @NonNull
  public final ConstraintLayout clLunarContainer;

  @NonNull
  public final ConstraintLayout clWeatherDaily;

  @NonNull
  public final ConstraintLayout clWeatherLife;

  @NonNull
  public final FrameLayout flAd1Container;

  @NonNull
  public final FrameLayout flAd2Container;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flLocationTips;

  @NonNull
  public final CardView flWeatherAd;

  @NonNull
  public final CardView flWeatherAd1;

  @NonNull
  public final CardView flWeatherAd2;

  /**
   * A ConstraintLayout Group holds no children of its own and only refers to other views by id, so
   * changing its visibility changes the views it refers to in the layout.
   */
  @NonNull
  public final Group groupLifeLunar;

  @NonNull
  public final AppCompatImageView ivAlarmIcon;

  @NonNull
  public final ImageView ivLifeFirst;

  @NonNull
  public final AppCompatImageView ivWeatherAdd;

  @NonNull
  public final ImageView ivWeatherBg;

  @NonNull
  public final ImageView ivWeatherJi;

  @NonNull
  public final AppCompatImageView ivWeatherLocation;

  @NonNull
  public final AppCompatImageView ivWeatherToday;

  @NonNull
  public final AppCompatImageView ivWeatherTomorrow;

  @NonNull
  public final AppCompatImageView ivWeatherTopTemperature;

  @NonNull
  public final ImageView ivWeatherYi;

  /**
   * Typed RecyclerView despite its ly prefix; the type comes from the lookup in bind, not from the
   * name.
   */
  @NonNull
  public final RecyclerView lyWeatherFortune;

  @NonNull
  public final NestedScrollView nsWeather;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvWeatherLife;

  @NonNull
  public final RecyclerView rvWeatherNews;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvAlarmDesc;

  @NonNull
  public final TextView tvAlarmMore;

  @NonNull
  public final TextView tvLifeFirst;

  @NonNull
  public final TextView tvLifeFirstDesc;

  @NonNull
  public final AppCompatTextView tvWeatherAqi;

  @NonNull
  public final TextView tvWeatherContent;

  @NonNull
  public final TextView tvWeatherDate;

  /**
   * Typed AppCompatImageView even though its name starts with tv; bind assigns the lookup result
   * for tvWeather_du to this type, so the layout view with that id must be an image view or
   * binding fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvWeatherDu;

  @NonNull
  public final TextView tvWeatherFutureTitle;

  @NonNull
  public final TextView tvWeatherJi;

  @NonNull
  public final TextView tvWeatherLifeTitle;

  @NonNull
  public final TextView tvWeatherLunar;

  /**
   * ETextView comes from lib_base's textview package, so changes to that class reach this layout
   * too.
   */
  @NonNull
  public final ETextView tvWeatherTemperature;

  @NonNull
  public final TextView tvWeatherText;

  @NonNull
  public final TextView tvWeatherTitle;

  @NonNull
  public final AppCompatTextView tvWeatherToday;

  @NonNull
  public final TextView tvWeatherTodayDu;

  /**
   * Filled from the id tvWeather_today_wid in bind, so a search of the layout for the field name
   * will not find the view; the id is the link.
   */
  @NonNull
  public final ImageView ivWeatherTodayWid;

  @NonNull
  public final AppCompatTextView tvWeatherTomorrow;

  @NonNull
  public final TextView tvWeatherTomorrowDu;

  /**
   * Likewise filled from tvWeather_tomorrow_wid, with the image-view type while the id keeps the
   * tv prefix.
   */
  @NonNull
  public final ImageView ivWeatherTomorrowWid;

  @NonNull
  public final TextView tvWeatherTopTemperature;

  @NonNull
  public final TextView tvWeatherYi;

  @NonNull
  public final View vLife;

  @NonNull
  public final View vTodayLine;

  @NonNull
  public final View vWeatherBg;

  @NonNull
  public final View vWeatherTop;

  @NonNull
  public final WormDotsIndicator wdiWeather;

  /**
   * WeatherView is a class from this module's weight.weather package; the holder only stores the
   * reference and calls nothing on it.
   */
  @NonNull
  public final WeatherView weatherLine;

  @NonNull
  public final View wnlStatusBarView;

  public FragmentWeatherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlarm, @NonNull ConstraintLayout clLunarContainer,
      @NonNull ConstraintLayout clWeatherDaily, @NonNull ConstraintLayout clWeatherLife,
      @NonNull FrameLayout flAd1Container, @NonNull FrameLayout flAd2Container,
      @NonNull FrameLayout flAdContainer, @NonNull FrameLayout flLocationTips,
      @NonNull CardView flWeatherAd, @NonNull CardView flWeatherAd1, @NonNull CardView flWeatherAd2,
      @NonNull Group groupLifeLunar, @NonNull AppCompatImageView ivAlarmIcon,
      @NonNull ImageView ivLifeFirst, @NonNull AppCompatImageView ivWeatherAdd,
      @NonNull ImageView ivWeatherBg, @NonNull ImageView ivWeatherJi,
      @NonNull AppCompatImageView ivWeatherLocation, @NonNull AppCompatImageView ivWeatherToday,
      @NonNull AppCompatImageView ivWeatherTomorrow,
      @NonNull AppCompatImageView ivWeatherTopTemperature, @NonNull ImageView ivWeatherYi,
      @NonNull RecyclerView lyWeatherFortune, @NonNull NestedScrollView nsWeather,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvWeatherLife,
      @NonNull RecyclerView rvWeatherNews, @NonNull TextView tvAlarm,
      @NonNull TextView tvAlarmDesc, @NonNull TextView tvAlarmMore, @NonNull TextView tvLifeFirst,
      @NonNull TextView tvLifeFirstDesc, @NonNull AppCompatTextView tvWeatherAqi,
      @NonNull TextView tvWeatherContent, @NonNull TextView tvWeatherDate,
      @NonNull AppCompatImageView tvWeatherDu, @NonNull TextView tvWeatherFutureTitle,
      @NonNull TextView tvWeatherJi, @NonNull TextView tvWeatherLifeTitle,
      @NonNull TextView tvWeatherLunar, @NonNull ETextView tvWeatherTemperature,
      @NonNull TextView tvWeatherText, @NonNull TextView tvWeatherTitle,
      @NonNull AppCompatTextView tvWeatherToday, @NonNull TextView tvWeatherTodayDu,
      @NonNull ImageView ivWeatherTodayWid, @NonNull AppCompatTextView tvWeatherTomorrow,
      @NonNull TextView tvWeatherTomorrowDu, @NonNull ImageView ivWeatherTomorrowWid,
      @NonNull TextView tvWeatherTopTemperature, @NonNull TextView tvWeatherYi, @NonNull View vLife,
      @NonNull View vTodayLine, @NonNull View vWeatherBg, @NonNull View vWeatherTop,
      @NonNull WormDotsIndicator wdiWeather, @NonNull WeatherView weatherLine,
      @NonNull View wnlStatusBarView) {
    this.rootView = rootView;
    this.clAlarm = clAlarm;
    this.clLunarContainer = clLunarContainer;
    this.clWeatherDaily = clWeatherDaily;
    this.clWeatherLife = clWeatherLife;
    this.flAd1Container = flAd1Container;
    this.flAd2Container = flAd2Container;
    this.flAdContainer = flAdContainer;
    this.flLocationTips = flLocationTips;
    this.flWeatherAd = flWeatherAd;
    this.flWeatherAd1 = flWeatherAd1;
    this.flWeatherAd2 = flWeatherAd2;
    this.groupLifeLunar = groupLifeLunar;
    this.ivAlarmIcon = ivAlarmIcon;
    this.ivLifeFirst = ivLifeFirst;
    this.ivWeatherAdd = ivWeatherAdd;
    this.ivWeatherBg = ivWeatherBg;
    this.ivWeatherJi = ivWeatherJi;
    this.ivWeatherLocation = ivWeatherLocation;
    this.ivWeatherToday = ivWeatherToday;
    this.ivWeatherTomorrow = ivWeatherTomorrow;
    this.ivWeatherTopTemperature = ivWeatherTopTemperature;
    this.ivWeatherYi = ivWeatherYi;
    this.lyWeatherFortune = lyWeatherFortune;
    this.nsWeather = nsWeather;
    this.pbLoading = pbLoading;
    this.rvWeatherLife = rvWeatherLife;
    this.rvWeatherNews = rvWeatherNews;
    this.tvAlarm = tvAlarm;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmMore = tvAlarmMore;
    this.tvLifeFirst = tvLifeFirst;
    this.tvLifeFirstDesc = tvLifeFirstDesc;
    this.tvWeatherAqi = tvWeatherAqi;
    this.tvWeatherContent = tvWeatherContent;
    this.tvWeatherDate = tvWeatherDate;
    this.tvWeatherDu = tvWeatherDu;
    this.tvWeatherFutureTitle = tvWeatherFutureTitle;
    this.tvWeatherJi = tvWeatherJi;
    this.tvWeatherLifeTitle = tvWeatherLifeTitle;
    this.tvWeatherLunar = tvWeatherLunar;
    this.tvWeatherTemperature = tvWeatherTemperature;
    this.tvWeatherText = tvWeatherText;
    this.tvWeatherTitle = tvWeatherTitle;
    this.tvWeatherToday = tvWeatherToday;
    this.tvWeatherTodayDu = tvWeatherTodayDu;
    this.ivWeatherTodayWid = ivWeatherTodayWid;
    this.tvWeatherTomorrow = tvWeatherTomorrow;
    this.tvWeatherTomorrowDu = tvWeatherTomorrowDu;
    this.ivWeatherTomorrowWid = ivWeatherTomorrowWid;
    this.tvWeatherTopTemperature = tvWeatherTopTemperature;
    this.tvWeatherYi = tvWeatherYi;
    this.vLife = vLife;
    this.vTodayLine = vTodayLine;
    this.vWeatherBg = vWeatherBg;
    this.vWeatherTop = vWeatherTop;
    this.wdiWeather = wdiWeather;
    this.weatherLine = weatherLine;
    this.wnlStatusBarView = wnlStatusBarView;
  }

  /**
   * Returns the same rootView object on every call, so callers can compare it by identity or
   * attach it to a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because the code calls
   * parent.addView without a check.
   */
  @NonNull
  public static FragmentWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself, while a non-null parent still
    // lets it build matching layout params for the root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_weather_list, parent, false);
    // With attachToParent true and a null parent, the next line throws a NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or wrongly typed view surfaces from bind here, after the tree has already been
    // added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists, whether it came from inflate or from elsewhere, as
   * long as its root is a ConstraintLayout holding every id listed below.
   */
  @NonNull
  public static FragmentWeatherListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break, where
    // it names the view that failed.
    int id;
    // A labeled block used as a single exit: every failed lookup breaks to the code after the
    // block, skipping the return, so only the success path builds an instance.
    missingId: {
      // Each step assigns id before the lookup, which keeps id equal to the view being sought at
      // the moment of any break.
      id = R.id.cl_alarm;
      // findChildViewById is generic, so its result is cast to the local's declared type on
      // assignment; a view of the wrong type throws ClassCastException here rather than breaking
      // to the missing-id message.
      ConstraintLayout clAlarm = ViewBindings.findChildViewById(rootView, id);
      if (clAlarm == null) {
        // Example: if cl_alarm is found but cl_lunar_container is not, the break at the next check
        // leaves id as R.id.cl_lunar_container and the message names that entry, not this one.
        break missingId;
      }

      id = R.id.cl_lunar_container;
      ConstraintLayout clLunarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLunarContainer == null) {
        break missingId;
      }

      id = R.id.cl_weather_daily;
      ConstraintLayout clWeatherDaily = ViewBindings.findChildViewById(rootView, id);
      if (clWeatherDaily == null) {
        break missingId;
      }

      id = R.id.cl_weather_life;
      ConstraintLayout clWeatherLife = ViewBindings.findChildViewById(rootView, id);
      if (clWeatherLife == null) {
        break missingId;
      }

      id = R.id.fl_ad1_container;
      FrameLayout flAd1Container = ViewBindings.findChildViewById(rootView, id);
      if (flAd1Container == null) {
        break missingId;
      }

      id = R.id.fl_ad2_container;
      FrameLayout flAd2Container = ViewBindings.findChildViewById(rootView, id);
      if (flAd2Container == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_location_tips;
      FrameLayout flLocationTips = ViewBindings.findChildViewById(rootView, id);
      if (flLocationTips == null) {
        break missingId;
      }

      // The ids in this stretch mix camel and underscore forms, such as flWeather_ad; each must
      // match the layout spelling exactly, as the field name alone does not.
      id = R.id.flWeather_ad;
      CardView flWeatherAd = ViewBindings.findChildViewById(rootView, id);
      if (flWeatherAd == null) {
        break missingId;
      }

      id = R.id.flWeather_ad1;
      CardView flWeatherAd1 = ViewBindings.findChildViewById(rootView, id);
      if (flWeatherAd1 == null) {
        break missingId;
      }

      id = R.id.flWeather_ad2;
      CardView flWeatherAd2 = ViewBindings.findChildViewById(rootView, id);
      if (flWeatherAd2 == null) {
        break missingId;
      }

      id = R.id.group_life_lunar;
      Group groupLifeLunar = ViewBindings.findChildViewById(rootView, id);
      if (groupLifeLunar == null) {
        break missingId;
      }

      id = R.id.iv_alarm_icon;
      AppCompatImageView ivAlarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmIcon == null) {
        break missingId;
      }

      id = R.id.iv_life_first;
      ImageView ivLifeFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeFirst == null) {
        break missingId;
      }

      id = R.id.ivWeather_add;
      AppCompatImageView ivWeatherAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherAdd == null) {
        break missingId;
      }

      id = R.id.ivWeather_bg;
      ImageView ivWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherBg == null) {
        break missingId;
      }

      id = R.id.ivWeather_ji;
      ImageView ivWeatherJi = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherJi == null) {
        break missingId;
      }

      id = R.id.ivWeather_location;
      AppCompatImageView ivWeatherLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherLocation == null) {
        break missingId;
      }

      id = R.id.ivWeather_today;
      AppCompatImageView ivWeatherToday = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherToday == null) {
        break missingId;
      }

      id = R.id.ivWeather_tomorrow;
      AppCompatImageView ivWeatherTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherTomorrow == null) {
        break missingId;
      }

      id = R.id.ivWeather_top_temperature;
      AppCompatImageView ivWeatherTopTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherTopTemperature == null) {
        break missingId;
      }

      id = R.id.ivWeather_yi;
      ImageView ivWeatherYi = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherYi == null) {
        break missingId;
      }

      id = R.id.lyWeather_fortune;
      RecyclerView lyWeatherFortune = ViewBindings.findChildViewById(rootView, id);
      if (lyWeatherFortune == null) {
        break missingId;
      }

      // Here the id and the field share one spelling, nsWeather, unlike most entries, which turn
      // underscores into camel case.
      id = R.id.nsWeather;
      NestedScrollView nsWeather = ViewBindings.findChildViewById(rootView, id);
      if (nsWeather == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvWeather_life;
      RecyclerView rvWeatherLife = ViewBindings.findChildViewById(rootView, id);
      if (rvWeatherLife == null) {
        break missingId;
      }

      id = R.id.rvWeather_news;
      RecyclerView rvWeatherNews = ViewBindings.findChildViewById(rootView, id);
      if (rvWeatherNews == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_alarm_desc;
      TextView tvAlarmDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDesc == null) {
        break missingId;
      }

      id = R.id.tv_alarm_more;
      TextView tvAlarmMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmMore == null) {
        break missingId;
      }

      id = R.id.tv_life_first;
      TextView tvLifeFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeFirst == null) {
        break missingId;
      }

      id = R.id.tv_life_first_desc;
      TextView tvLifeFirstDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeFirstDesc == null) {
        break missingId;
      }

      id = R.id.tvWeather_aqi;
      AppCompatTextView tvWeatherAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherAqi == null) {
        break missingId;
      }

      id = R.id.tvWeather_content;
      TextView tvWeatherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherContent == null) {
        break missingId;
      }

      id = R.id.tvWeather_date;
      TextView tvWeatherDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDate == null) {
        break missingId;
      }

      id = R.id.tvWeather_du;
      AppCompatImageView tvWeatherDu = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDu == null) {
        break missingId;
      }

      id = R.id.tvWeather_future_title;
      TextView tvWeatherFutureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherFutureTitle == null) {
        break missingId;
      }

      id = R.id.tvWeather_ji;
      TextView tvWeatherJi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherJi == null) {
        break missingId;
      }

      id = R.id.tvWeather_life_title;
      TextView tvWeatherLifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLifeTitle == null) {
        break missingId;
      }

      id = R.id.tvWeather_lunar;
      TextView tvWeatherLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLunar == null) {
        break missingId;
      }

      id = R.id.tvWeather_temperature;
      ETextView tvWeatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTemperature == null) {
        break missingId;
      }

      id = R.id.tvWeather_text;
      TextView tvWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherText == null) {
        break missingId;
      }

      id = R.id.tvWeather_title;
      TextView tvWeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTitle == null) {
        break missingId;
      }

      id = R.id.tvWeather_today;
      AppCompatTextView tvWeatherToday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherToday == null) {
        break missingId;
      }

      id = R.id.tvWeather_today_du;
      TextView tvWeatherTodayDu = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTodayDu == null) {
        break missingId;
      }

      // Sought by the tv-prefixed id but stored in an ImageView local, so the layout entry must be
      // an ImageView or subclass.
      id = R.id.tvWeather_today_wid;
      ImageView ivWeatherTodayWid = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherTodayWid == null) {
        break missingId;
      }

      id = R.id.tvWeather_tomorrow;
      AppCompatTextView tvWeatherTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTomorrow == null) {
        break missingId;
      }

      id = R.id.tvWeather_tomorrow_du;
      TextView tvWeatherTomorrowDu = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTomorrowDu == null) {
        break missingId;
      }

      // Same pattern as the today entry: tvWeather_tomorrow_wid is read into the ImageView
      // ivWeatherTomorrowWid.
      id = R.id.tvWeather_tomorrow_wid;
      ImageView ivWeatherTomorrowWid = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherTomorrowWid == null) {
        break missingId;
      }

      id = R.id.tvWeather_top_temperature;
      TextView tvWeatherTopTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTopTemperature == null) {
        break missingId;
      }

      id = R.id.tvWeather_yi;
      TextView tvWeatherYi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherYi == null) {
        break missingId;
      }

      id = R.id.v_life;
      View vLife = ViewBindings.findChildViewById(rootView, id);
      if (vLife == null) {
        break missingId;
      }

      id = R.id.v_today_line;
      View vTodayLine = ViewBindings.findChildViewById(rootView, id);
      if (vTodayLine == null) {
        break missingId;
      }

      id = R.id.v_weather_bg;
      View vWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (vWeatherBg == null) {
        break missingId;
      }

      id = R.id.vWeather_top;
      View vWeatherTop = ViewBindings.findChildViewById(rootView, id);
      if (vWeatherTop == null) {
        break missingId;
      }

      id = R.id.wdi_weather;
      WormDotsIndicator wdiWeather = ViewBindings.findChildViewById(rootView, id);
      if (wdiWeather == null) {
        break missingId;
      }

      id = R.id.weather_line;
      WeatherView weatherLine = ViewBindings.findChildViewById(rootView, id);
      if (weatherLine == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all the ids listed above were found under
      // rootView.
      id = R.id.wnl_status_bar_view;
      View wnlStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (wnlStatusBarView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after all lookups succeed, so a root of another
      // type with every id present fails here with a ClassCastException instead of the missing-id
      // message.
      return new FragmentWeatherListBinding((ConstraintLayout) rootView, clAlarm, clLunarContainer,
          clWeatherDaily, clWeatherLife, flAd1Container, flAd2Container, flAdContainer,
          flLocationTips, flWeatherAd, flWeatherAd1, flWeatherAd2, groupLifeLunar, ivAlarmIcon,
          ivLifeFirst, ivWeatherAdd, ivWeatherBg, ivWeatherJi, ivWeatherLocation, ivWeatherToday,
          ivWeatherTomorrow, ivWeatherTopTemperature, ivWeatherYi, lyWeatherFortune, nsWeather,
          pbLoading, rvWeatherLife, rvWeatherNews, tvAlarm, tvAlarmDesc, tvAlarmMore, tvLifeFirst,
          tvLifeFirstDesc, tvWeatherAqi, tvWeatherContent, tvWeatherDate, tvWeatherDu,
          tvWeatherFutureTitle, tvWeatherJi, tvWeatherLifeTitle, tvWeatherLunar,
          tvWeatherTemperature, tvWeatherText, tvWeatherTitle, tvWeatherToday, tvWeatherTodayDu,
          ivWeatherTodayWid, tvWeatherTomorrow, tvWeatherTomorrowDu, ivWeatherTomorrowWid,
          tvWeatherTopTemperature, tvWeatherYi, vLife, vTodayLine, vWeatherBg, vWeatherTop,
          wdiWeather, weatherLine, wnlStatusBarView);
    }
    // Reached only through a break; the label and this local share the name missingId, which Java
    // allows because labels and variables live in separate namespaces. getResourceName returns the
    // full resource name for the id, and throws Resources.NotFoundException if the id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound holder; the message holds the id reached when the search stopped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
