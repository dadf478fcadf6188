/*
 * View binding for the activity_detail_feedback layout, with a LinearLayout root and thirteen
 * child views. These are a circular profile image, two rating bars, a recycler view, a toolbar, a
 * rental-name row and seven text views. inflate builds the tree unattached and passes it to bind.
 * bind resolves each view by id in declaration order and throws NullPointerException naming the
 * first id not found, so a returned binding never holds a null view.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDetailFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView from the hdodenhof library; it is the first view bind looks up.
   */
  @NonNull
  public final CircleImageView imgMyFeedback;

  @NonNull
  public final LinearLayout llRentalName;

  /**
   * There are two separate RatingBar views, rating and rating_main; bind requires both and checks
   * rating first.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RatingBar ratingMain;

  /**
   * Found under the camel-case id recyclerRating, unlike the snake_case ids of most other views
   * here, so renaming it in the layout means changing that id.
   */
  @NonNull
  public final RecyclerView recyclerRating;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBookingId;

  @NonNull
  public final TextView txtCarName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtNameCustomer;

  @NonNull
  public final TextView txtRentFrom;

  @NonNull
  public final TextView txtReview;

  /**
   * Only bind calls this constructor, once all thirteen lookups have succeeded.
   */
  private ActivityDetailFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgMyFeedback, @NonNull LinearLayout llRentalName,
      @NonNull RatingBar rating, @NonNull RatingBar ratingMain,
      @NonNull RecyclerView recyclerRating, @NonNull Toolbar toolbar,
      @NonNull TextView txtBookingId, @NonNull TextView txtCarName, @NonNull TextView txtDate,
      @NonNull TextView txtFrom, @NonNull TextView txtNameCustomer, @NonNull TextView txtRentFrom,
      @NonNull TextView txtReview) {
    this.rootView = rootView;
    this.imgMyFeedback = imgMyFeedback;
    this.llRentalName = llRentalName;
    this.rating = rating;
    this.ratingMain = ratingMain;
    this.recyclerRating = recyclerRating;
    this.toolbar = toolbar;
    this.txtBookingId = txtBookingId;
    this.txtCarName = txtCarName;
    this.txtDate = txtDate;
    this.txtFrom = txtFrom;
    this.txtNameCustomer = txtNameCustomer;
    this.txtRentFrom = txtRentFrom;
    this.txtReview = txtReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and callers add getRoot() to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root, not the parent, and bind
    // searches inside the right view; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_detail_feedback, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is assigned before each search, the first failed lookup leaves its own id in
    // place for the error message.
    missingId: {
      id = R.id.img_my_feedback;
      CircleImageView imgMyFeedback = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMyFeedback == null) {
        break missingId;
      }

      id = R.id.ll_rental_name;
      LinearLayout llRentalName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRentalName == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_main;
      RatingBar ratingMain = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingMain == null) {
        break missingId;
      }

      id = R.id.recyclerRating;
      RecyclerView recyclerRating = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRating == null) {
        break missingId;
      }

      // The cast expects the androidx.appcompat Toolbar, so a layout declaring the platform
      // android.widget.Toolbar under this id fails with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_booking_id;
      TextView txtBookingId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBookingId == null) {
        break missingId;
      }

      id = R.id.txt_car_name;
      TextView txtCarName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarName == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_from;
      TextView txtFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_name_customer;
      TextView txtNameCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNameCustomer == null) {
        break missingId;
      }

      id = R.id.txt_rent_from;
      TextView txtRentFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRentFrom == null) {
        break missingId;
      }

      id = R.id.txt_review;
      TextView txtReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of activity_detail_feedback.
      return new ActivityDetailFeedbackBinding((LinearLayout) rootView, imgMyFeedback, llRentalName,
          rating, ratingMain, recyclerRating, toolbar, txtBookingId, txtCarName, txtDate, txtFrom,
          txtNameCustomer, txtRentFrom, txtReview);
    }
    // Reached only by a break. The message carries the full resource name of the missing id, e.g.
    // one ending in id/txt_review when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
