/*
 * Binds the bus_n_travel_item layout, a ConstraintLayout root holding twenty-three required
 * children: a DividerView, a LinearLayout, three images, a nested ConstraintLayout and seventeen
 * text views. Both inflate overloads build the tree and pass its root to bind, which looks each id
 * up in alphabetical order of the field names and throws on the first one missing. Only a complete
 * set reaches the private constructor, so every public field is non-null once an instance exists.
 * A layout edit that drops any of these ids makes every bind of this layout fail at run time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.pritadex.R;
import id.alderia.gits.ui.component.DividerView;

import androidx.viewbinding.ViewBindings;

public final class PritaDexItemBinding implements ViewBinding {
  /**
   * Also the view bind casts last; the root must be a ConstraintLayout for any binding to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * DividerView is imported from id.alderia.gits.ui.component; bind casts to it directly, so the
   * view with this id must be of that type.
   */
  @NonNull
  public final DividerView dividerTripReturn;

  @NonNull
  public final LinearLayout facilityContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgTripReturnBus;

  @NonNull
  public final ImageView imgTripReturnLocation;

  /**
   * A second ConstraintLayout below the root, found by its own id lay_discount and kept separate
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout layDiscount;

  @NonNull
  public final TextView seatCount;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView travelName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtLihatPeta;

  @NonNull
  public final TextView txtRealPrice;

  @NonNull
  public final TextView txtSeatType;

  @NonNull
  public final TextView txtTripReturnAddressStart;

  @NonNull
  public final TextView txtTripReturnDate;

  @NonNull
  public final TextView txtTripReturnDuration;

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
   * Twenty-four positional parameters, seventeen of them TextView; swapping two TextViews in
   * bind's constructor call would still compile but point fields at the wrong views, so keep that
   * call in this exact order.
   */
  private PritaDexItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView dividerTripReturn, @NonNull LinearLayout facilityContainer,
      @NonNull ImageView imageView, @NonNull ImageView imgTripReturnBus,
      @NonNull ImageView imgTripReturnLocation, @NonNull ConstraintLayout layDiscount,
      @NonNull TextView seatCount, @NonNull TextView textPrice, @NonNull TextView textView7,
      @NonNull TextView travelName, @NonNull TextView tvRating, @NonNull TextView txtDiscount,
      @NonNull TextView txtLihatPeta, @NonNull TextView txtRealPrice,
      @NonNull TextView txtSeatType, @NonNull TextView txtTripReturnAddressStart,
      @NonNull TextView txtTripReturnDate, @NonNull TextView txtTripReturnDuration,
      @NonNull TextView txtTripReturnMapsEnd, @NonNull TextView txtTripReturnPlaceEnd,
      @NonNull TextView txtTripReturnPlaceStart, @NonNull TextView txtTripReturnTimeEnd,
      @NonNull TextView txtTripReturnTimeStart) {
    this.rootView = rootView;
    this.dividerTripReturn = dividerTripReturn;
    this.facilityContainer = facilityContainer;
    this.imageView = imageView;
    this.imgTripReturnBus = imgTripReturnBus;
    this.imgTripReturnLocation = imgTripReturnLocation;
    this.layDiscount = layDiscount;
    this.seatCount = seatCount;
    this.textPrice = textPrice;
    this.textView7 = textView7;
    this.travelName = travelName;
    this.tvRating = tvRating;
    this.txtDiscount = txtDiscount;
    this.txtLihatPeta = txtLihatPeta;
    this.txtRealPrice = txtRealPrice;
    this.txtSeatType = txtSeatType;
    this.txtTripReturnAddressStart = txtTripReturnAddressStart;
    this.txtTripReturnDate = txtTripReturnDate;
    this.txtTripReturnDuration = txtTripReturnDuration;
    this.txtTripReturnMapsEnd = txtTripReturnMapsEnd;
    this.txtTripReturnPlaceEnd = txtTripReturnPlaceEnd;
    this.txtTripReturnPlaceStart = txtTripReturnPlaceStart;
    this.txtTripReturnTimeEnd = txtTripReturnTimeEnd;
    this.txtTripReturnTimeStart = txtTripReturnTimeStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout bind was given; the narrower return type spares callers a
    // cast from View.
    return rootView;
  }

  @NonNull
  public static PritaDexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not converted into params, and the view is
    // returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PritaDexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value this layout's root instead of
    // parent, which bind needs; parent, when present, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.bus_n_travel_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PritaDexItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Field-name order, not position in the layout, sets which id is reported: with both
      // seat_count and txt_discount absent, the message names seat_count because it is checked
      // seventh and txt_discount twelfth.
      id = R.id.divider_trip_return;
      DividerView dividerTripReturn = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (dividerTripReturn == null) {
        break missingId;
      }

      id = R.id.facility_container;
      LinearLayout facilityContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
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

      // Cast to ConstraintLayout: a view with this id of any other type throws ClassCastException
      // rather than breaking to the missing-id message.
      id = R.id.lay_discount;
      ConstraintLayout layDiscount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDiscount == null) {
        break missingId;
      }

      id = R.id.seat_count;
      TextView seatCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seatCount == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.travel_name;
      TextView travelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (travelName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_lihat_peta;
      TextView txtLihatPeta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLihatPeta == null) {
        break missingId;
      }

      id = R.id.txt_real_price;
      TextView txtRealPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRealPrice == null) {
        break missingId;
      }

      id = R.id.txt_seat_type;
      TextView txtSeatType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeatType == null) {
        break missingId;
      }

      // The eight txt_trip_return_* text views are looked up as one run: address start, date,
      // duration, maps end, place end, place start, time end, time start, sorted by suffix, which
      // is why place end precedes place start.
      id = R.id.txt_trip_return_address_start;
      TextView txtTripReturnAddressStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnAddressStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_date;
      TextView txtTripReturnDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnDate == null) {
        break missingId;
      }

      id = R.id.txt_trip_return_duration;
      TextView txtTripReturnDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnDuration == null) {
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

      // Last of the twenty-three checks; reaching the constructor below means every earlier lookup
      // returned a view.
      id = R.id.txt_trip_return_time_start;
      TextView txtTripReturnTimeStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnTimeStart == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type surfaces
      // as ClassCastException, not as a missing-id message.
      return new PritaDexItemBinding((ConstraintLayout) rootView, dividerTripReturn,
          facilityContainer, imageView, imgTripReturnBus, imgTripReturnLocation, layDiscount,
          seatCount, textPrice, textView7, travelName, tvRating, txtDiscount, txtLihatPeta,
          txtRealPrice, txtSeatType, txtTripReturnAddressStart, txtTripReturnDate,
          txtTripReturnDuration, txtTripReturnMapsEnd, txtTripReturnPlaceEnd,
          txtTripReturnPlaceStart, txtTripReturnTimeEnd, txtTripReturnTimeStart);
    }
    // The break leaves id at the first failed lookup; getResourceName turns it into a
    // package:id/name string, so a missing travel_name ends the message in id/travel_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
