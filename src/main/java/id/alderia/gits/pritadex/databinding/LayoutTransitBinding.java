/*
 * Exposes the views of the transit layout, a ConstraintLayout root with two parallel groups of
 * views whose ids differ only in Leave versus Return, plus two shared description texts. Callers
 * get an instance either by inflating R.layout.layout_transit through inflate or by passing an
 * existing view to bind, and inflate always ends in bind. bind looks up each child in a fixed
 * order, casts it to its field type and hands them all to the private constructor, which stores
 * them in final fields. If any child is missing, bind stops at the first gap and throws
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.pritadex.R;
import id.alderia.gits.ui.component.DividerView;

import androidx.viewbinding.ViewBindings;

/**
 * Each Leave field has a Return field with the same suffix and type, and bind treats both groups
 * as required. Nothing here sets text, images or listeners, so every view keeps what the layout
 * gives it until the caller changes it.
 */
public final class LayoutTransitBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the given view to ConstraintLayout only after all children
   * are found, so a wrong root class fails last.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found below the root and distinct from rootView. The cast in bind
   * requires this class or a subclass.
   */
  @NonNull
  public final ConstraintLayout containerDepart;

  @NonNull
  public final ConstraintLayout containerDepart2;

  /**
   * DividerView comes from id.alderia.gits.ui.component. bind() casts to it, so a plain View with
   * this id in the layout fails with ClassCastException.
   */
  @NonNull
  public final DividerView dividerTripLeave;

  /**
   * Looked up right after dividerTripLeave, so a gap in either divider is reported before any
   * image id is checked.
   */
  @NonNull
  public final DividerView dividerTripReturn;

  /**
   * The image fields are typed ImageView, so any ImageView subclass under these ids passes the
   * cast in bind.
   */
  @NonNull
  public final ImageView imgTripLeaveBus;

  @NonNull
  public final ImageView imgTripLeaveLocation;

  @NonNull
  public final ImageView imgTripReturnBus;

  @NonNull
  public final ImageView imgTripReturnLocation;

  /**
   * The two description texts belong to neither trip group. bind checks them after the images and
   * before any Leave text.
   */
  @NonNull
  public final TextView txtTransitDesc1;

  @NonNull
  public final TextView txtTransitDesc2;

  /**
   * Starts the sixteen Leave text fields. They are declared in alphabetical order of their ids,
   * which is also the order in which bind checks them.
   */
  @NonNull
  public final TextView txtTripLeave;

  @NonNull
  public final TextView txtTripLeaveAddressStart;

  @NonNull
  public final TextView txtTripLeaveAdressEnd;

  @NonNull
  public final TextView txtTripLeaveCityEnd;

  @NonNull
  public final TextView txtTripLeaveCityStart;

  @NonNull
  public final TextView txtTripLeaveDate;

  @NonNull
  public final TextView txtTripLeaveDateEnd;

  @NonNull
  public final TextView txtTripLeaveDuration;

  @NonNull
  public final TextView txtTripLeaveMaps;

  @NonNull
  public final TextView txtTripLeaveMapsEnd;

  @NonNull
  public final TextView txtTripLeavePlaceEnd;

  @NonNull
  public final TextView txtTripLeavePlaceStart;

  @NonNull
  public final TextView txtTripLeaveSeeDetail;

  @NonNull
  public final TextView txtTripLeaveTimeEnd;

  @NonNull
  public final TextView txtTripLeaveTimeStart;

  @NonNull
  public final TextView txtTripLeaveTravel;

  /**
   * Starts the Return texts, which mirror the Leave set field for field. The two sets are checked
   * one after the other, Leave first.
   */
  @NonNull
  public final TextView txtTripReturn;

  @NonNull
  public final TextView txtTripReturnAddressStart;

  @NonNull
  public final TextView txtTripReturnAdressEnd;

  @NonNull
  public final TextView txtTripReturnCityEnd;

  @NonNull
  public final TextView txtTripReturnCityStart;

  @NonNull
  public final TextView txtTripReturnDate;

  @NonNull
  public final TextView txtTripReturnDateEnd;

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
  public final TextView txtTripReturnSeeDetail;

  @NonNull
  public final TextView txtTripReturnTimeEnd;

  @NonNull
  public final TextView txtTripReturnTimeStart;

  @NonNull
  public final TextView txtTripReturnTravel;

  /**
   * Takes the root plus one argument per field, in declaration order. With this many TextView
   * parameters, a reordered argument at the call in bind would compile and silently put text into
   * the wrong view.
   */
  private LayoutTransitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerDepart, @NonNull ConstraintLayout containerDepart2,
      @NonNull DividerView dividerTripLeave, @NonNull DividerView dividerTripReturn,
      @NonNull ImageView imgTripLeaveBus, @NonNull ImageView imgTripLeaveLocation,
      @NonNull ImageView imgTripReturnBus, @NonNull ImageView imgTripReturnLocation,
      @NonNull TextView txtTransitDesc1, @NonNull TextView txtTransitDesc2,
      @NonNull TextView txtTripLeave, @NonNull TextView txtTripLeaveAddressStart,
      @NonNull TextView txtTripLeaveAdressEnd, @NonNull TextView txtTripLeaveCityEnd,
      @NonNull TextView txtTripLeaveCityStart, @NonNull TextView txtTripLeaveDate,
      @NonNull TextView txtTripLeaveDateEnd, @NonNull TextView txtTripLeaveDuration,
      @NonNull TextView txtTripLeaveMaps, @NonNull TextView txtTripLeaveMapsEnd,
      @NonNull TextView txtTripLeavePlaceEnd, @NonNull TextView txtTripLeavePlaceStart,
      @NonNull TextView txtTripLeaveSeeDetail, @NonNull TextView txtTripLeaveTimeEnd,
      @NonNull TextView txtTripLeaveTimeStart, @NonNull TextView txtTripLeaveTravel,
      @NonNull TextView txtTripReturn, @NonNull TextView txtTripReturnAddressStart,
      @NonNull TextView txtTripReturnAdressEnd, @NonNull TextView txtTripReturnCityEnd,
      @NonNull TextView txtTripReturnCityStart, @NonNull TextView txtTripReturnDate,
      @NonNull TextView txtTripReturnDateEnd, @NonNull TextView txtTripReturnDuration,
      @NonNull TextView txtTripReturnMaps, @NonNull TextView txtTripReturnMapsEnd,
      @NonNull TextView txtTripReturnPlaceEnd, @NonNull TextView txtTripReturnPlaceStart,
      @NonNull TextView txtTripReturnSeeDetail, @NonNull TextView txtTripReturnTimeEnd,
      @NonNull TextView txtTripReturnTimeStart, @NonNull TextView txtTripReturnTravel) {
    this.rootView = rootView;
    this.containerDepart = containerDepart;
    this.containerDepart2 = containerDepart2;
    this.dividerTripLeave = dividerTripLeave;
    this.dividerTripReturn = dividerTripReturn;
    this.imgTripLeaveBus = imgTripLeaveBus;
    this.imgTripLeaveLocation = imgTripLeaveLocation;
    this.imgTripReturnBus = imgTripReturnBus;
    this.imgTripReturnLocation = imgTripReturnLocation;
    this.txtTransitDesc1 = txtTransitDesc1;
    this.txtTransitDesc2 = txtTransitDesc2;
    this.txtTripLeave = txtTripLeave;
    this.txtTripLeaveAddressStart = txtTripLeaveAddressStart;
    this.txtTripLeaveAdressEnd = txtTripLeaveAdressEnd;
    this.txtTripLeaveCityEnd = txtTripLeaveCityEnd;
    this.txtTripLeaveCityStart = txtTripLeaveCityStart;
    this.txtTripLeaveDate = txtTripLeaveDate;
    this.txtTripLeaveDateEnd = txtTripLeaveDateEnd;
    this.txtTripLeaveDuration = txtTripLeaveDuration;
    this.txtTripLeaveMaps = txtTripLeaveMaps;
    this.txtTripLeaveMapsEnd = txtTripLeaveMapsEnd;
    this.txtTripLeavePlaceEnd = txtTripLeavePlaceEnd;
    this.txtTripLeavePlaceStart = txtTripLeavePlaceStart;
    this.txtTripLeaveSeeDetail = txtTripLeaveSeeDetail;
    this.txtTripLeaveTimeEnd = txtTripLeaveTimeEnd;
    this.txtTripLeaveTimeStart = txtTripLeaveTimeStart;
    this.txtTripLeaveTravel = txtTripLeaveTravel;
    this.txtTripReturn = txtTripReturn;
    this.txtTripReturnAddressStart = txtTripReturnAddressStart;
    this.txtTripReturnAdressEnd = txtTripReturnAdressEnd;
    this.txtTripReturnCityEnd = txtTripReturnCityEnd;
    this.txtTripReturnCityStart = txtTripReturnCityStart;
    this.txtTripReturnDate = txtTripReturnDate;
    this.txtTripReturnDateEnd = txtTripReturnDateEnd;
    this.txtTripReturnDuration = txtTripReturnDuration;
    this.txtTripReturnMaps = txtTripReturnMaps;
    this.txtTripReturnMapsEnd = txtTripReturnMapsEnd;
    this.txtTripReturnPlaceEnd = txtTripReturnPlaceEnd;
    this.txtTripReturnPlaceStart = txtTripReturnPlaceStart;
    this.txtTripReturnSeeDetail = txtTripReturnSeeDetail;
    this.txtTripReturnTimeEnd = txtTripReturnTimeEnd;
    this.txtTripReturnTimeStart = txtTripReturnTimeStart;
    this.txtTripReturnTravel = txtTripReturnTravel;
  }

  /**
   * Narrows ViewBinding.getRoot() to ConstraintLayout, so callers can use ConstraintLayout methods
   * on it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to build layout params
    // from, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // needs. When attaching is requested, it is done separately below.
    View root = inflater.inflate(R.layout.layout_transit, parent, false);
    // addView is called on parent directly, so a true flag with a null parent throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // When several views are missing, the first in this sequence decides the message. If
      // containerDepart2 and txtTripReturnTravel are both absent, id stops at
      // R.id.containerDepart2.
      id = R.id.containerDepart;
      // If a view with this id exists but is not a ConstraintLayout, the cast throws
      // ClassCastException rather than reaching the null check.
      ConstraintLayout containerDepart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDepart == null) {
        break missingId;
      }

      id = R.id.containerDepart2;
      ConstraintLayout containerDepart2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDepart2 == null) {
        break missingId;
      }

      id = R.id.dividerTripLeave;
      DividerView dividerTripLeave = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (dividerTripLeave == null) {
        break missingId;
      }

      id = R.id.dividerTripReturn;
      DividerView dividerTripReturn = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (dividerTripReturn == null) {
        break missingId;
      }

      id = R.id.imgTripLeaveBus;
      ImageView imgTripLeaveBus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTripLeaveBus == null) {
        break missingId;
      }

      id = R.id.imgTripLeaveLocation;
      ImageView imgTripLeaveLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTripLeaveLocation == null) {
        break missingId;
      }

      id = R.id.imgTripReturnBus;
      ImageView imgTripReturnBus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTripReturnBus == null) {
        break missingId;
      }

      id = R.id.imgTripReturnLocation;
      ImageView imgTripReturnLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTripReturnLocation == null) {
        break missingId;
      }

      // The shared texts come between the images and the Leave group, so their absence is reported
      // before any trip-specific text.
      id = R.id.txtTransitDesc1;
      TextView txtTransitDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransitDesc1 == null) {
        break missingId;
      }

      id = R.id.txtTransitDesc2;
      TextView txtTransitDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransitDesc2 == null) {
        break missingId;
      }

      // From here the Leave texts are resolved one by one. A missing one leaves every later Leave
      // and Return view unchecked.
      id = R.id.txtTripLeave;
      TextView txtTripLeave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeave == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveAddressStart;
      TextView txtTripLeaveAddressStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveAddressStart == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveAdressEnd;
      TextView txtTripLeaveAdressEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveAdressEnd == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveCityEnd;
      TextView txtTripLeaveCityEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveCityEnd == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveCityStart;
      TextView txtTripLeaveCityStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveCityStart == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveDate;
      TextView txtTripLeaveDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveDate == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveDateEnd;
      TextView txtTripLeaveDateEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveDateEnd == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveDuration;
      TextView txtTripLeaveDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveDuration == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveMaps;
      TextView txtTripLeaveMaps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveMaps == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveMapsEnd;
      TextView txtTripLeaveMapsEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveMapsEnd == null) {
        break missingId;
      }

      id = R.id.txtTripLeavePlaceEnd;
      TextView txtTripLeavePlaceEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeavePlaceEnd == null) {
        break missingId;
      }

      id = R.id.txtTripLeavePlaceStart;
      TextView txtTripLeavePlaceStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeavePlaceStart == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveSeeDetail;
      TextView txtTripLeaveSeeDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveSeeDetail == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveTimeEnd;
      TextView txtTripLeaveTimeEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveTimeEnd == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveTimeStart;
      TextView txtTripLeaveTimeStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveTimeStart == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveTravel;
      TextView txtTripLeaveTravel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveTravel == null) {
        break missingId;
      }

      // Return lookups start only once every Leave view has been found.
      id = R.id.txtTripReturn;
      TextView txtTripReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturn == null) {
        break missingId;
      }

      id = R.id.txtTripReturnAddressStart;
      TextView txtTripReturnAddressStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnAddressStart == null) {
        break missingId;
      }

      id = R.id.txtTripReturnAdressEnd;
      TextView txtTripReturnAdressEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnAdressEnd == null) {
        break missingId;
      }

      id = R.id.txtTripReturnCityEnd;
      TextView txtTripReturnCityEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnCityEnd == null) {
        break missingId;
      }

      id = R.id.txtTripReturnCityStart;
      TextView txtTripReturnCityStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnCityStart == null) {
        break missingId;
      }

      id = R.id.txtTripReturnDate;
      TextView txtTripReturnDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnDate == null) {
        break missingId;
      }

      id = R.id.txtTripReturnDateEnd;
      TextView txtTripReturnDateEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnDateEnd == null) {
        break missingId;
      }

      id = R.id.txtTripReturnDuration;
      TextView txtTripReturnDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnDuration == null) {
        break missingId;
      }

      id = R.id.txtTripReturnMaps;
      TextView txtTripReturnMaps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnMaps == null) {
        break missingId;
      }

      id = R.id.txtTripReturnMapsEnd;
      TextView txtTripReturnMapsEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnMapsEnd == null) {
        break missingId;
      }

      id = R.id.txtTripReturnPlaceEnd;
      TextView txtTripReturnPlaceEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnPlaceEnd == null) {
        break missingId;
      }

      id = R.id.txtTripReturnPlaceStart;
      TextView txtTripReturnPlaceStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnPlaceStart == null) {
        break missingId;
      }

      id = R.id.txtTripReturnSeeDetail;
      TextView txtTripReturnSeeDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnSeeDetail == null) {
        break missingId;
      }

      id = R.id.txtTripReturnTimeEnd;
      TextView txtTripReturnTimeEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnTimeEnd == null) {
        break missingId;
      }

      id = R.id.txtTripReturnTimeStart;
      TextView txtTripReturnTimeStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnTimeStart == null) {
        break missingId;
      }

      id = R.id.txtTripReturnTravel;
      TextView txtTripReturnTravel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnTravel == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each lookup above breaks out on null. The
      // root cast on this line is the last check that can still fail.
      return new LayoutTransitBinding((ConstraintLayout) rootView, containerDepart,
          containerDepart2, dividerTripLeave, dividerTripReturn, imgTripLeaveBus,
          imgTripLeaveLocation, imgTripReturnBus, imgTripReturnLocation, txtTransitDesc1,
          txtTransitDesc2, txtTripLeave, txtTripLeaveAddressStart, txtTripLeaveAdressEnd,
          txtTripLeaveCityEnd, txtTripLeaveCityStart, txtTripLeaveDate, txtTripLeaveDateEnd,
          txtTripLeaveDuration, txtTripLeaveMaps, txtTripLeaveMapsEnd, txtTripLeavePlaceEnd,
          txtTripLeavePlaceStart, txtTripLeaveSeeDetail, txtTripLeaveTimeEnd,
          txtTripLeaveTimeStart, txtTripLeaveTravel, txtTripReturn, txtTripReturnAddressStart,
          txtTripReturnAdressEnd, txtTripReturnCityEnd, txtTripReturnCityStart, txtTripReturnDate,
          txtTripReturnDateEnd, txtTripReturnDuration, txtTripReturnMaps, txtTripReturnMapsEnd,
          txtTripReturnPlaceEnd, txtTripReturnPlaceStart, txtTripReturnSeeDetail,
          txtTripReturnTimeEnd, txtTripReturnTimeStart, txtTripReturnTravel);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // missing view in the form package:id/name. For example, it ends in txtTripReturnMapsEnd when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Escapes from bind and from both inflate methods, since they end in bind. Nothing in this
    // class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
