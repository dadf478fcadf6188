/*
 * Gives typed access to the views of one inflated mybooking_bus_travel_item layout, which mixes
 * text views and images with ConstraintLayout helpers: two Barrier objects, a Group and two Space
 * views. inflate creates that layout and delegates to bind. bind resolves twenty-four children in
 * declaration order, assigns the root itself to myBookingItem, and builds the binding only when
 * every lookup succeeded. Setting groupReturn's visibility reaches every view the layout lists in
 * that group with one call.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class MybookingDorreRoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier has an id like any child view, so bind requires it too; its position comes from the
   * views it references in the layout, not from this binding.
   */
  @NonNull
  public final Barrier barrierDeparture;

  @NonNull
  public final Barrier barrierReturn;

  @NonNull
  public final TextView bookingNoValue;

  @NonNull
  public final TextView bookingNumber;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView destinationCity;

  /**
   * Changing this Group's visibility applies to every view the layout references in it; which
   * views those are is set in the layout, not here.
   */
  @NonNull
  public final Group groupReturn;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout myBookingItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView passenger;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView returnDestinationCity;

  @NonNull
  public final ImageView returnImgArrow;

  @NonNull
  public final TextView returnStartCity;

  /**
   * Space views are looked up and required like any other child even though they draw nothing.
   */
  @NonNull
  public final Space spaceDeparture;

  @NonNull
  public final Space spaceReturn;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView vehicleType;

  /**
   * Declared as plain View, so the layout may use any view class under this id without bind
   * failing on a cast.
   */
  @NonNull
  public final View view2;

  private MybookingDorreRoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDeparture, @NonNull Barrier barrierReturn,
      @NonNull TextView bookingNoValue, @NonNull TextView bookingNumber, @NonNull TextView date1,
      @NonNull TextView date2, @NonNull TextView destinationCity, @NonNull Group groupReturn,
      @NonNull ShapeableImageView imageView, @NonNull ImageView imgArrow,
      @NonNull ConstraintLayout myBookingItem, @NonNull TextView name, @NonNull TextView passenger,
      @NonNull TextView price, @NonNull TextView returnDestinationCity,
      @NonNull ImageView returnImgArrow, @NonNull TextView returnStartCity,
      @NonNull Space spaceDeparture, @NonNull Space spaceReturn, @NonNull TextView startCity,
      @NonNull TextView status, @NonNull TextView txtPrice, @NonNull TextView type,
      @NonNull TextView vehicleType, @NonNull View view2) {
    // Each field is assigned from an argument that bind has already checked, so none is null
    // afterwards.
    this.rootView = rootView;
    this.barrierDeparture = barrierDeparture;
    this.barrierReturn = barrierReturn;
    this.bookingNoValue = bookingNoValue;
    this.bookingNumber = bookingNumber;
    this.date1 = date1;
    this.date2 = date2;
    this.destinationCity = destinationCity;
    this.groupReturn = groupReturn;
    this.imageView = imageView;
    this.imgArrow = imgArrow;
    this.myBookingItem = myBookingItem;
    this.name = name;
    this.passenger = passenger;
    this.price = price;
    this.returnDestinationCity = returnDestinationCity;
    this.returnImgArrow = returnImgArrow;
    this.returnStartCity = returnStartCity;
    this.spaceDeparture = spaceDeparture;
    this.spaceReturn = spaceReturn;
    this.startCity = startCity;
    this.status = status;
    this.txtPrice = txtPrice;
    this.type = type;
    this.vehicleType = vehicleType;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingDorreRoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingDorreRoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is R.layout.mybooking_bus_travel_item; bind accepts any
    // ConstraintLayout root holding the same ids and view types. attachToParent is handled by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mybooking_bus_travel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingDorreRoItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks follow declaration order: if both group_return and view2 are missing, the break
      // fires with id equal to R.id.group_return and the later lookups never run.
      id = R.id.barrier_departure;
      Barrier barrierDeparture = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierDeparture == null) {
        break missingId;
      }

      id = R.id.barrier_return;
      Barrier barrierReturn = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierReturn == null) {
        break missingId;
      }

      id = R.id.bookingNoValue;
      TextView bookingNoValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingNoValue == null) {
        break missingId;
      }

      id = R.id.bookingNumber;
      TextView bookingNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingNumber == null) {
        break missingId;
      }

      id = R.id.date1;
      TextView date1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.destinationCity;
      TextView destinationCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (destinationCity == null) {
        break missingId;
      }

      // A Group holds references rather than drawing anything, yet it must still exist under
      // group_return or bind fails.
      id = R.id.group_return;
      Group groupReturn = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupReturn == null) {
        break missingId;
      }

      id = R.id.imageView;
      // A view under this id that is not a ShapeableImageView throws ClassCastException here
      // rather than reaching the missing-view message.
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // rootView is a non-null parameter, so no check follows; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout myBookingItem = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.passenger;
      TextView passenger = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passenger == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.returnDestinationCity;
      TextView returnDestinationCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnDestinationCity == null) {
        break missingId;
      }

      id = R.id.returnImgArrow;
      ImageView returnImgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (returnImgArrow == null) {
        break missingId;
      }

      id = R.id.returnStartCity;
      TextView returnStartCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnStartCity == null) {
        break missingId;
      }

      id = R.id.space_departure;
      Space spaceDeparture = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceDeparture == null) {
        break missingId;
      }

      id = R.id.space_return;
      Space spaceReturn = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceReturn == null) {
        break missingId;
      }

      id = R.id.startCity;
      TextView startCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startCity == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      TextView vehicleType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded; the root goes in twice, once as
      // rootView and once as myBookingItem.
      return new MybookingDorreRoItemBinding((ConstraintLayout) rootView, barrierDeparture,
          barrierReturn, bookingNoValue, bookingNumber, date1, date2, destinationCity, groupReturn,
          imageView, imgArrow, myBookingItem, name, passenger, price, returnDestinationCity,
          returnImgArrow, returnStartCity, spaceDeparture, spaceReturn, startCity, status, txtPrice,
          type, vehicleType, view2);
    }
    // getResourceName turns the failing id into a name such as package:id/group_return for the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
