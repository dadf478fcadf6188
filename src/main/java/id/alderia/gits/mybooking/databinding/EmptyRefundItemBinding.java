/*
 * Gives typed access to the empty_refund_item layout, whose root is a RelativeLayout holding an
 * ImageView and two TextViews. inflate builds the tree and passes the root to bind. bind resolves
 * imageView, tvDescEmptyBooking and tvTitle in that order, then either returns all of them with
 * the root or throws naming the first id it could not find.
 */
package id.alderia.gits.mybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.mybooking.R;

import androidx.viewbinding.ViewBindings;

public final class EmptyRefundItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field and its resource id are both named imageView and the field is typed ImageView, so
   * the view at R.id.imageView must be an ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDescEmptyBooking;

  @NonNull
  public final TextView tvTitle;

  private EmptyRefundItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvDescEmptyBooking, @NonNull TextView tvTitle) {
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
  public static EmptyRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_refund_item, parent, false);
    // With attachToParent true, parent must be non-null. The one-argument overload passes null
    // with false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRefundItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvDescEmptyBooking;
      TextView tvDescEmptyBooking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmptyBooking == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all three lookups, so a missing child is reported
      // before a wrong root type would be.
      return new EmptyRefundItemBinding((RelativeLayout) rootView, imageView, tvDescEmptyBooking,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
