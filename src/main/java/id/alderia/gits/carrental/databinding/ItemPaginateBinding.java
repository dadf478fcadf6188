/*
 * Wraps the item_paginate layout, whose root LinearLayout is also exposed as progress. It looks up
 * no children by id, so bind only checks for null and casts.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import id.alderia.gits.carrental.R;

public final class ItemPaginateBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same instance as rootView; bind assigns the root to both fields.
   */
  public final LinearLayout progress;

  private ItemPaginateBinding(LinearLayout rootView, LinearLayout progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPaginateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPaginateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paginate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaginateBinding bind(View rootView) {
    // This is the only failure check here besides the cast, because there are no child ids to look
    // up; the message names the argument rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout progress = (LinearLayout) rootView;

    return new ItemPaginateBinding((LinearLayout) rootView, progress);
  }
}
