/*
 * Gives typed access to the views of one inflated mybooking_airport_item layout, whose text views
 * come largely in pairs suffixed 1 and 2, along with a nested laySecondtrip container. inflate
 * creates the layout and delegates to bind, which resolves seventeen children in declaration order
 * and assigns the root to myBookingItem. A binding exists only when every one of those views was
 * found, so callers can use each field without null checks.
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

public final class MybookingAirportItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView bookingNoValue;

  @NonNull
  public final TextView bookingNumber;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView driver1;

  @NonNull
  public final TextView driver2;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * A nested RelativeLayout found by id like the text views, unlike myBookingItem, which is the
   * root itself.
   */
  @NonNull
  public final RelativeLayout laySecondtrip;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout myBookingItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rent1;

  @NonNull
  public final TextView rent2;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView type;

  private MybookingAirportItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView address1,
      @NonNull TextView address2, @NonNull TextView bookingNoValue, @NonNull TextView bookingNumber,
      @NonNull TextView date1, @NonNull TextView date2, @NonNull TextView driver1,
      @NonNull TextView driver2, @NonNull ShapeableImageView imageView,
      @NonNull RelativeLayout laySecondtrip, @NonNull RelativeLayout myBookingItem,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView rent1,
      @NonNull TextView rent2, @NonNull TextView status, @NonNull TextView txtPrice,
      @NonNull TextView type) {
    // Every argument was already checked non-null in bind, so the fields never hold null.
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.bookingNoValue = bookingNoValue;
    this.bookingNumber = bookingNumber;
    this.date1 = date1;
    this.date2 = date2;
    this.driver1 = driver1;
    this.driver2 = driver2;
    this.imageView = imageView;
    this.laySecondtrip = laySecondtrip;
    this.myBookingItem = myBookingItem;
    this.name = name;
    this.price = price;
    this.rent1 = rent1;
    this.rent2 = rent2;
    this.status = status;
    this.txtPrice = txtPrice;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingAirportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached, and the caller is responsible for adding
    // it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingAirportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root's layout parameters be built for
    // that parent without attaching it; addView below attaches only on request and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.mybooking_airport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingAirportItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks follow declaration order, so the first absent view in that order is the one
      // reported: if driver2 and type are both missing, id is R.id.driver2 at the break and type
      // is never looked up.
      id = R.id.address1;
      TextView address1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      TextView address2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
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

      id = R.id.driver1;
      TextView driver1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (driver1 == null) {
        break missingId;
      }

      id = R.id.driver2;
      TextView driver2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (driver2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      // A view under this id that is not a ShapeableImageView fails here with ClassCastException,
      // not with the missing-view error.
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lay_secondtrip;
      RelativeLayout laySecondtrip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySecondtrip == null) {
        break missingId;
      }

      // The root is taken as is and needs no null check, since rootView is a non-null parameter; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout myBookingItem = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rent1;
      TextView rent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rent1 == null) {
        break missingId;
      }

      id = R.id.rent2;
      TextView rent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rent2 == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The lookup uses R.id.txt_price for the txtPrice field; price and txtPrice are two separate
      // views with separate ids.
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

      // Reached only after all seventeen lookups returned non-null views; the root is passed
      // twice, as rootView and as myBookingItem.
      return new MybookingAirportItemBinding((RelativeLayout) rootView, address1, address2,
          bookingNoValue, bookingNumber, date1, date2, driver1, driver2, imageView, laySecondtrip,
          myBookingItem, name, price, rent1, rent2, status, txtPrice, type);
    }
    // getResourceName gives a readable name such as package:id/driver2 for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
