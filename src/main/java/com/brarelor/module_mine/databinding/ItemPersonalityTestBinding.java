/*
 * Holds typed references to the views of the item_personality_test layout and a bindable
 * QuestionData for a question item with two options. The static inflate methods build the layout
 * through ViewDataBinding.inflateInternal, which returns the concrete subclass; that subclass's
 * constructor passes the views it finds into this one. Callers supply a question with setQuestion,
 * and the subclass decides when its texts reach the views. getQuestion only returns whatever was
 * last stored in mQuestion.
 */
package com.brarelor.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_mine.R;
import com.brarelor.module_mine.data.QuestionData;

public abstract class ItemPersonalityTestBinding extends ViewDataBinding {
  @NonNull
  public final Group groupA;

  @NonNull
  public final Group groupB;

  @NonNull
  public final AppCompatImageView ivABg;

  @NonNull
  public final AppCompatImageView ivBBg;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvA2;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvB2;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Holds the last question passed to setQuestion, or null until one is set; the subclass writes
   * it and reads it back during each binding pass.
   */
  @Bindable
  public QuestionData mQuestion;

  public ItemPersonalityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupA, Group groupB, AppCompatImageView ivABg, AppCompatImageView ivBBg, TextView tvA,
      TextView tvA2, TextView tvB, TextView tvB2, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupA = groupA;
    this.groupB = groupB;
    this.ivABg = ivABg;
    this.ivBBg = ivBBg;
    this.tvA = tvA;
    this.tvA2 = tvA2;
    this.tvB = tvB;
    this.tvB2 = tvB2;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Abstract so that the concrete binding can mark itself dirty and schedule a rebind as well as
   * storing the value.
   */
  public abstract void setQuestion(@Nullable QuestionData question);

  @Nullable
  public QuestionData getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static ItemPersonalityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemPersonalityTestBinding>inflateInternal(inflater, R.layout.item_personality_test, root, attachToRoot, component);
  }
}
