/*
 * Binds the item_rent layout: a ConstraintLayout root holding a MaterialCardView, an ImageView and
 * an AppCompatTextView. rootParent is the root itself rather than a looked-up child. Both inflate
 * overloads end in bind, which looks the children up in a fixed order (card, image, then text) and
 * throws with the name of the first one it cannot find.
 */
package id.alderia.gits.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.master.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvRental;

  @NonNull
  public final ImageView ivRental;

  @NonNull
  public final ConstraintLayout rootParent;

  @NonNull
  public final AppCompatTextView tvRental;

  private ItemRentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cvRental,
      @NonNull ImageView ivRental, @NonNull ConstraintLayout rootParent,
      @NonNull AppCompatTextView tvRental) {
    this.rootView = rootView;
    this.cvRental = cvRental;
    this.ivRental = ivRental;
    this.rootParent = rootParent;
    this.tvRental = tvRental;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind to cast, with the parent
    // supplying only layout params; attachToParent true adds it manually and so needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cvRental;
      MaterialCardView cvRental = ViewBindings.findChildViewById(rootView, id);
      if (cvRental == null) {
        break missingId;
      }

      id = R.id.ivRental;
      ImageView ivRental = ViewBindings.findChildViewById(rootView, id);
      if (ivRental == null) {
        break missingId;
      }

      // rootParent is taken by casting the root between lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only after the card and image were found.
      ConstraintLayout rootParent = (ConstraintLayout) rootView;

      id = R.id.tvRental;
      AppCompatTextView tvRental = ViewBindings.findChildViewById(rootView, id);
      if (tvRental == null) {
        break missingId;
      }

      return new ItemRentBinding((ConstraintLayout) rootView, cvRental, ivRental, rootParent,
          tvRental);
    }
    // id holds the last ID tried: if the card and image exist but tvRental does not, the message
    // names tvRental.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
