/*
 * Holds typed references to the 28 child views of constellation_page_fragment, under a
 * NestedScrollView root. This lets a page fill its scores, progress bars, lists and texts without
 * findViewById. inflate builds the layout and hands its root to bind, which looks up each child by
 * id in a fixed order. bind either builds the binding from all of them or throws, naming the first
 * id it could not find. The private constructor only stores what bind found, so every public field
 * is non-null once an instance exists.
 */
package com.brarelor.module_fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brarelor.lib_base.weight.MyProgressBar;
import com.brarelor.module_fortune.R;

/**
 * Binding for constellation_page_fragment. One period's fortune of a sign: scores, lucky items, texts and tips.
 */
public final class ConstellationPageFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as NestedScrollView so callers can use its
   * scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * ivAllFortune and ivBlessing are the only two ImageViews; bind treats them like every other
   * child, so an absent one means failure.
   */
  @NonNull
  public final ImageView ivAllFortune;

  @NonNull
  public final ImageView ivBlessing;

  @NonNull
  public final LinearLayout llAllFortune;

  @NonNull
  public final LinearLayout llBlessing;

  @NonNull
  public final LinearLayout llFortuneInfo;

  @NonNull
  public final LinearLayout llScoreView;

  /**
   * There are four MyProgressBar bars, each paired by name with a ...Number TextView, for example
   * pbConstellationYLove with tvConstellationYLoveNumber. The binding does not link a pair; the
   * code that fills them keeps them in step.
   */
  @NonNull
  public final MyProgressBar pbConstellationYHealth;

  @NonNull
  public final MyProgressBar pbConstellationYLove;

  @NonNull
  public final MyProgressBar pbConstellationYMoney;

  @NonNull
  public final MyProgressBar pbConstellationYWork;

  /**
   * This binding sets no adapter or layout manager on rcvDaji or rcvYi, so the page must supply
   * both before they show rows.
   */
  @NonNull
  public final RecyclerView rcvDaji;

  @NonNull
  public final RecyclerView rcvYi;

  @NonNull
  public final TextView tvAllFortune;

  @NonNull
  public final TextView tvBlessing;

  @NonNull
  public final TextView tvConstellationAllNumber;

  @NonNull
  public final TextView tvConstellationAllTop;

  @NonNull
  public final TextView tvConstellationYHealthNumber;

  @NonNull
  public final TextView tvConstellationYLoveNumber;

  @NonNull
  public final TextView tvConstellationYMoneyNumber;

  @NonNull
  public final TextView tvConstellationYWorkNumber;

  @NonNull
  public final TextView tvHiddenLuckColor;

  @NonNull
  public final TextView tvHiddenLuckNum;

  @NonNull
  public final TextView tvLuckHealth;

  @NonNull
  public final TextView tvLuckJob;

  @NonNull
  public final TextView tvLuckLove;

  @NonNull
  public final TextView tvLuckMoney;

  @NonNull
  public final TextView tvLuckWork;

  /**
   * The last field, matching the last lookup in bind.
   */
  @NonNull
  public final TextView tvQfriend;

  /**
   * Takes the root plus the 28 children in the order bind finds them, and only stores them.
   */
  private ConstellationPageFragmentBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAllFortune, @NonNull ImageView ivBlessing, @NonNull LinearLayout llAllFortune, @NonNull LinearLayout llBlessing, @NonNull LinearLayout llFortuneInfo, @NonNull LinearLayout llScoreView, @NonNull MyProgressBar pbConstellationYHealth, @NonNull MyProgressBar pbConstellationYLove, @NonNull MyProgressBar pbConstellationYMoney, @NonNull MyProgressBar pbConstellationYWork, @NonNull RecyclerView rcvDaji, @NonNull RecyclerView rcvYi, @NonNull TextView tvAllFortune, @NonNull TextView tvBlessing, @NonNull TextView tvConstellationAllNumber, @NonNull TextView tvConstellationAllTop, @NonNull TextView tvConstellationYHealthNumber, @NonNull TextView tvConstellationYLoveNumber, @NonNull TextView tvConstellationYMoneyNumber, @NonNull TextView tvConstellationYWorkNumber, @NonNull TextView tvHiddenLuckColor, @NonNull TextView tvHiddenLuckNum, @NonNull TextView tvLuckHealth, @NonNull TextView tvLuckJob, @NonNull TextView tvLuckLove, @NonNull TextView tvLuckMoney, @NonNull TextView tvLuckWork, @NonNull TextView tvQfriend) {
    this.rootView = rootView;
    this.ivAllFortune = ivAllFortune;
    this.ivBlessing = ivBlessing;
    this.llAllFortune = llAllFortune;
    this.llBlessing = llBlessing;
    this.llFortuneInfo = llFortuneInfo;
    this.llScoreView = llScoreView;
    this.pbConstellationYHealth = pbConstellationYHealth;
    this.pbConstellationYLove = pbConstellationYLove;
    this.pbConstellationYMoney = pbConstellationYMoney;
    this.pbConstellationYWork = pbConstellationYWork;
    this.rcvDaji = rcvDaji;
    this.rcvYi = rcvYi;
    this.tvAllFortune = tvAllFortune;
    this.tvBlessing = tvBlessing;
    this.tvConstellationAllNumber = tvConstellationAllNumber;
    this.tvConstellationAllTop = tvConstellationAllTop;
    this.tvConstellationYHealthNumber = tvConstellationYHealthNumber;
    this.tvConstellationYLoveNumber = tvConstellationYLoveNumber;
    this.tvConstellationYMoneyNumber = tvConstellationYMoneyNumber;
    this.tvConstellationYWorkNumber = tvConstellationYWorkNumber;
    this.tvHiddenLuckColor = tvHiddenLuckColor;
    this.tvHiddenLuckNum = tvHiddenLuckNum;
    this.tvLuckHealth = tvLuckHealth;
    this.tvLuckJob = tvLuckJob;
    this.tvLuckLove = tvLuckLove;
    this.tvLuckMoney = tvLuckMoney;
    this.tvLuckWork = tvLuckWork;
    this.tvQfriend = tvQfriend;
  }

  /**
   * The root is the view to use as the page's content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The same object bind received, cast once.
    return rootView;
  }

  @NonNull
  public static ConstellationPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstellationPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A true attachToParent adds the root afterwards, so the return
    // is the page root, and a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.constellation_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Takes the same path as bind on an existing view, so a layout variant lacking any of the ids
    // fails here too.
    return bind(root);
  }

  @NonNull
  public static ConstellationPageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any lookup that returns null breaks out of this labeled block past the return, landing at
    // the error path with id still set to the failing lookup.
    missingId: {
      // Lookups run in alphabetical order of the ids. If both tv_blessing and tv_qfriend were
      // absent, the exception would name tv_blessing, since it is checked first.
      id = R.id.iv_all_fortune;
      ImageView ivAllFortune = ViewBindings.findChildViewById(rootView, id);
      if (ivAllFortune == null) {
        break missingId;
      }

      id = R.id.iv_blessing;
      ImageView ivBlessing = ViewBindings.findChildViewById(rootView, id);
      if (ivBlessing == null) {
        break missingId;
      }

      id = R.id.ll_all_fortune;
      LinearLayout llAllFortune = ViewBindings.findChildViewById(rootView, id);
      if (llAllFortune == null) {
        break missingId;
      }

      id = R.id.ll_blessing;
      LinearLayout llBlessing = ViewBindings.findChildViewById(rootView, id);
      if (llBlessing == null) {
        break missingId;
      }

      id = R.id.ll_fortune_info;
      LinearLayout llFortuneInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFortuneInfo == null) {
        break missingId;
      }

      id = R.id.ll_score_view;
      LinearLayout llScoreView = ViewBindings.findChildViewById(rootView, id);
      if (llScoreView == null) {
        break missingId;
      }

      // The four bars are checked in the order health, love, money, work, so a failure message
      // names the first of these that is absent.
      id = R.id.pb_constellation_y_health;
      MyProgressBar pbConstellationYHealth = ViewBindings.findChildViewById(rootView, id);
      if (pbConstellationYHealth == null) {
        break missingId;
      }

      id = R.id.pb_constellation_y_love;
      MyProgressBar pbConstellationYLove = ViewBindings.findChildViewById(rootView, id);
      if (pbConstellationYLove == null) {
        break missingId;
      }

      id = R.id.pb_constellation_y_money;
      MyProgressBar pbConstellationYMoney = ViewBindings.findChildViewById(rootView, id);
      if (pbConstellationYMoney == null) {
        break missingId;
      }

      id = R.id.pb_constellation_y_work;
      MyProgressBar pbConstellationYWork = ViewBindings.findChildViewById(rootView, id);
      if (pbConstellationYWork == null) {
        break missingId;
      }

      // rcv_daji is checked before rcv_yi.
      id = R.id.rcv_daji;
      RecyclerView rcvDaji = ViewBindings.findChildViewById(rootView, id);
      if (rcvDaji == null) {
        break missingId;
      }

      id = R.id.rcv_yi;
      RecyclerView rcvYi = ViewBindings.findChildViewById(rootView, id);
      if (rcvYi == null) {
        break missingId;
      }

      // Sixteen TextView lookups follow, each of which needs its id to exist under the root.
      id = R.id.tv_all_fortune;
      TextView tvAllFortune = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFortune == null) {
        break missingId;
      }

      id = R.id.tv_blessing;
      TextView tvBlessing = ViewBindings.findChildViewById(rootView, id);
      if (tvBlessing == null) {
        break missingId;
      }

      id = R.id.tv_constellation_all_number;
      TextView tvConstellationAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationAllNumber == null) {
        break missingId;
      }

      id = R.id.tv_constellation_all_top;
      TextView tvConstellationAllTop = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationAllTop == null) {
        break missingId;
      }

      id = R.id.tv_constellation_y_health_number;
      TextView tvConstellationYHealthNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationYHealthNumber == null) {
        break missingId;
      }

      id = R.id.tv_constellation_y_love_number;
      TextView tvConstellationYLoveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationYLoveNumber == null) {
        break missingId;
      }

      id = R.id.tv_constellation_y_money_number;
      TextView tvConstellationYMoneyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationYMoneyNumber == null) {
        break missingId;
      }

      id = R.id.tv_constellation_y_work_number;
      TextView tvConstellationYWorkNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationYWorkNumber == null) {
        break missingId;
      }

      id = R.id.tv_hidden_luck_color;
      TextView tvHiddenLuckColor = ViewBindings.findChildViewById(rootView, id);
      if (tvHiddenLuckColor == null) {
        break missingId;
      }

      id = R.id.tv_hidden_luck_num;
      TextView tvHiddenLuckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHiddenLuckNum == null) {
        break missingId;
      }

      id = R.id.tv_luck_health;
      TextView tvLuckHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckHealth == null) {
        break missingId;
      }

      id = R.id.tv_luck_job;
      TextView tvLuckJob = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckJob == null) {
        break missingId;
      }

      id = R.id.tv_luck_love;
      TextView tvLuckLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckLove == null) {
        break missingId;
      }

      id = R.id.tv_luck_money;
      TextView tvLuckMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckMoney == null) {
        break missingId;
      }

      id = R.id.tv_luck_work;
      TextView tvLuckWork = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckWork == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 28 children were found.
      id = R.id.tv_qfriend;
      TextView tvQfriend = ViewBindings.findChildViewById(rootView, id);
      if (tvQfriend == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException even though
      // every child was found.
      return new ConstellationPageFragmentBinding((NestedScrollView) rootView, ivAllFortune, ivBlessing, llAllFortune, llBlessing, llFortuneInfo, llScoreView, pbConstellationYHealth, pbConstellationYLove, pbConstellationYMoney, pbConstellationYWork, rcvDaji, rcvYi, tvAllFortune, tvBlessing, tvConstellationAllNumber, tvConstellationAllTop, tvConstellationYHealthNumber, tvConstellationYLoveNumber, tvConstellationYMoneyNumber, tvConstellationYWorkNumber, tvHiddenLuckColor, tvHiddenLuckNum, tvLuckHealth, tvLuckJob, tvLuckLove, tvLuckMoney, tvLuckWork, tvQfriend);
    }
    // getResourceName turns the saved id into the form package:id/name for the message. Every
    // absent child ends in a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
