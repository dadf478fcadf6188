/*
 * Holds typed, final references to the views of the R.layout.belsalor_fragment_booking_detail
 * layout, so callers can reach them without their own findViewById calls. Either inflate overload
 * inflates the layout, may attach it to a parent, and then calls bind. bind looks up every
 * required child by ID under the root and only then calls the private constructor. bind fails
 * fast: the first ID it cannot find ends the lookup and raises a NullPointerException naming that
 * resource. Instances never change after construction and share no state, so each binding maps the
 * one view tree it was built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import id.alderia.gits.mybooking.R;
import id.alderia.gits.ui.component.htmltextview.HtmlTextView;

import androidx.viewbinding.ViewBindings;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance.
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot.
 */
public final class BelsalorFragmentBookingDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, held as a RelativeLayout because bind casts its argument to that
   * type. It is private and exposed only through getRoot, unlike the child fields, which are
   * public.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.bookingNo. Every public field below is final and non-null once construction
   * finishes, because bind refuses to build the object if any lookup returns null.
   */
  @NonNull
  public final TextView bookingNo;

  /**
   * One of several plain ImageView fields, along with cancelWaiting, orderCompleted,
   * waitingOwnerApproval and the iv fields. Nothing here sets an image on any of them, so what
   * they show comes from the layout or from callers.
   */
  @NonNull
  public final ImageView bookingOnProgress;

  /**
   * Held as a plain View, so only View methods such as setVisibility or setBackgroundColor are
   * available without a cast. The same holds for center, orderCompletedLine and each separator
   * field.
   */
  @NonNull
  public final View bookingOnProgressLine;

  /**
   * One of the MaterialButton fields, with cancelOrder, contactUs, ratingAndReview and
   * requestForRefund. Nothing in this class attaches listeners, so any click behavior must be
   * wired by the code that holds the binding.
   */
  @NonNull
  public final MaterialButton btnFinishOrder;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final MaterialButton cancelOrder;

  @NonNull
  public final ImageView cancelWaiting;

  /**
   * carType and txtCarType are distinct views with distinct IDs, and so are similar pairs:
   * endDate/txtEndDate, pickupTime/txtPickupTime, rentalName/txtRentalName,
   * serviceType/txtServiceType, specialRequest/txtSpecialRequest and totalPayment/txtTotalPayment.
   * Writing text to one never updates its partner.
   */
  @NonNull
  public final TextView carType;

  @NonNull
  public final View center;

  @NonNull
  public final MaterialButton contactUs;

  /**
   * Container types (LinearLayout, RelativeLayout, ConstraintLayout) are fixed by these
   * declarations. If a container's class changes in the layout, its field, parameter and local
   * types here must change too, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout containerPrivacy;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout detailPaymentContainer;

  @NonNull
  public final ConstraintLayout driverContainer;

  @NonNull
  public final TextView endDate;

  /**
   * A ConstraintLayout Guideline, which is still a View and so is found by ID like any other
   * child. Moving it with setGuidelineBegin, setGuidelineEnd or setGuidelinePercent shifts
   * whatever is constrained to it.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * One of four ConstraintLayout headers, each matched by name with an ll container, an iv icon, a
   * tv label and a tvContent HtmlTextView: AdditionalPayment, Pickup, Refund and Reschedule. The
   * match is by name only; nothing in this class links the members of a group.
   */
  @NonNull
  public final ConstraintLayout headerAdditionalPayment;

  @NonNull
  public final ConstraintLayout headerPickup;

  @NonNull
  public final ConstraintLayout headerRefund;

  @NonNull
  public final ConstraintLayout headerReschedule;

  /**
   * Typed as CircleImageView rather than ImageView, so that library's own setters are reachable
   * directly. The layout must declare that class, or a subclass, under this ID.
   */
  @NonNull
  public final CircleImageView imgDriver;

  @NonNull
  public final ImageView imgEmptyState;

  /**
   * Despite its prefix, this field is a LinearLayout, not an ImageView, so image setters do not
   * apply and code changing it must treat it as a container.
   */
  @NonNull
  public final LinearLayout imgStatus;

  @NonNull
  public final ImageView ivAdditionalPayment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookingNo;

  @NonNull
  public final ImageView ivPickup;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final ImageView ivReschedule;

  @NonNull
  public final ConstraintLayout layDetailRental;

  @NonNull
  public final LinearLayout layoutBooking;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final LinearLayout llAdditionalPayment;

  @NonNull
  public final LinearLayout llPickup;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llReschedule;

  @NonNull
  public final ImageView orderCompleted;

  @NonNull
  public final View orderCompletedLine;

  @NonNull
  public final TextView paymentDiscountLabel;

  @NonNull
  public final TextView paymentDiscountPrice;

  @NonNull
  public final TextView paymentItemName;

  @NonNull
  public final TextView paymentItemPrice;

  @NonNull
  public final ImageView paymentToggleIcon;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final MaterialButton ratingAndReview;

  @NonNull
  public final TextView rentalName;

  @NonNull
  public final MaterialButton requestForRefund;

  /**
   * Only the RecyclerView itself is bound here. It displays nothing until a caller supplies an
   * adapter, and a LayoutManager too unless the layout declares one.
   */
  @NonNull
  public final RecyclerView rvImageAirport;

  /**
   * Bound to R.id.separator_1. The field drops the underscore, so searching the layout for
   * separator1 finds nothing.
   */
  @NonNull
  public final View separator1;

  /**
   * Bound to R.id.separator_2, with the same underscore difference as separator1.
   */
  @NonNull
  public final View separator2;

  @NonNull
  public final View separatorAdditionalPayment;

  @NonNull
  public final View separatorAfterOrder;

  @NonNull
  public final View separatorChangeSchedule;

  @NonNull
  public final View separatorRefund;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView specialRequest;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView totalPayment;

  @NonNull
  public final TextView tvAdditionalPayment;

  /**
   * Declared as HtmlTextView rather than TextView, as are tvContentPickup, tvContentRefund and
   * tvContentReschedule, so that class's own methods are callable without a cast.
   */
  @NonNull
  public final HtmlTextView tvContentAdditionalPayment;

  @NonNull
  public final HtmlTextView tvContentPickup;

  @NonNull
  public final HtmlTextView tvContentRefund;

  @NonNull
  public final HtmlTextView tvContentReschedule;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvReschedule;

  @NonNull
  public final TextView txtCarType;

  /**
   * txtCountCar and txtCountCarValue are separate views with separate IDs, like
   * txtFrom/txtFromValue and txtTo/txtToValue, so each must be set on its own.
   */
  @NonNull
  public final TextView txtCountCar;

  @NonNull
  public final TextView txtCountCarValue;

  @NonNull
  public final TextView txtDetailRental;

  @NonNull
  public final TextView txtDriverName;

  @NonNull
  public final TextView txtDriverPhone;

  @NonNull
  public final TextView txtDriverWarning;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtFromValue;

  @NonNull
  public final TextView txtPickupPoint;

  @NonNull
  public final TextView txtPickupTime;

  @NonNull
  public final TextView txtRentalName;

  @NonNull
  public final TextView txtServiceType;

  @NonNull
  public final TextView txtSpecialRequest;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtToValue;

  @NonNull
  public final TextView txtTotalPayment;

  @NonNull
  public final TextView txtViewStatus;

  @NonNull
  public final ImageView waitingOwnerApproval;

  /**
   * Stores each view as given and checks nothing itself; non-null arguments are guaranteed only
   * because bind returns early before reaching this call. The parameter order must match the
   * argument list in bind. Since many parameters share a type, swapping two TextView arguments
   * would still compile but bind the wrong views to the fields.
   */
  private BelsalorFragmentBookingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookingNo, @NonNull ImageView bookingOnProgress,
      @NonNull View bookingOnProgressLine, @NonNull MaterialButton btnFinishOrder,
      @NonNull RelativeLayout buttonLayout, @NonNull MaterialButton cancelOrder,
      @NonNull ImageView cancelWaiting, @NonNull TextView carType, @NonNull View center,
      @NonNull MaterialButton contactUs, @NonNull LinearLayout containerPrivacy,
      @NonNull TextView date, @NonNull RelativeLayout detailPaymentContainer,
      @NonNull ConstraintLayout driverContainer, @NonNull TextView endDate,
      @NonNull Guideline guideline3, @NonNull ConstraintLayout headerAdditionalPayment,
      @NonNull ConstraintLayout headerPickup, @NonNull ConstraintLayout headerRefund,
      @NonNull ConstraintLayout headerReschedule, @NonNull CircleImageView imgDriver,
      @NonNull ImageView imgEmptyState, @NonNull LinearLayout imgStatus,
      @NonNull ImageView ivAdditionalPayment, @NonNull ImageView ivBack,
      @NonNull ImageView ivBookingNo, @NonNull ImageView ivPickup, @NonNull ImageView ivRefund,
      @NonNull ImageView ivReschedule, @NonNull ConstraintLayout layDetailRental,
      @NonNull LinearLayout layoutBooking, @NonNull RelativeLayout layoutStatus,
      @NonNull LinearLayout llAdditionalPayment, @NonNull LinearLayout llPickup,
      @NonNull LinearLayout llRefund, @NonNull LinearLayout llReschedule,
      @NonNull ImageView orderCompleted, @NonNull View orderCompletedLine,
      @NonNull TextView paymentDiscountLabel, @NonNull TextView paymentDiscountPrice,
      @NonNull TextView paymentItemName, @NonNull TextView paymentItemPrice,
      @NonNull ImageView paymentToggleIcon, @NonNull TextView pickupTime,
      @NonNull MaterialButton ratingAndReview, @NonNull TextView rentalName,
      @NonNull MaterialButton requestForRefund, @NonNull RecyclerView rvImageAirport,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separatorAdditionalPayment,
      @NonNull View separatorAfterOrder, @NonNull View separatorChangeSchedule,
      @NonNull View separatorRefund, @NonNull TextView serviceType,
      @NonNull TextView specialRequest, @NonNull TextView startDate, @NonNull TextView status,
      @NonNull TextView textView, @NonNull TextView totalPayment,
      @NonNull TextView tvAdditionalPayment, @NonNull HtmlTextView tvContentAdditionalPayment,
      @NonNull HtmlTextView tvContentPickup, @NonNull HtmlTextView tvContentRefund,
      @NonNull HtmlTextView tvContentReschedule, @NonNull TextView tvPickup,
      @NonNull TextView tvRefund, @NonNull TextView tvReschedule, @NonNull TextView txtCarType,
      @NonNull TextView txtCountCar, @NonNull TextView txtCountCarValue,
      @NonNull TextView txtDetailRental, @NonNull TextView txtDriverName,
      @NonNull TextView txtDriverPhone, @NonNull TextView txtDriverWarning,
      @NonNull TextView txtEndDate, @NonNull TextView txtFrom, @NonNull TextView txtFromValue,
      @NonNull TextView txtPickupPoint, @NonNull TextView txtPickupTime,
      @NonNull TextView txtRentalName, @NonNull TextView txtServiceType,
      @NonNull TextView txtSpecialRequest, @NonNull TextView txtStartDate, @NonNull TextView txtTo,
      @NonNull TextView txtToValue, @NonNull TextView txtTotalPayment,
      @NonNull TextView txtViewStatus, @NonNull ImageView waitingOwnerApproval) {
    // Kept as the same instance bind received, so getRoot returns the very view the inflater
    // produced.
    this.rootView = rootView;
    this.bookingNo = bookingNo;
    this.bookingOnProgress = bookingOnProgress;
    this.bookingOnProgressLine = bookingOnProgressLine;
    this.btnFinishOrder = btnFinishOrder;
    this.buttonLayout = buttonLayout;
    this.cancelOrder = cancelOrder;
    this.cancelWaiting = cancelWaiting;
    this.carType = carType;
    this.center = center;
    this.contactUs = contactUs;
    this.containerPrivacy = containerPrivacy;
    this.date = date;
    this.detailPaymentContainer = detailPaymentContainer;
    this.driverContainer = driverContainer;
    this.endDate = endDate;
    this.guideline3 = guideline3;
    this.headerAdditionalPayment = headerAdditionalPayment;
    this.headerPickup = headerPickup;
    this.headerRefund = headerRefund;
    this.headerReschedule = headerReschedule;
    this.imgDriver = imgDriver;
    this.imgEmptyState = imgEmptyState;
    this.imgStatus = imgStatus;
    this.ivAdditionalPayment = ivAdditionalPayment;
    this.ivBack = ivBack;
    this.ivBookingNo = ivBookingNo;
    this.ivPickup = ivPickup;
    this.ivRefund = ivRefund;
    this.ivReschedule = ivReschedule;
    this.layDetailRental = layDetailRental;
    this.layoutBooking = layoutBooking;
    this.layoutStatus = layoutStatus;
    this.llAdditionalPayment = llAdditionalPayment;
    this.llPickup = llPickup;
    this.llRefund = llRefund;
    this.llReschedule = llReschedule;
    this.orderCompleted = orderCompleted;
    this.orderCompletedLine = orderCompletedLine;
    this.paymentDiscountLabel = paymentDiscountLabel;
    this.paymentDiscountPrice = paymentDiscountPrice;
    this.paymentItemName = paymentItemName;
    this.paymentItemPrice = paymentItemPrice;
    this.paymentToggleIcon = paymentToggleIcon;
    this.pickupTime = pickupTime;
    this.ratingAndReview = ratingAndReview;
    this.rentalName = rentalName;
    this.requestForRefund = requestForRefund;
    this.rvImageAirport = rvImageAirport;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separatorAdditionalPayment = separatorAdditionalPayment;
    this.separatorAfterOrder = separatorAfterOrder;
    this.separatorChangeSchedule = separatorChangeSchedule;
    this.separatorRefund = separatorRefund;
    this.serviceType = serviceType;
    this.specialRequest = specialRequest;
    this.startDate = startDate;
    this.status = status;
    this.textView = textView;
    this.totalPayment = totalPayment;
    this.tvAdditionalPayment = tvAdditionalPayment;
    this.tvContentAdditionalPayment = tvContentAdditionalPayment;
    this.tvContentPickup = tvContentPickup;
    this.tvContentRefund = tvContentRefund;
    this.tvContentReschedule = tvContentReschedule;
    this.tvPickup = tvPickup;
    this.tvRefund = tvRefund;
    this.tvReschedule = tvReschedule;
    this.txtCarType = txtCarType;
    this.txtCountCar = txtCountCar;
    this.txtCountCarValue = txtCountCarValue;
    this.txtDetailRental = txtDetailRental;
    this.txtDriverName = txtDriverName;
    this.txtDriverPhone = txtDriverPhone;
    this.txtDriverWarning = txtDriverWarning;
    this.txtEndDate = txtEndDate;
    this.txtFrom = txtFrom;
    this.txtFromValue = txtFromValue;
    this.txtPickupPoint = txtPickupPoint;
    this.txtPickupTime = txtPickupTime;
    this.txtRentalName = txtRentalName;
    this.txtServiceType = txtServiceType;
    this.txtSpecialRequest = txtSpecialRequest;
    this.txtStartDate = txtStartDate;
    this.txtTo = txtTo;
    this.txtToValue = txtToValue;
    this.txtTotalPayment = txtTotalPayment;
    this.txtViewStatus = txtViewStatus;
    this.waitingOwnerApproval = waitingOwnerApproval;
  }

  /**
   * Returns the RelativeLayout given to bind, narrowing the interface's View return type so
   * callers can use RelativeLayout methods without a cast. When inflated with attachToParent true,
   * this is the child that was added to the parent, not the parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater has no container to
   * build layout parameters from, so the root's layout_ attributes from the XML are ignored until
   * a container supplies its own when the view is added.
   */
  @NonNull
  public static BelsalorFragmentBookingDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so it can build matching layout parameters, but always with
   * attach set to false, then attaches by hand. With attach set to true the inflater would return
   * the parent instead of the inflated view, and bind needs that inflated view as the root to cast
   * to RelativeLayout.
   */
  @NonNull
  public static BelsalorFragmentBookingDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.belsalor_fragment_booking_detail, parent, false);
    // parent must be non-null whenever attachToParent is true; with a null parent, this addView
    // call throws NullPointerException before any lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown while
    // the inflated tree stays in the parent.
    return bind(root);
  }

  /**
   * Accepts any tree that is already inflated, if its root is a RelativeLayout containing every ID
   * below, so callers that inflate by other means can still use it. Each found view is assigned to
   * a typed local, and the generic lookup checks the class at that assignment. A view of the wrong
   * class throws ClassCastException there instead of reaching the null check.
   */
  @NonNull
  public static BelsalorFragmentBookingDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // id is set before every lookup, so when a lookup returns null and break leaves this labeled
    // block, id still holds the failed ID. The block's only normal exit is the return at its end,
    // so reaching the code after it always means a view was missing.
    missingId: {
      // The lookup order decides which ID is reported when several are missing: the first absent
      // one in this sequence wins, and nothing after it is checked.
      id = R.id.bookingNo;
      TextView bookingNo = ViewBindings.findChildViewById(rootView, id);
      if (bookingNo == null) {
        break missingId;
      }

      id = R.id.bookingOnProgress;
      ImageView bookingOnProgress = ViewBindings.findChildViewById(rootView, id);
      if (bookingOnProgress == null) {
        break missingId;
      }

      // Example: if bookingNo and bookingOnProgress are found but R.id.bookingOnProgressLine is
      // absent, id equals R.id.bookingOnProgressLine at the break, so that name appears in the
      // exception and none of the later IDs are looked up.
      id = R.id.bookingOnProgressLine;
      View bookingOnProgressLine = ViewBindings.findChildViewById(rootView, id);
      if (bookingOnProgressLine == null) {
        break missingId;
      }

      id = R.id.btnFinishOrder;
      MaterialButton btnFinishOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishOrder == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      MaterialButton cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.cancelWaiting;
      ImageView cancelWaiting = ViewBindings.findChildViewById(rootView, id);
      if (cancelWaiting == null) {
        break missingId;
      }

      id = R.id.carType;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.contactUs;
      MaterialButton contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.containerPrivacy;
      LinearLayout containerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (containerPrivacy == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detailPaymentContainer;
      RelativeLayout detailPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailPaymentContainer == null) {
        break missingId;
      }

      id = R.id.driverContainer;
      ConstraintLayout driverContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverContainer == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      // guideline3 is required like the visible views, so removing the guideline from the layout
      // makes bind fail even though it draws nothing.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.headerAdditionalPayment;
      ConstraintLayout headerAdditionalPayment = ViewBindings.findChildViewById(rootView, id);
      if (headerAdditionalPayment == null) {
        break missingId;
      }

      id = R.id.headerPickup;
      ConstraintLayout headerPickup = ViewBindings.findChildViewById(rootView, id);
      if (headerPickup == null) {
        break missingId;
      }

      id = R.id.headerRefund;
      ConstraintLayout headerRefund = ViewBindings.findChildViewById(rootView, id);
      if (headerRefund == null) {
        break missingId;
      }

      id = R.id.headerReschedule;
      ConstraintLayout headerReschedule = ViewBindings.findChildViewById(rootView, id);
      if (headerReschedule == null) {
        break missingId;
      }

      // Assigning to CircleImageView checks the class here. A layout that declares a plain
      // ImageView under this ID fails with ClassCastException, not with the missing-view message.
      id = R.id.imgDriver;
      CircleImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgDriver == null) {
        break missingId;
      }

      id = R.id.imgEmptyState;
      ImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      // Looked up as a LinearLayout, so the layout must declare a LinearLayout or a subclass under
      // this ID.
      id = R.id.imgStatus;
      LinearLayout imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ivAdditionalPayment;
      ImageView ivAdditionalPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivAdditionalPayment == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBookingNo;
      ImageView ivBookingNo = ViewBindings.findChildViewById(rootView, id);
      if (ivBookingNo == null) {
        break missingId;
      }

      id = R.id.ivPickup;
      ImageView ivPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      id = R.id.ivRefund;
      ImageView ivRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.ivReschedule;
      ImageView ivReschedule = ViewBindings.findChildViewById(rootView, id);
      if (ivReschedule == null) {
        break missingId;
      }

      id = R.id.layDetailRental;
      ConstraintLayout layDetailRental = ViewBindings.findChildViewById(rootView, id);
      if (layDetailRental == null) {
        break missingId;
      }

      id = R.id.layoutBooking;
      LinearLayout layoutBooking = ViewBindings.findChildViewById(rootView, id);
      if (layoutBooking == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.llAdditionalPayment;
      LinearLayout llAdditionalPayment = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalPayment == null) {
        break missingId;
      }

      id = R.id.llPickup;
      LinearLayout llPickup = ViewBindings.findChildViewById(rootView, id);
      if (llPickup == null) {
        break missingId;
      }

      id = R.id.llRefund;
      LinearLayout llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.llReschedule;
      LinearLayout llReschedule = ViewBindings.findChildViewById(rootView, id);
      if (llReschedule == null) {
        break missingId;
      }

      id = R.id.orderCompleted;
      ImageView orderCompleted = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleted == null) {
        break missingId;
      }

      id = R.id.orderCompletedLine;
      View orderCompletedLine = ViewBindings.findChildViewById(rootView, id);
      if (orderCompletedLine == null) {
        break missingId;
      }

      id = R.id.paymentDiscountLabel;
      TextView paymentDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDiscountLabel == null) {
        break missingId;
      }

      id = R.id.paymentDiscountPrice;
      TextView paymentDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentDiscountPrice == null) {
        break missingId;
      }

      id = R.id.paymentItemName;
      TextView paymentItemName = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemName == null) {
        break missingId;
      }

      id = R.id.paymentItemPrice;
      TextView paymentItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemPrice == null) {
        break missingId;
      }

      id = R.id.paymentToggleIcon;
      ImageView paymentToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentToggleIcon == null) {
        break missingId;
      }

      id = R.id.pickupTime;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.ratingAndReview;
      MaterialButton ratingAndReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingAndReview == null) {
        break missingId;
      }

      id = R.id.rentalName;
      TextView rentalName = ViewBindings.findChildViewById(rootView, id);
      if (rentalName == null) {
        break missingId;
      }

      id = R.id.requestForRefund;
      MaterialButton requestForRefund = ViewBindings.findChildViewById(rootView, id);
      if (requestForRefund == null) {
        break missingId;
      }

      // Only found here; no adapter or LayoutManager is attached by the binding.
      id = R.id.rvImageAirport;
      RecyclerView rvImageAirport = ViewBindings.findChildViewById(rootView, id);
      if (rvImageAirport == null) {
        break missingId;
      }

      // The resource constant keeps the layout's underscore spelling. If the ID is renamed in the
      // layout, R.id.separator_1 no longer exists and this line stops compiling, while the field
      // name is unaffected.
      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separatorAdditionalPayment;
      View separatorAdditionalPayment = ViewBindings.findChildViewById(rootView, id);
      if (separatorAdditionalPayment == null) {
        break missingId;
      }

      id = R.id.separatorAfterOrder;
      View separatorAfterOrder = ViewBindings.findChildViewById(rootView, id);
      if (separatorAfterOrder == null) {
        break missingId;
      }

      id = R.id.separatorChangeSchedule;
      View separatorChangeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (separatorChangeSchedule == null) {
        break missingId;
      }

      id = R.id.separatorRefund;
      View separatorRefund = ViewBindings.findChildViewById(rootView, id);
      if (separatorRefund == null) {
        break missingId;
      }

      id = R.id.serviceType;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.specialRequest;
      TextView specialRequest = ViewBindings.findChildViewById(rootView, id);
      if (specialRequest == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.totalPayment;
      TextView totalPayment = ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPayment;
      TextView tvAdditionalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPayment == null) {
        break missingId;
      }

      // First of the four HtmlTextView lookups; each assignment checks for that exact class or a
      // subclass, the same way the CircleImageView lookup does.
      id = R.id.tvContentAdditionalPayment;
      HtmlTextView tvContentAdditionalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAdditionalPayment == null) {
        break missingId;
      }

      id = R.id.tvContentPickup;
      HtmlTextView tvContentPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPickup == null) {
        break missingId;
      }

      id = R.id.tvContentRefund;
      HtmlTextView tvContentRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRefund == null) {
        break missingId;
      }

      id = R.id.tvContentReschedule;
      HtmlTextView tvContentReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReschedule == null) {
        break missingId;
      }

      id = R.id.tvPickup;
      TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvReschedule;
      TextView tvReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvReschedule == null) {
        break missingId;
      }

      id = R.id.txtCarType;
      TextView txtCarType = ViewBindings.findChildViewById(rootView, id);
      if (txtCarType == null) {
        break missingId;
      }

      id = R.id.txtCountCar;
      TextView txtCountCar = ViewBindings.findChildViewById(rootView, id);
      if (txtCountCar == null) {
        break missingId;
      }

      id = R.id.txtCountCarValue;
      TextView txtCountCarValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCountCarValue == null) {
        break missingId;
      }

      id = R.id.txtDetailRental;
      TextView txtDetailRental = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailRental == null) {
        break missingId;
      }

      id = R.id.txtDriverName;
      TextView txtDriverName = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverName == null) {
        break missingId;
      }

      id = R.id.txtDriverPhone;
      TextView txtDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverPhone == null) {
        break missingId;
      }

      id = R.id.txtDriverWarning;
      TextView txtDriverWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverWarning == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtFromValue;
      TextView txtFromValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFromValue == null) {
        break missingId;
      }

      id = R.id.txtPickupPoint;
      TextView txtPickupPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupPoint == null) {
        break missingId;
      }

      id = R.id.txtPickupTime;
      TextView txtPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupTime == null) {
        break missingId;
      }

      id = R.id.txtRentalName;
      TextView txtRentalName = ViewBindings.findChildViewById(rootView, id);
      if (txtRentalName == null) {
        break missingId;
      }

      id = R.id.txtServiceType;
      TextView txtServiceType = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceType == null) {
        break missingId;
      }

      id = R.id.txtSpecialRequest;
      TextView txtSpecialRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialRequest == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtToValue;
      TextView txtToValue = ViewBindings.findChildViewById(rootView, id);
      if (txtToValue == null) {
        break missingId;
      }

      id = R.id.txtTotalPayment;
      TextView txtTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayment == null) {
        break missingId;
      }

      id = R.id.txtViewStatus;
      TextView txtViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStatus == null) {
        break missingId;
      }

      // This is the final required lookup; passing it is what lets control reach the constructor
      // call below.
      id = R.id.waitingOwnerApproval;
      ImageView waitingOwnerApproval = ViewBindings.findChildViewById(rootView, id);
      if (waitingOwnerApproval == null) {
        break missingId;
      }

      // The root cast is checked only at runtime: a root that is not a RelativeLayout throws
      // ClassCastException here, after every child lookup has already succeeded. The argument
      // order must stay in step with the constructor's parameter list.
      return new BelsalorFragmentBookingDetailBinding((RelativeLayout) rootView, bookingNo,
          bookingOnProgress, bookingOnProgressLine, btnFinishOrder, buttonLayout, cancelOrder,
          cancelWaiting, carType, center, contactUs, containerPrivacy, date, detailPaymentContainer,
          driverContainer, endDate, guideline3, headerAdditionalPayment, headerPickup, headerRefund,
          headerReschedule, imgDriver, imgEmptyState, imgStatus, ivAdditionalPayment, ivBack,
          ivBookingNo, ivPickup, ivRefund, ivReschedule, layDetailRental, layoutBooking,
          layoutStatus, llAdditionalPayment, llPickup, llRefund, llReschedule, orderCompleted,
          orderCompletedLine, paymentDiscountLabel, paymentDiscountPrice, paymentItemName,
          paymentItemPrice, paymentToggleIcon, pickupTime, ratingAndReview, rentalName,
          requestForRefund, rvImageAirport, separator1, separator2, separatorAdditionalPayment,
          separatorAfterOrder, separatorChangeSchedule, separatorRefund, serviceType,
          specialRequest, startDate, status, textView, totalPayment, tvAdditionalPayment,
          tvContentAdditionalPayment, tvContentPickup, tvContentRefund, tvContentReschedule,
          tvPickup, tvRefund, tvReschedule, txtCarType, txtCountCar, txtCountCarValue,
          txtDetailRental, txtDriverName, txtDriverPhone, txtDriverWarning, txtEndDate, txtFrom,
          txtFromValue, txtPickupPoint, txtPickupTime, txtRentalName, txtServiceType,
          txtSpecialRequest, txtStartDate, txtTo, txtToValue, txtTotalPayment, txtViewStatus,
          waitingOwnerApproval);
    }
    // Runs only after a break. getResourceName turns the failing integer ID into its
    // package:type/entry name, so a missing date view gives a message ending in ":id/date". It
    // uses rootView's resources, which hold the IDs the layout was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a dedicated type, so callers that want to catch
    // this case must catch that class. No binding object is created, and the caller receives no
    // partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
