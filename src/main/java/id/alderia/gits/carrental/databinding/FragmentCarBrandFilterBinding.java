/*
 * Connects the views of the fragment_car_brand_filter layout to typed fields: two buttons, two
 * cards, three icons and two labels. inflate builds the layout and passes it to bind. bind finds
 * each of the nine children by ID in order, then either builds the object or throws with the name
 * of the first ID it could not find.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create an instance, so every field it exposes is non-null afterwards.
 */
public final class FragmentCarBrandFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final CardView cvBrand;

  @NonNull
  public final CardView cvModel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivBrandArrow;

  @NonNull
  public final ImageView ivModelArrow;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvModel;

  private FragmentCarBrandFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnReset,
      @NonNull CardView cvBrand, @NonNull CardView cvModel, @NonNull ImageView ivClose,
      @NonNull ImageView ivBrandArrow, @NonNull ImageView ivModelArrow, @NonNull TextView tvBrand, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.cvBrand = cvBrand;
    this.cvModel = cvModel;
    this.ivClose = ivClose;
    this.ivBrandArrow = ivBrandArrow;
    this.ivModelArrow = ivModelArrow;
    this.tvBrand = tvBrand;
    this.tvModel = tvModel;
  }

  /**
   * Returns LinearLayoutCompat, which is the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBrandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBrandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, the root is added to the parent
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_brand_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBrandFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup skip straight past the constructor call, with id
    // still holding the failing ID. For example, if ivBrandArrow is absent, btnApply through
    // ivClose have already been found, the lookups for ivModelArrow, tvBrand and tvModel never
    // run, and the message names ivBrandArrow.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton btnReset = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cvBrand;
      CardView cvBrand = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBrand == null) {
        break missingId;
      }

      id = R.id.cvModel;
      CardView cvModel = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvModel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivBrandArrow;
      ImageView ivBrandArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBrandArrow == null) {
        break missingId;
      }

      id = R.id.ivModelArrow;
      ImageView ivModelArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModelArrow == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after the child checks. A root of
      // another type therefore fails with ClassCastException only once all nine children have been
      // found.
      return new FragmentCarBrandFilterBinding((LinearLayoutCompat) rootView, btnApply, btnReset,
          cvBrand, cvModel, ivClose, ivBrandArrow, ivModelArrow, tvBrand, tvModel);
    }
    // Converts the numeric ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
