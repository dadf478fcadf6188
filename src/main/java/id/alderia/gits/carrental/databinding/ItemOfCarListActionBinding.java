/*
 * Maps the item_of_car_list_action layout onto typed fields: a flexbox, a guideline, a material
 * button and six text views, all under a ConstraintLayout root. Callers reach bind either through
 * one of the inflate overloads or by calling it directly. bind takes the root as-is and looks up
 * the other nine views by id in declaration order. It either returns a holder with final fields or
 * throws a NullPointerException naming the first absent id, so a holder that exists always has
 * every field set.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.carrental.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemOfCarListActionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView and can never be null.
   */
  public final ConstraintLayout clBtmContent;

  public final FlexboxLayout flexboxLayout2;

  /**
   * A Guideline is a layout helper that is not drawn; it is bound like the other fields only so
   * code can read or move its position.
   */
  public final Guideline guideline2;

  public final MaterialButton materialButton;

  public final TextView txtCarFinalPrice;

  public final TextView txtCarPackageHour;

  public final TextView txtCarPrice;

  public final TextView txtFacilities;

  public final TextView txtNoteDelivery;

  public final TextView txtPackageType;

  private ItemOfCarListActionBinding(ConstraintLayout rootView,
      ConstraintLayout clBtmContent, FlexboxLayout flexboxLayout2,
      Guideline guideline2, MaterialButton materialButton,
      TextView txtCarFinalPrice, TextView txtCarPackageHour,
      TextView txtCarPrice, TextView txtFacilities,
      TextView txtNoteDelivery, TextView txtPackageType) {
    this.rootView = rootView;
    this.clBtmContent = clBtmContent;
    this.flexboxLayout2 = flexboxLayout2;
    this.guideline2 = guideline2;
    this.materialButton = materialButton;
    this.txtCarFinalPrice = txtCarFinalPrice;
    this.txtCarPackageHour = txtCarPackageHour;
    this.txtCarPrice = txtCarPrice;
    this.txtFacilities = txtFacilities;
    this.txtNoteDelivery = txtNoteDelivery;
    this.txtPackageType = txtPackageType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOfCarListActionBinding inflate(LayoutInflater inflater) {
    // With a null parent the layout is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemOfCarListActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the layout itself rather than parent; it is
    // added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_of_car_list_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null result, so when several views are
   * absent only the first one in this sequence is reported.
   */
  public static ItemOfCarListActionBinding bind(View rootView) {
    // On a missing view, the block is left with id set to the view that was not found.
    int id;
    missingId: {
      // Taken directly from rootView with no lookup, so no id is assigned for it and it can never
      // cause the missing-view error.
      ConstraintLayout clBtmContent = (ConstraintLayout) rootView;

      id = R.id.flexboxLayout2;
      FlexboxLayout flexboxLayout2 = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.materialButton;
      MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.txtCarFinalPrice;
      TextView txtCarFinalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarFinalPrice == null) {
        break missingId;
      }

      id = R.id.txtCarPackageHour;
      TextView txtCarPackageHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarPackageHour == null) {
        break missingId;
      }

      id = R.id.txtCarPrice;
      TextView txtCarPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarPrice == null) {
        break missingId;
      }

      id = R.id.txtFacilities;
      TextView txtFacilities = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFacilities == null) {
        break missingId;
      }

      id = R.id.txtNoteDelivery;
      TextView txtNoteDelivery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoteDelivery == null) {
        break missingId;
      }

      id = R.id.txtPackageType;
      TextView txtPackageType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackageType == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clBtmContent, so both fields hold
      // the same instance.
      return new ItemOfCarListActionBinding((ConstraintLayout) rootView, clBtmContent,
          flexboxLayout2, guideline2, materialButton, txtCarFinalPrice, txtCarPackageHour,
          txtCarPrice, txtFacilities, txtNoteDelivery, txtPackageType);
    }
    // Converts the numeric id into a name such as package:id/txtCarPrice so the exception message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
