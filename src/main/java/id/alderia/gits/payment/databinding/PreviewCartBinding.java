/*
 * Gives typed access to the views of the preview_cart layout, so callers can use its widgets
 * without looking them up by id. An instance comes from inflate, which inflates
 * R.layout.preview_cart and may attach it to a parent, or from bind on a view that is already
 * inflated. Both paths end in bind, which finds fifty-six child views by id and passes them, with
 * the root, to the private constructor. If a child is missing, binding stops with a
 * NullPointerException naming the first id not found, so a returned binding has every child field
 * set. All fields are final, so an instance stays tied to one inflated view tree for its whole
 * life.
 */
package id.alderia.gits.payment.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.payment.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic screen or adapter code take this binding and reach its
 * view only through getRoot, without knowing the fifty-six child fields.
 */
public final class PreviewCartBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. It is not one of the looked-up children, and
   * getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  /**
   * Bound to R.id.bus_n_travel_container, so the field name and the layout id differ; search the
   * layout for that id, not for the field name, when changing this view.
   */
  public final LinearLayout pritaDexContainer;

  /**
   * Bound to R.id.bus_n_travel_return_container; like its one-way partner above, the layout id
   * does not match the field name.
   */
  public final LinearLayout pritaDexReturnContainer;

  public final LinearLayout containerPemesanan;

  public final TextView hgEvenoddPrice;

  public final TextView hgEvenoddTitle;

  public final TextView hgTxtPackage;

  public final TextView hgTxtPackagePayment;

  public final TextView hgVoucherPrice;

  public final TextView hgVoucherTitle;

  public final TextView hgZoneCount;

  public final TextView hgZoneTitle;

  /**
   * The only ImageView among the fields. Its lookup casts to ImageView, so the layout element must
   * be an ImageView or a subclass, or bind throws ClassCastException.
   */
  public final ImageView iconWarning;

  public final LinearLayout layEvenodd;

  public final LinearLayout layVoucherDiscount;

  /**
   * Typed ConstraintLayout despite its name, because bind casts the R.id.linearLayout2 view to
   * ConstraintLayout. If the layout element becomes a LinearLayout, bind fails with
   * ClassCastException instead of the missing-id path.
   */
  public final ConstraintLayout linearLayout2;

  public final LinearLayout llGeneralPrice;

  public final LinearLayout llInsurancePrice;

  public final LinearLayout llReschedulePrice;

  public final TextView titlePemesanan;

  /**
   * This is the androidx.appcompat Toolbar, so a plain android.widget.Toolbar in the layout would
   * fail the cast in bind.
   */
  public final Toolbar toolbar;

  /**
   * Bound to R.id.total_payment. It is a separate view from txtTotalPayment
   * (R.id.txt_total_payment), so setting text on one leaves the other unchanged.
   */
  public final TextView totalPayment;

  public final TextView tvAdditionalRescheduleFee;

  public final TextView tvInsurancePrice;

  public final TextView tvRescheduleFee;

  public final TextView tvTotalReschedulePayment;

  public final TextView txtArrivePoint;

  public final TextView txtArrivePointDetail;

  public final TextView txtArrivePointDetailReturn;

  public final TextView txtArrivePointReturn;

  public final TextView txtBtOrigin;

  public final TextView txtCarName;

  public final TextView txtDateDeparture;

  public final TextView txtDateDepartureReturn;

  public final TextView txtDeparturePoint;

  public final TextView txtDeparturePointDetail;

  public final TextView txtDeparturePointDetailReturn;

  public final TextView txtDeparturePointReturn;

  public final TextView txtDeposit;

  public final TextView txtEndDate;

  public final TextView txtPackage;

  public final TextView txtPackageDeparture;

  public final TextView txtPackageDepartureReturn;

  public final TextView txtPickupAddress;

  public final TextView txtPickupFee;

  public final TextView txtPickupRange;

  public final TextView txtPickupTime;

  public final TextView txtPlat;

  public final TextView txtStartDate;

  public final TextView txtTimeDeparture;

  public final TextView txtTimeDepartureReturn;

  /**
   * Bound to R.id.txt_total_payment, a different view from totalPayment; callers that show a total
   * must choose which of the two they mean.
   */
  public final TextView txtTotalPayment;

  public final TextView txtTravelNameDeparture;

  public final TextView txtTravelNameDepartureReturn;

  public final TextView txtTypePackage;

  public final TextView txtZone;

  public final TextView txtZoneTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * child. Nearly all parameters are TextView, so swapping two arguments still compiles but
   * silently puts the wrong views in the fields. The argument order at the bind call must match
   * this list exactly.
   */
  private PreviewCartBinding(LinearLayout rootView,
      LinearLayout pritaDexContainer, LinearLayout pritaDexReturnContainer,
      LinearLayout containerPemesanan, TextView hgEvenoddPrice,
      TextView hgEvenoddTitle, TextView hgTxtPackage,
      TextView hgTxtPackagePayment, TextView hgVoucherPrice,
      TextView hgVoucherTitle, TextView hgZoneCount,
      TextView hgZoneTitle, ImageView iconWarning, LinearLayout layEvenodd,
      LinearLayout layVoucherDiscount, ConstraintLayout linearLayout2,
      LinearLayout llGeneralPrice, LinearLayout llInsurancePrice,
      LinearLayout llReschedulePrice, TextView titlePemesanan,
      Toolbar toolbar, TextView totalPayment,
      TextView tvAdditionalRescheduleFee, TextView tvInsurancePrice,
      TextView tvRescheduleFee, TextView tvTotalReschedulePayment,
      TextView txtArrivePoint, TextView txtArrivePointDetail,
      TextView txtArrivePointDetailReturn, TextView txtArrivePointReturn,
      TextView txtBtOrigin, TextView txtCarName,
      TextView txtDateDeparture, TextView txtDateDepartureReturn,
      TextView txtDeparturePoint, TextView txtDeparturePointDetail,
      TextView txtDeparturePointDetailReturn, TextView txtDeparturePointReturn,
      TextView txtDeposit, TextView txtEndDate, TextView txtPackage,
      TextView txtPackageDeparture, TextView txtPackageDepartureReturn,
      TextView txtPickupAddress, TextView txtPickupFee,
      TextView txtPickupRange, TextView txtPickupTime, TextView txtPlat,
      TextView txtStartDate, TextView txtTimeDeparture,
      TextView txtTimeDepartureReturn, TextView txtTotalPayment,
      TextView txtTravelNameDeparture, TextView txtTravelNameDepartureReturn,
      TextView txtTypePackage, TextView txtZone, TextView txtZoneTitle) {
    this.rootView = rootView;
    this.pritaDexContainer = pritaDexContainer;
    this.pritaDexReturnContainer = pritaDexReturnContainer;
    this.containerPemesanan = containerPemesanan;
    this.hgEvenoddPrice = hgEvenoddPrice;
    this.hgEvenoddTitle = hgEvenoddTitle;
    this.hgTxtPackage = hgTxtPackage;
    this.hgTxtPackagePayment = hgTxtPackagePayment;
    this.hgVoucherPrice = hgVoucherPrice;
    this.hgVoucherTitle = hgVoucherTitle;
    this.hgZoneCount = hgZoneCount;
    this.hgZoneTitle = hgZoneTitle;
    this.iconWarning = iconWarning;
    this.layEvenodd = layEvenodd;
    this.layVoucherDiscount = layVoucherDiscount;
    this.linearLayout2 = linearLayout2;
    this.llGeneralPrice = llGeneralPrice;
    this.llInsurancePrice = llInsurancePrice;
    this.llReschedulePrice = llReschedulePrice;
    this.titlePemesanan = titlePemesanan;
    this.toolbar = toolbar;
    this.totalPayment = totalPayment;
    this.tvAdditionalRescheduleFee = tvAdditionalRescheduleFee;
    this.tvInsurancePrice = tvInsurancePrice;
    this.tvRescheduleFee = tvRescheduleFee;
    this.tvTotalReschedulePayment = tvTotalReschedulePayment;
    this.txtArrivePoint = txtArrivePoint;
    this.txtArrivePointDetail = txtArrivePointDetail;
    this.txtArrivePointDetailReturn = txtArrivePointDetailReturn;
    this.txtArrivePointReturn = txtArrivePointReturn;
    this.txtBtOrigin = txtBtOrigin;
    this.txtCarName = txtCarName;
    this.txtDateDeparture = txtDateDeparture;
    this.txtDateDepartureReturn = txtDateDepartureReturn;
    this.txtDeparturePoint = txtDeparturePoint;
    this.txtDeparturePointDetail = txtDeparturePointDetail;
    this.txtDeparturePointDetailReturn = txtDeparturePointDetailReturn;
    this.txtDeparturePointReturn = txtDeparturePointReturn;
    this.txtDeposit = txtDeposit;
    this.txtEndDate = txtEndDate;
    this.txtPackage = txtPackage;
    this.txtPackageDeparture = txtPackageDeparture;
    this.txtPackageDepartureReturn = txtPackageDepartureReturn;
    this.txtPickupAddress = txtPickupAddress;
    this.txtPickupFee = txtPickupFee;
    this.txtPickupRange = txtPickupRange;
    this.txtPickupTime = txtPickupTime;
    this.txtPlat = txtPlat;
    this.txtStartDate = txtStartDate;
    this.txtTimeDeparture = txtTimeDeparture;
    this.txtTimeDepartureReturn = txtTimeDepartureReturn;
    this.txtTotalPayment = txtTotalPayment;
    this.txtTravelNameDeparture = txtTravelNameDeparture;
    this.txtTravelNameDepartureReturn = txtTravelNameDepartureReturn;
    this.txtTypePackage = txtTypePackage;
    this.txtZone = txtZone;
    this.txtZoneTitle = txtZoneTitle;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the concrete root without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    // This is the same object that was passed to bind, not a copy, so changes made through it show
    // in the displayed tree.
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The caller must add getRoot() to a hierarchy itself. With
   * no parent, the inflater cannot build layout params for the root, so the root's layout_
   * attributes take effect only once it is added to a container.
   */
  public static PreviewCartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout params even when
   * attachToParent is false. This lets an adapter size the row correctly and leave attaching to
   * its container.
   */
  public static PreviewCartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed here because LayoutInflater.inflate returns the parent, not the
    // layout root, when it attaches. bind needs the layout's own root, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.preview_cart, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached. If a child is missing, the exception is thrown while
    // the inflated view is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree came from preview_cart, whether it was inflated here or
   * elsewhere. The binding only keeps references, and the caller still owns and places the view.
   */
  public static PreviewCartBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // break jumps past the return to the throw at the end. id is declared outside the block, so it
    // still holds the last id tried. For example, if every lookup through hg_evenodd_price
    // succeeds but R.id.hg_evenodd_title is absent, id equals R.id.hg_evenodd_title and the
    // message names that entry.
    missingId: {
      id = R.id.bus_n_travel_container;
      // findChildViewById looks among rootView's descendants. A view found under the right id but
      // of another class throws ClassCastException on this cast rather than taking the missing-id
      // path. Each lookup below follows the same pattern.
      LinearLayout pritaDexContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pritaDexContainer == null) {
        break missingId;
      }

      id = R.id.bus_n_travel_return_container;
      LinearLayout pritaDexReturnContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pritaDexReturnContainer == null) {
        break missingId;
      }

      id = R.id.container_pemesanan;
      LinearLayout containerPemesanan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPemesanan == null) {
        break missingId;
      }

      id = R.id.hg_evenodd_price;
      TextView hgEvenoddPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hgEvenoddPrice == null) {
        break missingId;
      }

      id = R.id.hg_evenodd_title;
      TextView hgEvenoddTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hgEvenoddTitle == null) {
        break missingId;
      }

      id = R.id.hg_txt_package;
      TextView hgTxtPackage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hgTxtPackage == null) {
        break missingId;
      }

      id = R.id.hg_txt_package_payment;
      TextView hgTxtPackagePayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hgTxtPackagePayment == null) {
        break missingId;
      }

      id = R.id.hg_voucher_price;
      TextView hgVoucherPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hgVoucherPrice == null) {
        break missingId;
      }

      id = R.id.hg_voucher_title;
      TextView hgVoucherTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hgVoucherTitle == null) {
        break missingId;
      }

      id = R.id.hg_zone_count;
      TextView hgZoneCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hgZoneCount == null) {
        break missingId;
      }

      id = R.id.hg_zone_title;
      TextView hgZoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hgZoneTitle == null) {
        break missingId;
      }

      id = R.id.icon_warning;
      ImageView iconWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconWarning == null) {
        break missingId;
      }

      id = R.id.lay_evenodd;
      LinearLayout layEvenodd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layEvenodd == null) {
        break missingId;
      }

      id = R.id.lay_voucher_discount;
      LinearLayout layVoucherDiscount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layVoucherDiscount == null) {
        break missingId;
      }

      // The cast target here is ConstraintLayout, which the field type and constructor parameter
      // must match.
      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llGeneralPrice;
      LinearLayout llGeneralPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGeneralPrice == null) {
        break missingId;
      }

      id = R.id.llInsurancePrice;
      LinearLayout llInsurancePrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInsurancePrice == null) {
        break missingId;
      }

      id = R.id.llReschedulePrice;
      LinearLayout llReschedulePrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReschedulePrice == null) {
        break missingId;
      }

      id = R.id.titlePemesanan;
      TextView titlePemesanan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePemesanan == null) {
        break missingId;
      }

      // Cast to the appcompat Toolbar imported above. A platform Toolbar with this id would pass
      // the lookup but fail this cast.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // R.id.total_payment; compare R.id.txt_total_payment further down, which is looked up as a
      // separate required view.
      id = R.id.total_payment;
      TextView totalPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }

      id = R.id.tv_additional_reschedule_fee;
      TextView tvAdditionalRescheduleFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalRescheduleFee == null) {
        break missingId;
      }

      id = R.id.tv_insurance_price;
      TextView tvInsurancePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInsurancePrice == null) {
        break missingId;
      }

      id = R.id.tv_reschedule_fee;
      TextView tvRescheduleFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRescheduleFee == null) {
        break missingId;
      }

      id = R.id.tv_total_reschedule_payment;
      TextView tvTotalReschedulePayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReschedulePayment == null) {
        break missingId;
      }

      // Each departure and arrival view is paired with a Return variant, and both are required. A
      // layout may hide the return section, but removing those views makes every bind fail.
      id = R.id.txt_arrive_point;
      TextView txtArrivePoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtArrivePoint == null) {
        break missingId;
      }

      id = R.id.txt_arrive_point_detail;
      TextView txtArrivePointDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtArrivePointDetail == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several views are missing, only the earliest one
      // in this sequence is named in the exception.
      id = R.id.txt_arrive_point_detail_return;
      TextView txtArrivePointDetailReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtArrivePointDetailReturn == null) {
        break missingId;
      }

      id = R.id.txt_arrive_point_return;
      TextView txtArrivePointReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtArrivePointReturn == null) {
        break missingId;
      }

      id = R.id.txtBtOrigin;
      TextView txtBtOrigin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBtOrigin == null) {
        break missingId;
      }

      id = R.id.txt_car_name;
      TextView txtCarName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCarName == null) {
        break missingId;
      }

      id = R.id.txt_date_departure;
      TextView txtDateDeparture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateDeparture == null) {
        break missingId;
      }

      id = R.id.txt_date_departure_return;
      TextView txtDateDepartureReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateDepartureReturn == null) {
        break missingId;
      }

      id = R.id.txt_departure_point;
      TextView txtDeparturePoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeparturePoint == null) {
        break missingId;
      }

      id = R.id.txt_departure_point_detail;
      TextView txtDeparturePointDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeparturePointDetail == null) {
        break missingId;
      }

      id = R.id.txt_departure_point_detail_return;
      TextView txtDeparturePointDetailReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeparturePointDetailReturn == null) {
        break missingId;
      }

      id = R.id.txt_departure_point_return;
      TextView txtDeparturePointReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeparturePointReturn == null) {
        break missingId;
      }

      id = R.id.txt_deposit;
      TextView txtDeposit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeposit == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_package;
      TextView txtPackage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txt_package_departure;
      TextView txtPackageDeparture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDeparture == null) {
        break missingId;
      }

      id = R.id.txt_package_departure_return;
      TextView txtPackageDepartureReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDepartureReturn == null) {
        break missingId;
      }

      id = R.id.txt_pickup_address;
      TextView txtPickupAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPickupAddress == null) {
        break missingId;
      }

      id = R.id.txt_pickup_fee;
      TextView txtPickupFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPickupFee == null) {
        break missingId;
      }

      id = R.id.txt_pickup_range;
      TextView txtPickupRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPickupRange == null) {
        break missingId;
      }

      id = R.id.txt_pickup_time;
      TextView txtPickupTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPickupTime == null) {
        break missingId;
      }

      id = R.id.txt_plat;
      TextView txtPlat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlat == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextView txtStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_time_departure;
      TextView txtTimeDeparture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeDeparture == null) {
        break missingId;
      }

      id = R.id.txt_time_departure_return;
      TextView txtTimeDepartureReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeDepartureReturn == null) {
        break missingId;
      }

      // A second total view, distinct from total_payment. Both must exist in the layout for
      // binding to succeed.
      id = R.id.txt_total_payment;
      TextView txtTotalPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayment == null) {
        break missingId;
      }

      id = R.id.txt_travel_name_departure;
      TextView txtTravelNameDeparture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTravelNameDeparture == null) {
        break missingId;
      }

      id = R.id.txt_travel_name_departure_return;
      TextView txtTravelNameDepartureReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTravelNameDepartureReturn == null) {
        break missingId;
      }

      id = R.id.txt_type_package;
      TextView txtTypePackage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTypePackage == null) {
        break missingId;
      }

      id = R.id.txt_zone;
      TextView txtZone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtZone == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means all fifty-six children were
      // found.
      id = R.id.txt_zone_title;
      TextView txtZoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtZoneTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found. A layout with a
      // different root class passes all lookups and then throws ClassCastException. These
      // arguments must stay in the same order as the constructor parameters.
      return new PreviewCartBinding((LinearLayout) rootView, pritaDexContainer,
          pritaDexReturnContainer, containerPemesanan, hgEvenoddPrice, hgEvenoddTitle,
          hgTxtPackage, hgTxtPackagePayment, hgVoucherPrice, hgVoucherTitle, hgZoneCount,
          hgZoneTitle, iconWarning, layEvenodd, layVoucherDiscount, linearLayout2, llGeneralPrice,
          llInsurancePrice, llReschedulePrice, titlePemesanan, toolbar, totalPayment,
          tvAdditionalRescheduleFee, tvInsurancePrice, tvRescheduleFee, tvTotalReschedulePayment,
          txtArrivePoint, txtArrivePointDetail, txtArrivePointDetailReturn, txtArrivePointReturn,
          txtBtOrigin, txtCarName, txtDateDeparture, txtDateDepartureReturn, txtDeparturePoint,
          txtDeparturePointDetail, txtDeparturePointDetailReturn, txtDeparturePointReturn,
          txtDeposit, txtEndDate, txtPackage, txtPackageDeparture, txtPackageDepartureReturn,
          txtPickupAddress, txtPickupFee, txtPickupRange, txtPickupTime, txtPlat, txtStartDate,
          txtTimeDeparture, txtTimeDepartureReturn, txtTotalPayment, txtTravelNameDeparture,
          txtTravelNameDepartureReturn, txtTypePackage, txtZone, txtZoneTitle);
    }
    // Reached only through a break, when id holds the id that was not found. getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type here, so code that catches missing layout views
    // must catch that type, not a view-binding-specific one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
