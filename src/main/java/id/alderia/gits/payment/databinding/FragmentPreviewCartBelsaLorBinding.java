/*
 * Holds typed references to the views of the fragment_preview_cart_airport_transfer layout, so
 * callers reach its sixteen child views without repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id in a fixed order
 * and hands all of them to the private constructor. bind can also be called on a tree that was
 * inflated elsewhere. Every field is final and set once, and bind throws rather than return a
 * binding with a missing view.
 */
package id.alderia.gits.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.payment.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic holder code call getRoot() and get the LinearLayout root
 * without knowing this layout's children.
 */
public final class FragmentPreviewCartBelsaLorBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout only after all sixteen lookups succeed,
   * so a root of another type fails with ClassCastException rather than the missing-view error.
   */
  private final LinearLayout rootView;

  public final TextView hgVoucherPrice;

  public final TextView hgVoucherTitle;

  public final ImageView iconWarning;

  public final LinearLayout layVoucherDiscount;

  public final ConstraintLayout linearLayout2;

  public final RecyclerView rvFlightDetail;

  public final RecyclerView rvOrderDetail;

  public final RecyclerView rvPriceDetail;

  public final Toolbar toolbar;

  public final TextView totalPayment;

  public final TextView txtBtOrigin;

  public final TextView txtDeposit;

  public final TextView txtOrdererEmail;

  public final TextView txtOrdererName;

  public final TextView txtOrdererPhoneNumber;

  public final TextView txtZoneTitle;

  /**
   * Private, so instances come only from bind, which reaches this call only when every argument is
   * non-null.
   */
  private FragmentPreviewCartBelsaLorBinding(LinearLayout rootView,
      TextView hgVoucherPrice, TextView hgVoucherTitle,
      ImageView iconWarning, LinearLayout layVoucherDiscount,
      ConstraintLayout linearLayout2, RecyclerView rvFlightDetail,
      RecyclerView rvOrderDetail, RecyclerView rvPriceDetail,
      Toolbar toolbar, TextView totalPayment, TextView txtBtOrigin,
      TextView txtDeposit, TextView txtOrdererEmail,
      TextView txtOrdererName, TextView txtOrdererPhoneNumber,
      TextView txtZoneTitle) {
    this.rootView = rootView;
    this.hgVoucherPrice = hgVoucherPrice;
    this.hgVoucherTitle = hgVoucherTitle;
    this.iconWarning = iconWarning;
    this.layVoucherDiscount = layVoucherDiscount;
    this.linearLayout2 = linearLayout2;
    this.rvFlightDetail = rvFlightDetail;
    this.rvOrderDetail = rvOrderDetail;
    this.rvPriceDetail = rvPriceDetail;
    this.toolbar = toolbar;
    this.totalPayment = totalPayment;
    this.txtBtOrigin = txtBtOrigin;
    this.txtDeposit = txtDeposit;
    this.txtOrdererEmail = txtOrdererEmail;
    this.txtOrdererName = txtOrdererName;
    this.txtOrdererPhoneNumber = txtOrdererPhoneNumber;
    this.txtZoneTitle = txtZoneTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and no layout parameters
   * taken from a container.
   */
  public static FragmentPreviewCartBelsaLorBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPreviewCartBelsaLorBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent, while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_preview_cart_airport_transfer, parent, false);
    // Attaching is done by hand so bind still receives the layout root; with attachToParent true
    // and a null parent, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPreviewCartBelsaLorBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if hgVoucherPrice is found but
      // hgVoucherTitle is not, the break leaves id equal to R.id.hgVoucherTitle and no later
      // lookup runs.
      id = R.id.hgVoucherPrice;
      TextView hgVoucherPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hgVoucherPrice == null) {
        break missingId;
      }

      id = R.id.hgVoucherTitle;
      TextView hgVoucherTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hgVoucherTitle == null) {
        break missingId;
      }

      id = R.id.iconWarning;
      ImageView iconWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconWarning == null) {
        break missingId;
      }

      id = R.id.lay_voucher_discount;
      LinearLayout layVoucherDiscount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layVoucherDiscount == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_flight_detail;
      RecyclerView rvFlightDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFlightDetail == null) {
        break missingId;
      }

      id = R.id.rv_order_detail;
      RecyclerView rvOrderDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      id = R.id.rv_price_detail;
      RecyclerView rvPriceDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPriceDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalPayment;
      TextView totalPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }

      id = R.id.txtBtOrigin;
      TextView txtBtOrigin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBtOrigin == null) {
        break missingId;
      }

      id = R.id.txtDeposit;
      TextView txtDeposit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeposit == null) {
        break missingId;
      }

      id = R.id.txtOrdererEmail;
      TextView txtOrdererEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrdererEmail == null) {
        break missingId;
      }

      id = R.id.txtOrdererName;
      TextView txtOrdererName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrdererName == null) {
        break missingId;
      }

      id = R.id.txtOrdererPhoneNumber;
      TextView txtOrdererPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrdererPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtZoneTitle;
      TextView txtZoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtZoneTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new FragmentPreviewCartBelsaLorBinding((LinearLayout) rootView, hgVoucherPrice,
          hgVoucherTitle, iconWarning, layVoucherDiscount, linearLayout2, rvFlightDetail,
          rvOrderDetail, rvPriceDetail, toolbar, totalPayment, txtBtOrigin, txtDeposit,
          txtOrdererEmail, txtOrdererName, txtOrdererPhoneNumber, txtZoneTitle);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
