/*
 * Exposes a TextView as the root of a view binding; getRoot returns the mutable rootView field
 * exactly as it stands.
 */
package com.brarelor.module_calendar.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @noinspection ALL
 */
public final class ItemLuckyDayBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
