/*
 * Builds an object that holds direct, typed references to the views of the
 * mybooking_detail_fragment layout, so callers read fields instead of repeating id lookups and
 * casts. Control flows from either inflate overload into bind, and bind alone calls the private
 * constructor. bind looks up every required id under the given root, one by one in a fixed order,
 * and stops at the first one that is absent, turning it into a NullPointerException that names
 * that id. Once a binding exists its fields are final and never reassigned, so each one stays tied
 * to the view found when it was built.
 */
package id.alderia.gits.mybooking.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import id.alderia.gits.mybooking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose contract is the getRoot method. Every public field is final and is
 * set exactly once, in the constructor. A caller can rely on a field for as long as it keeps this
 * object, but the views it points to belong to whatever hierarchy the root was attached to.
 */
public final class MybookingDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is RelativeLayout because bind
   * casts the root to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final TextView bookingNo;

  @NonNull
  public final ImageView bookingOnProgress;

  /**
   * Declared as a plain View because its lookup in bind has no cast. Any view type in the layout
   * satisfies it, and callers can only use View methods on it.
   */
  @NonNull
  public final View bookingOnProgressLine;

  @NonNull
  public final MaterialButton btnFinishOrder;

  @NonNull
  public final MaterialButton btnInsuranceClaim;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final MaterialButton cancelOrder;

  @NonNull
  public final ImageView cancelWaiting;

  @NonNull
  public final TextView carName;

  /**
   * Like the separators and the progress lines, this is typed as a plain View, so bind accepts
   * whatever view class the layout puts at this id.
   */
  @NonNull
  public final View center;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final MaterialButton contactUs;

  /**
   * A ConstraintLayout Group draws nothing of its own. A visibility or elevation set on it is
   * passed on to the views it references, so hiding it hides those views together.
   */
  @NonNull
  public final Group containerDetailBooking;

  @NonNull
  public final ConstraintLayout containerRejected;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout detailPaymentContainer;

  @NonNull
  public final TextView endDate;

  /**
   * A ShapeableImageView from the Material library. Its cast in bind requires that exact class, or
   * a subclass, at this id.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout imgStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookingNo;

  @NonNull
  public final TextView labelRefund;

  @NonNull
  public final LinearLayout layoutBooking;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final RelativeLayout lifeInsuranceLayout;

  @NonNull
  public final ImageView orderCompleted;

  @NonNull
  public final View orderCompletedLine;

  @NonNull
  public final TextView packet;

  @NonNull
  public final TextView paymentDeliverFee;

  @NonNull
  public final TextView paymentDeliverFeePrice;

  @NonNull
  public final TextView paymentDiscountLabel;

  @NonNull
  public final TextView paymentDiscountPrice;

  @NonNull
  public final TextView paymentEvenOdd;

  @NonNull
  public final TextView paymentEvenOddPrice;

  @NonNull
  public final TextView paymentItemName;

  /**
   * The trailing 2 comes from the id payment_item_name_2. The other payment fields also map
   * snake_case ids to camelCase names, which is the only link between a field and its id.
   */
  @NonNull
  public final TextView paymentItemName2;

  @NonNull
  public final TextView paymentItemPrice;

  @NonNull
  public final TextView paymentItemPrice2;

  @NonNull
  public final TextView paymentZone;

  @NonNull
  public final TextView paymentZonePrice;

  @NonNull
  public final TextView pickupDate;

  @NonNull
  public final RelativeLayout pickupLayout;

  @NonNull
  public final TextView pickupPoint;

  @NonNull
  public final MaterialButton ratingAndReview;

  @NonNull
  public final RelativeLayout rentalLayout;

  /**
   * Matches the id rental_layout2. It is bound separately from rentalLayout even though both
   * fields have the same type.
   */
  @NonNull
  public final RelativeLayout rentalLayout2;

  @NonNull
  public final TextView rentalName;

  @NonNull
  public final MaterialButton requestForRefund;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textReasonRejected;

  @NonNull
  public final TextView textRejected;

  @NonNull
  public final TextView totalPayment;

  @NonNull
  public final RelativeLayout totalPaymentLayout;

  @NonNull
  public final TextView totalRefund;

  @NonNull
  public final TextView tvAddOnInsuranceLabel;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvEmailLifeInsurance;

  @NonNull
  public final TextView tvInsurancePrice;

  @NonNull
  public final TextView tvLifeInsuranceTitle;

  @NonNull
  public final TextView tvNameLifeInsurance;

  @NonNull
  public final TextView tvRefundPolicy;

  @NonNull
  public final TextView tvTitleDriver;

  @NonNull
  public final TextView tvTitleRefundPolicy;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtPickupPoint;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtTotalPayment;

  @NonNull
  public final TextView txtViewStatus;

  @NonNull
  public final ImageView waitingDelivery;

  @NonNull
  public final View waitingDeliveryLine;

  @NonNull
  public final ImageView waitingOwnerApproval;

  @NonNull
  public final LinearLayout orderProgressTimeline;

  /**
   * This class sets no adapter or layout manager on the list. Whatever uses the binding has to
   * attach them before the list can show any rows.
   */
  @NonNull
  public final RecyclerView rvTimeline;

  /**
   * The last lookup bind makes. A later field added to the layout would need its lookup placed
   * after this one and its argument at the matching spot in the constructor call.
   */
  @NonNull
  public final CardView cvPenyewa;

  /**
   * Private, so instances come only from bind, after every view has been found. The parameter
   * order must match the argument order in bind exactly. Many neighbouring parameters share a
   * type, such as TextView or View, so swapping two of them would still compile but would silently
   * bind the wrong views to the fields.
   */
  private MybookingDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDown, @NonNull TextView bookingNo,
      @NonNull ImageView bookingOnProgress, @NonNull View bookingOnProgressLine,
      @NonNull MaterialButton btnFinishOrder, @NonNull MaterialButton btnInsuranceClaim,
      @NonNull RelativeLayout buttonLayout, @NonNull MaterialButton cancelOrder,
      @NonNull ImageView cancelWaiting, @NonNull TextView carName, @NonNull View center,
      @NonNull ImageView chat, @NonNull MaterialButton contactUs,
      @NonNull Group containerDetailBooking, @NonNull ConstraintLayout containerRejected,
      @NonNull TextView date, @NonNull ConstraintLayout detailPaymentContainer,
      @NonNull TextView endDate, @NonNull ShapeableImageView imageView,
      @NonNull LinearLayout imgStatus, @NonNull ImageView ivBack, @NonNull ImageView ivBookingNo,
      @NonNull TextView labelRefund, @NonNull LinearLayout layoutBooking,
      @NonNull RelativeLayout layoutStatus, @NonNull RelativeLayout lifeInsuranceLayout,
      @NonNull ImageView orderCompleted, @NonNull View orderCompletedLine, @NonNull TextView packet,
      @NonNull TextView paymentDeliverFee, @NonNull TextView paymentDeliverFeePrice,
      @NonNull TextView paymentDiscountLabel, @NonNull TextView paymentDiscountPrice,
      @NonNull TextView paymentEvenOdd, @NonNull TextView paymentEvenOddPrice,
      @NonNull TextView paymentItemName, @NonNull TextView paymentItemName2,
      @NonNull TextView paymentItemPrice, @NonNull TextView paymentItemPrice2,
      @NonNull TextView paymentZone, @NonNull TextView paymentZonePrice, @NonNull TextView pickupDate,
      @NonNull RelativeLayout pickupLayout, @NonNull TextView pickupPoint,
      @NonNull MaterialButton ratingAndReview, @NonNull RelativeLayout rentalLayout,
      @NonNull RelativeLayout rentalLayout2, @NonNull TextView rentalName,
      @NonNull MaterialButton requestForRefund, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull TextView startDate, @NonNull TextView status,
      @NonNull TextView textReasonRejected, @NonNull TextView textRejected,
      @NonNull TextView totalPayment, @NonNull RelativeLayout totalPaymentLayout,
      @NonNull TextView totalRefund, @NonNull TextView tvAddOnInsuranceLabel,
      @NonNull TextView tvDriver, @NonNull TextView tvDriverPhone,
      @NonNull TextView tvEmailLifeInsurance, @NonNull TextView tvInsurancePrice,
      @NonNull TextView tvLifeInsuranceTitle, @NonNull TextView tvNameLifeInsurance,
      @NonNull TextView tvRefundPolicy, @NonNull TextView tvTitleDriver,
      @NonNull TextView tvTitleRefundPolicy, @NonNull TextView txtEndDate,
      @NonNull TextView txtPackage, @NonNull TextView txtPickupPoint,
      @NonNull TextView txtStartDate, @NonNull TextView txtTotalPayment,
      @NonNull TextView txtViewStatus, @NonNull ImageView waitingDelivery,
      @NonNull View waitingDeliveryLine, @NonNull ImageView waitingOwnerApproval,
      @NonNull LinearLayout orderProgressTimeline, @NonNull RecyclerView rvTimeline, @NonNull CardView cvPenyewa) {
    // Stores the same root that bind received, cast to RelativeLayout. getRoot returns this
    // reference unchanged.
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.bookingNo = bookingNo;
    this.bookingOnProgress = bookingOnProgress;
    this.bookingOnProgressLine = bookingOnProgressLine;
    this.btnFinishOrder = btnFinishOrder;
    this.btnInsuranceClaim = btnInsuranceClaim;
    this.buttonLayout = buttonLayout;
    this.cancelOrder = cancelOrder;
    this.cancelWaiting = cancelWaiting;
    this.carName = carName;
    this.center = center;
    this.chat = chat;
    this.contactUs = contactUs;
    this.containerDetailBooking = containerDetailBooking;
    this.containerRejected = containerRejected;
    this.date = date;
    this.detailPaymentContainer = detailPaymentContainer;
    this.endDate = endDate;
    this.imageView = imageView;
    this.imgStatus = imgStatus;
    this.ivBack = ivBack;
    this.ivBookingNo = ivBookingNo;
    this.labelRefund = labelRefund;
    this.layoutBooking = layoutBooking;
    this.layoutStatus = layoutStatus;
    this.lifeInsuranceLayout = lifeInsuranceLayout;
    this.orderCompleted = orderCompleted;
    this.orderCompletedLine = orderCompletedLine;
    this.packet = packet;
    this.paymentDeliverFee = paymentDeliverFee;
    this.paymentDeliverFeePrice = paymentDeliverFeePrice;
    this.paymentDiscountLabel = paymentDiscountLabel;
    this.paymentDiscountPrice = paymentDiscountPrice;
    this.paymentEvenOdd = paymentEvenOdd;
    this.paymentEvenOddPrice = paymentEvenOddPrice;
    this.paymentItemName = paymentItemName;
    this.paymentItemName2 = paymentItemName2;
    this.paymentItemPrice = paymentItemPrice;
    this.paymentItemPrice2 = paymentItemPrice2;
    this.paymentZone = paymentZone;
    this.paymentZonePrice = paymentZonePrice;
    this.pickupDate = pickupDate;
    this.pickupLayout = pickupLayout;
    this.pickupPoint = pickupPoint;
    this.ratingAndReview = ratingAndReview;
    this.rentalLayout = rentalLayout;
    this.rentalLayout2 = rentalLayout2;
    this.rentalName = rentalName;
    this.requestForRefund = requestForRefund;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.startDate = startDate;
    this.status = status;
    this.textReasonRejected = textReasonRejected;
    this.textRejected = textRejected;
    this.totalPayment = totalPayment;
    this.totalPaymentLayout = totalPaymentLayout;
    this.totalRefund = totalRefund;
    this.tvAddOnInsuranceLabel = tvAddOnInsuranceLabel;
    this.tvDriver = tvDriver;
    this.tvDriverPhone = tvDriverPhone;
    this.tvEmailLifeInsurance = tvEmailLifeInsurance;
    this.tvInsurancePrice = tvInsurancePrice;
    this.tvLifeInsuranceTitle = tvLifeInsuranceTitle;
    this.tvNameLifeInsurance = tvNameLifeInsurance;
    this.tvRefundPolicy = tvRefundPolicy;
    this.tvTitleDriver = tvTitleDriver;
    this.tvTitleRefundPolicy = tvTitleRefundPolicy;
    this.txtEndDate = txtEndDate;
    this.txtPackage = txtPackage;
    this.txtPickupPoint = txtPickupPoint;
    this.txtStartDate = txtStartDate;
    this.txtTotalPayment = txtTotalPayment;
    this.txtViewStatus = txtViewStatus;
    this.waitingDelivery = waitingDelivery;
    this.waitingDeliveryLine = waitingDeliveryLine;
    this.waitingOwnerApproval = waitingOwnerApproval;
    // orderProgressTimeline, rvTimeline and cvPenyewa come after the alphabetical run of earlier
    // fields. Their position in the constructor is fixed by the order of the arguments in bind,
    // not by their names.
    this.orderProgressTimeline = orderProgressTimeline;
    this.rvTimeline = rvTimeline;
    this.cvPenyewa = cvPenyewa;
  }

  /**
   * Returns the stored reference, so every call yields the same view instance rather than a new
   * inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // No work is done here. The view was created or supplied before bind ran.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The result is detached, and the caller must add getRoot
   * to a hierarchy themselves.
   */
  @NonNull
  public static MybookingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so layout_*
    // attributes on the layout's top element have no parent to resolve against until the caller
    // attaches the root somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because with true the code calls
   * addView on it directly.
   */
  @NonNull
  public static MybookingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. This way the parent is used
    // only to build the root's layout params from its XML attributes, and inflate returns the
    // layout's own root rather than the parent. bind depends on that, since it needs the
    // RelativeLayout at the top of this layout.
    View root = inflater.inflate(R.layout.mybooking_detail_fragment, parent, false);
    // Attaching happens here rather than inside inflate, so the value handed to bind is always the
    // inflated root. When attachToParent is true the root is added as the parent's last child,
    // using the layout params built at the previous step.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on a view that already exists, such as one inflated elsewhere. Preconditions: every id
   * looked up below must resolve under rootView to a view of the cast type, and rootView itself
   * must be a RelativeLayout. A null lookup ends in the NullPointerException thrown at the bottom.
   * A view of the wrong class throws ClassCastException at its own cast instead, and then no id
   * name is reported.
   */
  @NonNull
  public static MybookingDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block instead of a loop or helper. Any break missingId jumps past the return to
    // the error code after the block, while id still holds the value that was just looked up. The
    // only normal way out of the block is the return, so reaching the code after it always means a
    // lookup failed.
    missingId: {
      // The id is assigned before the lookup rather than passed inline. That way, when the check
      // below breaks out, id already names the view that could not be found.
      id = R.id.arrowDown;
      // The cast is applied to the lookup result. A null result passes the cast and is caught by
      // the check that follows, but a non-null view of a different class fails right here with
      // ClassCastException.
      ImageView arrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // Lookups are checked one at a time, so the first missing id stops everything. If several
      // ids are absent, only the earliest in this order is reported, and the views after it are
      // never looked up.
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.booking_no;
      TextView bookingNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingNo == null) {
        break missingId;
      }

      id = R.id.bookingOnProgress;
      ImageView bookingOnProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookingOnProgress == null) {
        break missingId;
      }

      id = R.id.booking_on_progress_line;
      // Unlike the typed lookups there is no cast, so any view class found at this id is accepted.
      // Only absence can fail this step.
      View bookingOnProgressLine = ViewBindings.findChildViewById(rootView, id);
      if (bookingOnProgressLine == null) {
        break missingId;
      }

      id = R.id.btn_finish_order;
      MaterialButton btnFinishOrder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFinishOrder == null) {
        break missingId;
      }

      id = R.id.btnInsuranceClaim;
      MaterialButton btnInsuranceClaim = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnInsuranceClaim == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      MaterialButton cancelOrder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.cancelWaiting;
      ImageView cancelWaiting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelWaiting == null) {
        break missingId;
      }

      // Worked example: if car_name is absent, every lookup through cancelWaiting succeeds, then
      // id becomes R.id.car_name and the lookup returns null. The break skips all remaining
      // lookups and the return, and the code after the block reports the name of R.id.car_name.
      id = R.id.car_name;
      TextView carName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.contact_us;
      MaterialButton contactUs = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.container_detail_booking;
      // A Group is itself a view in the ConstraintLayout hierarchy, so it is found by id like any
      // other child and must be present for bind to succeed.
      Group containerDetailBooking = (Group) ViewBindings.findChildViewById(rootView, id);
      if (containerDetailBooking == null) {
        break missingId;
      }

      id = R.id.container_rejected;
      ConstraintLayout containerRejected = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerRejected == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detail_payment_container;
      ConstraintLayout detailPaymentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailPaymentContainer == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The cast requires ShapeableImageView, not just ImageView. A plain ImageView at this id
      // would throw ClassCastException here.
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_status;
      LinearLayout imgStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_booking_no;
      ImageView ivBookingNo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookingNo == null) {
        break missingId;
      }

      id = R.id.label_refund;
      TextView labelRefund = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelRefund == null) {
        break missingId;
      }

      id = R.id.layout_booking;
      LinearLayout layoutBooking = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBooking == null) {
        break missingId;
      }

      id = R.id.layout_status;
      RelativeLayout layoutStatus = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.life_insurance_layout;
      RelativeLayout lifeInsuranceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lifeInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.orderCompleted;
      ImageView orderCompleted = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleted == null) {
        break missingId;
      }

      id = R.id.order_completed_line;
      View orderCompletedLine = ViewBindings.findChildViewById(rootView, id);
      if (orderCompletedLine == null) {
        break missingId;
      }

      id = R.id.packet;
      TextView packet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packet == null) {
        break missingId;
      }

      id = R.id.payment_deliver_fee;
      TextView paymentDeliverFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDeliverFee == null) {
        break missingId;
      }

      id = R.id.payment_deliver_fee_price;
      TextView paymentDeliverFeePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDeliverFeePrice == null) {
        break missingId;
      }

      id = R.id.payment_discount_label;
      TextView paymentDiscountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDiscountLabel == null) {
        break missingId;
      }

      id = R.id.payment_discount_price;
      TextView paymentDiscountPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDiscountPrice == null) {
        break missingId;
      }

      id = R.id.payment_even_odd;
      TextView paymentEvenOdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentEvenOdd == null) {
        break missingId;
      }

      id = R.id.payment_even_odd_price;
      TextView paymentEvenOddPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentEvenOddPrice == null) {
        break missingId;
      }

      id = R.id.payment_item_name;
      TextView paymentItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentItemName == null) {
        break missingId;
      }

      // The id is payment_item_name_2 while the local and the field are paymentItemName2. Renaming
      // the id changes the R constant used here.
      id = R.id.payment_item_name_2;
      TextView paymentItemName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentItemName2 == null) {
        break missingId;
      }

      id = R.id.payment_item_price;
      TextView paymentItemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentItemPrice == null) {
        break missingId;
      }

      id = R.id.payment_item_price_2;
      TextView paymentItemPrice2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentItemPrice2 == null) {
        break missingId;
      }

      id = R.id.payment_zone;
      TextView paymentZone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentZone == null) {
        break missingId;
      }

      id = R.id.payment_zone_price;
      TextView paymentZonePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentZonePrice == null) {
        break missingId;
      }

      id = R.id.pickup_date;
      TextView pickupDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupDate == null) {
        break missingId;
      }

      id = R.id.pickup_layout;
      RelativeLayout pickupLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }

      id = R.id.pickup_point;
      TextView pickupPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupPoint == null) {
        break missingId;
      }

      id = R.id.ratingAndReview;
      MaterialButton ratingAndReview = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ratingAndReview == null) {
        break missingId;
      }

      id = R.id.rental_layout;
      RelativeLayout rentalLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rentalLayout == null) {
        break missingId;
      }

      // The id is rental_layout2, which has no underscore before the digit, unlike
      // payment_item_name_2. The R constant must match the id exactly as the layout writes it.
      id = R.id.rental_layout2;
      RelativeLayout rentalLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rentalLayout2 == null) {
        break missingId;
      }

      id = R.id.rental_name;
      TextView rentalName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rentalName == null) {
        break missingId;
      }

      id = R.id.request_for_refund;
      MaterialButton requestForRefund = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (requestForRefund == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // A lookup for status, which sits between startDate and text_reason_rejected in this
      // alphabetical run of ids.
      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text_reason_rejected;
      TextView textReasonRejected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReasonRejected == null) {
        break missingId;
      }

      id = R.id.text_rejected;
      TextView textRejected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRejected == null) {
        break missingId;
      }

      id = R.id.total_payment;
      TextView totalPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }

      id = R.id.total_payment_layout;
      RelativeLayout totalPaymentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentLayout == null) {
        break missingId;
      }

      id = R.id.total_refund;
      TextView totalRefund = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalRefund == null) {
        break missingId;
      }

      id = R.id.tvAddOnInsuranceLabel;
      TextView tvAddOnInsuranceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnInsuranceLabel == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvDriverPhone;
      TextView tvDriverPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_email_life_insurance;
      TextView tvEmailLifeInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLifeInsurance == null) {
        break missingId;
      }

      id = R.id.tv_insurance_price;
      TextView tvInsurancePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInsurancePrice == null) {
        break missingId;
      }

      id = R.id.tv_life_insurance_title;
      TextView tvLifeInsuranceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLifeInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_life_insurance;
      TextView tvNameLifeInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameLifeInsurance == null) {
        break missingId;
      }

      id = R.id.tv_refund_policy;
      TextView tvRefundPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPolicy == null) {
        break missingId;
      }

      id = R.id.tvTitleDriver;
      TextView tvTitleDriver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDriver == null) {
        break missingId;
      }

      id = R.id.tv_title_refund_policy;
      TextView tvTitleRefundPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRefundPolicy == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txt_pickup_point;
      TextView txtPickupPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPickupPoint == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextView txtStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_total_payment;
      TextView txtTotalPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayment == null) {
        break missingId;
      }

      id = R.id.txt_view_status;
      TextView txtViewStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtViewStatus == null) {
        break missingId;
      }

      id = R.id.waitingDelivery;
      ImageView waitingDelivery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (waitingDelivery == null) {
        break missingId;
      }

      id = R.id.waiting_delivery_line;
      View waitingDeliveryLine = ViewBindings.findChildViewById(rootView, id);
      if (waitingDeliveryLine == null) {
        break missingId;
      }

      id = R.id.waitingOwnerApproval;
      ImageView waitingOwnerApproval = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (waitingOwnerApproval == null) {
        break missingId;
      }

      // The last three lookups break from the alphabetical order of the earlier ones. Order only
      // matters for which missing id gets reported first and for matching the constructor's
      // parameter order.
      id = R.id.order_progress_timeline;
      LinearLayout orderProgressTimeline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderProgressTimeline == null) {
        break missingId;
      }

      id = R.id.rv_timeline;
      RecyclerView rvTimeline = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      // After this final check succeeds, id holds R.id.cv_penyewa, but control then leaves through
      // the return, so that value is never used in an error.
      id = R.id.cv_penyewa;
      CardView cvPenyewa = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPenyewa == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after every child has been
      // found. A root of another type therefore throws ClassCastException only after all the
      // lookups have succeeded. Each argument is the local of the same name, in the constructor's
      // parameter order.
      return new MybookingDetailFragmentBinding((RelativeLayout) rootView, arrowDown, bookingNo,
          bookingOnProgress, bookingOnProgressLine, btnFinishOrder, btnInsuranceClaim, buttonLayout,
          cancelOrder, cancelWaiting, carName, center, chat, contactUs, containerDetailBooking,
          containerRejected, date, detailPaymentContainer, endDate, imageView, imgStatus, ivBack,
          ivBookingNo, labelRefund, layoutBooking, layoutStatus, lifeInsuranceLayout, orderCompleted,
          orderCompletedLine, packet, paymentDeliverFee, paymentDeliverFeePrice,
          paymentDiscountLabel, paymentDiscountPrice, paymentEvenOdd, paymentEvenOddPrice,
          paymentItemName, paymentItemName2, paymentItemPrice, paymentItemPrice2, paymentZone,
          paymentZonePrice, pickupDate, pickupLayout, pickupPoint, ratingAndReview, rentalLayout,
          rentalLayout2, rentalName, requestForRefund, separator1, separator2, separator3, startDate,
          status, textReasonRejected, textRejected, totalPayment, totalPaymentLayout, totalRefund,
          tvAddOnInsuranceLabel, tvDriver, tvDriverPhone, tvEmailLifeInsurance, tvInsurancePrice,
          tvLifeInsuranceTitle, tvNameLifeInsurance, tvRefundPolicy, tvTitleDriver,
          tvTitleRefundPolicy, txtEndDate, txtPackage, txtPickupPoint, txtStartDate, txtTotalPayment,
          txtViewStatus, waitingDelivery, waitingDeliveryLine, waitingOwnerApproval,
          orderProgressTimeline, rvTimeline, cvPenyewa);
    }
    // Reached only through a break. id is the failed lookup's id, and getResourceName turns it
    // into the package:type/entry form, for example ending in id/car_name, so the message names
    // the missing view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to a fixed prefix. No binding
    // is returned, so callers get either a fully populated object or this exception, never a
    // partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
