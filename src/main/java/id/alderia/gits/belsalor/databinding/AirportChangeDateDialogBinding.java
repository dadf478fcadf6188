/*
 * Wraps the airport_change_date_dialog layout, whose root is a LinearLayout, with typed references
 * to a button, a close icon and two text views. inflate builds the tree and passes it to bind.
 * bind resolves the four children in order and throws an exception naming the first one that is
 * absent.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class AirportChangeDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUbah;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView pickupDate;

  @NonNull
  public final TextView pickupTime;

  /**
   * Stores references only. bind has already made sure each one is non-null.
   */
  private AirportChangeDateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnUbah,
      @NonNull ImageView icClose, @NonNull TextView pickupDate, @NonNull TextView pickupTime) {
    this.rootView = rootView;
    this.btnUbah = btnUbah;
    this.icClose = icClose;
    this.pickupDate = pickupDate;
    this.pickupTime = pickupTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirportChangeDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportChangeDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. If attachToParent is true and
    // parent is null, the addView call fails.
    View root = inflater.inflate(R.layout.airport_change_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirportChangeDateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break lands at the throw, with id set to the lookup that returned null. The later lookups
    // are then skipped.
    missingId: {
      id = R.id.btnUbah;
      Button btnUbah = ViewBindings.findChildViewById(rootView, id);
      if (btnUbah == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.pickup_date;
      TextView pickupDate = ViewBindings.findChildViewById(rootView, id);
      if (pickupDate == null) {
        break missingId;
      }

      id = R.id.pickup_time;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new AirportChangeDateDialogBinding((LinearLayout) rootView, btnUbah, icClose,
          pickupDate, pickupTime);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
