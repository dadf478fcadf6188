/*
 * Binds one car card layout to typed fields for its car and transmission images and five texts,
 * among them the name and the price per hour. Callers inflate it or bind an existing view. bind
 * requires all seven children under the CardView root and throws with the first missing id's
 * resource name, so a built instance always holds every view.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivTransmission;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPricePerHour;

  @NonNull
  public final TextView tvSeatCount;

  @NonNull
  public final TextView tvSuitcaseCount;

  @NonNull
  public final TextView tvTransmission;

  /**
   * Argument order must match bind's call; five TextView parameters sit side by side, so a swap
   * would compile and put text in the wrong view.
   */
  private ItemCarBinding(@NonNull CardView rootView, @NonNull ImageView ivCar,
      @NonNull ImageView ivTransmission, @NonNull TextView tvName, @NonNull TextView tvPricePerHour,
      @NonNull TextView tvSeatCount, @NonNull TextView tvSuitcaseCount,
      @NonNull TextView tvTransmission) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivTransmission = ivTransmission;
    this.tvName = tvName;
    this.tvPricePerHour = tvPricePerHour;
    this.tvSeatCount = tvSeatCount;
    this.tvSuitcaseCount = tvSuitcaseCount;
    this.tvTransmission = tvTransmission;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a RecyclerView parent pass false: RecyclerView attaches item views itself, and a view
   * already added to it here would make that fail.
   */
  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation still uses parent for the CardView's layout params, which a null parent
    // would drop.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first; e.g. a layout without tv_price_per_hour leaves the block after
      // iv_car, iv_transmission and tv_name are found, with id equal to R.id.tv_price_per_hour.
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_transmission;
      ImageView ivTransmission = ViewBindings.findChildViewById(rootView, id);
      if (ivTransmission == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_per_hour;
      TextView tvPricePerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerHour == null) {
        break missingId;
      }

      id = R.id.tv_seat_count;
      TextView tvSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatCount == null) {
        break missingId;
      }

      id = R.id.tv_suitcase_count;
      TextView tvSuitcaseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitcaseCount == null) {
        break missingId;
      }

      id = R.id.tv_transmission;
      TextView tvTransmission = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmission == null) {
        break missingId;
      }

      // Reached only with all seven views present; the cast requires a CardView root.
      return new ItemCarBinding((CardView) rootView, ivCar, ivTransmission, tvName, tvPricePerHour,
          tvSeatCount, tvSuitcaseCount, tvTransmission);
    }
    // Produces the package:type/entry name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
