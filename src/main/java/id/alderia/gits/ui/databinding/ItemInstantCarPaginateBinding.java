/*
 * Binds the item_instant_car_paginate layout, whose root view is itself the progress container. No
 * child lookup is done, so bind cannot fail for a missing id.
 */
package id.alderia.gits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.ui.R;

public final class ItemInstantCarPaginateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progress;

  private ItemInstantCarPaginateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstantCarPaginateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstantCarPaginateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_instant_car_paginate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstantCarPaginateBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the casts below, since casting null succeeds, and yield a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progress and the root are the same LinearLayout object, so hiding progress hides the whole
    // item.
    LinearLayout progress = (LinearLayout) rootView;

    return new ItemInstantCarPaginateBinding((LinearLayout) rootView, progress);
  }
}
