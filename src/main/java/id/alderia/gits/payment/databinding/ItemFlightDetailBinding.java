/*
 * Wraps the item_flight_detail layout, a LinearLayout root with three text views for a title, an
 * airline and a flight code. Callers inflate it, optionally adding it to a parent, and bind
 * fetches the three children by id. Construction succeeds only when all three are present, so
 * every field of a returned binding is non-null.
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

public final class ItemFlightDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView txtAirline;

  public final TextView txtFlightCode;

  public final TextView txtTitle;

  private ItemFlightDetailBinding(LinearLayout rootView, TextView txtAirline,
      TextView txtFlightCode, TextView txtTitle) {
    this.rootView = rootView;
    this.txtAirline = txtAirline;
    this.txtFlightCode = txtFlightCode;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout parameters declared on the root in XML are not applied; containers
   * that need them should use the three-argument overload.
   */
  public static ItemFlightDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFlightDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFlightDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups go airline, flight code, then title, and the first one that returns null decides
      // the id named in the exception.
      id = R.id.txtAirline;
      TextView txtAirline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAirline == null) {
        break missingId;
      }

      id = R.id.txtFlightCode;
      TextView txtFlightCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFlightCode == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookups, so a root of the wrong type passes all
      // three checks and then fails here with ClassCastException.
      return new ItemFlightDetailBinding((LinearLayout) rootView, txtAirline, txtFlightCode,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used so a layout missing a required view fails at bind time instead
    // of later when a caller touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
