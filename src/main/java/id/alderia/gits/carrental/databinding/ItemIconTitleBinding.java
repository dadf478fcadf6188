/*
 * Binds the item_icon_title layout, an AppCompatImageView and an AppCompatTextView under a
 * ConstraintLayout root, to typed fields. Both inflate overloads end in bind, which finds
 * iv_include and then tv_driver and throws naming the first missing one, so a returned binding has
 * both fields set.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class ItemIconTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivInclude;

  public final AppCompatTextView tvDriver;

  private ItemIconTitleBinding(ConstraintLayout rootView,
      AppCompatImageView ivInclude, AppCompatTextView tvDriver) {
    this.rootView = rootView;
    this.ivInclude = ivInclude;
    this.tvDriver = tvDriver;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container.
   */
  public static ItemIconTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemIconTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so that inflate returns the layout root; the caller's
    // choice is applied by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_icon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIconTitleBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the message: if both views are absent, iv_include is the one
      // reported.
      id = R.id.iv_include;
      AppCompatImageView ivInclude = ViewBindings.findChildViewById(rootView, id);
      if (ivInclude == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new ItemIconTitleBinding((ConstraintLayout) rootView, ivInclude, tvDriver);
    }
    // id still holds the missing view's id here because each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
