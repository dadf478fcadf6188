/*
 * Gives typed access to a layout with a ConstraintLayout root that holds an AppBarLayout, a
 * Toolbar, a NestedScrollView and nine included sections. Each section is wrapped in its own
 * binding class. Both inflate overloads load the layout and end in bind, which finds each child in
 * a fixed order and hands each included section to its own bind method. bind then either builds
 * the holder or throws, naming the first absent ID. The root is stored twice, as rootView and as
 * coordinatorLayout.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field is non-null once one is returned. The
 * nested binding fields reach the views inside the included sections.
 */
public final class FragmentBookingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentAddOnsInsuranceBinding addOnInsuranceLayout;

  @NonNull
  public final ContentAddOnsInsuranceUserDataBinding addOnInsuranceUserDataLayout;

  @NonNull
  public final ContentAddOnsBinding addOnLayout;

  @NonNull
  public final ContentBookingVoucherBinding addVoucher;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ContentBookingInfoBinding bookingInfoLayout;

  @NonNull
  public final ContentBookingPaymentBinding bookingPaymentLayout;

  @NonNull
  public final ContentCarRentalBinding carRentalLayout;

  @NonNull
  public final ContentBookingDetailContactDetailBinding contactDetailLayout;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final ContentBookingDetailFlightDetailBinding flightDetailLayout;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ContentBookingAdditionalNoteBinding noteLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBookingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentAddOnsInsuranceBinding addOnInsuranceLayout,
      @NonNull ContentAddOnsInsuranceUserDataBinding addOnInsuranceUserDataLayout,
      @NonNull ContentAddOnsBinding addOnLayout, @NonNull ContentBookingVoucherBinding addVoucher,
      @NonNull AppBarLayout appBarLayout, @NonNull ContentBookingInfoBinding bookingInfoLayout,
      @NonNull ContentBookingPaymentBinding bookingPaymentLayout,
      @NonNull ContentCarRentalBinding carRentalLayout,
      @NonNull ContentBookingDetailContactDetailBinding contactDetailLayout,
      @NonNull ConstraintLayout coordinatorLayout,
      @NonNull ContentBookingDetailFlightDetailBinding flightDetailLayout,
      @NonNull NestedScrollView nested, @NonNull ContentBookingAdditionalNoteBinding noteLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addOnInsuranceLayout = addOnInsuranceLayout;
    this.addOnInsuranceUserDataLayout = addOnInsuranceUserDataLayout;
    this.addOnLayout = addOnLayout;
    this.addVoucher = addVoucher;
    this.appBarLayout = appBarLayout;
    this.bookingInfoLayout = bookingInfoLayout;
    this.bookingPaymentLayout = bookingPaymentLayout;
    this.carRentalLayout = carRentalLayout;
    this.contactDetailLayout = contactDetailLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flightDetailLayout = flightDetailLayout;
    this.nested = nested;
    this.noteLayout = noteLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root rather than parent,
    // and bind needs that root. parent still provides layout params, and the manual addView below
    // means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, so when several views are absent, the message names
      // whichever ID comes first alphabetically.
      id = R.id.addOnInsuranceLayout;
      // Included sections are found as plain Views because only their root is needed here; the
      // matching binding class then resolves the views inside that root.
      View addOnInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (addOnInsuranceLayout == null) {
        break missingId;
      }
      ContentAddOnsInsuranceBinding binding_addOnInsuranceLayout = ContentAddOnsInsuranceBinding.bind(addOnInsuranceLayout);

      id = R.id.addOnInsuranceUserDataLayout;
      View addOnInsuranceUserDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (addOnInsuranceUserDataLayout == null) {
        break missingId;
      }
      ContentAddOnsInsuranceUserDataBinding binding_addOnInsuranceUserDataLayout = ContentAddOnsInsuranceUserDataBinding.bind(addOnInsuranceUserDataLayout);

      id = R.id.addOnLayout;
      View addOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addOnLayout == null) {
        break missingId;
      }
      ContentAddOnsBinding binding_addOnLayout = ContentAddOnsBinding.bind(addOnLayout);

      id = R.id.addVoucher;
      View addVoucher = ViewBindings.findChildViewById(rootView, id);
      if (addVoucher == null) {
        break missingId;
      }
      ContentBookingVoucherBinding binding_addVoucher = ContentBookingVoucherBinding.bind(addVoucher);

      id = R.id.appBarLayout;
      // Views used directly, such as this AppBarLayout, are cast at lookup. A view with this ID
      // but another type throws ClassCastException instead of being reported as missing.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bookingInfoLayout;
      View bookingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingInfoLayout == null) {
        break missingId;
      }
      ContentBookingInfoBinding binding_bookingInfoLayout = ContentBookingInfoBinding.bind(bookingInfoLayout);

      id = R.id.bookingPaymentLayout;
      View bookingPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingPaymentLayout == null) {
        break missingId;
      }
      ContentBookingPaymentBinding binding_bookingPaymentLayout = ContentBookingPaymentBinding.bind(bookingPaymentLayout);

      id = R.id.carRentalLayout;
      View carRentalLayout = ViewBindings.findChildViewById(rootView, id);
      if (carRentalLayout == null) {
        break missingId;
      }
      ContentCarRentalBinding binding_carRentalLayout = ContentCarRentalBinding.bind(carRentalLayout);

      id = R.id.contactDetailLayout;
      View contactDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailLayout == null) {
        break missingId;
      }
      ContentBookingDetailContactDetailBinding binding_contactDetailLayout = ContentBookingDetailContactDetailBinding.bind(contactDetailLayout);

      // coordinatorLayout is the root itself, not a looked-up child. It needs no ID check, can
      // never be the missing view and is the same object as rootView. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.flightDetailLayout;
      View flightDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailLayout == null) {
        break missingId;
      }
      ContentBookingDetailFlightDetailBinding binding_flightDetailLayout = ContentBookingDetailFlightDetailBinding.bind(flightDetailLayout);

      id = R.id.nested;
      NestedScrollView nested = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      View noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }
      ContentBookingAdditionalNoteBinding binding_noteLayout = ContentBookingAdditionalNoteBinding.bind(noteLayout);

      id = R.id.toolbar;
      // The toolbar is the last check; once it passes, every required view has been found.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have succeeded, so none of the arguments is null.
      return new FragmentBookingDetailBinding((ConstraintLayout) rootView,
          binding_addOnInsuranceLayout, binding_addOnInsuranceUserDataLayout, binding_addOnLayout,
          binding_addVoucher, appBarLayout, binding_bookingInfoLayout, binding_bookingPaymentLayout,
          binding_carRentalLayout, binding_contactDetailLayout, coordinatorLayout,
          binding_flightDetailLayout, nested, binding_noteLayout, toolbar);
    }
    // id still holds the ID of the failed lookup. For example, if the app bar is absent but all
    // earlier sections exist, id is R.id.appBarLayout and the message ends with its full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
