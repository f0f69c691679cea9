/*
 * Holds the dialog_to_reward views. inflate builds the layout, and bind finds its three TextViews
 * (the confirm and only-receive buttons and the reward amount) and keeps them with the root. All
 * three are required; bind checks them in a fixed order and stops at the first one missing.
 */
package com.brarelor.lib_csj_gromore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brarelor.lib_csj_gromore.R;

/**
 * Binding for dialog_to_reward. The video-reward dialog.
 */
public final class DialogToRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView onlyReceiveButton;

  @NonNull
  public final TextView rewardAmountText;

  private DialogToRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton, @NonNull TextView onlyReceiveButton, @NonNull TextView rewardAmountText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.onlyReceiveButton = onlyReceiveButton;
    this.rewardAmountText = rewardAmountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards by addView, so bind always gets the inflated root
    // itself.
    View root = inflater.inflate(R.layout.dialog_to_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id is the one that
    // failed. For example, if confirm_button is present but only_receive_button is not, the error
    // names only_receive_button and reward_amount_text is never looked up.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.only_receive_button;
      TextView onlyReceiveButton = ViewBindings.findChildViewById(rootView, id);
      if (onlyReceiveButton == null) {
        break missingId;
      }

      id = R.id.reward_amount_text;
      TextView rewardAmountText = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmountText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field is non-null as annotated.
      return new DialogToRewardBinding((LinearLayout) rootView, confirmButton, onlyReceiveButton, rewardAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
