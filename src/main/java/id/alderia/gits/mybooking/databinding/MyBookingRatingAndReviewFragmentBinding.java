/*
 * Binds a rating-and-review layout on a ConstraintLayout root, giving typed access to twenty-two
 * child views: five RatingBars, an EditText, a MaterialButton, two image views, a LinearLayout and
 * twelve TextViews. Both inflate overloads build the tree from a layout resource and pass its root
 * to bind. bind runs twenty-two id lookups in a fixed order, casting each result to its field's
 * type. Only when all of them succeed does it call the private constructor. The first failed
 * lookup aborts binding with a NullPointerException naming that id, so a returned binding never
 * carries a null view.
 */
package id.alderia.gits.mybooking.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class MyBookingRatingAndReviewFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a view found beneath it by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bookingLayout;

  @NonNull
  public final TextView bookingNo;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carRental;

  @NonNull
  public final EditText edtReview;

  /**
   * Declared as a Material Components ShapeableImageView, so the layout's view with this id must
   * be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final ShapeableImageView imageView;

  /**
   * The five RatingBar fields are independent references; nothing in this class links a bar to any
   * TextView or reads its rating.
   */
  @NonNull
  public final RatingBar ratingCleanliness;

  @NonNull
  public final RatingBar ratingDriver;

  @NonNull
  public final RatingBar ratingOwnerResponds;

  @NonNull
  public final RatingBar ratingService;

  @NonNull
  public final RatingBar ratingValueForMoney;

  /**
   * Only the reference is exposed; no listener is set in this class.
   */
  @NonNull
  public final MaterialButton send;

  @NonNull
  public final ImageView sheetGrip;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCleanliness;

  @NonNull
  public final TextView txtDriver;

  @NonNull
  public final TextView txtOwnerResponds;

  @NonNull
  public final TextView txtReviewTitle;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtValueForMoney;

  /**
   * Parameter order matches both the field order and the argument list in bind; several
   * neighbouring parameters share a type, so swapping two of them would still compile but would
   * bind the wrong views.
   */
  private MyBookingRatingAndReviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bookingLayout, @NonNull TextView bookingNo, @NonNull TextView carName,
      @NonNull TextView carRental, @NonNull EditText edtReview,
      @NonNull ShapeableImageView imageView, @NonNull RatingBar ratingCleanliness,
      @NonNull RatingBar ratingDriver, @NonNull RatingBar ratingOwnerResponds,
      @NonNull RatingBar ratingService, @NonNull RatingBar ratingValueForMoney,
      @NonNull MaterialButton send, @NonNull ImageView sheetGrip, @NonNull TextView textRating,
      @NonNull TextView textReview, @NonNull TextView title, @NonNull TextView txtCleanliness,
      @NonNull TextView txtDriver, @NonNull TextView txtOwnerResponds,
      @NonNull TextView txtReviewTitle, @NonNull TextView txtService,
      @NonNull TextView txtValueForMoney) {
    this.rootView = rootView;
    this.bookingLayout = bookingLayout;
    this.bookingNo = bookingNo;
    this.carName = carName;
    this.carRental = carRental;
    this.edtReview = edtReview;
    this.imageView = imageView;
    this.ratingCleanliness = ratingCleanliness;
    this.ratingDriver = ratingDriver;
    this.ratingOwnerResponds = ratingOwnerResponds;
    this.ratingService = ratingService;
    this.ratingValueForMoney = ratingValueForMoney;
    this.send = send;
    this.sheetGrip = sheetGrip;
    this.textRating = textRating;
    this.textReview = textReview;
    this.title = title;
    this.txtCleanliness = txtCleanliness;
    this.txtDriver = txtDriver;
    this.txtOwnerResponds = txtOwnerResponds;
    this.txtReviewTitle = txtReviewTitle;
    this.txtService = txtService;
    this.txtValueForMoney = txtValueForMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach, so the returned root has no layout params from
   * a container.
   */
  @NonNull
  public static MyBookingRatingAndReviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBookingRatingAndReviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToRoot false, the inflater still derives layout params from
    // the parent; the manual addView afterward keeps the return value as the inflated root rather
    // than the parent.
    View root = inflater.inflate(2131558934, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBookingRatingAndReviewFragmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      // The lookups start here and run in a fixed order; if several views are absent, only the
      // first one in this order is named in the exception.
      id = 2131362060;
      LinearLayout bookingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookingLayout == null) {
        break missingId;
      }

      id = 2131362061;
      TextView bookingNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingNo == null) {
        break missingId;
      }

      id = 2131362215;
      TextView carName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = 2131362216;
      TextView carRental = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carRental == null) {
        break missingId;
      }

      id = 2131362570;
      EditText edtReview = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtReview == null) {
        break missingId;
      }

      id = 2131362823;
      // If the view with this id is a plain ImageView, this cast throws ClassCastException rather
      // than the missing-view error.
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363452;
      // Each of the five RatingBar lookups is checked the same way; a null from any of them ends
      // binding before the remaining views are looked up.
      RatingBar ratingCleanliness = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingCleanliness == null) {
        break missingId;
      }

      id = 2131363453;
      RatingBar ratingDriver = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingDriver == null) {
        break missingId;
      }

      id = 2131363455;
      RatingBar ratingOwnerResponds = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingOwnerResponds == null) {
        break missingId;
      }

      id = 2131363456;
      RatingBar ratingService = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingService == null) {
        break missingId;
      }

      id = 2131363457;
      RatingBar ratingValueForMoney = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingValueForMoney == null) {
        break missingId;
      }

      id = 2131363686;
      // Any view with this id that is not a MaterialButton makes this cast throw.
      MaterialButton send = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = 2131363716;
      ImageView sheetGrip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sheetGrip == null) {
        break missingId;
      }

      id = 2131363838;
      TextView textRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = 2131363839;
      TextView textReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = 2131363919;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131364255;
      TextView txtCleanliness = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCleanliness == null) {
        break missingId;
      }

      id = 2131364309;
      TextView txtDriver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDriver == null) {
        break missingId;
      }

      id = 2131364383;
      TextView txtOwnerResponds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerResponds == null) {
        break missingId;
      }

      id = 2131364460;
      TextView txtReviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReviewTitle == null) {
        break missingId;
      }

      id = 2131364486;
      TextView txtService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = 2131364591;
      TextView txtValueForMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValueForMoney == null) {
        break missingId;
      }

      // All twenty-two views are non-null at this point; the root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root class.
      return new MyBookingRatingAndReviewFragmentBinding((ConstraintLayout) rootView, bookingLayout,
          bookingNo, carName, carRental, edtReview, imageView, ratingCleanliness, ratingDriver,
          ratingOwnerResponds, ratingService, ratingValueForMoney, send, sheetGrip, textRating,
          textReview, title, txtCleanliness, txtDriver, txtOwnerResponds, txtReviewTitle,
          txtService, txtValueForMoney);
    }
    // Runs only after a break; getResourceName maps the stored id to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
