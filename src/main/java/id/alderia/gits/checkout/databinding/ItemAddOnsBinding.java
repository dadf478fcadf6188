/*
 * Gives typed access to a layout whose RelativeLayout root holds two required TextViews. Both
 * inflate overloads load the layout and end in bind. bind looks up the two children and throws,
 * naming the first absent ID; otherwise it builds the holder, with the root also exposed as
 * itemLayout.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAddOnsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carZoneName;

  @NonNull
  public final TextView carZonePrice;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  private ItemAddOnsBinding(@NonNull RelativeLayout rootView, @NonNull TextView carZoneName,
      @NonNull TextView carZonePrice, @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.carZoneName = carZoneName;
    this.carZonePrice = carZonePrice;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root for bind, and parent only supplies layout
    // params. parent must be non-null when attachToParent is true, because of the addView call.
    View root = inflater.inflate(R.layout.item_add_ons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddOnsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.carZoneName;
      TextView carZoneName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carZoneName == null) {
        break missingId;
      }

      id = R.id.carZonePrice;
      TextView carZonePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carZonePrice == null) {
        break missingId;
      }

      // No lookup is needed because the root itself serves as the item layout, so no ID can be
      // missing here. The cast needs a RelativeLayout root.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new ItemAddOnsBinding((RelativeLayout) rootView, carZoneName, carZonePrice, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
