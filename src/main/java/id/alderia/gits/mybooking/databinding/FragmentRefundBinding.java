/*
 * Binds the fragment_refund layout to one public final field per required child view, so screen
 * code can reach buttons, section containers, status images, separators and text fields without
 * its own lookups. inflate builds the view tree from the layout and hands it to bind. bind fetches
 * each of the 51 children by id in a fixed order and returns a binding only when every one exists;
 * the first absent child ends the attempt with a NullPointerException naming its id. An instance
 * holds only these references, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package id.alderia.gits.mybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import id.alderia.gits.mybooking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and assigned once in the constructor, so a binding never switches to
 * a different view later; it reads no data and keeps no state besides the view references.
 */
public final class FragmentRefundBinding implements ViewBinding {
    /**
     * Top of the inflated tree, typed ConstraintLayout because bind casts the passed view to that;
     * the other ConstraintLayout fields, such as headerRefundMethod, are descendants found beneath
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowRefundMethod;

    @NonNull
    public final ImageView arrowRefundReason;

    @NonNull
    public final ImageView backNav;

    @NonNull
    public final MaterialButton contactUs;

    /**
     * contentRefundMethod is a ConstraintLayout while contentRefundReason below is a LinearLayout;
     * changing either type in the layout means changing the field type and the cast in bind
     * together, or binding throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout contentRefundMethod;

    @NonNull
    public final LinearLayout contentRefundReason;

    /**
     * A ConstraintLayout Group is a helper rather than a drawn view; setting its visibility
     * applies to the views it references, so several views can be shown or hidden through this one
     * field.
     */
    @NonNull
    public final Group groupBankPayment;

    @NonNull
    public final ConstraintLayout headerRefundMethod;

    @NonNull
    public final ConstraintLayout headerRefundReason;

    /**
     * Typed CircleImageView from an outside library, so that library must be on the classpath both
     * to compile this class and for the cast in bind to succeed.
     */
    @NonNull
    public final CircleImageView imgItem;

    @NonNull
    public final ImageView imgStatusRefundApproved;

    @NonNull
    public final ImageView imgStatusRefundRequest;

    @NonNull
    public final ImageView imgStatusRefundTransferred;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * Distinct from the root: scrolling of the content happens inside this view, while the root
     * ConstraintLayout itself does not scroll.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * The separators and the two view fields at the end are plain View, so bind assigns them
     * without a cast and accepts any view class the layout uses under these ids.
     */
    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    @NonNull
    public final View separatorRefund;

    @NonNull
    public final View separatorRefundMethod;

    /**
     * Looked up by R.id.textView4, so this field stays bound only while the layout keeps a
     * TextView with exactly that id.
     */
    @NonNull
    public final TextView textView4;

    /**
     * toolbar is a LinearLayout, not a platform or AppCompat Toolbar, so toolbar methods such as
     * setTitle are not available on it.
     */
    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView txtBookingNumber;

    @NonNull
    public final TextView txtBookingNumberTitle;

    @NonNull
    public final TextView txtBtOrigin;

    @NonNull
    public final TextView txtCard;

    @NonNull
    public final TextView txtCardValue;

    @NonNull
    public final TextView txtCustomerName;

    @NonNull
    public final TextView txtItemDateRange;

    @NonNull
    public final TextView txtItemDetails;

    @NonNull
    public final TextView txtItemName;

    @NonNull
    public final TextView txtItemRatePrice;

    @NonNull
    public final TextView txtPaymentType;

    /**
     * The request, approved and transferred texts each pair with a date text and a status
     * ImageView; none of the nine is optional, so the layout must keep all of them for bind to
     * succeed.
     */
    @NonNull
    public final TextView txtRefundApproved;

    @NonNull
    public final TextView txtRefundApprovedDate;

    @NonNull
    public final TextView txtRefundCc;

    @NonNull
    public final TextView txtRefundDetails;

    @NonNull
    public final TextView txtRefundDetailsTotal;

    @NonNull
    public final TextView txtRefundDetailsTotalValue;

    @NonNull
    public final TextView txtRefundProgress;

    @NonNull
    public final TextView txtRefundReason;

    @NonNull
    public final TextView txtRefundRequest;

    @NonNull
    public final TextView txtRefundRequestDate;

    @NonNull
    public final TextView txtRefundTransferred;

    @NonNull
    public final TextView txtRefundTransferredDate;

    @NonNull
    public final TextView txtRefundTransferredDesc;

    @NonNull
    public final TextView txtRentalName;

    @NonNull
    public final TextView txtRentalType;

    @NonNull
    public final TextView txtUbahPaymentMethod;

    /**
     * Plain View, so only View methods such as setBackgroundColor or setVisibility apply without a
     * cast.
     */
    @NonNull
    public final View viewRefundApproved;

    /**
     * Bound from R.id.view_refund_transfered; the layout id must match that exact spelling for the
     * lookup to succeed.
     */
    @NonNull
    public final View viewRefundTransfered;

    private FragmentRefundBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowRefundMethod, @NonNull ImageView arrowRefundReason,
            @NonNull ImageView backNav, @NonNull MaterialButton contactUs,
            @NonNull ConstraintLayout contentRefundMethod, @NonNull LinearLayout contentRefundReason,
            @NonNull Group groupBankPayment, @NonNull ConstraintLayout headerRefundMethod,
            @NonNull ConstraintLayout headerRefundReason, @NonNull CircleImageView imgItem,
            @NonNull ImageView imgStatusRefundApproved,
            @NonNull ImageView imgStatusRefundRequest,
            @NonNull ImageView imgStatusRefundTransferred, @NonNull LinearLayout llEmpty,
            @NonNull ScrollView scrollView, @NonNull View separator1, @NonNull View separator2,
            @NonNull View separator3, @NonNull View separatorRefund,
            @NonNull View separatorRefundMethod, @NonNull TextView textView4,
            @NonNull LinearLayout toolbar, @NonNull TextView txtBookingNumber,
            @NonNull TextView txtBookingNumberTitle, @NonNull TextView txtBtOrigin,
            @NonNull TextView txtCard, @NonNull TextView txtCardValue,
            @NonNull TextView txtCustomerName, @NonNull TextView txtItemDateRange,
            @NonNull TextView txtItemDetails, @NonNull TextView txtItemName,
            @NonNull TextView txtItemRatePrice, @NonNull TextView txtPaymentType,
            @NonNull TextView txtRefundApproved, @NonNull TextView txtRefundApprovedDate,
            @NonNull TextView txtRefundCc, @NonNull TextView txtRefundDetails,
            @NonNull TextView txtRefundDetailsTotal,
            @NonNull TextView txtRefundDetailsTotalValue,
            @NonNull TextView txtRefundProgress, @NonNull TextView txtRefundReason,
            @NonNull TextView txtRefundRequest, @NonNull TextView txtRefundRequestDate,
            @NonNull TextView txtRefundTransferred, @NonNull TextView txtRefundTransferredDate,
            @NonNull TextView txtRefundTransferredDesc, @NonNull TextView txtRentalName,
            @NonNull TextView txtRentalType, @NonNull TextView txtUbahPaymentMethod,
            @NonNull View viewRefundApproved, @NonNull View viewRefundTransfered) {
        // Plain assignments with no checks; the binding and the view tree share the same view
        // objects, so changes made through a field show on the inflated views.
        this.rootView = rootView;
        this.arrowRefundMethod = arrowRefundMethod;
        this.arrowRefundReason = arrowRefundReason;
        this.backNav = backNav;
        this.contactUs = contactUs;
        this.contentRefundMethod = contentRefundMethod;
        this.contentRefundReason = contentRefundReason;
        this.groupBankPayment = groupBankPayment;
        this.headerRefundMethod = headerRefundMethod;
        this.headerRefundReason = headerRefundReason;
        this.imgItem = imgItem;
        this.imgStatusRefundApproved = imgStatusRefundApproved;
        this.imgStatusRefundRequest = imgStatusRefundRequest;
        this.imgStatusRefundTransferred = imgStatusRefundTransferred;
        this.llEmpty = llEmpty;
        this.scrollView = scrollView;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separatorRefund = separatorRefund;
        this.separatorRefundMethod = separatorRefundMethod;
        this.textView4 = textView4;
        this.toolbar = toolbar;
        this.txtBookingNumber = txtBookingNumber;
        this.txtBookingNumberTitle = txtBookingNumberTitle;
        this.txtBtOrigin = txtBtOrigin;
        this.txtCard = txtCard;
        this.txtCardValue = txtCardValue;
        this.txtCustomerName = txtCustomerName;
        this.txtItemDateRange = txtItemDateRange;
        this.txtItemDetails = txtItemDetails;
        this.txtItemName = txtItemName;
        this.txtItemRatePrice = txtItemRatePrice;
        this.txtPaymentType = txtPaymentType;
        this.txtRefundApproved = txtRefundApproved;
        this.txtRefundApprovedDate = txtRefundApprovedDate;
        this.txtRefundCc = txtRefundCc;
        this.txtRefundDetails = txtRefundDetails;
        this.txtRefundDetailsTotal = txtRefundDetailsTotal;
        this.txtRefundDetailsTotalValue = txtRefundDetailsTotalValue;
        this.txtRefundProgress = txtRefundProgress;
        this.txtRefundReason = txtRefundReason;
        this.txtRefundRequest = txtRefundRequest;
        this.txtRefundRequestDate = txtRefundRequestDate;
        this.txtRefundTransferred = txtRefundTransferred;
        this.txtRefundTransferredDate = txtRefundTransferredDate;
        this.txtRefundTransferredDesc = txtRefundTransferredDesc;
        this.txtRentalName = txtRentalName;
        this.txtRentalType = txtRentalType;
        this.txtUbahPaymentMethod = txtUbahPaymentMethod;
        this.viewRefundApproved = viewRefundApproved;
        this.viewRefundTransfered = viewRefundTransfered;
    }

    /**
     * Returns the same ConstraintLayout on every call; this is the view a caller attaches or
     * returns, while the fields point at its descendants.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is detached and has no parent-derived layout params.
     */
    @NonNull
    public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Runs inflation and lookup together, so a missing child surfaces as a NullPointerException
     * from this call, after the tree is built and, when attachToParent is true, already added to
     * parent.
     */
    @NonNull
    public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root instead of
        // parent; passing parent still gives the root layout params from it.
        View root = inflater.inflate(R.layout.fragment_refund, parent, false);
        // When true, parent must be non-null, since addView is called on it without a check;
        // adding happens before bind, so a failed bind leaves root attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds the required ids, not only one from inflate. Checks run in
     * the order below and stop at the first child not found; the root is cast and the binding
     * built only when all 51 are present.
     */
    @NonNull
    public static FragmentRefundBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            // Each step first stores the id and then looks it up, so when a lookup returns null,
            // the id of that exact child is still in id at the break.
            id = R.id.arrow_refund_method;
            // findChildViewById searches below rootView. The cast runs before the null check,
            // which works because casting null yields null, but a view of the wrong class throws
            // ClassCastException here instead of the missing-view error.
            ImageView arrowRefundMethod = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowRefundMethod == null) {
                break missingId;
            }

            id = R.id.arrow_refund_reason;
            ImageView arrowRefundReason = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowRefundReason == null) {
                break missingId;
            }

            id = R.id.back_nav;
            ImageView backNav = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backNav == null) {
                break missingId;
            }

            id = R.id.contact_us;
            MaterialButton contactUs = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }

            id = R.id.content_refund_method;
            // Cast to ConstraintLayout; if the layout changes this child to another layout class,
            // bind fails here with ClassCastException even though the id exists.
            ConstraintLayout contentRefundMethod = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentRefundMethod == null) {
                break missingId;
            }

            id = R.id.content_refund_reason;
            LinearLayout contentRefundReason = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentRefundReason == null) {
                break missingId;
            }

            id = R.id.group_bank_payment;
            // Group is a View subclass, so it is found by id like the others even though it draws
            // nothing.
            Group groupBankPayment = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupBankPayment == null) {
                break missingId;
            }

            id = R.id.header_refund_method;
            ConstraintLayout headerRefundMethod = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerRefundMethod == null) {
                break missingId;
            }

            id = R.id.header_refund_reason;
            ConstraintLayout headerRefundReason = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerRefundReason == null) {
                break missingId;
            }

            id = R.id.img_item;
            // The cast needs CircleImageView at run time as well; a plain ImageView under img_item
            // would fail here rather than at the null check.
            CircleImageView imgItem = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgItem == null) {
                break missingId;
            }

            id = R.id.img_status_refund_approved;
            ImageView imgStatusRefundApproved = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgStatusRefundApproved == null) {
                break missingId;
            }

            id = R.id.img_status_refund_request;
            ImageView imgStatusRefundRequest = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgStatusRefundRequest == null) {
                break missingId;
            }

            id = R.id.img_status_refund_transferred;
            ImageView imgStatusRefundTransferred = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgStatusRefundTransferred == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.separator_1;
            // No cast: the field type is View, so whatever class the layout uses for separator_1
            // is accepted.
            View separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) {
                break missingId;
            }

            id = R.id.separator_2;
            View separator2 = ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) {
                break missingId;
            }

            id = R.id.separator_3;
            View separator3 = ViewBindings.findChildViewById(rootView, id);
            if (separator3 == null) {
                break missingId;
            }

            id = R.id.separator_refund;
            View separatorRefund = ViewBindings.findChildViewById(rootView, id);
            if (separatorRefund == null) {
                break missingId;
            }

            id = R.id.separator_refund_method;
            View separatorRefundMethod = ViewBindings.findChildViewById(rootView, id);
            if (separatorRefundMethod == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_booking_number;
            TextView txtBookingNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBookingNumber == null) {
                break missingId;
            }

            id = R.id.txt_booking_number_title;
            TextView txtBookingNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBookingNumberTitle == null) {
                break missingId;
            }

            id = R.id.txt_bt_origin;
            TextView txtBtOrigin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBtOrigin == null) {
                break missingId;
            }

            id = R.id.txt_card;
            TextView txtCard = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCard == null) {
                break missingId;
            }

            id = R.id.txt_card_value;
            TextView txtCardValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCardValue == null) {
                break missingId;
            }

            id = R.id.txt_customer_name;
            TextView txtCustomerName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCustomerName == null) {
                break missingId;
            }

            id = R.id.txt_item_date_range;
            TextView txtItemDateRange = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtItemDateRange == null) {
                break missingId;
            }

            id = R.id.txt_item_details;
            TextView txtItemDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtItemDetails == null) {
                break missingId;
            }

            id = R.id.txt_item_name;
            TextView txtItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtItemName == null) {
                break missingId;
            }

            id = R.id.txt_item_rate_price;
            TextView txtItemRatePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtItemRatePrice == null) {
                break missingId;
            }

            id = R.id.txt_payment_type;
            TextView txtPaymentType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentType == null) {
                break missingId;
            }

            id = R.id.txt_refund_approved;
            TextView txtRefundApproved = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRefundApproved == null) {
                break missingId;
            }

            id = R.id.txt_refund_approved_date;
            TextView txtRefundApprovedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRefundApprovedDate == null) {
                break missingId;
            }

            id = R.id.txt_refund_cc;
            TextView txtRefundCc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRefundCc == null) {
                break missingId;
            }

            id = R.id.txt_refund_details;
            TextView txtRefundDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRefundDetails == null) {
                break missingId;
            }

            id = R.id.txt_refund_details_total;
            TextView txtRefundDetailsTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRefundDetailsTotal == null) {
                break missingId;
            }

            id = R.id.txt_refund_details_total_value;
            TextView txtRefundDetailsTotalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRefundDetailsTotalValue == null) {
                break missingId;
            }

            id = R.id.txt_refund_progress;
            TextView txtRefundProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRefundProgress == null) {
                break missingId;
            }

            id = R.id.txt_refund_reason;
            TextView txtRefundReason = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRefundReason == null) {
                break missingId;
            }

            id = R.id.txt_refund_request;
            TextView txtRefundRequest = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRefundRequest == null) {
                break missingId;
            }

            id = R.id.txt_refund_request_date;
            TextView txtRefundRequestDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRefundRequestDate == null) {
                break missingId;
            }

            id = R.id.txt_refund_transferred;
            TextView txtRefundTransferred = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRefundTransferred == null) {
                break missingId;
            }

            id = R.id.txt_refund_transferred_date;
            TextView txtRefundTransferredDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRefundTransferredDate == null) {
                break missingId;
            }

            id = R.id.txt_refund_transferred_desc;
            TextView txtRefundTransferredDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRefundTransferredDesc == null) {
                break missingId;
            }

            id = R.id.txt_rental_name;
            TextView txtRentalName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRentalName == null) {
                break missingId;
            }

            id = R.id.txt_rental_type;
            TextView txtRentalType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRentalType == null) {
                break missingId;
            }

            id = R.id.txt_ubah_payment_method;
            TextView txtUbahPaymentMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtUbahPaymentMethod == null) {
                break missingId;
            }

            id = R.id.view_refund_approved;
            // Like the separators, a plain View that can never fail a cast; only its absence stops
            // the binding.
            View viewRefundApproved = ViewBindings.findChildViewById(rootView, id);
            if (viewRefundApproved == null) {
                break missingId;
            }

            // Last lookup; once it passes, every required child exists, and only the root cast
            // below can still fail.
            id = R.id.view_refund_transfered;
            View viewRefundTransfered = ViewBindings.findChildViewById(rootView, id);
            if (viewRefundTransfered == null) {
                break missingId;
            }

            // The root cast happens only here, after all lookups; if the layout root is not a
            // ConstraintLayout, bind throws ClassCastException rather than the missing-view error.
            // Arguments follow constructor order one for one.
            return new FragmentRefundBinding((ConstraintLayout) rootView, arrowRefundMethod,
                    arrowRefundReason, backNav, contactUs, contentRefundMethod, contentRefundReason,
                    groupBankPayment, headerRefundMethod, headerRefundReason, imgItem,
                    imgStatusRefundApproved, imgStatusRefundRequest, imgStatusRefundTransferred,
                    llEmpty, scrollView, separator1, separator2, separator3, separatorRefund,
                    separatorRefundMethod, textView4, toolbar, txtBookingNumber,
                    txtBookingNumberTitle, txtBtOrigin, txtCard, txtCardValue, txtCustomerName,
                    txtItemDateRange, txtItemDetails, txtItemName, txtItemRatePrice, txtPaymentType,
                    txtRefundApproved, txtRefundApprovedDate, txtRefundCc, txtRefundDetails,
                    txtRefundDetailsTotal, txtRefundDetailsTotalValue, txtRefundProgress,
                    txtRefundReason, txtRefundRequest, txtRefundRequestDate, txtRefundTransferred,
                    txtRefundTransferredDate, txtRefundTransferredDesc, txtRentalName,
                    txtRentalType, txtUbahPaymentMethod, viewRefundApproved, viewRefundTransfered);
        }
        // Reached only through a break. Example: if scroll_view is absent while the fourteen
        // children checked before it exist, id holds R.id.scroll_view, and the name comes back in
        // package:type/entry form ending in id/scroll_view.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned in this case, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
