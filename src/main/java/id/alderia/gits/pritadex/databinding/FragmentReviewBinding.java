/*
 * Binds the fragment_review layout, whose root is a NestedScrollView, to five typed view fields.
 * The inflate overloads inflate the layout and hand the root to bind. bind looks up each child in
 * order and either builds the binding or throws with the name of the first id it could not find.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvRating;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View view2;

  private FragmentReviewBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView rvReview, @NonNull TextView textView17, @NonNull TextView tvRating,
      @NonNull View view2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rvReview = rvReview;
    this.textView17 = textView17;
    this.tvRating = tvRating;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; when given, it supplies layout params
    // to the root before addView attaches it.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Ids are checked in field order. The first null breaks out to the error path below, with id
    // still holding that view's id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rv_review;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root passed to bind must be a NestedScrollView, or this cast throws.
      return new FragmentReviewBinding((NestedScrollView) rootView, imageView, rvReview, textView17,
          tvRating, view2);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
