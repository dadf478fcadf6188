/*
 * Gives typed access to a layout whose LinearLayout root holds one required TextView. Both inflate
 * overloads end in bind, which finds that view or throws with its resource name.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAirlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airlineTitle;

  private ItemAirlineBinding(@NonNull LinearLayout rootView, @NonNull TextView airlineTitle) {
    this.rootView = rootView;
    this.airlineTitle = airlineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root for bind, while parent still supplies
    // layout params. parent must be non-null whenever attachToParent is true, because of the
    // addView call.
    View root = inflater.inflate(R.layout.item_airline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirlineBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing ID is reported by name.
    int id;
    missingId: {
      id = R.id.airlineTitle;
      TextView airlineTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (airlineTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another type throws
      // ClassCastException.
      return new ItemAirlineBinding((LinearLayout) rootView, airlineTitle);
    }
    // Reached only when airlineTitle is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
