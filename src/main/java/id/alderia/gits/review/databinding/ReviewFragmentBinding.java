/*
 * Ties the review_fragment layout to typed fields, so callers can reach its rating bars, labels,
 * list, scroll view and progress bar without searching the view tree again. inflate builds the
 * tree and passes its root to bind. bind looks up every required child by id in a fixed order and
 * either returns a binding with all fields set or throws, naming the first id it could not find.
 * The root has to be a RelativeLayout, because bind casts it to one and getRoot returns it as that
 * type.
 */
package id.alderia.gits.review.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import id.alderia.gits.review.R;

public final class ReviewFragmentBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is private and reached only through getRoot, so callers cannot
   * replace it.
   */
  private final RelativeLayout rootView;

  public final RatingBar cleanliness;

  public final ImageView close;

  public final RatingBar commmunication;

  public final View draggable;

  public final RatingBar driver;

  public final View line1;

  public final View line2;

  public final View line3;

  public final NestedScrollView nestedSv;

  public final TextView overallRating;

  public final RatingBar price;

  public final ProgressBar progressBarReview;

  /**
   * Each of the five rbBg bars is a separate view from the rating bar with the matching name
   * above. bind looks each one up by its own id, so both views of every pair must exist in the
   * layout.
   */
  public final RatingBar rbBgCleanliness;

  public final RatingBar rbBgCommunication;

  public final RatingBar rbBgDriver;

  public final RatingBar rbBgPrice;

  public final RatingBar rbBgService;

  /**
   * The list view is bound but never given an adapter here; that setup is left to whoever holds
   * the binding.
   */
  public final RecyclerView recyclerView;

  public final TextView review;

  public final RatingBar service;

  public final TextView txtCleanliness;

  public final TextView txtCommunication;

  public final TextView txtDriver;

  public final TextView txtPrice;

  public final TextView txtRentalName;

  public final TextView txtService;

  /**
   * The constructor is private, so every instance comes from bind. That is what ensures none of
   * the public fields is ever null.
   */
  private ReviewFragmentBinding(RelativeLayout rootView, RatingBar cleanliness, ImageView close,
      RatingBar commmunication, View draggable, RatingBar driver, View line1, View line2,
      View line3, NestedScrollView nestedSv, TextView overallRating, RatingBar price,
      ProgressBar progressBarReview, RatingBar rbBgCleanliness, RatingBar rbBgCommunication,
      RatingBar rbBgDriver, RatingBar rbBgPrice, RatingBar rbBgService, RecyclerView recyclerView,
      TextView review, RatingBar service, TextView txtCleanliness, TextView txtCommunication,
      TextView txtDriver, TextView txtPrice, TextView txtRentalName, TextView txtService) {
    this.rootView = rootView;
    this.cleanliness = cleanliness;
    this.close = close;
    this.commmunication = commmunication;
    this.draggable = draggable;
    this.driver = driver;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.nestedSv = nestedSv;
    this.overallRating = overallRating;
    this.price = price;
    this.progressBarReview = progressBarReview;
    this.rbBgCleanliness = rbBgCleanliness;
    this.rbBgCommunication = rbBgCommunication;
    this.rbBgDriver = rbBgDriver;
    this.rbBgPrice = rbBgPrice;
    this.rbBgService = rbBgService;
    this.recyclerView = recyclerView;
    this.review = review;
    this.service = service;
    this.txtCleanliness = txtCleanliness;
    this.txtCommunication = txtCommunication;
    this.txtDriver = txtDriver;
    this.txtPrice = txtPrice;
    this.txtRentalName = txtRentalName;
    this.txtService = txtService;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so the binding and the view tree stay
    // paired for the life of this object.
    return rootView;
  }

  public static ReviewFragmentBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false. The attach branch below is skipped, and the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  public static ReviewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true. Passing true
    // would make inflate return the parent instead of the layout's own root, and bind would then
    // search the wrong view. The parent is still passed so it can supply layout parameters.
    View root = inflater.inflate(R.layout.review_fragment, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true. The parent must then be non-null, or
      // addView throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 26 required children under rootView, one id at a time, in the order the fields are
   * declared. It gives back either a binding with every field set or an exception; it never
   * returns a partly filled one.
   */
  public static ReviewFragmentBinding bind(View rootView) {
    // Each lookup leaves the block with the failing id, which is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error report below. Only
    // running through every check reaches the return statement.
    missingId: {
      id = R.id.cleanliness;
      // If the view under this id has another type, the cast throws ClassCastException. That
      // happens instead of the missing-view error, which covers only an absent id.
      RatingBar cleanliness = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (cleanliness == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commmunication;
      RatingBar commmunication = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (commmunication == null) {
        break missingId;
      }

      id = R.id.draggable;
      // draggable and the three line views are kept as plain View. No cast is applied, so any view
      // type under these ids is accepted.
      View draggable = ViewBindings.findChildViewById(rootView, id);
      if (draggable == null) {
        break missingId;
      }

      id = R.id.driver;
      RatingBar driver = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.nested_sv;
      NestedScrollView nestedSv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedSv == null) {
        break missingId;
      }

      id = R.id.overall_rating;
      TextView overallRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overallRating == null) {
        break missingId;
      }

      id = R.id.price;
      RatingBar price = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progressBarReview;
      ProgressBar progressBarReview = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarReview == null) {
        break missingId;
      }

      id = R.id.rb_bg_cleanliness;
      RatingBar rbBgCleanliness = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rbBgCleanliness == null) {
        break missingId;
      }

      id = R.id.rb_bg_communication;
      RatingBar rbBgCommunication = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rbBgCommunication == null) {
        break missingId;
      }

      id = R.id.rb_bg_driver;
      RatingBar rbBgDriver = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rbBgDriver == null) {
        break missingId;
      }

      id = R.id.rb_bg_price;
      RatingBar rbBgPrice = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rbBgPrice == null) {
        break missingId;
      }

      id = R.id.rb_bg_service;
      RatingBar rbBgService = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rbBgService == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing. For example, if
      // both recyclerView and txt_price are absent, the message names only recyclerView, because
      // it is checked first.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.service;
      RatingBar service = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.txt_cleanliness;
      TextView txtCleanliness = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCleanliness == null) {
        break missingId;
      }

      id = R.id.txt_communication;
      TextView txtCommunication = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCommunication == null) {
        break missingId;
      }

      id = R.id.txt_driver;
      TextView txtDriver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDriver == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_rental_name;
      TextView txtRentalName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRentalName == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all 26 lookups succeed. A root of another
      // type passes every check and then fails here with ClassCastException.
      return new ReviewFragmentBinding((RelativeLayout) rootView, cleanliness, close, commmunication,
          draggable, driver, line1, line2, line3, nestedSv, overallRating, price,
          progressBarReview, rbBgCleanliness, rbBgCommunication, rbBgDriver, rbBgPrice, rbBgService,
          recyclerView, review, service, txtCleanliness, txtCommunication, txtDriver, txtPrice,
          txtRentalName, txtService);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable. It throws Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name. For example, a
    // missing txt_price yields a message ending in id/txt_price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
