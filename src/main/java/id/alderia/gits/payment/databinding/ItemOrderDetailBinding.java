/*
 * Binds the item_order_detail layout: a LinearLayout root with nine text views covering a title,
 * rental name, service type, car type, car count, pickup date, pickup time, and pickup and
 * delivery addresses. The inflate overloads inflate the tree and pass its root to bind. bind looks
 * up the nine children in the alphabetical order of their field names and passes them to the
 * private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that view's id. A returned binding therefore always has all nine
 * fields set.
 */
package id.alderia.gits.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import id.alderia.gits.payment.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final, so a holder can cache the binding and write to the text views
 * without looking them up again.
 */
public final class ItemOrderDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView txtCarType;

  public final TextView txtDeliveryAddress;

  public final TextView txtPickupAddress;

  public final TextView txtPickupDate;

  public final TextView txtPickupTime;

  public final TextView txtRentalName;

  public final TextView txtServiceType;

  public final TextView txtTitle;

  public final TextView txtTotalCar;

  /**
   * Private; only bind calls it, after confirming each of the nine views exists.
   */
  private ItemOrderDetailBinding(LinearLayout rootView, TextView txtCarType,
      TextView txtDeliveryAddress, TextView txtPickupAddress,
      TextView txtPickupDate, TextView txtPickupTime,
      TextView txtRentalName, TextView txtServiceType,
      TextView txtTitle, TextView txtTotalCar) {
    this.rootView = rootView;
    this.txtCarType = txtCarType;
    this.txtDeliveryAddress = txtDeliveryAddress;
    this.txtPickupAddress = txtPickupAddress;
    this.txtPickupDate = txtPickupDate;
    this.txtPickupTime = txtPickupTime;
    this.txtRentalName = txtRentalName;
    this.txtServiceType = txtServiceType;
    this.txtTitle = txtTitle;
    this.txtTotalCar = txtTotalCar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so LayoutInflater returns the item root; passing the parent still
    // lets the root's XML layout parameters apply.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only views found below the given root are bound; the root's own id is not one of the nine
   * looked up.
   */
  public static ItemOrderDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step assigns id before its lookup so that, on a break, id names exactly the view that
      // was missing.
      id = R.id.txtCarType;
      TextView txtCarType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarType == null) {
        break missingId;
      }

      id = R.id.txtDeliveryAddress;
      TextView txtDeliveryAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.txtPickupAddress;
      TextView txtPickupAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPickupAddress == null) {
        break missingId;
      }

      id = R.id.txtPickupDate;
      TextView txtPickupDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPickupDate == null) {
        break missingId;
      }

      id = R.id.txtPickupTime;
      TextView txtPickupTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPickupTime == null) {
        break missingId;
      }

      id = R.id.txtRentalName;
      TextView txtRentalName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRentalName == null) {
        break missingId;
      }

      id = R.id.txtServiceType;
      TextView txtServiceType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtServiceType == null) {
        break missingId;
      }

      // By this point seven lookups have succeeded; a layout lacking only txtTitle still fails
      // here, and txtTotalCar is never checked.
      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalCar;
      TextView txtTotalCar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all nine lookups, so a wrong root type is
      // reported as ClassCastException.
      return new ItemOrderDetailBinding((LinearLayout) rootView, txtCarType, txtDeliveryAddress,
          txtPickupAddress, txtPickupDate, txtPickupTime, txtRentalName, txtServiceType, txtTitle,
          txtTotalCar);
    }
    // getResourceName gives the package, type and entry name of the failed id, for example a
    // missing txtPickupTime is reported by its full resource name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
