/*
 * Binds the views of the eticket_trip_detail layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate method builds the tree and ends in bind, or a caller
 * passes an already inflated tree straight to bind. bind looks up twenty-five child views by id in
 * a fixed order and calls the private constructor only after all of them are found, so every
 * public field of a returned instance is non-null. If any id is absent, bind throws an exception
 * naming that id and returns no partial binding.
 */
package id.alderia.gits.pritadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.alderia.gits.pritadex.R;
import id.alderia.gits.ui.component.DividerView;

/**
 * Holds one final reference per looked-up view; each is set once in the constructor and never
 * reassigned, so the fields stay tied to the tree that was passed to bind.
 */
public final class EticketTripDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingNo;

  @NonNull
  public final ConstraintLayout containerDepart;

  @NonNull
  public final LinearLayoutCompat containerTripLeaveDates;

  @NonNull
  public final DividerView dividerTripLeave;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to the views it references.
   */
  @NonNull
  public final Group groupTripLeaveMultipleDates;

  @NonNull
  public final ImageView imgTripLeaveBus;

  @NonNull
  public final ImageView imgTripLeaveLocation;

  @NonNull
  public final View separatorMultipleDates;

  @NonNull
  public final TextView textView333;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView txtDeparture;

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
  public final TextView txtTripLeaveTimeEnd;

  @NonNull
  public final TextView txtTripLeaveTimeStart;

  @NonNull
  public final TextView txtTripLeaveTravel;

  /**
   * Only bind calls this, after every lookup has succeeded, so all arguments arrive non-null and
   * in field order; the constructor only stores them.
   */
  private EticketTripDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookingNo,
      @NonNull ConstraintLayout containerDepart,
      @NonNull LinearLayoutCompat containerTripLeaveDates, @NonNull DividerView dividerTripLeave,
      @NonNull Group groupTripLeaveMultipleDates, @NonNull ImageView imgTripLeaveBus,
      @NonNull ImageView imgTripLeaveLocation, @NonNull View separatorMultipleDates,
      @NonNull TextView textView333, @NonNull TextView tvSchedule, @NonNull TextView txtDeparture,
      @NonNull TextView txtTripLeave, @NonNull TextView txtTripLeaveAddressStart,
      @NonNull TextView txtTripLeaveAdressEnd, @NonNull TextView txtTripLeaveCityEnd,
      @NonNull TextView txtTripLeaveCityStart, @NonNull TextView txtTripLeaveDate,
      @NonNull TextView txtTripLeaveDuration, @NonNull TextView txtTripLeaveMaps,
      @NonNull TextView txtTripLeaveMapsEnd, @NonNull TextView txtTripLeavePlaceEnd,
      @NonNull TextView txtTripLeavePlaceStart, @NonNull TextView txtTripLeaveTimeEnd,
      @NonNull TextView txtTripLeaveTimeStart, @NonNull TextView txtTripLeaveTravel) {
    this.rootView = rootView;
    this.bookingNo = bookingNo;
    this.containerDepart = containerDepart;
    this.containerTripLeaveDates = containerTripLeaveDates;
    this.dividerTripLeave = dividerTripLeave;
    this.groupTripLeaveMultipleDates = groupTripLeaveMultipleDates;
    this.imgTripLeaveBus = imgTripLeaveBus;
    this.imgTripLeaveLocation = imgTripLeaveLocation;
    this.separatorMultipleDates = separatorMultipleDates;
    this.textView333 = textView333;
    this.tvSchedule = tvSchedule;
    this.txtDeparture = txtDeparture;
    this.txtTripLeave = txtTripLeave;
    this.txtTripLeaveAddressStart = txtTripLeaveAddressStart;
    this.txtTripLeaveAdressEnd = txtTripLeaveAdressEnd;
    this.txtTripLeaveCityEnd = txtTripLeaveCityEnd;
    this.txtTripLeaveCityStart = txtTripLeaveCityStart;
    this.txtTripLeaveDate = txtTripLeaveDate;
    this.txtTripLeaveDuration = txtTripLeaveDuration;
    this.txtTripLeaveMaps = txtTripLeaveMaps;
    this.txtTripLeaveMapsEnd = txtTripLeaveMapsEnd;
    this.txtTripLeavePlaceEnd = txtTripLeavePlaceEnd;
    this.txtTripLeavePlaceStart = txtTripLeavePlaceStart;
    this.txtTripLeaveTimeEnd = txtTripLeaveTimeEnd;
    this.txtTripLeaveTimeStart = txtTripLeaveTimeStart;
    this.txtTripLeaveTravel = txtTripLeaveTravel;
  }

  /**
   * Returns the ConstraintLayout that bind received, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params are not resolved against any parent and the
   * caller must add the root to a container itself.
   */
  @NonNull
  public static EticketTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it directly.
   */
  @NonNull
  public static EticketTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attachToRoot
    // stays false so inflate returns the layout's own root rather than the parent, which is the
    // view bind must cast and search.
    View root = inflater.inflate(R.layout.eticket_trip_detail, parent, false);
    // Attachment happens by hand after inflation, so bind still receives the layout root; the root
    // is already in the parent when bind runs, and stays there if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree; rootView must be a ConstraintLayout, or the cast in the
   * constructor call throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static EticketTripDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed.
    missingId: {
      // Lookups run in this order and stop at the first miss; for example, if bookingNo is found
      // but container_depart is not, the error names container_depart and none of the later
      // twenty-three ids are checked.
      id = R.id.bookingNo;
      TextView bookingNo = ViewBindings.findChildViewById(rootView, id);
      if (bookingNo == null) {
        break missingId;
      }

      id = R.id.container_depart;
      ConstraintLayout containerDepart = ViewBindings.findChildViewById(rootView, id);
      if (containerDepart == null) {
        break missingId;
      }

      id = R.id.container_trip_leave_dates;
      LinearLayoutCompat containerTripLeaveDates = ViewBindings.findChildViewById(rootView, id);
      if (containerTripLeaveDates == null) {
        break missingId;
      }

      id = R.id.divider_trip_leave;
      DividerView dividerTripLeave = ViewBindings.findChildViewById(rootView, id);
      if (dividerTripLeave == null) {
        break missingId;
      }

      id = R.id.group_trip_leave_multiple_dates;
      Group groupTripLeaveMultipleDates = ViewBindings.findChildViewById(rootView, id);
      if (groupTripLeaveMultipleDates == null) {
        break missingId;
      }

      id = R.id.img_trip_leave_bus;
      ImageView imgTripLeaveBus = ViewBindings.findChildViewById(rootView, id);
      if (imgTripLeaveBus == null) {
        break missingId;
      }

      id = R.id.img_trip_leave_location;
      ImageView imgTripLeaveLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgTripLeaveLocation == null) {
        break missingId;
      }

      id = R.id.separator_multiple_dates;
      View separatorMultipleDates = ViewBindings.findChildViewById(rootView, id);
      if (separatorMultipleDates == null) {
        break missingId;
      }

      id = R.id.textView333;
      TextView textView333 = ViewBindings.findChildViewById(rootView, id);
      if (textView333 == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.txtDeparture;
      TextView txtDeparture = ViewBindings.findChildViewById(rootView, id);
      if (txtDeparture == null) {
        break missingId;
      }

      id = R.id.txtTripLeave;
      TextView txtTripLeave = ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeave == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveAddressStart;
      TextView txtTripLeaveAddressStart = ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveAddressStart == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveAdressEnd;
      TextView txtTripLeaveAdressEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveAdressEnd == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveCityEnd;
      TextView txtTripLeaveCityEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveCityEnd == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveCityStart;
      TextView txtTripLeaveCityStart = ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveCityStart == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveDate;
      TextView txtTripLeaveDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveDate == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveDuration;
      TextView txtTripLeaveDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveDuration == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveMaps;
      TextView txtTripLeaveMaps = ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveMaps == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveMapsEnd;
      TextView txtTripLeaveMapsEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveMapsEnd == null) {
        break missingId;
      }

      id = R.id.txtTripLeavePlaceEnd;
      TextView txtTripLeavePlaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeavePlaceEnd == null) {
        break missingId;
      }

      id = R.id.txtTripLeavePlaceStart;
      TextView txtTripLeavePlaceStart = ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeavePlaceStart == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveTimeEnd;
      TextView txtTripLeaveTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveTimeEnd == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveTimeStart;
      TextView txtTripLeaveTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveTimeStart == null) {
        break missingId;
      }

      id = R.id.txtTripLeaveTravel;
      TextView txtTripLeaveTravel = ViewBindings.findChildViewById(rootView, id);
      if (txtTripLeaveTravel == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; arguments must match the
      // constructor's parameter order, since many neighbouring parameters share the TextView type
      // and a swap would still compile.
      return new EticketTripDetailBinding((ConstraintLayout) rootView, bookingNo, containerDepart,
          containerTripLeaveDates, dividerTripLeave, groupTripLeaveMultipleDates,
          imgTripLeaveBus, imgTripLeaveLocation, separatorMultipleDates, textView333, tvSchedule,
          txtDeparture, txtTripLeave, txtTripLeaveAddressStart, txtTripLeaveAdressEnd,
          txtTripLeaveCityEnd, txtTripLeaveCityStart, txtTripLeaveDate, txtTripLeaveDuration,
          txtTripLeaveMaps, txtTripLeaveMapsEnd, txtTripLeavePlaceEnd, txtTripLeavePlaceStart,
          txtTripLeaveTimeEnd, txtTripLeaveTimeStart, txtTripLeaveTravel);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the name appended, so a caller never holds a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
