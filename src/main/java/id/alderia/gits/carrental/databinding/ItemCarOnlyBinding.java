/*
 * Binds the item_car_only layout, a CardView root for one car entry, to fields for its image and
 * badges, a rating bar, a discount frame, a guideline and text views for name, location, year,
 * passengers, bags, transmission, rental name and counts. inflate produces the tree and passes its
 * root to bind. bind resolves twenty-one child IDs in a set order and leaves for a single error
 * path at the first miss. The root is stored twice, as rootView behind getRoot and as the public
 * root field, so both refer to one object.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCarOnlyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionSection;

  @NonNull
  public final ImageView carImage;

  /**
   * A MaterialCardView found by ID inside the CardView root; it is a separate card from the root
   * itself.
   */
  @NonNull
  public final MaterialCardView cardCarContainer;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameCarDiscount;

  /**
   * A ConstraintLayout Guideline, which positions other views and draws nothing; bind still
   * requires it to exist.
   */
  @NonNull
  public final Guideline glRentalName;

  @NonNull
  public final ImageView imgCarBadge;

  @NonNull
  public final ImageView promoBadge;

  @NonNull
  public final RatingBar ratingCar;

  /**
   * The same object as rootView, since bind takes it from the root passed in rather than from a
   * lookup, so it needs no null check.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView txtCarBorrowCount;

  @NonNull
  public final TextView txtCarLocation;

  @NonNull
  public final TextView txtCarName;

  @NonNull
  public final TextView txtCarTotalBag;

  @NonNull
  public final TextView txtCarTotalPassenger;

  @NonNull
  public final TextView txtCarTransmission;

  /**
   * Found under a different ID from txtYears, so setting text on one leaves the other unchanged.
   */
  @NonNull
  public final TextView txtCarYear;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtRatingNumber;

  @NonNull
  public final TextView txtRentalName;

  @NonNull
  public final TextView txtYears;

  /**
   * Takes the root first and then the views in the same order bind finds them. Many arguments
   * share the TextView type, so reordering this list or the call in bind would swap views without
   * a compile error.
   */
  private ItemCarOnlyBinding(@NonNull CardView rootView, @NonNull LinearLayout actionSection,
      @NonNull ImageView carImage, @NonNull MaterialCardView cardCarContainer,
      @NonNull ConstraintLayout clTopContent, @NonNull View divider,
      @NonNull FrameLayout frameCarDiscount, @NonNull Guideline glRentalName,
      @NonNull ImageView imgCarBadge, @NonNull ImageView promoBadge, @NonNull RatingBar ratingCar,
      @NonNull CardView root, @NonNull TextView txtCarBorrowCount, @NonNull TextView txtCarLocation,
      @NonNull TextView txtCarName, @NonNull TextView txtCarTotalBag,
      @NonNull TextView txtCarTotalPassenger, @NonNull TextView txtCarTransmission,
      @NonNull TextView txtCarYear, @NonNull TextView txtDiscount,
      @NonNull TextView txtRatingNumber, @NonNull TextView txtRentalName,
      @NonNull TextView txtYears) {
    this.rootView = rootView;
    this.actionSection = actionSection;
    this.carImage = carImage;
    this.cardCarContainer = cardCarContainer;
    this.clTopContent = clTopContent;
    this.divider = divider;
    this.frameCarDiscount = frameCarDiscount;
    this.glRentalName = glRentalName;
    this.imgCarBadge = imgCarBadge;
    this.promoBadge = promoBadge;
    this.ratingCar = ratingCar;
    this.root = root;
    this.txtCarBorrowCount = txtCarBorrowCount;
    this.txtCarLocation = txtCarLocation;
    this.txtCarName = txtCarName;
    this.txtCarTotalBag = txtCarTotalBag;
    this.txtCarTotalPassenger = txtCarTotalPassenger;
    this.txtCarTransmission = txtCarTransmission;
    this.txtCarYear = txtCarYear;
    this.txtDiscount = txtDiscount;
    this.txtRatingNumber = txtRatingNumber;
    this.txtRentalName = txtRentalName;
    this.txtYears = txtYears;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps bind working on the layout root
    // itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarOnlyBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // Example: if the first eight lookups succeed and promoBadge is absent, id holds
    // R.id.promoBadge at the break, so the message names promoBadge, and ratingCar and every text
    // view after it are never looked up.
    missingId: {
      id = R.id.actionSection;
      LinearLayout actionSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionSection == null) {
        break missingId;
      }

      id = R.id.carImage;
      ImageView carImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.cardCarContainer;
      MaterialCardView cardCarContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCarContainer == null) {
        break missingId;
      }

      // The layout ID cl_top_content is bound to the field clTopContent, so the field name and the
      // resource name differ.
      id = R.id.cl_top_content;
      ConstraintLayout clTopContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frameCarDiscount;
      FrameLayout frameCarDiscount = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameCarDiscount == null) {
        break missingId;
      }

      id = R.id.glRentalName;
      Guideline glRentalName = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glRentalName == null) {
        break missingId;
      }

      id = R.id.imgCarBadge;
      ImageView imgCarBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCarBadge == null) {
        break missingId;
      }

      id = R.id.promoBadge;
      ImageView promoBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (promoBadge == null) {
        break missingId;
      }

      id = R.id.ratingCar;
      RatingBar ratingCar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingCar == null) {
        break missingId;
      }

      // This is a cast, not a lookup, because the root is the CardView itself. A root of another
      // type fails here with ClassCastException, which bypasses the missing-view path.
      CardView root = (CardView) rootView;

      id = R.id.txtCarBorrowCount;
      TextView txtCarBorrowCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarBorrowCount == null) {
        break missingId;
      }

      id = R.id.txtCarLocation;
      TextView txtCarLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarLocation == null) {
        break missingId;
      }

      id = R.id.txtCarName;
      TextView txtCarName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarName == null) {
        break missingId;
      }

      id = R.id.txtCarTotalBag;
      TextView txtCarTotalBag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarTotalBag == null) {
        break missingId;
      }

      id = R.id.txtCarTotalPassenger;
      TextView txtCarTotalPassenger = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarTotalPassenger == null) {
        break missingId;
      }

      id = R.id.txtCarTransmission;
      TextView txtCarTransmission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarTransmission == null) {
        break missingId;
      }

      // This lookup uses a literal numeric ID instead of an R.id constant. It is still stored in
      // id, so a miss is reported by resource name like the others.
      id = 2131364628;
      TextView txtCarYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarYear == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtRatingNumber;
      TextView txtRatingNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRatingNumber == null) {
        break missingId;
      }

      id = R.id.txtRentalName;
      TextView txtRentalName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRentalName == null) {
        break missingId;
      }

      id = R.id.txtYears;
      TextView txtYears = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtYears == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same object already held in root.
      return new ItemCarOnlyBinding((CardView) rootView, actionSection, carImage, cardCarContainer,
          clTopContent, divider, frameCarDiscount, glRentalName, imgCarBadge, promoBadge, ratingCar,
          root, txtCarBorrowCount, txtCarLocation, txtCarName, txtCarTotalBag,
          txtCarTotalPassenger, txtCarTransmission, txtCarYear, txtDiscount, txtRatingNumber,
          txtRentalName, txtYears);
    }
    // The ID left in id is the one whose lookup failed, because every step assigns id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying the resource name rather than a null field later
    // on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
