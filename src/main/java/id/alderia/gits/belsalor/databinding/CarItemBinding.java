/*
 * Binds the car_item layout, whose root is a CardView. It exposes twenty-nine child views plus the
 * root itself as typed final fields: text views, images, a rating bar, a button, layout
 * containers, two guidelines and a flexbox. inflate builds the tree from that layout, attaches it
 * to a parent if asked, and passes it to bind. bind resolves each child by id in a fixed order,
 * and either builds the binding or throws on the first missing id. The root is held twice, as
 * rootView behind getRoot and as the public field root, so both name the same CardView.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.belsalor.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Built only by bind through the private constructor, so every public field is non-null in each
 * instance.
 */
public final class CarItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a ConstraintLayout, so the view with id actionSection must be one. Any other view
   * type throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout actionSection;

  @NonNull
  public final MaterialButton btnSearchTransferSearch;

  @NonNull
  public final ImageView carImage;

  /**
   * A MaterialCardView found below the root by id card_car_container. It is a separate object from
   * root.
   */
  @NonNull
  public final MaterialCardView cardCarContainer;

  @NonNull
  public final ConstraintLayout clTopContent;

  /**
   * Declared as a plain View, so any view type with id divider satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Must resolve to a FlexboxLayout from the flexbox library, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout2;

  @NonNull
  public final FrameLayout frameCarDiscount;

  /**
   * A Guideline is a view used only to position other children of a ConstraintLayout. bind still
   * requires it to be present, by id gl_rental_name.
   */
  @NonNull
  public final Guideline glRentalName;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgCarBadge;

  @NonNull
  public final ImageView promoBadge;

  /**
   * Found by id rating_car; it must be a RatingBar or a subclass.
   */
  @NonNull
  public final RatingBar ratingCar;

  /**
   * Never looked up by id. bind assigns the root view itself, cast to CardView, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView txtCarBorrowCount;

  @NonNull
  public final TextView txtCarFinalPrice;

  @NonNull
  public final TextView txtCarLocation;

  @NonNull
  public final TextView txtCarName;

  @NonNull
  public final TextView txtCarPackageHour;

  @NonNull
  public final TextView txtCarPrice;

  @NonNull
  public final TextView txtCarTotalBag;

  @NonNull
  public final TextView txtCarTotalPassenger;

  @NonNull
  public final TextView txtCarTransmission;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtFacilities;

  @NonNull
  public final TextView txtNoteDelivery;

  @NonNull
  public final TextView txtPackageType;

  @NonNull
  public final TextView txtRatingNumber;

  @NonNull
  public final TextView txtRentalName;

  @NonNull
  public final TextView txtYears;

  /**
   * The argument order must match the call at the end of bind. Many parameters share the TextView
   * type, so swapping two of them would still compile but bind the wrong views.
   */
  private CarItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout actionSection, @NonNull MaterialButton btnSearchTransferSearch,
      @NonNull ImageView carImage, @NonNull MaterialCardView cardCarContainer,
      @NonNull ConstraintLayout clTopContent, @NonNull View divider,
      @NonNull FlexboxLayout flexboxLayout2, @NonNull FrameLayout frameCarDiscount,
      @NonNull Guideline glRentalName, @NonNull Guideline guideline2, @NonNull ImageView imgCarBadge,
      @NonNull ImageView promoBadge, @NonNull RatingBar ratingCar, @NonNull CardView root,
      @NonNull TextView txtCarBorrowCount, @NonNull TextView txtCarFinalPrice,
      @NonNull TextView txtCarLocation, @NonNull TextView txtCarName,
      @NonNull TextView txtCarPackageHour, @NonNull TextView txtCarPrice,
      @NonNull TextView txtCarTotalBag, @NonNull TextView txtCarTotalPassenger,
      @NonNull TextView txtCarTransmission, @NonNull TextView txtDiscount,
      @NonNull TextView txtFacilities, @NonNull TextView txtNoteDelivery,
      @NonNull TextView txtPackageType, @NonNull TextView txtRatingNumber,
      @NonNull TextView txtRentalName, @NonNull TextView txtYears) {
    this.rootView = rootView;
    this.actionSection = actionSection;
    this.btnSearchTransferSearch = btnSearchTransferSearch;
    this.carImage = carImage;
    this.cardCarContainer = cardCarContainer;
    this.clTopContent = clTopContent;
    this.divider = divider;
    this.flexboxLayout2 = flexboxLayout2;
    this.frameCarDiscount = frameCarDiscount;
    this.glRentalName = glRentalName;
    this.guideline2 = guideline2;
    this.imgCarBadge = imgCarBadge;
    this.promoBadge = promoBadge;
    this.ratingCar = ratingCar;
    this.root = root;
    this.txtCarBorrowCount = txtCarBorrowCount;
    this.txtCarFinalPrice = txtCarFinalPrice;
    this.txtCarLocation = txtCarLocation;
    this.txtCarName = txtCarName;
    this.txtCarPackageHour = txtCarPackageHour;
    this.txtCarPrice = txtCarPrice;
    this.txtCarTotalBag = txtCarTotalBag;
    this.txtCarTotalPassenger = txtCarTotalPassenger;
    this.txtCarTransmission = txtCarTransmission;
    this.txtDiscount = txtDiscount;
    this.txtFacilities = txtFacilities;
    this.txtNoteDelivery = txtNoteDelivery;
    this.txtPackageType = txtPackageType;
    this.txtRatingNumber = txtRatingNumber;
    this.txtRentalName = txtRentalName;
    this.txtYears = txtYears;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Same instance as the public field root.
    return rootView;
  }

  @NonNull
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived layout params are set and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached against parent, so the root gets layout params that fit parent's type.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.car_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first one that returns null breaks out to the throw with id
    // holding that id, so the views after it are never checked.
    missingId: {
      id = R.id.actionSection;
      ConstraintLayout actionSection = ViewBindings.findChildViewById(rootView, id);
      if (actionSection == null) {
        break missingId;
      }

      id = R.id.btnSearchTransferSearch;
      MaterialButton btnSearchTransferSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchTransferSearch == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.card_car_container;
      MaterialCardView cardCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardCarContainer == null) {
        break missingId;
      }

      id = R.id.cl_top_content;
      ConstraintLayout clTopContent = ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flexboxLayout2;
      FlexboxLayout flexboxLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout2 == null) {
        break missingId;
      }

      id = R.id.frameCarDiscount;
      FrameLayout frameCarDiscount = ViewBindings.findChildViewById(rootView, id);
      if (frameCarDiscount == null) {
        break missingId;
      }

      id = R.id.gl_rental_name;
      Guideline glRentalName = ViewBindings.findChildViewById(rootView, id);
      if (glRentalName == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_car_badge;
      ImageView imgCarBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgCarBadge == null) {
        break missingId;
      }

      id = R.id.promo_badge;
      ImageView promoBadge = ViewBindings.findChildViewById(rootView, id);
      if (promoBadge == null) {
        break missingId;
      }

      id = R.id.rating_car;
      RatingBar ratingCar = ViewBindings.findChildViewById(rootView, id);
      if (ratingCar == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself. This cast throws
      // ClassCastException if the root is not a CardView, before any of the remaining lookups run.
      CardView root = (CardView) rootView;

      // For example, if txt_car_borrow_count is missing, the thirteen lookups above and the root
      // cast all succeed. The error then names txt_car_borrow_count, and none of the fifteen
      // lookups after it run.
      id = R.id.txt_car_borrow_count;
      TextView txtCarBorrowCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCarBorrowCount == null) {
        break missingId;
      }

      id = R.id.txt_car_final_price;
      TextView txtCarFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCarFinalPrice == null) {
        break missingId;
      }

      id = R.id.txt_car_location;
      TextView txtCarLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCarLocation == null) {
        break missingId;
      }

      id = R.id.txt_car_name;
      TextView txtCarName = ViewBindings.findChildViewById(rootView, id);
      if (txtCarName == null) {
        break missingId;
      }

      id = R.id.txt_car_package_hour;
      TextView txtCarPackageHour = ViewBindings.findChildViewById(rootView, id);
      if (txtCarPackageHour == null) {
        break missingId;
      }

      id = R.id.txt_car_price;
      TextView txtCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCarPrice == null) {
        break missingId;
      }

      id = R.id.txt_car_total_bag;
      TextView txtCarTotalBag = ViewBindings.findChildViewById(rootView, id);
      if (txtCarTotalBag == null) {
        break missingId;
      }

      id = R.id.txt_car_total_passenger;
      TextView txtCarTotalPassenger = ViewBindings.findChildViewById(rootView, id);
      if (txtCarTotalPassenger == null) {
        break missingId;
      }

      id = R.id.txt_car_transmission;
      TextView txtCarTransmission = ViewBindings.findChildViewById(rootView, id);
      if (txtCarTransmission == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_facilities;
      TextView txtFacilities = ViewBindings.findChildViewById(rootView, id);
      if (txtFacilities == null) {
        break missingId;
      }

      id = R.id.txt_note_delivery;
      TextView txtNoteDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteDelivery == null) {
        break missingId;
      }

      id = R.id.txt_package_type;
      TextView txtPackageType = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageType == null) {
        break missingId;
      }

      id = R.id.txt_rating_number;
      TextView txtRatingNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingNumber == null) {
        break missingId;
      }

      id = R.id.txt_rental_name;
      TextView txtRentalName = ViewBindings.findChildViewById(rootView, id);
      if (txtRentalName == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all twenty-nine children were found.
      id = R.id.txt_years;
      TextView txtYears = ViewBindings.findChildViewById(rootView, id);
      if (txtYears == null) {
        break missingId;
      }

      // Passes the cast rootView and root, which are the same CardView, as the first and fifteenth
      // arguments.
      return new CarItemBinding((CardView) rootView, actionSection, btnSearchTransferSearch,
          carImage, cardCarContainer, clTopContent, divider, flexboxLayout2, frameCarDiscount,
          glRentalName, guideline2, imgCarBadge, promoBadge, ratingCar, root, txtCarBorrowCount,
          txtCarFinalPrice, txtCarLocation, txtCarName, txtCarPackageHour, txtCarPrice,
          txtCarTotalBag, txtCarTotalPassenger, txtCarTransmission, txtDiscount, txtFacilities,
          txtNoteDelivery, txtPackageType, txtRatingNumber, txtRentalName, txtYears);
    }
    // Turns the failing int id into its package:type/entry name for the message. The
    // NullPointerException then reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
