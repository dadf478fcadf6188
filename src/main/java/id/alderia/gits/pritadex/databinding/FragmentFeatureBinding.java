/*
 * Binds the fragment_feature layout to typed fields so callers can reach its views without
 * repeated lookups. Either inflate overload inflates the layout and hands the resulting root to
 * bind. bind resolves 32 required descendants by id, checks each for null and passes them with the
 * root to the private constructor. A layout lacking any of these ids makes bind throw, so a
 * successful inflate or bind means every field is set. Instances hold no state beyond these final
 * references, which stay fixed for the lifetime of the binding.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.alderia.gits.pritadex.R;
import id.alderia.gits.ui.component.DividerView;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot. Instances can only
 * be built by bind, since the constructor is private.
 */
public final class FragmentFeatureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout because
   * bind casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView dividerTripReturn;

  @NonNull
  public final FrameLayout facilityContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgTripReturnBus;

  @NonNull
  public final ImageView imgTripReturnLocation;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView noFacility;

  @NonNull
  public final RecyclerView recyclerFacility;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView txtSeeReview;

  @NonNull
  public final TextView txtTripReturnAddressStart;

  @NonNull
  public final TextView txtTripReturnAdressEnd;

  @NonNull
  public final TextView txtTripReturnCityEnd;

  @NonNull
  public final TextView txtTripReturnCityStart;

  @NonNull
  public final TextView txtTripReturnDuration;

  @NonNull
  public final TextView txtTripReturnMaps;

  @NonNull
  public final TextView txtTripReturnMapsEnd;

  @NonNull
  public final TextView txtTripReturnPlaceEnd;

  @NonNull
  public final TextView txtTripReturnPlaceStart;

  @NonNull
  public final TextView txtTripReturnTimeEnd;

  @NonNull
  public final TextView txtTripReturnTimeStart;

  /**
   * The three fields from here on are typed as plain View: bind stores whatever view carries each
   * id without a cast, so any widget class satisfies them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private FragmentFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView dividerTripReturn, @NonNull FrameLayout facilityContainer,
      @NonNull ImageView imageView, @NonNull ImageView imgTripReturnBus,
      @NonNull ImageView imgTripReturnLocation, @NonNull LinearLayout linearLayout2,
      @NonNull TextView noFacility, @NonNull RecyclerView recyclerFacility,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView tvRating, @NonNull TextView txtSeeReview,
      @NonNull TextView txtTripReturnAddressStart, @NonNull TextView txtTripReturnAdressEnd,
      @NonNull TextView txtTripReturnCityEnd, @NonNull TextView txtTripReturnCityStart,
      @NonNull TextView txtTripReturnDuration, @NonNull TextView txtTripReturnMaps,
      @NonNull TextView txtTripReturnMapsEnd, @NonNull TextView txtTripReturnPlaceEnd,
      @NonNull TextView txtTripReturnPlaceStart, @NonNull TextView txtTripReturnTimeEnd,
      @NonNull TextView txtTripReturnTimeStart, @NonNull View view, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.dividerTripReturn = dividerTripReturn;
    this.facilityContainer = facilityContainer;
    this.imageView = imageView;
    this.imgTripReturnBus = imgTripReturnBus;
    this.imgTripReturnLocation = imgTripReturnLocation;
    this.linearLayout2 = linearLayout2;
    this.noFacility = noFacility;
    this.recyclerFacility = recyclerFacility;
    this.refreshLayout = refreshLayout;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvRating = tvRating;
    this.txtSeeReview = txtSeeReview;
    this.txtTripReturnAddressStart = txtTripReturnAddressStart;
    this.txtTripReturnAdressEnd = txtTripReturnAdressEnd;
    this.txtTripReturnCityEnd = txtTripReturnCityEnd;
    this.txtTripReturnCityStart = txtTripReturnCityStart;
    this.txtTripReturnDuration = txtTripReturnDuration;
    this.txtTripReturnMaps = txtTripReturnMaps;
    this.txtTripReturnMapsEnd = txtTripReturnMapsEnd;
    this.txtTripReturnPlaceEnd = txtTripReturnPlaceEnd;
    this.txtTripReturnPlaceStart = txtTripReturnPlaceStart;
    this.txtTripReturnTimeEnd = txtTripReturnTimeEnd;
    this.txtTripReturnTimeStart = txtTripReturnTimeStart;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the root handed to bind; for inflate callers that is the top view of fragment_feature.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not generated
   * from any parent. Callers that need them should use the three-argument overload.
   */
  @NonNull
  public static FragmentFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_feature and binds it. When attachToParent is true, parent must be non-null
   * because the root is added to it with addView.
   */
  @NonNull
  public static FragmentFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to parent. The actual attach is left to the explicit addView below, which runs only
    // after inflation completes.
    View root = inflater.inflate(R.layout.fragment_feature, parent, false);
    // The root is attached before bind runs, so if bind then throws for a missing id, the root is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. Each step assigns it before the lookup, so after a
    // break it names exactly the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below. Control never
    // falls through the end of the block, because it ends in a return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if only
      // refresh_layout and tv_rating were absent, id would hold R.id.refresh_layout when the block
      // is left, and the message would name that one alone.
      id = R.id.divider_trip_return;
      // The search covers descendants of rootView. A found view of a different class fails this
      // cast with ClassCastException rather than with the missing-id error.
      DividerView dividerTripReturn = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (dividerTripReturn == null) {
        break missingId;
      }

      id = R.id.facilityContainer;
      FrameLayout facilityContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (facilityContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_trip_return_bus;
      ImageView imgTripReturnBus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTripReturnBus == null) {
        break missingId;
      }

      id = R.id.img_trip_return_location;
      ImageView imgTripReturnLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTripReturnLocation == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.noFacility;
      TextView noFacility = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noFacility == null) {
        break missingId;
      }

      id = R.id.recyclerFacility;
      RecyclerView recyclerFacility = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFacility == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.txt_see_review;
      TextView txtSeeReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeeReview == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_address_start;
      TextView txtTripReturnAddressStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnAddressStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_adress_end;
      TextView txtTripReturnAdressEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnAdressEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_city_end;
      TextView txtTripReturnCityEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnCityEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_city_start;
      TextView txtTripReturnCityStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnCityStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_duration;
      TextView txtTripReturnDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnDuration == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_maps;
      TextView txtTripReturnMaps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnMaps == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_maps_end;
      TextView txtTripReturnMapsEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnMapsEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_place_end;
      TextView txtTripReturnPlaceEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnPlaceEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_place_start;
      TextView txtTripReturnPlaceStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnPlaceStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_time_end;
      TextView txtTripReturnTimeEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnTimeEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_time_start;
      TextView txtTripReturnTimeStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnTimeStart == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the typed lookups above, this step and the next two cannot fail on a class
      // mismatch, only on absence.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The root cast is performed last, so a root
      // that is not a ConstraintLayout surfaces as ClassCastException only after every child was
      // found.
      return new FragmentFeatureBinding((ConstraintLayout) rootView, dividerTripReturn,
          facilityContainer, imageView, imgTripReturnBus, imgTripReturnLocation, linearLayout2,
          noFacility, recyclerFacility, refreshLayout, textView17, textView18, textView19,
          textView20, textView21, textView22, textView23, tvRating, txtSeeReview,
          txtTripReturnAddressStart, txtTripReturnAdressEnd, txtTripReturnCityEnd,
          txtTripReturnCityStart, txtTripReturnDuration, txtTripReturnMaps, txtTripReturnMapsEnd,
          txtTripReturnPlaceEnd, txtTripReturnPlaceStart, txtTripReturnTimeEnd,
          txtTripReturnTimeStart, view, view2, view3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example one ending in id/refresh_layout. The local variable may share the label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException instead of returning null, so
    // callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
