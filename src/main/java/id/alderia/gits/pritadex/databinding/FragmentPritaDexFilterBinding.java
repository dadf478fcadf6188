/*
 * Binds the views of the fragment_bus_n_travel_filter layout to typed final fields so callers can
 * reach each one without their own lookups. A caller gets an instance through one of the two
 * inflate methods or by calling bind on a root that is already inflated. Both inflate methods
 * inflate the layout and hand its root to bind. bind looks up all 29 required children by ID and
 * stops at the first one it cannot find, throwing with that ID's resource name. Otherwise it
 * passes every view to the private constructor, and the root, which must be a NestedScrollView, is
 * later returned by getRoot.
 */
package id.alderia.gits.pritadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can call getRoot; every field is final and set once in
 * the constructor, so an instance refers to one inflated view tree for its whole life.
 */
public final class FragmentPritaDexFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Views are grouped by name suffix: Departure, Destination, Facility, Operator and TypeArmada
   * each have an arrow ImageView, a header ConstraintLayout and a content LinearLayout.
   */
  @NonNull
  public final ImageView arrowDeparture;

  @NonNull
  public final ImageView arrowDestination;

  @NonNull
  public final ImageView arrowFacility;

  @NonNull
  public final ImageView arrowOperator;

  @NonNull
  public final ImageView arrowTypeArmada;

  /**
   * Typed as MaterialButton rather than a plain button, so bind throws ClassCastException if the
   * view with this ID in the layout is of another class.
   */
  @NonNull
  public final MaterialButton btnCarListFilterSubmit;

  @NonNull
  public final LinearLayout contentDeparture;

  @NonNull
  public final LinearLayout contentDestination;

  @NonNull
  public final LinearLayout contentFacility;

  @NonNull
  public final LinearLayout contentOperator;

  @NonNull
  public final LinearLayout contentTypeArmada;

  @NonNull
  public final ConstraintLayout headerDeparture;

  @NonNull
  public final ConstraintLayout headerDestination;

  @NonNull
  public final ConstraintLayout headerFacility;

  @NonNull
  public final ConstraintLayout headerOperator;

  @NonNull
  public final ConstraintLayout headerTypeArmada;

  @NonNull
  public final ImageView imgClose;

  /**
   * Nothing in this class configures the five RecyclerView fields; any adapter or layout manager
   * has to come from the layout or from the caller.
   */
  @NonNull
  public final RecyclerView rvArmada;

  @NonNull
  public final RecyclerView rvDeparture;

  @NonNull
  public final RecyclerView rvDestination;

  @NonNull
  public final RecyclerView rvFacility;

  @NonNull
  public final RecyclerView rvPO;

  /**
   * Each field name matches its view ID, since bind looks every view up through the R.id constant
   * of the same name.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView txtTripReturnDate;

  @NonNull
  public final TextView txtTypePointLocation;

  /**
   * Last field in the order shared by the constructor and bind; adding a view means changing the
   * field list, the constructor parameters and bind together.
   */
  @NonNull
  public final CardView view1;

  /**
   * Private so every instance comes from bind, which has already checked that each argument was
   * found; the constructor only stores references.
   */
  private FragmentPritaDexFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrowDeparture, @NonNull ImageView arrowDestination,
      @NonNull ImageView arrowFacility, @NonNull ImageView arrowOperator,
      @NonNull ImageView arrowTypeArmada, @NonNull MaterialButton btnCarListFilterSubmit,
      @NonNull LinearLayout contentDeparture, @NonNull LinearLayout contentDestination,
      @NonNull LinearLayout contentFacility, @NonNull LinearLayout contentOperator,
      @NonNull LinearLayout contentTypeArmada, @NonNull ConstraintLayout headerDeparture,
      @NonNull ConstraintLayout headerDestination, @NonNull ConstraintLayout headerFacility,
      @NonNull ConstraintLayout headerOperator, @NonNull ConstraintLayout headerTypeArmada,
      @NonNull ImageView imgClose, @NonNull RecyclerView rvArmada, @NonNull RecyclerView rvDeparture,
      @NonNull RecyclerView rvDestination, @NonNull RecyclerView rvFacility,
      @NonNull RecyclerView rvPO, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull TextView textView4, @NonNull TextView tvRating, @NonNull TextView txtTripReturnDate,
      @NonNull TextView txtTypePointLocation, @NonNull CardView view1) {
    this.rootView = rootView;
    this.arrowDeparture = arrowDeparture;
    this.arrowDestination = arrowDestination;
    this.arrowFacility = arrowFacility;
    this.arrowOperator = arrowOperator;
    this.arrowTypeArmada = arrowTypeArmada;
    this.btnCarListFilterSubmit = btnCarListFilterSubmit;
    this.contentDeparture = contentDeparture;
    this.contentDestination = contentDestination;
    this.contentFacility = contentFacility;
    this.contentOperator = contentOperator;
    this.contentTypeArmada = contentTypeArmada;
    this.headerDeparture = headerDeparture;
    this.headerDestination = headerDestination;
    this.headerFacility = headerFacility;
    this.headerOperator = headerOperator;
    this.headerTypeArmada = headerTypeArmada;
    this.imgClose = imgClose;
    this.rvArmada = rvArmada;
    this.rvDeparture = rvDeparture;
    this.rvDestination = rvDestination;
    this.rvFacility = rvFacility;
    this.rvPO = rvPO;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView4 = textView4;
    this.tvRating = tvRating;
    this.txtTripReturnDate = txtTripReturnDate;
    this.txtTypePointLocation = txtTypePointLocation;
    this.view1 = view1;
  }

  /**
   * Returns the same view object that was passed to bind, narrowed to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, LayoutInflater does not apply
   * the layout parameters declared on the root in XML.
   */
  @NonNull
  public static FragmentPritaDexFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPritaDexFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so LayoutInflater returns
    // the layout's own root rather than parent; a non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_bus_n_travel_filter, parent, false);
    // Attaching by hand keeps root as the view handed to bind; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPritaDexFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block turns every failed lookup into a break, and because id is set before each
    // lookup it still names the missing view afterwards; a complete pass leaves only through the
    // return.
    missingId: {
      id = R.id.arrowDeparture;
      // findChildViewById searches the views below rootView; the cast throws ClassCastException if
      // a view with this ID exists but is not an ImageView, so null means the ID is absent.
      ImageView arrowDeparture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowDeparture == null) {
        break missingId;
      }

      id = R.id.arrowDestination;
      ImageView arrowDestination = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowDestination == null) {
        break missingId;
      }

      id = R.id.arrowFacility;
      ImageView arrowFacility = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowFacility == null) {
        break missingId;
      }

      id = R.id.arrowOperator;
      ImageView arrowOperator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowOperator == null) {
        break missingId;
      }

      id = R.id.arrowTypeArmada;
      ImageView arrowTypeArmada = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowTypeArmada == null) {
        break missingId;
      }

      // For example, if the layout lacked btnCarListFilterSubmit, the five arrow lookups would
      // succeed, id would be set here, the lookup would return null and the break would carry this
      // ID to the exception message.
      id = R.id.btnCarListFilterSubmit;
      MaterialButton btnCarListFilterSubmit =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCarListFilterSubmit == null) {
        break missingId;
      }

      id = R.id.contentDeparture;
      LinearLayout contentDeparture = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentDeparture == null) {
        break missingId;
      }

      id = R.id.contentDestination;
      LinearLayout contentDestination = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentDestination == null) {
        break missingId;
      }

      id = R.id.contentFacility;
      LinearLayout contentFacility = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFacility == null) {
        break missingId;
      }

      id = R.id.contentOperator;
      LinearLayout contentOperator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentOperator == null) {
        break missingId;
      }

      id = R.id.contentTypeArmada;
      LinearLayout contentTypeArmada = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentTypeArmada == null) {
        break missingId;
      }

      id = R.id.headerDeparture;
      ConstraintLayout headerDeparture =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerDeparture == null) {
        break missingId;
      }

      id = R.id.headerDestination;
      ConstraintLayout headerDestination =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerDestination == null) {
        break missingId;
      }

      id = R.id.headerFacility;
      ConstraintLayout headerFacility =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerFacility == null) {
        break missingId;
      }

      id = R.id.headerOperator;
      ConstraintLayout headerOperator =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerOperator == null) {
        break missingId;
      }

      id = R.id.headerTypeArmada;
      ConstraintLayout headerTypeArmada =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerTypeArmada == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvArmada;
      RecyclerView rvArmada = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvArmada == null) {
        break missingId;
      }

      id = R.id.rvDeparture;
      RecyclerView rvDeparture = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDeparture == null) {
        break missingId;
      }

      id = R.id.rvDestination;
      RecyclerView rvDestination = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDestination == null) {
        break missingId;
      }

      id = R.id.rvFacility;
      RecyclerView rvFacility = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFacility == null) {
        break missingId;
      }

      id = R.id.rvPO;
      RecyclerView rvPO = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPO == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.txtTripReturnDate;
      TextView txtTripReturnDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnDate == null) {
        break missingId;
      }

      id = R.id.txtTypePointLocation;
      TextView txtTypePointLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTypePointLocation == null) {
        break missingId;
      }

      // view1 is checked last, so it is reported missing only when all 28 views before it were
      // found.
      id = R.id.view1;
      CardView view1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; it runs only after all 29 children
      // were found, so a wrong root type surfaces as ClassCastException rather than the
      // missing-view message.
      return new FragmentPritaDexFilterBinding((NestedScrollView) rootView, arrowDeparture,
          arrowDestination, arrowFacility, arrowOperator, arrowTypeArmada, btnCarListFilterSubmit,
          contentDeparture, contentDestination, contentFacility, contentOperator,
          contentTypeArmada, headerDeparture, headerDestination, headerFacility, headerOperator,
          headerTypeArmada, imgClose, rvArmada, rvDeparture, rvDestination, rvFacility, rvPO,
          textView, textView1, textView4, tvRating, txtTripReturnDate, txtTypePointLocation, view1);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/entry
    // name, so a missing imgClose is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is built when any view is missing, so callers never get a partial binding whose
    // non-null fields hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
