/*
 * Gives typed access to the views of the airport_car_list_sort_fragment layout. inflate builds the
 * view tree from that layout, adds it to a parent if asked, and hands the tree to bind. bind looks
 * up thirteen required child views by id, in a fixed order. If all of them are found it builds the
 * binding; otherwise it throws an exception naming the first id that was absent. The root must be
 * a ConstraintLayout. Every reference is final, so a binding never changes once built.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. So every public field is
 * non-null in any instance that exists.
 */
public final class AirportCarListSortFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCarListSortSubmit;

  @NonNull
  public final TextView txtHighestPrice;

  @NonNull
  public final TextView txtHighestRating;

  @NonNull
  public final TextView txtLargestBaggageCapacity;

  @NonNull
  public final TextView txtLargestSeatCapacity;

  @NonNull
  public final TextView txtLowerPrice;

  @NonNull
  public final TextView txtTitle1;

  /**
   * Declared as a CardView, so the view with id view_1 must be a CardView or a subclass, or the
   * assignment in bind throws ClassCastException. The other viewN fields accept any View.
   */
  @NonNull
  public final CardView view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Only stores references. All null checks happen in bind before this runs.
   */
  private AirportCarListSortFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCarListSortSubmit, @NonNull TextView txtHighestPrice,
      @NonNull TextView txtHighestRating, @NonNull TextView txtLargestBaggageCapacity,
      @NonNull TextView txtLargestSeatCapacity, @NonNull TextView txtLowerPrice,
      @NonNull TextView txtTitle1, @NonNull CardView view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.btnCarListSortSubmit = btnCarListSortSubmit;
    this.txtHighestPrice = txtHighestPrice;
    this.txtHighestRating = txtHighestRating;
    this.txtLargestBaggageCapacity = txtLargestBaggageCapacity;
    this.txtLargestSeatCapacity = txtLargestSeatCapacity;
    this.txtLowerPrice = txtLowerPrice;
    this.txtTitle1 = txtTitle1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was given to bind.
    return rootView;
  }

  @NonNull
  public static AirportCarListSortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportCarListSortFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent's type while leaving the view detached. Attaching, if wanted, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.airport_car_list_sort_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirportCarListSortFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id that failed. Reaching the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.btn_car_list_sort_submit;
      MaterialButton btnCarListSortSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCarListSortSubmit == null) {
        break missingId;
      }

      id = R.id.txt_highest_price;
      TextView txtHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtHighestPrice == null) {
        break missingId;
      }

      id = R.id.txt_highest_rating;
      TextView txtHighestRating = ViewBindings.findChildViewById(rootView, id);
      if (txtHighestRating == null) {
        break missingId;
      }

      id = R.id.txt_largest_baggage_capacity;
      TextView txtLargestBaggageCapacity = ViewBindings.findChildViewById(rootView, id);
      if (txtLargestBaggageCapacity == null) {
        break missingId;
      }

      id = R.id.txt_largest_seat_capacity;
      TextView txtLargestSeatCapacity = ViewBindings.findChildViewById(rootView, id);
      if (txtLargestSeatCapacity == null) {
        break missingId;
      }

      id = R.id.txt_lower_price;
      TextView txtLowerPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLowerPrice == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.view_1;
      CardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new AirportCarListSortFragmentBinding((ConstraintLayout) rootView, btnCarListSortSubmit,
          txtHighestPrice, txtHighestRating, txtLargestBaggageCapacity, txtLargestSeatCapacity,
          txtLowerPrice, txtTitle1, view1, view2, view3, view4, view5, view6);
    }
    // For example, if txt_lower_price were absent, the five lookups before it succeed and id is
    // left as R.id.txt_lower_price. The message then ends with that id's full resource name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
