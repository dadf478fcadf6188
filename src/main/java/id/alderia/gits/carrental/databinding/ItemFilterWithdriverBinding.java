/*
 * Binds the item_filter_withdriver layout, a ConstraintLayout root with three LinearLayouts and
 * six TextViews, to typed fields. Its ids match ItemFilterCaronlyBinding, except that
 * txt_filter_package and txt_filter_service take the places of txt_filter_delivery and
 * txt_filter_transmission. inflate builds the tree and calls bind, which uses the root as
 * clQuickFilter, searches nine children in order and throws at the first one missing, so a
 * returned binding has every field set.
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
 * Only bind can create an instance; the fields are final and point into the tree that was bound.
 */
public final class ItemFilterWithdriverBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the root view, not a child, and is the same object that getRoot returns.
   */
  public final ConstraintLayout clQuickFilter;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final TextView textView;

  public final TextView textView6;

  public final TextView txtBtOrigin;

  public final TextView txtFilterPackage;

  public final TextView txtFilterSeats;

  public final TextView txtFilterService;

  private ItemFilterWithdriverBinding(ConstraintLayout rootView,
      ConstraintLayout clQuickFilter, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3,
      TextView textView, TextView textView6, TextView txtBtOrigin,
      TextView txtFilterPackage, TextView txtFilterSeats,
      TextView txtFilterService) {
    this.rootView = rootView;
    this.clQuickFilter = clQuickFilter;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView = textView;
    this.textView6 = textView6;
    this.txtBtOrigin = txtBtOrigin;
    this.txtFilterPackage = txtFilterPackage;
    this.txtFilterSeats = txtFilterSeats;
    this.txtFilterService = txtFilterService;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFilterWithdriverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterWithdriverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflate apply its layout params while attachToParent stays false;
    // the attach itself is the addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_filter_withdriver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterWithdriverBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A plain cast with no lookup: it cannot leave the block and throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout clQuickFilter = (ConstraintLayout) rootView;

      // Each id is assigned before its search so that a break leaves id pointing at the missing
      // view; if txt_filter_package is missing, for example, the message names it and the last two
      // views are not searched.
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

      id = R.id.txt_filter_package;
      TextView txtFilterPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterPackage == null) {
        break missingId;
      }

      id = R.id.txt_filter_seats;
      TextView txtFilterSeats = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterSeats == null) {
        break missingId;
      }

      id = R.id.txt_filter_service;
      TextView txtFilterService = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterService == null) {
        break missingId;
      }

      // Reached only after all nine searches succeed; the root goes in twice, as rootView and as
      // clQuickFilter.
      return new ItemFilterWithdriverBinding((ConstraintLayout) rootView, clQuickFilter,
          linearLayout, linearLayout2, linearLayout3, textView, textView6, txtBtOrigin,
          txtFilterPackage, txtFilterSeats, txtFilterService);
    }
    // Turns the id of the first missing view into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
