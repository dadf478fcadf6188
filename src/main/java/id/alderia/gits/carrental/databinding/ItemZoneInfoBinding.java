/*
 * Binds the item_zone_info layout, a LinearLayoutCompat root with one image view and two text
 * views, to typed final fields. The inflate overloads create the layout and pass it to bind, and
 * bind also works on a view supplied directly. It finds ivLocation, tvCities and tvName in order,
 * then returns a holder or throws, naming the first id it did not find.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class ItemZoneInfoBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Cast to ImageView in bind, so a view of another type under this id fails with
   * ClassCastException.
   */
  public final ImageView ivLocation;

  public final TextView tvCities;

  public final TextView tvName;

  private ItemZoneInfoBinding(LinearLayoutCompat rootView, ImageView ivLocation,
      TextView tvCities, TextView tvName) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvCities = tvCities;
    this.tvName = tvName;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemZoneInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so root is the layout, not parent; adding it afterwards needs a
   * non-null parent whenever attachToParent is true.
   */
  public static ItemZoneInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No partial holder is ever returned: the constructor is reached only after all three lookups
   * succeed.
   */
  public static ItemZoneInfoBinding bind(View rootView) {
    // On a missing view, the block is left with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvCities;
      TextView tvCities = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCities == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemZoneInfoBinding((LinearLayoutCompat) rootView, ivLocation, tvCities, tvName);
    }
    // For example, if only tvCities is absent, the message ends in id/tvCities, because id was set
    // just before that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
