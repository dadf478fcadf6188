/*
 * Holds typed references to the views of layout fragment_change_trip_dialog, so callers never
 * search the hierarchy by id themselves. Both inflate overloads inflate that layout and hand the
 * root to bind. bind looks up nineteen child views in a fixed order and stops at the first one
 * that is absent. Only when every lookup succeeds does bind call the private constructor, so a
 * built instance never holds a null field. A missing view instead raises a NullPointerException
 * that names its resource id.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentChangeTripDialogBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot, which declares the narrower
   * LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final ImageView btnSpecialInfo;

  /**
   * Bound to the view with id bus_travel_package; the field name and the id differ, so look for
   * that id, not the field name, in the layout.
   */
  @NonNull
  public final LinearLayout dorreRoPackage;

  /**
   * Bound to id content_bus_travel_package, which likewise differs from the field name.
   */
  @NonNull
  public final TextView contentDorreRoPackage;

  @NonNull
  public final TextView contentDestination;

  @NonNull
  public final TextView contentOrigin;

  @NonNull
  public final TextView contentPickupBackDate;

  @NonNull
  public final TextView contentPickupDate;

  @NonNull
  public final TextView contentSeatCount;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView labelPickUpBackDate;

  @NonNull
  public final LinearLayout pickupBackDate;

  @NonNull
  public final LinearLayout pickupDate;

  @NonNull
  public final LinearLayout pickupDestination;

  @NonNull
  public final LinearLayout pickupOrigin;

  @NonNull
  public final LinearLayout pickupSeatCount;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView swapButton;

  @NonNull
  public final SwitchMaterial switchRoundTrip;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls this only after all
   * nineteen lookups have returned non-null views; every field is final and set exactly once here.
   */
  private FragmentChangeTripDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSearch, @NonNull ImageView btnSpecialInfo,
      @NonNull LinearLayout dorreRoPackage, @NonNull TextView contentDorreRoPackage,
      @NonNull TextView contentDestination, @NonNull TextView contentOrigin,
      @NonNull TextView contentPickupBackDate, @NonNull TextView contentPickupDate,
      @NonNull TextView contentSeatCount, @NonNull ImageView imgClose,
      @NonNull TextView labelPickUpBackDate, @NonNull LinearLayout pickupBackDate,
      @NonNull LinearLayout pickupDate, @NonNull LinearLayout pickupDestination,
      @NonNull LinearLayout pickupOrigin, @NonNull LinearLayout pickupSeatCount,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView swapButton,
      @NonNull SwitchMaterial switchRoundTrip) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSpecialInfo = btnSpecialInfo;
    this.dorreRoPackage = dorreRoPackage;
    this.contentDorreRoPackage = contentDorreRoPackage;
    this.contentDestination = contentDestination;
    this.contentOrigin = contentOrigin;
    this.contentPickupBackDate = contentPickupBackDate;
    this.contentPickupDate = contentPickupDate;
    this.contentSeatCount = contentSeatCount;
    this.imgClose = imgClose;
    this.labelPickUpBackDate = labelPickUpBackDate;
    this.pickupBackDate = pickupBackDate;
    this.pickupDate = pickupDate;
    this.pickupDestination = pickupDestination;
    this.pickupOrigin = pickupOrigin;
    this.pickupSeatCount = pickupSeatCount;
    this.relativeLayout = relativeLayout;
    this.swapButton = swapButton;
    this.switchRoundTrip = switchRoundTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent LayoutInflater ignores the
   * layout params declared on the root element, so the caller must supply params when it adds the
   * view later.
   */
  @NonNull
  public static FragmentChangeTripDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeTripDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // suited to parent without attaching, which leaves the attach decision to the flag below.
    View root = inflater.inflate(R.layout.fragment_change_trip_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so all lookups and checks live only in bind.
    return bind(root);
  }

  /**
   * Works on an already inflated hierarchy as well, applying the same checks as inflate.
   */
  @NonNull
  public static FragmentChangeTripDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block turns each failed lookup into a break that skips the return and lands on
    // the throw below. Lookups run in the order written, so the first missing view in that order
    // is the one reported: if both img_close and swapButton are absent, the message names
    // img_close because it is checked earlier.
    missingId: {
      id = R.id.btn_search;
      // Each cast assumes the view under that id has the stated type; a view that exists but has
      // another type fails with ClassCastException here, not with the missing-view message below.
      MaterialButton btnSearch = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_special_info;
      ImageView btnSpecialInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialInfo == null) {
        break missingId;
      }

      id = R.id.bus_travel_package;
      LinearLayout dorreRoPackage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dorreRoPackage == null) {
        break missingId;
      }

      id = R.id.content_bus_travel_package;
      TextView contentDorreRoPackage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentDorreRoPackage == null) {
        break missingId;
      }

      id = R.id.content_destination;
      TextView contentDestination = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentDestination == null) {
        break missingId;
      }

      id = R.id.content_origin;
      TextView contentOrigin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentOrigin == null) {
        break missingId;
      }

      id = R.id.content_pickup_back_date;
      TextView contentPickupBackDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentPickupBackDate == null) {
        break missingId;
      }

      id = R.id.content_pickup_date;
      TextView contentPickupDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentPickupDate == null) {
        break missingId;
      }

      id = R.id.content_seat_count;
      TextView contentSeatCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentSeatCount == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.label_pick_up_back_date;
      TextView labelPickUpBackDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPickUpBackDate == null) {
        break missingId;
      }

      id = R.id.pickup_back_date;
      LinearLayout pickupBackDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickupBackDate == null) {
        break missingId;
      }

      id = R.id.pickup_date;
      LinearLayout pickupDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickupDate == null) {
        break missingId;
      }

      id = R.id.pickup_destination;
      LinearLayout pickupDestination = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickupDestination == null) {
        break missingId;
      }

      id = R.id.pickup_origin;
      LinearLayout pickupOrigin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickupOrigin == null) {
        break missingId;
      }

      id = R.id.pickup_seat_count;
      LinearLayout pickupSeatCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickupSeatCount == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.swapButton;
      ImageView swapButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.switch_round_trip;
      SwitchMaterial switchRoundTrip = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchRoundTrip == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentChangeTripDialogBinding((LinearLayout) rootView, btnSearch, btnSpecialInfo,
          dorreRoPackage, contentDorreRoPackage, contentDestination, contentOrigin,
          contentPickupBackDate, contentPickupDate, contentSeatCount, imgClose, labelPickUpBackDate,
          pickupBackDate, pickupDate, pickupDestination, pickupOrigin, pickupSeatCount,
          relativeLayout, swapButton, switchRoundTrip);
    }
    // Reached only through a break, so id still holds the resource id of the lookup that failed;
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
