/*
 * Binds the content_booking_detail_flight_detail layout, whose ConstraintLayout root holds two
 * airline sections, a label and a required-code text. bind turns each section into a nested
 * AirlineSectionBinding instead of keeping the raw view. It also stores the root a second time as
 * relativeLayout, so the holder mixes plain views, nested bindings and the root itself. inflate
 * builds the tree and hands it to bind.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

public final class ContentBookingDetailFlightDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, so views inside the first section are reached
   * through this object.
   */
  @NonNull
  public final AirlineSectionBinding airlineSection1;

  @NonNull
  public final AirlineSectionBinding airlineSection2;

  @NonNull
  public final TextView flightDetailLabel;

  /**
   * The same object that getRoot returns; bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView requiredFlightCode;

  private ContentBookingDetailFlightDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AirlineSectionBinding airlineSection1,
      @NonNull AirlineSectionBinding airlineSection2, @NonNull TextView flightDetailLabel,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView requiredFlightCode) {
    this.rootView = rootView;
    this.airlineSection1 = airlineSection1;
    this.airlineSection2 = airlineSection2;
    this.flightDetailLabel = flightDetailLabel;
    this.relativeLayout = relativeLayout;
    this.requiredFlightCode = requiredFlightCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBookingDetailFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBookingDetailFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching happens below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_booking_detail_flight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBookingDetailFlightDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.airlineSection1;
      // Found as a plain View, so this null check covers only the section's top view; its contents
      // are left to AirlineSectionBinding.bind.
      View airlineSection1 = ViewBindings.findChildViewById(rootView, id);
      if (airlineSection1 == null) {
        break missingId;
      }
      // Runs before airlineSection2 is looked up, so anything this call throws surfaces ahead of
      // the later missing-view checks.
      AirlineSectionBinding binding_airlineSection1 = AirlineSectionBinding.bind(airlineSection1);

      id = R.id.airlineSection2;
      View airlineSection2 = ViewBindings.findChildViewById(rootView, id);
      if (airlineSection2 == null) {
        break missingId;
      }
      AirlineSectionBinding binding_airlineSection2 = AirlineSectionBinding.bind(airlineSection2);

      id = R.id.flightDetailLabel;
      TextView flightDetailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flightDetailLabel == null) {
        break missingId;
      }

      // No lookup and no break: the root is reused, so this line can throw ClassCastException but
      // never takes the missing-id path.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.required_flight_code;
      TextView requiredFlightCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requiredFlightCode == null) {
        break missingId;
      }

      // rootView and relativeLayout become the same ConstraintLayout in the new binding.
      return new ContentBookingDetailFlightDetailBinding((ConstraintLayout) rootView,
          binding_airlineSection1, binding_airlineSection2, flightDetailLabel, relativeLayout,
          requiredFlightCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
