/*
 * Holds typed references to the withdraw page's views, built from activity_get_money: one
 * ImageView and sixteen TextViews under a LinearLayout root. The inflate overloads always inflate
 * without attaching, add the root to the parent themselves when asked, and hand it to bind. bind
 * looks up all seventeen children by id. It either returns a complete instance or throws, naming
 * the first id it failed to find.
 */
package com.brarelor.module_reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brarelor.module_reward.R;

/**
 * Binding for activity_get_money. The withdraw page: balances, the amount options, the sign-in progress and the earn-more entries.
 */
public final class ActivityGetMoneyBinding implements ViewBinding {
  /**
   * The LinearLayout root itself, which bind casts from the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields, the constructor arguments and the lookups in bind all follow the string order of
   * the view ids. So cash50 sits after cash200 rather than in numeric order of the names.
   */
  @NonNull
  public final TextView cash03;

  @NonNull
  public final TextView cash05;

  @NonNull
  public final TextView cash100;

  @NonNull
  public final TextView cash200;

  @NonNull
  public final TextView cash50;

  @NonNull
  public final TextView cash500;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView prizeBalance;

  @NonNull
  public final TextView taskCashMoney;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCashNum;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTaskWall;

  @NonNull
  public final TextView tvVoiceBag;

  /**
   * Private. bind is the only caller, and only after all seventeen lookups succeed.
   */
  private ActivityGetMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView cash03, @NonNull TextView cash05, @NonNull TextView cash100, @NonNull TextView cash200, @NonNull TextView cash50, @NonNull TextView cash500, @NonNull ImageView imgBack, @NonNull TextView prizeBalance, @NonNull TextView taskCashMoney, @NonNull TextView tvAllMoney, @NonNull TextView tvCashNum, @NonNull TextView tvCashTitle, @NonNull TextView tvHelp, @NonNull TextView tvNow, @NonNull TextView tvNum, @NonNull TextView tvTaskWall, @NonNull TextView tvVoiceBag) {
    this.rootView = rootView;
    this.cash03 = cash03;
    this.cash05 = cash05;
    this.cash100 = cash100;
    this.cash200 = cash200;
    this.cash50 = cash50;
    this.cash500 = cash500;
    this.imgBack = imgBack;
    this.prizeBalance = prizeBalance;
    this.taskCashMoney = taskCashMoney;
    this.tvAllMoney = tvAllMoney;
    this.tvCashNum = tvCashNum;
    this.tvCashTitle = tvCashTitle;
    this.tvHelp = tvHelp;
    this.tvNow = tvNow;
    this.tvNum = tvNum;
    this.tvTaskWall = tvTaskWall;
    this.tvVoiceBag = tvVoiceBag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so LayoutInflater drops the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself, which is the view bind needs. When a
    // parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_get_money, parent, false);
    // The caller must pass a parent when this is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being searched, so a break leaves it pointing at the view that
    // failed.
    missingId: {
      id = R.id.cash_03;
      // Each result is null when no view with that id is found under the root. The first null ends
      // the block.
      TextView cash03 = ViewBindings.findChildViewById(rootView, id);
      if (cash03 == null) {
        break missingId;
      }

      id = R.id.cash_05;
      TextView cash05 = ViewBindings.findChildViewById(rootView, id);
      if (cash05 == null) {
        break missingId;
      }

      id = R.id.cash_100;
      TextView cash100 = ViewBindings.findChildViewById(rootView, id);
      if (cash100 == null) {
        break missingId;
      }

      id = R.id.cash_200;
      TextView cash200 = ViewBindings.findChildViewById(rootView, id);
      if (cash200 == null) {
        break missingId;
      }

      id = R.id.cash_50;
      TextView cash50 = ViewBindings.findChildViewById(rootView, id);
      if (cash50 == null) {
        break missingId;
      }

      id = R.id.cash_500;
      TextView cash500 = ViewBindings.findChildViewById(rootView, id);
      if (cash500 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.prize_balance;
      TextView prizeBalance = ViewBindings.findChildViewById(rootView, id);
      if (prizeBalance == null) {
        break missingId;
      }

      id = R.id.task_cash_money;
      TextView taskCashMoney = ViewBindings.findChildViewById(rootView, id);
      if (taskCashMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_cash_num;
      TextView tvCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCashNum == null) {
        break missingId;
      }

      id = R.id.tv_cash_title;
      TextView tvCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_task_wall;
      TextView tvTaskWall = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskWall == null) {
        break missingId;
      }

      id = R.id.tv_voice_bag;
      TextView tvVoiceBag = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceBag == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityGetMoneyBinding((LinearLayout) rootView, cash03, cash05, cash100, cash200, cash50, cash500, imgBack, prizeBalance, taskCashMoney, tvAllMoney, tvCashNum, tvCashTitle, tvHelp, tvNow, tvNum, tvTaskWall, tvVoiceBag);
    }
    // If tv_help is the first missing view, the thrown message ends with id/tv_help. The views
    // after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
