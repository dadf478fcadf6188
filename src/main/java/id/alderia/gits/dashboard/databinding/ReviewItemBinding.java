/*
 * Binds review_item, a LinearLayout with a RatingBar and a title text, into one holder. Its fields
 * are filled once in the private constructor and never reassigned. Instances come only from bind,
 * reached directly or through either inflate overload.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ReviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView txtTitleRating;

  private ReviewItemBinding(@NonNull LinearLayout rootView, @NonNull RatingBar rating,
      @NonNull TextView txtTitleRating) {
    this.rootView = rootView;
    this.rating = rating;
    this.txtTitleRating = txtTitleRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the returned root is always the
    // review row itself, whatever attachToParent says.
    View root = inflater.inflate(R.layout.review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break jumps past the return to the exception below. Falling off its
    // end cannot happen because the block ends in return.
    missingId: {
      id = R.id.rating;
      RatingBar rating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.txt_title_rating;
      TextView txtTitleRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleRating == null) {
        break missingId;
      }

      return new ReviewItemBinding((LinearLayout) rootView, rating, txtTitleRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
