/*
 * Wraps the views of the detail_trip_review_item layout in a holder with typed public fields: a
 * ConstraintLayout root with one circular image, one rating bar and three text views. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child by id and
 * either returns a complete holder or throws.
 */
package id.alderia.gits.pritadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class DetailTripReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageReview;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReview;

  private DetailTripReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageReview, @NonNull RatingBar rating, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.imageReview = imageReview;
    this.rating = rating;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTripReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTripReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, which
    // bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.detail_trip_review_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTripReviewItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.image_review;
      CircleImageView imageReview = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageReview == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      return new DetailTripReviewItemBinding((ConstraintLayout) rootView, imageReview, rating,
          tvDate, tvName, tvReview);
    }
    // Only reached through a break, so id is the first lookup that failed; with the rating bar
    // absent, the message names R.id.rating in the package:id/rating form that getResourceName
    // gives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
