/*
 * Binds the airport_car_list_filter_fragment layout to typed final fields: two buttons, a
 * RangeSlider, three TextInputEditText inputs, and a set of text and plain views. The root must be
 * a NestedScrollView. Either inflate overload builds the tree and hands it to bind. bind resolves
 * the children in declaration order, stops at the first id not found and throws with that id's
 * resource name, and otherwise builds the binding. Some children are looked up by literal integer
 * ids instead of R.id names, and the lookup and error paths treat both kinds alike.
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
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class AirportCarListFilterFragmentBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; no public field refers to the root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCarListFilterReset;

  @NonNull
  public final MaterialButton btnCarListFilterSubmit;

  /**
   * A RangeSlider keeps a list of values rather than one value, so a price range is read from and
   * written to its values list, not a single progress number.
   */
  @NonNull
  public final RangeSlider sbCarListFilterPrice;

  @NonNull
  public final TextView textClearPrice;

  @NonNull
  public final TextView textLabelBrand;

  @NonNull
  public final TextView textLabelMax;

  @NonNull
  public final TextView textLabelMin;

  @NonNull
  public final TextView textLabelModel;

  @NonNull
  public final TextView textLabelRental;

  @NonNull
  public final TextView txtCarListFilterBig;

  @NonNull
  public final TextInputEditText txtCarListFilterBrand;

  @NonNull
  public final TextView txtCarListFilterClearBrand;

  @NonNull
  public final TextView txtCarListFilterClearCapacity;

  @NonNull
  public final TextView txtCarListFilterClearModel;

  @NonNull
  public final TextView txtCarListFilterClearRentalName;

  @NonNull
  public final TextView txtCarListFilterMedium;

  @NonNull
  public final TextInputEditText txtCarListFilterModel;

  @NonNull
  public final TextInputEditText txtCarListFilterRentalName;

  @NonNull
  public final TextView txtCarListFilterSmall;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtTitle4;

  @NonNull
  public final TextView txtTitle5;

  /**
   * Typed CardView, while view2 through view8 are plain View. If the layout gives this id a
   * different class, bind throws ClassCastException at the assignment instead of reporting a
   * missing id.
   */
  @NonNull
  public final CardView view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so instances come only from bind, which calls it after every lookup returned a view;
   * no field can be null. It only stores references, in the same order as the parameters.
   */
  private AirportCarListFilterFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCarListFilterReset, @NonNull MaterialButton btnCarListFilterSubmit,
      @NonNull RangeSlider sbCarListFilterPrice, @NonNull TextView textClearPrice,
      @NonNull TextView textLabelBrand, @NonNull TextView textLabelMax,
      @NonNull TextView textLabelMin, @NonNull TextView textLabelModel,
      @NonNull TextView textLabelRental, @NonNull TextView txtCarListFilterBig,
      @NonNull TextInputEditText txtCarListFilterBrand,
      @NonNull TextView txtCarListFilterClearBrand,
      @NonNull TextView txtCarListFilterClearCapacity,
      @NonNull TextView txtCarListFilterClearModel,
      @NonNull TextView txtCarListFilterClearRentalName,
      @NonNull TextView txtCarListFilterMedium, @NonNull TextInputEditText txtCarListFilterModel,
      @NonNull TextInputEditText txtCarListFilterRentalName,
      @NonNull TextView txtCarListFilterSmall, @NonNull TextView txtTitle1,
      @NonNull TextView txtTitle2, @NonNull TextView txtTitle3, @NonNull TextView txtTitle4,
      @NonNull TextView txtTitle5, @NonNull CardView view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view6, @NonNull View view7,
      @NonNull View view8) {
    this.rootView = rootView;
    this.btnCarListFilterReset = btnCarListFilterReset;
    this.btnCarListFilterSubmit = btnCarListFilterSubmit;
    this.sbCarListFilterPrice = sbCarListFilterPrice;
    this.textClearPrice = textClearPrice;
    this.textLabelBrand = textLabelBrand;
    this.textLabelMax = textLabelMax;
    this.textLabelMin = textLabelMin;
    this.textLabelModel = textLabelModel;
    this.textLabelRental = textLabelRental;
    this.txtCarListFilterBig = txtCarListFilterBig;
    this.txtCarListFilterBrand = txtCarListFilterBrand;
    this.txtCarListFilterClearBrand = txtCarListFilterClearBrand;
    this.txtCarListFilterClearCapacity = txtCarListFilterClearCapacity;
    this.txtCarListFilterClearModel = txtCarListFilterClearModel;
    this.txtCarListFilterClearRentalName = txtCarListFilterClearRentalName;
    this.txtCarListFilterMedium = txtCarListFilterMedium;
    this.txtCarListFilterModel = txtCarListFilterModel;
    this.txtCarListFilterRentalName = txtCarListFilterRentalName;
    this.txtCarListFilterSmall = txtCarListFilterSmall;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
    this.txtTitle5 = txtTitle5;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Satisfies ViewBinding; returns the NestedScrollView that heads the bound tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so layout_* attributes on the root that need a
   * parent are not applied; the caller adds the root to a container.
   */
  @NonNull
  public static AirportCarListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the root manually. The parent
   * still supplies LayoutParams, and bind always gets the layout's own root.
   */
  @NonNull
  public static AirportCarListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.airport_car_list_filter_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; it never returns null or a partial result. Any
   * view whose subtree contains all the required ids can be passed in.
   */
  @NonNull
  public static AirportCarListFilterFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its value after a break names the first lookup that
    // failed.
    int id;
    // Each step assigns id, searches, and breaks on null. Only when all steps succeed is the
    // return at the end of the block reached; falling out of the block always means a view was
    // missing.
    missingId: {
      id = R.id.btnCarListFilterReset;
      // findChildViewById searches the descendants of rootView. The assignment casts to the
      // declared type, so a wrong class under a right id throws ClassCastException rather than the
      // missing-view error.
      MaterialButton btnCarListFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (btnCarListFilterReset == null) {
        break missingId;
      }

      id = R.id.btnCarListFilterSubmit;
      MaterialButton btnCarListFilterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCarListFilterSubmit == null) {
        break missingId;
      }

      id = R.id.sb_car_list_filter_price;
      RangeSlider sbCarListFilterPrice = ViewBindings.findChildViewById(rootView, id);
      if (sbCarListFilterPrice == null) {
        break missingId;
      }

      // A literal int takes the same path as an R.id constant. If it matches no view in the tree,
      // the block breaks with this number in id, and the message reports the resource name it
      // resolves to. If the number is not a resource id at all, getResourceName throws
      // Resources.NotFoundException instead.
      id = 2131363830;
      TextView textClearPrice = ViewBindings.findChildViewById(rootView, id);
      if (textClearPrice == null) {
        break missingId;
      }

      id = 2131363886;
      TextView textLabelBrand = ViewBindings.findChildViewById(rootView, id);
      if (textLabelBrand == null) {
        break missingId;
      }

      id = 2131363833;
      TextView textLabelMax = ViewBindings.findChildViewById(rootView, id);
      if (textLabelMax == null) {
        break missingId;
      }

      id = 2131363834;
      TextView textLabelMin = ViewBindings.findChildViewById(rootView, id);
      if (textLabelMin == null) {
        break missingId;
      }

      id = 2131363887;
      TextView textLabelModel = ViewBindings.findChildViewById(rootView, id);
      if (textLabelModel == null) {
        break missingId;
      }

      id = 2131363888;
      TextView textLabelRental = ViewBindings.findChildViewById(rootView, id);
      if (textLabelRental == null) {
        break missingId;
      }

      id = R.id.txt_car_list_filter_big;
      TextView txtCarListFilterBig = ViewBindings.findChildViewById(rootView, id);
      if (txtCarListFilterBig == null) {
        break missingId;
      }

      id = R.id.txt_car_list_filter_brand;
      TextInputEditText txtCarListFilterBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtCarListFilterBrand == null) {
        break missingId;
      }

      id = R.id.txt_car_list_filter_clear_brand;
      TextView txtCarListFilterClearBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtCarListFilterClearBrand == null) {
        break missingId;
      }

      id = R.id.txt_car_list_filter_clear_capacity;
      TextView txtCarListFilterClearCapacity = ViewBindings.findChildViewById(rootView, id);
      if (txtCarListFilterClearCapacity == null) {
        break missingId;
      }

      id = R.id.txt_car_list_filter_clear_model;
      TextView txtCarListFilterClearModel = ViewBindings.findChildViewById(rootView, id);
      if (txtCarListFilterClearModel == null) {
        break missingId;
      }

      id = R.id.txt_car_list_filter_clear_rental_name;
      TextView txtCarListFilterClearRentalName = ViewBindings.findChildViewById(rootView, id);
      if (txtCarListFilterClearRentalName == null) {
        break missingId;
      }

      id = R.id.txt_car_list_filter_medium;
      TextView txtCarListFilterMedium = ViewBindings.findChildViewById(rootView, id);
      if (txtCarListFilterMedium == null) {
        break missingId;
      }

      id = R.id.txt_car_list_filter_model;
      TextInputEditText txtCarListFilterModel = ViewBindings.findChildViewById(rootView, id);
      if (txtCarListFilterModel == null) {
        break missingId;
      }

      id = R.id.txt_car_list_filter_rental_name;
      TextInputEditText txtCarListFilterRentalName = ViewBindings.findChildViewById(rootView, id);
      if (txtCarListFilterRentalName == null) {
        break missingId;
      }

      id = R.id.txt_car_list_filter_small;
      TextView txtCarListFilterSmall = ViewBindings.findChildViewById(rootView, id);
      if (txtCarListFilterSmall == null) {
        break missingId;
      }

      id = R.id.txt_title_1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title_2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_title_3;
      TextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.txt_title_4;
      TextView txtTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle4 == null) {
        break missingId;
      }

      id = R.id.txt_title_5;
      TextView txtTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle5 == null) {
        break missingId;
      }

      id = 2131364740;
      CardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = 2131364747;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131364748;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = 2131364751;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = 2131364752;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = 2131364753;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The root's type is checked only here. A root that is not a NestedScrollView passes every
      // lookup above and then throws ClassCastException at this cast.
      return new AirportCarListFilterFragmentBinding((NestedScrollView) rootView,
          btnCarListFilterReset, btnCarListFilterSubmit, sbCarListFilterPrice, textClearPrice,
          textLabelBrand, textLabelMax, textLabelMin, textLabelModel, textLabelRental,
          txtCarListFilterBig, txtCarListFilterBrand, txtCarListFilterClearBrand,
          txtCarListFilterClearCapacity, txtCarListFilterClearModel, txtCarListFilterClearRentalName,
          txtCarListFilterMedium, txtCarListFilterModel, txtCarListFilterRentalName,
          txtCarListFilterSmall, txtTitle1, txtTitle2, txtTitle3, txtTitle4, txtTitle5, view1,
          view2, view3, view6, view7, view8);
    }
    // Example: if txt_title_3 is absent, id still holds R.id.txt_title_3 after the break, so the
    // name returned ends in "id/txt_title_3".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when later ones are also absent, and no binding
    // is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
