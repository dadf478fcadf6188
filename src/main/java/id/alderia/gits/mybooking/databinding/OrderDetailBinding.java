/*
 * Binds the order_detail layout, which MybookingDetailDorreroBinding uses for two included
 * sections and which can also be inflated on its own. bind looks up each required child of the
 * given root, takes linearLayout6 straight from the root, and passes all references to the private
 * constructor. A failed lookup ends in a NullPointerException that names the missing id.
 */
package id.alderia.gits.mybooking.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.mybooking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each instance holds one copy of the order_detail views; two instances bound under two different
 * include roots share no views.
 */
public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final ConstraintLayout linearLayout4;

  /**
   * Refers to the same object as rootView, since bind passes the root in both places.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtArrivalAddress;

  @NonNull
  public final TextView txtArrivalTime;

  @NonNull
  public final TextView txtClassType;

  @NonNull
  public final TextView txtDepartureAddress;

  @NonNull
  public final TextView txtPickupDate;

  @NonNull
  public final TextView txtPickupTime;

  @NonNull
  public final TextView txtPoName;

  @NonNull
  public final TextView txtPoiArrival;

  @NonNull
  public final TextView txtPoiDeparture;

  @NonNull
  public final TextView txtServiceType;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleKeterangan;

  /**
   * Called only from bind, once every lookup has returned a view; the first argument and
   * linearLayout6 are always the same object.
   */
  private OrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout3, @NonNull ConstraintLayout linearLayout4,
      @NonNull ConstraintLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull TextView textView2, @NonNull TextView textView6, @NonNull TextView txtArrivalAddress,
      @NonNull TextView txtArrivalTime, @NonNull TextView txtClassType,
      @NonNull TextView txtDepartureAddress, @NonNull TextView txtPickupDate,
      @NonNull TextView txtPickupTime, @NonNull TextView txtPoName, @NonNull TextView txtPoiArrival,
      @NonNull TextView txtPoiDeparture, @NonNull TextView txtServiceType,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleKeterangan) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.txtArrivalAddress = txtArrivalAddress;
    this.txtArrivalTime = txtArrivalTime;
    this.txtClassType = txtClassType;
    this.txtDepartureAddress = txtDepartureAddress;
    this.txtPickupDate = txtPickupDate;
    this.txtPickupTime = txtPickupTime;
    this.txtPoName = txtPoName;
    this.txtPoiArrival = txtPoiArrival;
    this.txtPoiDeparture = txtPoiDeparture;
    this.txtServiceType = txtServiceType;
    this.txtTitle = txtTitle;
    this.txtTitleKeterangan = txtTitleKeterangan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the result is in no parent until the caller adds getRoot to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind then casts to ConstraintLayout.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Called from inflate and from MybookingDetailDorreroBinding.bind on each included root. Ids are
   * searched under the given view and that view is itself taken as linearLayout6, so it should be
   * the order_detail root and not a container holding it.
   */
  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The root view itself is linearLayout6.
      ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

      // Until this line id still holds linearLayout4. This does no harm, because the cast above
      // has no null check and cannot break the block; a root that is not a ConstraintLayout fails
      // there with ClassCastException before the remaining lookups run.
      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txtArrivalAddress;
      TextView txtArrivalAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtArrivalAddress == null) {
        break missingId;
      }

      id = R.id.txtArrivalTime;
      TextView txtArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtArrivalTime == null) {
        break missingId;
      }

      id = R.id.txtClassType;
      TextView txtClassType = ViewBindings.findChildViewById(rootView, id);
      if (txtClassType == null) {
        break missingId;
      }

      id = R.id.txtDepartureAddress;
      TextView txtDepartureAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDepartureAddress == null) {
        break missingId;
      }

      id = R.id.txt_pickup_date;
      TextView txtPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupDate == null) {
        break missingId;
      }

      id = R.id.txt_pickup_time;
      TextView txtPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupTime == null) {
        break missingId;
      }

      id = R.id.txtPoName;
      TextView txtPoName = ViewBindings.findChildViewById(rootView, id);
      if (txtPoName == null) {
        break missingId;
      }

      id = R.id.txtPoiArrival;
      TextView txtPoiArrival = ViewBindings.findChildViewById(rootView, id);
      if (txtPoiArrival == null) {
        break missingId;
      }

      id = R.id.txtPoiDeparture;
      TextView txtPoiDeparture = ViewBindings.findChildViewById(rootView, id);
      if (txtPoiDeparture == null) {
        break missingId;
      }

      id = R.id.txt_service_type;
      TextView txtServiceType = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceType == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleKeterangan;
      TextView txtTitleKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleKeterangan == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as linearLayout6.
      return new OrderDetailBinding((ConstraintLayout) rootView, linearLayout3, linearLayout4,
          linearLayout6, linearLayout7, textView2, textView6, txtArrivalAddress, txtArrivalTime,
          txtClassType, txtDepartureAddress, txtPickupDate, txtPickupTime, txtPoName, txtPoiArrival,
          txtPoiDeparture, txtServiceType, txtTitle, txtTitleKeterangan);
    }
    // Reports the first missing id in lookup order. When this binding is built from an include,
    // the exception passes up through MybookingDetailDorreroBinding.bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing txt_pickup_date gives a message ending in id/txt_pickup_date,
    // whichever of the two includes it was missing from.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
