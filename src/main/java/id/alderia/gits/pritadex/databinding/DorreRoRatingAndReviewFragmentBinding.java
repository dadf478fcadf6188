/*
 * Binds the bus_travel_rating_and_review_fragment layout, whose root is a ScrollView rather than a
 * ConstraintLayout, so getRoot and the cast in bind both use ScrollView. The holder exposes eleven
 * children: a LinearLayout, a MaterialButton, a ShapeableImageView, a RatingBar, an EditText and
 * six text views. inflate creates the tree and routes it through bind, which looks the eleven ids
 * up in alphabetical order of their field names and throws on the first one absent.
 */
package id.alderia.gits.pritadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class DorreRoRatingAndReviewFragmentBinding implements ViewBinding {
  /**
   * Typed ScrollView so getRoot can return it without a cast; it is the same view bind received.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bookingLayout;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ShapeableImageView ivPO;

  @NonNull
  public final RatingBar rating;

  /**
   * The only editable view here; typed as EditText so callers get its editing API without casting.
   */
  @NonNull
  public final EditText review;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBookingNo;

  @NonNull
  public final TextView tvPOName;

  @NonNull
  public final TextView tvPOSeatType;

  /**
   * Twelve positional parameters, six of them TextView, so swapping two TextViews in bind's
   * constructor call would compile yet wire the wrong views; that call must stay in step with this
   * list.
   */
  private DorreRoRatingAndReviewFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout bookingLayout, @NonNull MaterialButton btnSend,
      @NonNull ShapeableImageView ivPO, @NonNull RatingBar rating, @NonNull EditText review,
      @NonNull TextView textRating, @NonNull TextView textReview, @NonNull TextView title,
      @NonNull TextView tvBookingNo, @NonNull TextView tvPOName, @NonNull TextView tvPOSeatType) {
    this.rootView = rootView;
    this.bookingLayout = bookingLayout;
    this.btnSend = btnSend;
    this.ivPO = ivPO;
    this.rating = rating;
    this.review = review;
    this.textRating = textRating;
    this.textReview = textReview;
    this.title = title;
    this.tvBookingNo = tvBookingNo;
    this.tvPOName = tvPOName;
    this.tvPOSeatType = tvPOSeatType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DorreRoRatingAndReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorreRoRatingAndReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching is left to the check below so the call
    // returns the ScrollView itself.
    View root = inflater.inflate(R.layout.bus_travel_rating_and_review_fragment, parent, false);
    // attachToParent true needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorreRoRatingAndReviewFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups go in field-name order, not layout order, so if both title and tv_booking_no are
      // absent the message names title.
      id = R.id.booking_layout;
      LinearLayout bookingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookingLayout == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.iv_p_o;
      ShapeableImageView ivPO = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPO == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.review;
      EditText review = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.textRating;
      TextView textRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.textReview;
      TextView textReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_booking_no;
      TextView tvBookingNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNo == null) {
        break missingId;
      }

      id = R.id.tv_p_o_name;
      TextView tvPOName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPOName == null) {
        break missingId;
      }

      id = R.id.tv_p_o_seat_type;
      TextView tvPOSeatType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPOSeatType == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView, even when all eleven
      // children were found.
      return new DorreRoRatingAndReviewFragmentBinding((ScrollView) rootView, bookingLayout,
          btnSend, ivPO, rating, review, textRating, textReview, title, tvBookingNo, tvPOName,
          tvPOSeatType);
    }
    // Runs only after a break, with id at the failed lookup; getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
