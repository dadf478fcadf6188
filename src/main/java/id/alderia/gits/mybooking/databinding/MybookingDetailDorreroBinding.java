/*
 * Binds the mybooking_detail_dorrero layout. inflate builds the view tree and hands its root to
 * bind. bind looks up each required view by id, wraps the two included order-detail sections in
 * their own OrderDetailBinding, and passes every reference to the private constructor. Callers
 * read the views through the public final fields and get the tree back from getRoot. Only bind
 * creates instances, so every field is set once and is non-null, and a failed lookup makes bind
 * throw instead of returning a partial binding.
 */
package id.alderia.gits.mybooking.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.mybooking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to every view with an id in the mybooking_detail_dorrero layout, found
 * once at bind time so callers never search the tree again. The root must be a ConstraintLayout,
 * because bind casts it without a check.
 */
public final class MybookingDetailDorreroBinding implements ViewBinding {
  /**
   * Not a public field; getRoot returns it typed as ConstraintLayout, and it is the same view that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrival;

  @NonNull
  public final TextView departure;

  @NonNull
  public final TextView hgVoucherPrice;

  @NonNull
  public final TextView hgVoucherTitle;

  @NonNull
  public final ImageView iconWarning;

  @NonNull
  public final LinearLayout layVoucherDiscount;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ConstraintLayout linearLayout5;

  /**
   * Nested binding for the first included order-detail block; its views are reached through it,
   * for example orderDetail1.txtTitle, and not through fields on this class.
   */
  @NonNull
  public final OrderDetailBinding orderDetail1;

  /**
   * Second nested binding of the same layout type; each was bound under its own include root, so
   * orderDetail1.txtTitle and orderDetail2.txtTitle are different views even though they share one
   * id.
   */
  @NonNull
  public final OrderDetailBinding orderDetail2;

  @NonNull
  public final TextView passengerCount1;

  @NonNull
  public final TextView passengerCount2;

  @NonNull
  public final TextView paymentItemPrice1;

  @NonNull
  public final TextView paymentItemPrice2;

  @NonNull
  public final TextView paymentItemPriceStrike1;

  @NonNull
  public final TextView paymentItemPriceStrike2;

  @NonNull
  public final TextView poName1;

  @NonNull
  public final TextView poName2;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPayment;

  @NonNull
  public final TextView txtBtOrigin;

  @NonNull
  public final TextView txtDeposit;

  @NonNull
  public final TextView txtOrdererEmail;

  @NonNull
  public final TextView txtOrdererName;

  @NonNull
  public final TextView txtOrdererPhoneNumber;

  @NonNull
  public final TextView txtZoneTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view. The parameter order must match the argument list in bind, because
   * many parameters share the TextView type and a swap would still compile.
   */
  private MybookingDetailDorreroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrival, @NonNull TextView departure, @NonNull TextView hgVoucherPrice,
      @NonNull TextView hgVoucherTitle, @NonNull ImageView iconWarning,
      @NonNull LinearLayout layVoucherDiscount, @NonNull ConstraintLayout linearLayout2,
      @NonNull ConstraintLayout linearLayout5, @NonNull OrderDetailBinding orderDetail1,
      @NonNull OrderDetailBinding orderDetail2, @NonNull TextView passengerCount1,
      @NonNull TextView passengerCount2, @NonNull TextView paymentItemPrice1,
      @NonNull TextView paymentItemPrice2, @NonNull TextView paymentItemPriceStrike1,
      @NonNull TextView paymentItemPriceStrike2, @NonNull TextView poName1,
      @NonNull TextView poName2, @NonNull RecyclerView rvPassenger, @NonNull TextView status,
      @NonNull TextView textView7, @NonNull Toolbar toolbar, @NonNull TextView totalPayment,
      @NonNull TextView txtBtOrigin, @NonNull TextView txtDeposit,
      @NonNull TextView txtOrdererEmail, @NonNull TextView txtOrdererName,
      @NonNull TextView txtOrdererPhoneNumber, @NonNull TextView txtZoneTitle) {
    this.rootView = rootView;
    this.arrival = arrival;
    this.departure = departure;
    this.hgVoucherPrice = hgVoucherPrice;
    this.hgVoucherTitle = hgVoucherTitle;
    this.iconWarning = iconWarning;
    this.layVoucherDiscount = layVoucherDiscount;
    this.linearLayout2 = linearLayout2;
    this.linearLayout5 = linearLayout5;
    this.orderDetail1 = orderDetail1;
    this.orderDetail2 = orderDetail2;
    this.passengerCount1 = passengerCount1;
    this.passengerCount2 = passengerCount2;
    this.paymentItemPrice1 = paymentItemPrice1;
    this.paymentItemPrice2 = paymentItemPrice2;
    this.paymentItemPriceStrike1 = paymentItemPriceStrike1;
    this.paymentItemPriceStrike2 = paymentItemPriceStrike2;
    this.poName1 = poName1;
    this.poName2 = poName2;
    this.rvPassenger = rvPassenger;
    this.status = status;
    this.textView7 = textView7;
    this.toolbar = toolbar;
    this.totalPayment = totalPayment;
    this.txtBtOrigin = txtBtOrigin;
    this.txtDeposit = txtDeposit;
    this.txtOrdererEmail = txtOrdererEmail;
    this.txtOrdererName = txtOrdererName;
    this.txtOrdererPhoneNumber = txtOrdererPhoneNumber;
    this.txtZoneTitle = txtZoneTitle;
  }

  /**
   * Returns the view passed to bind; for the inflate methods this is the freshly inflated layout
   * root, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree is detached and the inflater has no container from
   * which to build the root's layout parameters.
   */
  @NonNull
  public static MybookingDetailDorreroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller decides whether the new root is added to parent; when attachToParent is true,
   * parent must be non-null, or the addView call below throws NullPointerException.
   */
  @NonNull
  public static MybookingDetailDorreroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root and not parent; parent
    // still supplies the root's layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.mybooking_detail_dorrero, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing view, the tree is
      // already in parent.
      parent.addView(root);
    }
    // bind either returns a binding or throws, so inflate never returns null.
    return bind(root);
  }

  /**
   * Runs the lookups in the same order as the constructor parameters. If both arrival and status
   * are missing, only arrival is reported, because the first failed check ends the block.
   */
  @NonNull
  public static MybookingDetailDorreroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A labeled plain block, not a loop: a break jumps straight to the error code after it, and
    // the only normal exit is the return at its end.
    missingId: {
      id = R.id.arrival;
      TextView arrival = ViewBindings.findChildViewById(rootView, id);
      if (arrival == null) {
        break missingId;
      }

      id = R.id.departure;
      TextView departure = ViewBindings.findChildViewById(rootView, id);
      if (departure == null) {
        break missingId;
      }

      id = R.id.hg_voucher_price;
      TextView hgVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (hgVoucherPrice == null) {
        break missingId;
      }

      id = R.id.hg_voucher_title;
      TextView hgVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (hgVoucherTitle == null) {
        break missingId;
      }

      id = R.id.icon_warning;
      ImageView iconWarning = ViewBindings.findChildViewById(rootView, id);
      if (iconWarning == null) {
        break missingId;
      }

      id = R.id.lay_voucher_discount;
      LinearLayout layVoucherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layVoucherDiscount == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      ConstraintLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.orderDetail1;
      // Found as a plain View because it is the root of an included layout;
      // OrderDetailBinding.bind checks its type, not this method.
      View orderDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail1 == null) {
        break missingId;
      }
      // The nested bind does its own lookups under orderDetail1 only and throws its own exception
      // if one fails. That error names the inner id and leaves this method directly, not through
      // the break.
      OrderDetailBinding binding_orderDetail1 = OrderDetailBinding.bind(orderDetail1);

      id = R.id.orderDetail2;
      View orderDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail2 == null) {
        break missingId;
      }
      // Same as for orderDetail1: the inner lookups run again under the second include root, so a
      // view missing from either copy is reported by the same inner id.
      OrderDetailBinding binding_orderDetail2 = OrderDetailBinding.bind(orderDetail2);

      id = R.id.passengerCount1;
      TextView passengerCount1 = ViewBindings.findChildViewById(rootView, id);
      if (passengerCount1 == null) {
        break missingId;
      }

      id = R.id.passengerCount2;
      TextView passengerCount2 = ViewBindings.findChildViewById(rootView, id);
      if (passengerCount2 == null) {
        break missingId;
      }

      id = R.id.paymentItemPrice1;
      TextView paymentItemPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemPrice1 == null) {
        break missingId;
      }

      id = R.id.paymentItemPrice2;
      TextView paymentItemPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemPrice2 == null) {
        break missingId;
      }

      id = R.id.paymentItemPriceStrike1;
      TextView paymentItemPriceStrike1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemPriceStrike1 == null) {
        break missingId;
      }

      id = R.id.paymentItemPriceStrike2;
      TextView paymentItemPriceStrike2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemPriceStrike2 == null) {
        break missingId;
      }

      id = R.id.poName1;
      TextView poName1 = ViewBindings.findChildViewById(rootView, id);
      if (poName1 == null) {
        break missingId;
      }

      id = R.id.poName2;
      TextView poName2 = ViewBindings.findChildViewById(rootView, id);
      if (poName2 == null) {
        break missingId;
      }

      id = R.id.rv_passenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_payment;
      TextView totalPayment = ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }

      id = R.id.txtBtOrigin;
      TextView txtBtOrigin = ViewBindings.findChildViewById(rootView, id);
      if (txtBtOrigin == null) {
        break missingId;
      }

      id = R.id.txt_deposit;
      TextView txtDeposit = ViewBindings.findChildViewById(rootView, id);
      if (txtDeposit == null) {
        break missingId;
      }

      id = R.id.txt_orderer_email;
      TextView txtOrdererEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtOrdererEmail == null) {
        break missingId;
      }

      id = R.id.txt_orderer_name;
      TextView txtOrdererName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrdererName == null) {
        break missingId;
      }

      id = R.id.txt_orderer_phone_number;
      TextView txtOrdererPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOrdererPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_zone_title;
      TextView txtZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtZoneTitle == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new MybookingDetailDorreroBinding((ConstraintLayout) rootView, arrival, departure,
          hgVoucherPrice, hgVoucherTitle, iconWarning, layVoucherDiscount, linearLayout2,
          linearLayout5, binding_orderDetail1, binding_orderDetail2, passengerCount1,
          passengerCount2, paymentItemPrice1, paymentItemPrice2, paymentItemPriceStrike1,
          paymentItemPriceStrike2, poName1, poName2, rvPassenger, status, textView7, toolbar,
          totalPayment, txtBtOrigin, txtDeposit, txtOrdererEmail, txtOrdererName,
          txtOrdererPhoneNumber, txtZoneTitle);
    }
    // Turns the remembered id into its resource name, so a missing txt_zone_title gives a message
    // ending in id/txt_zone_title; getResourceName throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with that name, so callers learn which view is absent instead of
    // meeting a bare null later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
