/*
 * Ties the review_review_item layout to typed fields for one review row: an avatar inside a card,
 * name, date, likes count, review text and two rating bars. inflate builds the tree and hands its
 * root to bind. bind finds each of the eight children by id and either returns a complete binding
 * or throws, naming the first missing id. The root must be a RelativeLayout, because bind casts it
 * and getRoot returns it as that type.
 */
package id.alderia.gits.review.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import id.alderia.gits.review.R;

public final class ReviewReviewItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * A separate view from rating below. Both are required, so the layout must contain two rating
   * bars with these two ids.
   */
  public final RatingBar bgRating;

  /**
   * Typed as the Material Components card, so the view under card_avatar must be a
   * MaterialCardView or a subclass of it.
   */
  public final MaterialCardView cardAvatar;

  public final TextView date;

  public final ImageView imgAvatar;

  public final TextView likesCount;

  public final TextView name;

  public final RatingBar rating;

  public final TextView review;

  /**
   * The constructor is private, so instances come only from bind. That keeps every field non-null.
   */
  private ReviewReviewItemBinding(RelativeLayout rootView, RatingBar bgRating,
      MaterialCardView cardAvatar, TextView date, ImageView imgAvatar, TextView likesCount,
      TextView name, RatingBar rating, TextView review) {
    this.rootView = rootView;
    this.bgRating = bgRating;
    this.cardAvatar = cardAvatar;
    this.date = date;
    this.imgAvatar = imgAvatar;
    this.likesCount = likesCount;
    this.name = name;
    this.rating = rating;
    this.review = review;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ReviewReviewItemBinding inflate(LayoutInflater inflater) {
    // Leaves the root unattached. The caller, such as a list adapter, decides where to add it.
    return inflate(inflater, null, false);
  }

  public static ReviewReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters and never for attaching here. If it were,
    // inflate would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.review_review_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight children in field order and returns a binding only when all of them are
   * found. Otherwise it stops at the first missing one.
   */
  public static ReviewReviewItemBinding bind(View rootView) {
    // Each lookup leaves the block with the failing id, which is reported below.
    int id;
    missingId: {
      id = R.id.bg_rating;
      RatingBar bgRating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (bgRating == null) {
        break missingId;
      }

      id = R.id.card_avatar;
      // A view of another type under this id fails the cast with ClassCastException rather than
      // producing the missing-view message.
      MaterialCardView cardAvatar = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAvatar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.likes_count;
      TextView likesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout fails only after every
      // child is found.
      return new ReviewReviewItemBinding((RelativeLayout) rootView, bgRating, cardAvatar, date,
          imgAvatar, likesCount, name, rating, review);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, a missing likes_count yields a message ending in id/likes_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
