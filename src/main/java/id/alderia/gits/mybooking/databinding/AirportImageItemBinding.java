/*
 * Wraps the airport_image_item layout: both inflate overloads build the view tree and hand its
 * root to bind, which finds the single ImageView by id and stores it with the root in a holder
 * whose fields never change.
 */
package id.alderia.gits.mybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.mybooking.R;

import androidx.viewbinding.ViewBindings;

public final class AirportImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAirport;

  private AirportImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAirport) {
    this.rootView = rootView;
    this.imgAirport = imgAirport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirportImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is left to the check below. A null parent with attachToParent true therefore
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.airport_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirportImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.imgAirport;
      ImageView imgAirport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAirport == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new AirportImageItemBinding((ConstraintLayout) rootView, imgAirport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
