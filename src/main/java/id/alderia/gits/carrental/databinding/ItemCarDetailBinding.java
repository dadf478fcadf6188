/*
 * Binds the item_car_detail layout, whose root is a ConstraintLayout, to one field per child view:
 * two radio buttons and a radio group, a button, a recycler, a constraint group, plain View
 * entries and text views for name, price, year, rental duration and more. inflate creates the view
 * tree and passes its root to bind. bind looks up each child in a fixed order, stops at the first
 * one it cannot find, and otherwise calls the private constructor. Fields are final and assigned
 * once, so a binding keeps pointing at the tree it was built from.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID under the root; it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group, whose visibility change applies to the views it references in the
   * layout rather than to children of its own.
   */
  @NonNull
  public final Group groupLocationSelfPickup;

  @NonNull
  public final RadioButton itemCarDetailRbAuto;

  @NonNull
  public final RadioButton itemCarDetailRbManual;

  /**
   * Looked up independently of itemCarDetailRbAuto and itemCarDetailRbManual; bind does not check
   * how these three views are nested.
   */
  @NonNull
  public final RadioGroup itemCarDetailRgTransmission;

  @NonNull
  public final MaterialButton materialButton;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerDetailImageCar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvDistanceDetailInformation;

  @NonNull
  public final TextView tvVehicleLocationClick;

  @NonNull
  public final TextView txtDetailItemCarName;

  @NonNull
  public final TextView txtDetailItemPrice;

  @NonNull
  public final TextView txtDetailItemRentalDuration;

  @NonNull
  public final TextView txtDetailItemSimilar;

  @NonNull
  public final TextView txtDetailItemYear;

  @NonNull
  public final View viewLocation;

  /**
   * Private, so only bind can create an instance, and only after it has found every child.
   */
  private ItemCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull View divider,
      @NonNull Group groupLocationSelfPickup, @NonNull RadioButton itemCarDetailRbAuto,
      @NonNull RadioButton itemCarDetailRbManual,
      @NonNull RadioGroup itemCarDetailRgTransmission, @NonNull MaterialButton materialButton,
      @NonNull RecyclerView recyclerDetailImageCar, @NonNull TextView textView1,
      @NonNull TextView tvDistanceDetailInformation, @NonNull TextView tvVehicleLocationClick,
      @NonNull TextView txtDetailItemCarName, @NonNull TextView txtDetailItemPrice,
      @NonNull TextView txtDetailItemRentalDuration, @NonNull TextView txtDetailItemSimilar,
      @NonNull TextView txtDetailItemYear, @NonNull View viewLocation) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.divider = divider;
    this.groupLocationSelfPickup = groupLocationSelfPickup;
    this.itemCarDetailRbAuto = itemCarDetailRbAuto;
    this.itemCarDetailRbManual = itemCarDetailRbManual;
    this.itemCarDetailRgTransmission = itemCarDetailRgTransmission;
    this.materialButton = materialButton;
    this.recyclerDetailImageCar = recyclerDetailImageCar;
    this.textView1 = textView1;
    this.tvDistanceDetailInformation = tvDistanceDetailInformation;
    this.tvVehicleLocationClick = tvVehicleLocationClick;
    this.txtDetailItemCarName = txtDetailItemCarName;
    this.txtDetailItemPrice = txtDetailItemPrice;
    this.txtDetailItemRentalDuration = txtDetailItemRentalDuration;
    this.txtDetailItemSimilar = txtDetailItemSimilar;
    this.txtDetailItemYear = txtDetailItemYear;
    this.viewLocation = viewLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached anywhere and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout parameters; attaching is
    // done separately below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarDetailBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // The labeled block lets any failed lookup jump to the error path with break, and only a full
    // run reaches the return inside it. Example: if itemCarDetailRbManual is absent, id equals
    // R.id.itemCarDetailRbManual when the break runs, so the exception names that ID, and the
    // lookups from itemCarDetailRgTransmission onward are skipped.
    missingId: {
      id = R.id.constraint1;
      // If a view exists under this ID but has another class, this cast throws ClassCastException
      // instead of taking the missing-view path.
      ConstraintLayout constraint1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View, so no cast can fail here whatever widget the layout uses.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupLocationSelfPickup;
      Group groupLocationSelfPickup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupLocationSelfPickup == null) {
        break missingId;
      }

      id = R.id.itemCarDetailRbAuto;
      RadioButton itemCarDetailRbAuto = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (itemCarDetailRbAuto == null) {
        break missingId;
      }

      id = R.id.itemCarDetailRbManual;
      RadioButton itemCarDetailRbManual = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (itemCarDetailRbManual == null) {
        break missingId;
      }

      id = R.id.itemCarDetailRgTransmission;
      RadioGroup itemCarDetailRgTransmission = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (itemCarDetailRgTransmission == null) {
        break missingId;
      }

      id = R.id.materialButton;
      MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.recyclerDetailImageCar;
      RecyclerView recyclerDetailImageCar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetailImageCar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvDistanceDetailInformation;
      TextView tvDistanceDetailInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDetailInformation == null) {
        break missingId;
      }

      id = R.id.tvVehicleLocationClick;
      TextView tvVehicleLocationClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLocationClick == null) {
        break missingId;
      }

      id = R.id.txtDetailItemCarName;
      TextView txtDetailItemCarName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetailItemCarName == null) {
        break missingId;
      }

      id = R.id.txtDetailItemPrice;
      TextView txtDetailItemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetailItemPrice == null) {
        break missingId;
      }

      id = R.id.txtDetailItemRentalDuration;
      TextView txtDetailItemRentalDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetailItemRentalDuration == null) {
        break missingId;
      }

      id = R.id.txtDetailItemSimilar;
      TextView txtDetailItemSimilar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetailItemSimilar == null) {
        break missingId;
      }

      id = R.id.txtDetailItemYear;
      TextView txtDetailItemYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetailItemYear == null) {
        break missingId;
      }

      id = R.id.viewLocation;
      View viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after every child was found, so a
      // root of another type fails here with ClassCastException.
      return new ItemCarDetailBinding((ConstraintLayout) rootView, constraint1, divider,
          groupLocationSelfPickup, itemCarDetailRbAuto, itemCarDetailRbManual,
          itemCarDetailRgTransmission, materialButton, recyclerDetailImageCar, textView1,
          tvDistanceDetailInformation, tvVehicleLocationClick, txtDetailItemCarName,
          txtDetailItemPrice, txtDetailItemRentalDuration, txtDetailItemSimilar, txtDetailItemYear,
          viewLocation);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing null was dereferenced, so code that handles
    // a missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
