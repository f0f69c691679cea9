/*
 * Gives typed access to the activity_feedback view tree. inflate builds the tree from the layout,
 * and bind looks up seven required children by id and passes them with the root to the private
 * constructor. The instance then exposes each child as a final field. The lookups run once, in
 * bind, so callers read fields rather than searching the tree again. Any missing child makes bind
 * throw a NullPointerException naming the first missing id, and a root that is not a LinearLayout
 * fails on the cast.
 */
package com.brarelor.module_basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brarelor.module_basis.R;

/**
 * View binding for activity_feedback (generated form); every listed child is required.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View navigationBarScrim;

  @NonNull
  public final TextView submitButton;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull EditText contactInput, @NonNull EditText contentInput, @NonNull LinearLayout contentLayout, @NonNull TextView countText, @NonNull View navigationBarScrim, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contactInput = contactInput;
    this.contentInput = contentInput;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.navigationBarScrim = navigationBarScrim;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root's XML are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and the view is added by hand below, so bind receives the
    // inflated root rather than the parent that inflate returns when it attaches; with
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the missing child's id;
    // the order is fixed, so when several children are missing only the first is reported.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contact_input;
      EditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.content_input;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.navigation_bar_scrim;
      View navigationBarScrim = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarScrim == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, backButton, contactInput, contentInput, contentLayout, countText, navigationBarScrim, submitButton);
    }
    // Example: if only count_text is absent, the first four lookups succeed, id is
    // R.id.count_text, and the message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
