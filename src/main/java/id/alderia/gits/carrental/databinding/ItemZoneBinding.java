/*
 * Exposes the radio button and two text views of the item_zone layout, under a ConstraintLayout
 * root, as final fields. Both inflate overloads end in bind, and bind also accepts a view inflated
 * elsewhere. It resolves radioContent, txtZoneName and txtZonePrice in that order and stops at the
 * first one absent. In that case it throws a NullPointerException carrying that view's resource
 * name, so any holder it returns has all three fields set.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class ItemZoneBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Looked up with the same id as in item_sort; the search only covers views under this root, so
   * the two layouts do not clash.
   */
  public final RadioButton radioContent;

  public final TextView txtZoneName;

  public final TextView txtZonePrice;

  private ItemZoneBinding(ConstraintLayout rootView, RadioButton radioContent,
      TextView txtZoneName, TextView txtZonePrice) {
    this.rootView = rootView;
    this.radioContent = radioContent;
    this.txtZoneName = txtZoneName;
    this.txtZonePrice = txtZonePrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the layout gets no parent layout params.
   */
  public static ItemZoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemZoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false so root is the inflated layout itself; the manual addView then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported: with both txtZoneName and txtZonePrice
   * absent, the error names txtZoneName.
   */
  public static ItemZoneBinding bind(View rootView) {
    // On a missing view, the block is left with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.radioContent;
      RadioButton radioContent = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioContent == null) {
        break missingId;
      }

      id = R.id.txtZoneName;
      TextView txtZoneName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtZoneName == null) {
        break missingId;
      }

      id = R.id.txtZonePrice;
      TextView txtZonePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtZonePrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemZoneBinding((ConstraintLayout) rootView, radioContent, txtZoneName,
          txtZonePrice);
    }
    // For example, with only txtZonePrice absent, id still holds R.id.txtZonePrice and the message
    // ends in id/txtZonePrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
