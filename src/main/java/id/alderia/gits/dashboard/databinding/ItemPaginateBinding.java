/*
 * Binds the item_paginate layout, whose LinearLayout root is the only view it exposes. bind does
 * no child lookup at all: it returns the root as both rootView and progress.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.dashboard.R;

public final class ItemPaginateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progress;

  private ItemPaginateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaginateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaginateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes to bind, which needs no child IDs to be present.
    View root = inflater.inflate(R.layout.item_paginate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaginateBinding bind(@NonNull View rootView) {
    // Throws when rootView is null. A non-null root never fails here, since no children are
    // checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progress is the root itself, not a child, so getRoot() and progress return the same
    // LinearLayout.
    LinearLayout progress = (LinearLayout) rootView;

    return new ItemPaginateBinding((LinearLayout) rootView, progress);
  }
}
