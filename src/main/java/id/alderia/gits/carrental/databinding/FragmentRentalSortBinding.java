/*
 * Binds the rental sort layout to typed fields: apply and reset buttons, a close image, and three
 * CardView and CheckBox pairs. Both inflate overloads lead to bind, which requires all nine
 * children under the root. If any is absent it throws, naming the first missing id.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRentalSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final CheckBox cbMostRent;

  @NonNull
  public final CheckBox cbNearestCar;

  @NonNull
  public final CheckBox cbRecommendation;

  @NonNull
  public final CardView cvMostRent;

  @NonNull
  public final CardView cvNearestCar;

  @NonNull
  public final CardView cvRecommendation;

  @NonNull
  public final ImageView ivClose;

  /**
   * Arguments must stay in the order bind passes them; the three checkboxes and three cards share
   * types, so a swap would compile yet bind the wrong view.
   */
  private FragmentRentalSortBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnReset,
      @NonNull CheckBox cbMostRent, @NonNull CheckBox cbNearestCar, @NonNull CheckBox cbRecommendation,
      @NonNull CardView cvMostRent, @NonNull CardView cvNearestCar,
      @NonNull CardView cvRecommendation, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.cbMostRent = cbMostRent;
    this.cbNearestCar = cbNearestCar;
    this.cbRecommendation = cbRecommendation;
    this.cvMostRent = cvMostRent;
    this.cvNearestCar = cvNearestCar;
    this.cvRecommendation = cvRecommendation;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent only supplies layout params, and the addView below
    // attaches the root when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rental_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalSortBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still holding the id just searched for, so the throw
    // below names that view; e.g. a layout lacking cb_nearest_car reaches the throw with id equal
    // to R.id.cb_nearest_car after btn_apply, btn_reset and cb_most_rent were found.
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // The three CheckBox lookups come before the three CardView lookups, so a layout missing one
      // of each reports the checkbox.
      id = R.id.cb_most_rent;
      CheckBox cbMostRent = ViewBindings.findChildViewById(rootView, id);
      if (cbMostRent == null) {
        break missingId;
      }

      id = R.id.cb_nearest_car;
      CheckBox cbNearestCar = ViewBindings.findChildViewById(rootView, id);
      if (cbNearestCar == null) {
        break missingId;
      }

      id = R.id.cb_recommendation;
      CheckBox cbRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (cbRecommendation == null) {
        break missingId;
      }

      id = R.id.cv_most_rent;
      CardView cvMostRent = ViewBindings.findChildViewById(rootView, id);
      if (cvMostRent == null) {
        break missingId;
      }

      id = R.id.cv_nearest_car;
      CardView cvNearestCar = ViewBindings.findChildViewById(rootView, id);
      if (cvNearestCar == null) {
        break missingId;
      }

      id = R.id.cv_recommendation;
      CardView cvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (cvRecommendation == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the root must be a LinearLayoutCompat or this cast
      // throws ClassCastException.
      return new FragmentRentalSortBinding((LinearLayoutCompat) rootView, btnApply, btnReset,
          cbMostRent, cbNearestCar, cbRecommendation, cvMostRent, cvNearestCar, cvRecommendation,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
