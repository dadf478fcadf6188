/*
 * Binds the item_filter_caronly layout, a ConstraintLayout root holding three LinearLayouts and
 * six TextViews, to typed fields. inflate builds the tree and hands it to bind, which can also
 * wrap a view inflated elsewhere. bind first takes the root itself as clQuickFilter, then looks up
 * nine children in a fixed order and throws at the first one missing, so a returned binding has no
 * null fields. The binding holds only these references and the root.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind; every field is final and refers to a view in the bound tree.
 */
public final class ItemFilterCaronlyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child: bind casts rootView into this field, so it is the same object
   * that getRoot returns.
   */
  public final ConstraintLayout clQuickFilter;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final TextView textView;

  public final TextView textView6;

  public final TextView txtBtOrigin;

  public final TextView txtFilterDelivery;

  public final TextView txtFilterSeats;

  public final TextView txtFilterTransmission;

  private ItemFilterCaronlyBinding(ConstraintLayout rootView,
      ConstraintLayout clQuickFilter, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3,
      TextView textView, TextView textView6, TextView txtBtOrigin,
      TextView txtFilterDelivery, TextView txtFilterSeats,
      TextView txtFilterTransmission) {
    this.rootView = rootView;
    this.clQuickFilter = clQuickFilter;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView = textView;
    this.textView6 = textView6;
    this.txtBtOrigin = txtBtOrigin;
    this.txtFilterDelivery = txtFilterDelivery;
    this.txtFilterSeats = txtFilterSeats;
    this.txtFilterTransmission = txtFilterTransmission;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFilterCaronlyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout params; attaching is done afterwards by
   * addView, which requires a non-null parent when attachToParent is true.
   */
  public static ItemFilterCaronlyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_caronly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterCaronlyBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is made for clQuickFilter, so this step cannot break the block; it throws
      // ClassCastException before any search if the root is not a ConstraintLayout.
      ConstraintLayout clQuickFilter = (ConstraintLayout) rootView;

      // id is set before each search so that, on a break, it still holds the view being looked
      // for; for example, if linearLayout2 is absent, the message names linearLayout2 and later
      // views are never searched.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txt_bt_origin;
      TextView txtBtOrigin = ViewBindings.findChildViewById(rootView, id);
      if (txtBtOrigin == null) {
        break missingId;
      }

      id = R.id.txt_filter_delivery;
      TextView txtFilterDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterDelivery == null) {
        break missingId;
      }

      id = R.id.txt_filter_seats;
      TextView txtFilterSeats = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterSeats == null) {
        break missingId;
      }

      id = R.id.txt_filter_transmission;
      TextView txtFilterTransmission = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterTransmission == null) {
        break missingId;
      }

      // rootView is passed as both rootView and clQuickFilter, so the two fields hold one object.
      return new ItemFilterCaronlyBinding((ConstraintLayout) rootView, clQuickFilter, linearLayout,
          linearLayout2, linearLayout3, textView, textView6, txtBtOrigin, txtFilterDelivery,
          txtFilterSeats, txtFilterTransmission);
    }
    // getResourceName maps the numeric id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
