/*
 * Binds the item_empty_car layout, a RelativeLayout root with an image and two text views, to
 * typed fields. inflate produces the tree and delegates to bind, which looks up imageView,
 * tv_description and tv_title in that order and throws at the first one absent, so each field of a
 * returned binding is set.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEmptyCarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageView;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private ItemEmptyCarBinding(RelativeLayout rootView, ImageView imageView,
      TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemEmptyCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEmptyCarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView below is called on it.
    View root = inflater.inflate(R.layout.item_empty_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEmptyCarBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: with imageView present but tv_description and tv_title both missing, the block is
      // left at the second lookup and only tv_description is named.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all three lookups, so a wrong root type surfaces
      // only once every child has been found.
      return new ItemEmptyCarBinding((RelativeLayout) rootView, imageView, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
