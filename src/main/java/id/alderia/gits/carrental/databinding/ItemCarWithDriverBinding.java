/*
 * Holds typed references to the views of the item_car_with_driver layout, so callers can fill a
 * car card without repeated id lookups. Both inflate overloads build the view tree from that
 * layout and hand it to bind, which can also wrap a view inflated elsewhere. bind looks up twenty
 * required children in a fixed order, fails on the first one missing, and only then calls the
 * private constructor, so every public field of a returned binding is non-null. The binding keeps
 * the root it was given and refers to views inside that tree; it holds no other state.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; all fields are final, so a
 * binding always points at the views it was built with.
 */
public final class ItemCarWithDriverBinding implements ViewBinding {
  /**
   * The view that bind received, cast to CardView; getRoot returns it unchanged.
   */
  private final CardView rootView;

  public final LinearLayout actionSection;

  public final ImageView carImage;

  public final MaterialCardView cardCarContainer;

  public final ConstraintLayout clTopContent;

  public final View divider;

  public final FrameLayout frameCarDiscount;

  public final Guideline glRentalName;

  public final ImageView imgCarBadge;

  public final ImageView promoBadge;

  public final RatingBar ratingCar;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a child lookup, so
   * root and getRoot() refer to one CardView.
   */
  public final CardView root;

  public final TextView txtCarBorrowCount;

  public final TextView txtCarLocation;

  public final TextView txtCarName;

  public final TextView txtCarTotalBag;

  public final TextView txtCarTotalPassenger;

  public final TextView txtCarTransmission;

  public final TextView txtDiscount;

  public final TextView txtRatingNumber;

  public final TextView txtRentalName;

  public final TextView txtYears;

  /**
   * Only stores its arguments and checks nothing, so bind must have confirmed that each view is
   * non-null before calling it.
   */
  private ItemCarWithDriverBinding(CardView rootView, LinearLayout actionSection,
      ImageView carImage, MaterialCardView cardCarContainer,
      ConstraintLayout clTopContent, View divider,
      FrameLayout frameCarDiscount, Guideline glRentalName,
      ImageView imgCarBadge, ImageView promoBadge, RatingBar ratingCar,
      CardView root, TextView txtCarBorrowCount, TextView txtCarLocation,
      TextView txtCarName, TextView txtCarTotalBag,
      TextView txtCarTotalPassenger, TextView txtCarTransmission,
      TextView txtDiscount, TextView txtRatingNumber,
      TextView txtRentalName, TextView txtYears) {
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
    this.txtDiscount = txtDiscount;
    this.txtRatingNumber = txtRatingNumber;
    this.txtRentalName = txtRentalName;
    this.txtYears = txtYears;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no layout params from a container, so the
   * caller must add it to a view tree and size it.
   */
  public static ItemCarWithDriverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCarWithDriverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asked to attach, so the parent only
    // supplies layout params and inflate returns the layout root rather than the parent; the
    // addView below does the attaching. A true attachToParent with a null parent therefore fails
    // at addView.
    View root = inflater.inflate(R.layout.item_car_with_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout; the root must be a CardView, or the casts
   * throw ClassCastException.
   */
  public static ItemCarWithDriverBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is stored before each lookup so that it names the view being sought when the block is
      // left. Example: if action_section is found but car_image is not, id holds R.id.car_image at
      // the break and the message names car_image.
      id = R.id.action_section;
      // A view with this id but of another type makes the assignment throw ClassCastException,
      // because the generic result is cast to the target type.
      LinearLayout actionSection = ViewBindings.findChildViewById(rootView, id);
      if (actionSection == null) {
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

      id = R.id.frame_car_discount;
      FrameLayout frameCarDiscount = ViewBindings.findChildViewById(rootView, id);
      if (frameCarDiscount == null) {
        break missingId;
      }

      id = R.id.gl_rental_name;
      Guideline glRentalName = ViewBindings.findChildViewById(rootView, id);
      if (glRentalName == null) {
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

      // Not a lookup: the root itself is the card, so this step cannot break the block and leaves
      // id unchanged.
      CardView root = (CardView) rootView;

      id = R.id.txt_car_borrow_count;
      TextView txtCarBorrowCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCarBorrowCount == null) {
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

      // The last required lookup; reaching past it means all twenty children were found.
      id = R.id.txt_years;
      TextView txtYears = ViewBindings.findChildViewById(rootView, id);
      if (txtYears == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter, so the constructor receives the same
      // object as both rootView and root.
      return new ItemCarWithDriverBinding((CardView) rootView, actionSection, carImage,
          cardCarContainer, clTopContent, divider, frameCarDiscount, glRentalName, imgCarBadge,
          promoBadge, ratingCar, root, txtCarBorrowCount, txtCarLocation, txtCarName, txtCarTotalBag,
          txtCarTotalPassenger, txtCarTransmission, txtDiscount, txtRatingNumber, txtRentalName,
          txtYears);
    }
    // Runs only after a break, when id is the first missing view; getResourceName turns the
    // numeric id into a readable package:id/entry name, and throws Resources.NotFoundException if
    // the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
