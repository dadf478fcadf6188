/*
 * Gives typed access to the two text views of the item_rent_duration layout under a
 * LinearLayoutCompat root. inflate creates the layout and hands it to bind, and bind can also be
 * called directly. It finds tvDate and then tvDuration, and it either returns a holder or throws,
 * naming the first of the two that is absent.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRentDurationBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Set only in the constructor and final, so it keeps pointing at the same view for the life of
   * the holder.
   */
  public final TextView tvDate;

  public final TextView tvDuration;

  private ItemRentDurationBinding(LinearLayoutCompat rootView, TextView tvDate,
      TextView tvDuration) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemRentDurationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRentDurationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false so that root is the inflated layout and not parent; attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rent_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires both ids to be present under rootView; if both are absent, tvDate is reported,
   * because it is checked first.
   */
  public static ItemRentDurationBinding bind(View rootView) {
    // On a missing view, the block is left with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemRentDurationBinding((LinearLayoutCompat) rootView, tvDate, tvDuration);
    }
    // For example, when only tvDuration is absent, id still holds R.id.tvDuration and the message
    // ends in id/tvDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
