/*
 * Binds the item_paginate layout, whose LinearLayout root is itself the progress field. No child
 * lookups are made, so bind fails only on a null or wrongly typed root.
 */
package id.alderia.gits.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.master.R;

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
    // attachToRoot false makes inflate return the layout root rather than the parent;
    // attachToParent true then adds it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_paginate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaginateBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progress and the root are the same object; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout progress = (LinearLayout) rootView;

    return new ItemPaginateBinding((LinearLayout) rootView, progress);
  }
}
