/*
 * Builds a holder of typed references to the item_icon_title_description layout: one image view
 * and two text views under a ConstraintLayout root. Both inflate overloads end in bind, and
 * callers may also call bind directly on a view they already have. bind looks up each child by id
 * in a fixed order and either returns a holder whose final fields never change or throws on the
 * first id it cannot find.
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

public final class ItemIconTitleDescriptionBinding implements ViewBinding {
  /**
   * Same object as the view given to bind and returned by getRoot; the cast in bind throws
   * ClassCastException if that view is not a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivNotIncluded;

  public final AppCompatTextView tvCanAddNext;

  public final AppCompatTextView tvPackageNotIncludeTitle;

  private ItemIconTitleDescriptionBinding(ConstraintLayout rootView,
      AppCompatImageView ivNotIncluded, AppCompatTextView tvCanAddNext,
      AppCompatTextView tvPackageNotIncludeTitle) {
    this.rootView = rootView;
    this.ivNotIncluded = ivNotIncluded;
    this.tvCanAddNext = tvCanAddNext;
    this.tvPackageNotIncludeTitle = tvPackageNotIncludeTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemIconTitleDescriptionBinding inflate(LayoutInflater inflater) {
    // A null parent gives the layout no parent layout params, and it is never attached.
    return inflate(inflater, null, false);
  }

  public static ItemIconTitleDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps root pointing at the
    // inflated layout instead of at parent, which is the view bind needs; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_icon_title_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIconTitleDescriptionBinding bind(View rootView) {
    // On a missing view, the block is left with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_not_included;
      AppCompatImageView ivNotIncluded = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotIncluded == null) {
        break missingId;
      }

      id = R.id.tv_can_add_next;
      AppCompatTextView tvCanAddNext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCanAddNext == null) {
        break missingId;
      }

      id = R.id.tv_package_not_include_title;
      AppCompatTextView tvPackageNotIncludeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNotIncludeTitle == null) {
        break missingId;
      }

      return new ItemIconTitleDescriptionBinding((ConstraintLayout) rootView, ivNotIncluded,
          tvCanAddNext, tvPackageNotIncludeTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry; for
    // example, if only tv_can_add_next is absent, the message ends in id/tv_can_add_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
