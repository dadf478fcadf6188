/*
 * Binds the fragment_search_bus_and_travel layout, rooted at a CoordinatorLayout, to nineteen
 * typed fields. These cover the toolbar, the search button, the round-trip switch, the swap image
 * and the rows for origin, destination, pickup dates, seat count and package, together with their
 * text views. Construction always goes through bind, which both inflate overloads call after
 * inflating. bind resolves each id in turn and returns a binding only when every view exists;
 * otherwise it throws, naming the first id that is missing. Field names and layout ids do not
 * always match, so the id used in bind decides which view a field holds.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchBusAndTravelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  /**
   * Declared as an ImageView, so the view under btn_special_info must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView btnSpecialInfo;

  /**
   * Holds the view whose id is bus_travel_package; the field name does not follow that id.
   */
  @NonNull
  public final LinearLayout dorreRoPackage;

  /**
   * Holds the view whose id is content_bus_travel_package.
   */
  @NonNull
  public final TextView contentDorreRoPackage;

  @NonNull
  public final TextView contentDestination;

  @NonNull
  public final TextView contentOrigin;

  @NonNull
  public final TextView contentPickupBackDate;

  @NonNull
  public final TextView contentPickupDate;

  @NonNull
  public final TextView contentSeatCount;

  @NonNull
  public final TextView labelPickUpBackDate;

  @NonNull
  public final LinearLayout pickupBackDate;

  @NonNull
  public final LinearLayout pickupDate;

  @NonNull
  public final LinearLayout pickupDestination;

  @NonNull
  public final LinearLayout pickupOrigin;

  @NonNull
  public final LinearLayout pickupSeatCount;

  @NonNull
  public final ImageView swapButton;

  @NonNull
  public final SwitchMaterial switchRoundTrip;

  /**
   * This is the androidx.appcompat Toolbar, so the view under R.id.toolbar must be of that class
   * or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled in bind from an integer literal id, not from an R.id constant.
   */
  @NonNull
  public final TextView tvTitleStartDate;

  /**
   * Private, so every instance comes from bind after all nineteen lookups have succeeded.
   */
  private FragmentSearchBusAndTravelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSearch, @NonNull ImageView btnSpecialInfo,
      @NonNull LinearLayout dorreRoPackage, @NonNull TextView contentDorreRoPackage,
      @NonNull TextView contentDestination, @NonNull TextView contentOrigin,
      @NonNull TextView contentPickupBackDate, @NonNull TextView contentPickupDate,
      @NonNull TextView contentSeatCount, @NonNull TextView labelPickUpBackDate,
      @NonNull LinearLayout pickupBackDate, @NonNull LinearLayout pickupDate,
      @NonNull LinearLayout pickupDestination, @NonNull LinearLayout pickupOrigin,
      @NonNull LinearLayout pickupSeatCount, @NonNull ImageView swapButton,
      @NonNull SwitchMaterial switchRoundTrip, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitleStartDate) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSpecialInfo = btnSpecialInfo;
    this.dorreRoPackage = dorreRoPackage;
    this.contentDorreRoPackage = contentDorreRoPackage;
    this.contentDestination = contentDestination;
    this.contentOrigin = contentOrigin;
    this.contentPickupBackDate = contentPickupBackDate;
    this.contentPickupDate = contentPickupDate;
    this.contentSeatCount = contentSeatCount;
    this.labelPickUpBackDate = labelPickUpBackDate;
    this.pickupBackDate = pickupBackDate;
    this.pickupDate = pickupDate;
    this.pickupDestination = pickupDestination;
    this.pickupOrigin = pickupOrigin;
    this.pickupSeatCount = pickupSeatCount;
    this.swapButton = swapButton;
    this.switchRoundTrip = switchRoundTrip;
    this.toolbar = toolbar;
    this.tvTitleStartDate = tvTitleStartDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBusAndTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBusAndTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent while
    // this method decides whether to attach it. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_search_bus_and_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the CoordinatorLayout root of this layout, because the final step
   * casts it.
   */
  @NonNull
  public static FragmentSearchBusAndTravelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in field order. The first null breaks out of this block to the error path,
    // skipping the constructor call.
    missingId: {
      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_special_info;
      ImageView btnSpecialInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialInfo == null) {
        break missingId;
      }

      // The id here is bus_travel_package, although the local and the field are named
      // dorreRoPackage.
      id = R.id.bus_travel_package;
      LinearLayout dorreRoPackage = ViewBindings.findChildViewById(rootView, id);
      if (dorreRoPackage == null) {
        break missingId;
      }

      // Likewise, content_bus_travel_package is stored in contentDorreRoPackage.
      id = R.id.content_bus_travel_package;
      TextView contentDorreRoPackage = ViewBindings.findChildViewById(rootView, id);
      if (contentDorreRoPackage == null) {
        break missingId;
      }

      id = R.id.content_destination;
      TextView contentDestination = ViewBindings.findChildViewById(rootView, id);
      if (contentDestination == null) {
        break missingId;
      }

      id = R.id.content_origin;
      TextView contentOrigin = ViewBindings.findChildViewById(rootView, id);
      if (contentOrigin == null) {
        break missingId;
      }

      id = R.id.content_pickup_back_date;
      TextView contentPickupBackDate = ViewBindings.findChildViewById(rootView, id);
      if (contentPickupBackDate == null) {
        break missingId;
      }

      id = R.id.content_pickup_date;
      TextView contentPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (contentPickupDate == null) {
        break missingId;
      }

      id = R.id.content_seat_count;
      TextView contentSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (contentSeatCount == null) {
        break missingId;
      }

      id = R.id.label_pickUp_back_date;
      TextView labelPickUpBackDate = ViewBindings.findChildViewById(rootView, id);
      if (labelPickUpBackDate == null) {
        break missingId;
      }

      id = R.id.pickup_back_date;
      LinearLayout pickupBackDate = ViewBindings.findChildViewById(rootView, id);
      if (pickupBackDate == null) {
        break missingId;
      }

      id = R.id.pickup_date;
      LinearLayout pickupDate = ViewBindings.findChildViewById(rootView, id);
      if (pickupDate == null) {
        break missingId;
      }

      id = R.id.pickup_destination;
      LinearLayout pickupDestination = ViewBindings.findChildViewById(rootView, id);
      if (pickupDestination == null) {
        break missingId;
      }

      id = R.id.pickup_origin;
      LinearLayout pickupOrigin = ViewBindings.findChildViewById(rootView, id);
      if (pickupOrigin == null) {
        break missingId;
      }

      id = R.id.pickup_seat_count;
      LinearLayout pickupSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (pickupSeatCount == null) {
        break missingId;
      }

      id = R.id.swap_button;
      ImageView swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.switch_round_trip;
      // The lookup's generic cast means a view of a different class under switch_round_trip throws
      // ClassCastException, not the missing-view exception.
      SwitchMaterial switchRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (switchRoundTrip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Unlike the other ids, this one is an integer literal, so it does not follow changes made
      // to the R.id constants. If no view under rootView has it, the error path reports it by its
      // resource name.
      id = 2131364094;
      TextView tvTitleStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStartDate == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws if the root passed to bind is of another type.
      return new FragmentSearchBusAndTravelBinding((CoordinatorLayout) rootView, btnSearch,
          btnSpecialInfo, dorreRoPackage, contentDorreRoPackage, contentDestination,
          contentOrigin, contentPickupBackDate, contentPickupDate, contentSeatCount,
          labelPickUpBackDate, pickupBackDate, pickupDate, pickupDestination, pickupOrigin,
          pickupSeatCount, swapButton, switchRoundTrip, toolbar, tvTitleStartDate);
    }
    // id still holds the lookup that failed. For example, a layout without pickup_date leaves id
    // equal to R.id.pickup_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
