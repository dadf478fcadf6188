/*
 * Binds a booking list item layout, looking up the same ids as the car-rental item except its
 * booking-number value, driver, package and pickup address views: a RelativeLayout root plus nine
 * child views. The inflate overloads build the tree and call bind. bind finds each child in a
 * fixed order and either returns an instance with all fields set or throws naming the first
 * missing id. The root is also exposed as myBookingItem, so both names refer to one view.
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

public final class MybookingUnknownItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookingNumber;

  @NonNull
  public final TextView date;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Not looked up: bind assigns the root here, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout myBookingItem;

  @NonNull
  public final TextView name;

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

  /**
   * Private and called only from bind, after all nine lookups succeed.
   */
  private MybookingUnknownItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookingNumber, @NonNull TextView date,
      @NonNull ShapeableImageView imageView, @NonNull RelativeLayout myBookingItem,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView rent,
      @NonNull TextView status, @NonNull TextView txtPrice, @NonNull TextView type) {
    this.rootView = rootView;
    this.bookingNumber = bookingNumber;
    this.date = date;
    this.imageView = imageView;
    this.myBookingItem = myBookingItem;
    this.name = name;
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

  @NonNull
  public static MybookingUnknownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingUnknownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the inflater returns the layout root; attachment, if asked,
    // follows.
    View root = inflater.inflate(R.layout.mybooking_unknown_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingUnknownItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup; a null result breaks out with id still naming that view,
    // e.g. a layout lacking the status view reports the name of R.id.status even though earlier
    // views were found.
    missingId: {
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

      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast happens here, before the remaining lookups, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view exception.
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

      // Reached only when all nine lookups returned non-null.
      return new MybookingUnknownItemBinding((RelativeLayout) rootView, bookingNumber, date,
          imageView, myBookingItem, name, price, rent, status, txtPrice, type);
    }
    // Converts the failing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported immediately from bind instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
