/*
 * Holds final references to the car-rental booking item layout's RelativeLayout root and its
 * thirteen named child views, so a caller can fill them without repeated lookups. Both inflate
 * overloads create the view tree from the item layout and pass it to bind. bind resolves every
 * child in a fixed order and either returns a populated instance or throws, naming the first view
 * it could not find. The private constructor is reached only through bind, so no instance exists
 * with a missing view.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class MybookingCarRentalItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and the myBookingItem field holds the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookingNoValue;

  @NonNull
  public final TextView bookingNumber;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView driver;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Same object as the root, not a child: bind casts rootView instead of looking it up, so
   * anything done to this field is done to getRoot() too.
   */
  @NonNull
  public final RelativeLayout myBookingItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView packet;

  @NonNull
  public final TextView pickupAddress;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rent;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView type;

  private MybookingCarRentalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookingNoValue, @NonNull TextView bookingNumber, @NonNull TextView date,
      @NonNull TextView driver, @NonNull ShapeableImageView imageView,
      @NonNull RelativeLayout myBookingItem, @NonNull TextView name, @NonNull TextView packet,
      @NonNull TextView pickupAddress, @NonNull TextView price, @NonNull TextView rent,
      @NonNull TextView status, @NonNull TextView txtPrice, @NonNull TextView type) {
    this.rootView = rootView;
    this.bookingNoValue = bookingNoValue;
    this.bookingNumber = bookingNumber;
    this.date = date;
    this.driver = driver;
    this.imageView = imageView;
    this.myBookingItem = myBookingItem;
    this.name = name;
    this.packet = packet;
    this.pickupAddress = pickupAddress;
    this.price = price;
    this.rent = rent;
    this.status = status;
    this.txtPrice = txtPrice;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root gets no
   * parent-supplied layout params and stays detached.
   */
  @NonNull
  public static MybookingCarRentalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView directly.
   */
  @NonNull
  public static MybookingCarRentalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the inflater
    // returns the layout root itself rather than the parent, and bind gets the view it expects;
    // parent is still passed so its layout params are applied.
    View root = inflater.inflate(R.layout.mybooking_car_rental_item, parent, false);
    if (attachToParent) {
      // Attachment happens here instead, after inflation, adding the root as the last child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere; rootView must be a RelativeLayout holding every
   * required id, or this throws.
   */
  @NonNull
  public static MybookingCarRentalItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still holds the id that failed; e.g. if date is absent, id equals R.id.date
    // and the message names that resource.
    missingId: {
      id = 2131362081;
      TextView bookingNoValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingNoValue == null) {
        break missingId;
      }

      id = R.id.booking_number;
      TextView bookingNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingNumber == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.driver;
      TextView driver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as this field, so it cannot be missing; the cast
      // runs before the later lookups and throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout myBookingItem = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.packet;
      TextView packet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packet == null) {
        break missingId;
      }

      id = R.id.pickup_address;
      TextView pickupAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupAddress == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rent;
      TextView rent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rent == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = 2131364412;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups above returned non-null.
      return new MybookingCarRentalItemBinding((RelativeLayout) rootView, bookingNoValue,
          bookingNumber, date, driver, imageView, myBookingItem, name, packet, pickupAddress, price,
          rent, status, txtPrice, type);
    }
    // Converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
