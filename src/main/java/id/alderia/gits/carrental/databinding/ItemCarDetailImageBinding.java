/*
 * Binds the item_car_detail_image layout, a ConstraintLayout root with one ImageView, and exposes
 * that image as a field. inflate builds the view tree and hands its root to bind, which looks up
 * the image by ID and either builds the binding or throws naming the missing ID.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCarDetailImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDetailImageCar;

  private ItemCarDetailImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDetailImageCar) {
    this.rootView = rootView;
    this.imgDetailImageCar = imgDetailImageCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's layout parameters; the manual
    // addView then attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarDetailImageBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imgDetailImageCar;
      ImageView imgDetailImageCar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDetailImageCar == null) {
        break missingId;
      }

      // The root cast comes after the image was found, so a missing image is reported before a
      // wrong root type would be.
      return new ItemCarDetailImageBinding((ConstraintLayout) rootView, imgDetailImageCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
