/*
 * Binds an empty-state layout holding an image, a title and a description under a RelativeLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up the three views by id
 * in order and throws a NullPointerException with the resource name of the first one that is
 * absent.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class EmptyMybookingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDescEmptyBooking;

  @NonNull
  public final TextView tvTitle;

  private EmptyMybookingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvDescEmptyBooking,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvDescEmptyBooking = tvDescEmptyBooking;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMybookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMybookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root stays the inflated RelativeLayout; addView runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.empty_mybooking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMybookingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is imageView, then tv_desc_empty_booking, then tv_title. If the image is
      // missing, id stays R.id.imageView at the break, and neither text view is looked up.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty_booking;
      TextView tvDescEmptyBooking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmptyBooking == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed; any other root
      // type throws ClassCastException here.
      return new EmptyMybookingItemBinding((RelativeLayout) rootView, imageView, tvDescEmptyBooking,
          tvTitle);
    }
    // The message uses the resource name, such as package:id/tv_title, so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
