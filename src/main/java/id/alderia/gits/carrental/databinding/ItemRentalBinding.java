/*
 * Binds the item_rental layout, a CardView root holding two nested CardViews, an image and eight
 * text views, to final typed fields. Each inflate overload creates the layout and passes it to
 * bind, and callers may also pass an existing view to bind directly. bind checks the eleven ids in
 * declaration order and stops at the first that is not found. The result is either a fully
 * populated holder or a NullPointerException naming that id, so callers never see a holder with a
 * null field.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

/**
 * The holder keeps no state beyond these final view references, and nothing is reassigned after
 * construction.
 */
public final class ItemRentalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a CardView or the cast in bind throws.
   */
  private final CardView rootView;

  /**
   * A CardView found as a child of the root, separate from the root CardView itself.
   */
  public final CardView cvPromo;

  public final CardView cvStatus;

  /**
   * bind casts the found view to ImageView, so a view of another type under this id fails with
   * ClassCastException.
   */
  public final ImageView ivRental;

  public final TextView tvBeforeDiscountPrice;

  public final TextView tvCityDistance;

  public final TextView tvFinalPrice;

  public final TextView tvName;

  public final TextView tvOnline;

  public final TextView tvRating;

  public final TextView tvRentCount;

  public final TextView tvYear;

  private ItemRentalBinding(CardView rootView, CardView cvPromo,
      CardView cvStatus, ImageView ivRental,
      TextView tvBeforeDiscountPrice, TextView tvCityDistance,
      TextView tvFinalPrice, TextView tvName, TextView tvOnline,
      TextView tvRating, TextView tvRentCount, TextView tvYear) {
    this.rootView = rootView;
    this.cvPromo = cvPromo;
    this.cvStatus = cvStatus;
    this.ivRental = ivRental;
    this.tvBeforeDiscountPrice = tvBeforeDiscountPrice;
    this.tvCityDistance = tvCityDistance;
    this.tvFinalPrice = tvFinalPrice;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvRating = tvRating;
    this.tvRentCount = tvRentCount;
    this.tvYear = tvYear;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemRentalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRentalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout itself, which bind needs as its root;
    // addView then attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a labeled block instead of nested ifs: each failed lookup breaks out with id still set,
   * and only a full pass reaches the return.
   */
  public static ItemRentalBinding bind(View rootView) {
    // On a missing view, the block is left with id set to the view that was not found.
    int id;
    missingId: {
      // Checked first, so if the layout lacks several ids, this one is reported before the rest.
      id = R.id.cvPromo;
      CardView cvPromo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPromo == null) {
        break missingId;
      }

      id = R.id.cvStatus;
      CardView cvStatus = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.ivRental;
      ImageView ivRental = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRental == null) {
        break missingId;
      }

      id = R.id.tvBeforeDiscountPrice;
      TextView tvBeforeDiscountPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvCityDistance;
      TextView tvCityDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCityDistance == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRentCount;
      TextView tvRentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRentCount == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ItemRentalBinding((CardView) rootView, cvPromo, cvStatus, ivRental,
          tvBeforeDiscountPrice, tvCityDistance, tvFinalPrice, tvName, tvOnline, tvRating,
          tvRentCount, tvYear);
    }
    // getResourceName gives a name of the form package:id/entry; for example, if only tvRating is
    // absent, the message ends in id/tvRating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
