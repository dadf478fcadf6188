/*
 * Gives typed access to the twenty-two required views of the content_booking_payment layout, whose
 * root is a RelativeLayout. Both inflate overloads inflate that layout and pass the result to
 * bind, which can also be called directly on an existing tree. bind looks up each view in a fixed
 * order, remembering the id being searched, and builds the binding only if every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id it could not find. Several
 * lookups use literal integer ids instead of R.id constants, and those go through the same check
 * and error message as the rest.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set only through the private constructor that bind calls, so a binding
 * that is returned holds no nulls.
 */
public final class ContentBookingPaymentBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts its argument to this type; binding a tree whose
     * root is another class throws ClassCastException once all lookups have passed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton addToCartButton;

    /**
     * Barrier and Group are ConstraintLayout helper views that draw nothing themselves, yet here
     * they are required lookups like any other, and a missing helper aborts the whole bind.
     */
    @NonNull
    public final Barrier barrierPayment;

    @NonNull
    public final MaterialButton confirmPaymentButton;

    @NonNull
    public final ConstraintLayout detailPaymentContainer;

    /**
     * A Group, separate from the TextViews insurancePrice and insurancePriceDesc that follow; each
     * of the three is its own required lookup under its own id.
     */
    @NonNull
    public final Group gInsurancePrice;

    @NonNull
    public final TextView insurancePrice;

    @NonNull
    public final TextView insurancePriceDesc;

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

    /**
     * Item names and prices come in unsuffixed and 2 variants, each a separate TextView under its
     * own id.
     */
    @NonNull
    public final TextView paymentItemName;

    @NonNull
    public final TextView paymentItemName2;

    @NonNull
    public final TextView paymentItemPrice;

    @NonNull
    public final TextView paymentItemPrice2;

    @NonNull
    public final TextView paymentLabel;

    @NonNull
    public final TextView paymentLabelPrice;

    /**
     * The only ImageView field; a view of another class under its id throws ClassCastException at
     * the assignment in bind.
     */
    @NonNull
    public final ImageView paymentToggleIcon;

    @NonNull
    public final TextView paymentZone;

    @NonNull
    public final TextView paymentZonePrice;

    /**
     * The argument order must match bind's single call. Sixteen of the twenty-two views are
     * TextViews and two are MaterialButtons, so swapping two of the same type would still compile
     * but would bind the wrong views.
     */
    private ContentBookingPaymentBinding(final RelativeLayout rootView,
            final MaterialButton addToCartButton, final Barrier barrierPayment,
            final MaterialButton confirmPaymentButton,
            final ConstraintLayout detailPaymentContainer, final Group gInsurancePrice,
            final TextView insurancePrice, final TextView insurancePriceDesc,
            final TextView paymentDeliverFee, final TextView paymentDeliverFeePrice,
            final TextView paymentDiscountLabel, final TextView paymentDiscountPrice,
            final TextView paymentEvenOdd, final TextView paymentEvenOddPrice,
            final TextView paymentItemName, final TextView paymentItemName2,
            final TextView paymentItemPrice, final TextView paymentItemPrice2,
            final TextView paymentLabel, final TextView paymentLabelPrice,
            final ImageView paymentToggleIcon, final TextView paymentZone,
            final TextView paymentZonePrice) {
        // No checks here; every argument has already passed the null checks in bind.
        this.rootView = rootView;
        this.addToCartButton = addToCartButton;
        this.barrierPayment = barrierPayment;
        this.confirmPaymentButton = confirmPaymentButton;
        this.detailPaymentContainer = detailPaymentContainer;
        this.gInsurancePrice = gInsurancePrice;
        this.insurancePrice = insurancePrice;
        this.insurancePriceDesc = insurancePriceDesc;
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
        this.paymentLabel = paymentLabel;
        this.paymentLabelPrice = paymentLabelPrice;
        this.paymentToggleIcon = paymentToggleIcon;
        this.paymentZone = paymentZone;
        this.paymentZonePrice = paymentZonePrice;
    }

    /**
     * Returns the RelativeLayout that was passed to bind, as required by ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static ContentBookingPaymentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBookingPaymentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passes false for attachToRoot so the inflater returns the layout's own root; a non-null
        // parent only supplies layout params, and attaching is done by addView below.
        final View root = inflater.inflate(R.layout.content_booking_payment, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a failed lookup throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ContentBookingPaymentBinding bind(@NonNull final View rootView) {
        // Assigned just before each lookup, so after a failed check it holds the id of the first
        // view not found.
        int id;
        // Labelled block: a failed null check falls out past the nested ifs to the error path, and
        // success returns from inside it.
        missingId: {
            // Example: if add_to_cart_button, barrier_payment and confirm_payment_button are found
            // but detail_payment_container is not, id holds detail_payment_container when the
            // block exits, and that is the only name reported.
            id = R.id.add_to_cart_button;
            final MaterialButton addToCartButton = ViewBindings.findChildViewById(rootView, R.id.add_to_cart_button);
            if (addToCartButton != null) {
                id = R.id.barrier_payment;
                final Barrier barrierPayment = ViewBindings.findChildViewById(rootView, R.id.barrier_payment);
                if (barrierPayment != null) {
                    id = R.id.confirm_payment_button;
                    final MaterialButton confirmPaymentButton = ViewBindings.findChildViewById(rootView, R.id.confirm_payment_button);
                    if (confirmPaymentButton != null) {
                        id = R.id.detail_payment_container;
                        final ConstraintLayout detailPaymentContainer = ViewBindings.findChildViewById(rootView, R.id.detail_payment_container);
                        if (detailPaymentContainer != null) {
                            id = R.id.g_insurance_price;
                            final Group gInsurancePrice = ViewBindings.findChildViewById(rootView, R.id.g_insurance_price);
                            if (gInsurancePrice != null) {
                                id = R.id.insurance_price;
                                final TextView insurancePrice = ViewBindings.findChildViewById(rootView, R.id.insurance_price);
                                if (insurancePrice != null) {
                                    id = R.id.insurance_price_desc;
                                    final TextView insurancePriceDesc = ViewBindings.findChildViewById(rootView, R.id.insurance_price_desc);
                                    if (insurancePriceDesc != null) {
                                        id = R.id.payment_deliver_fee;
                                        final TextView paymentDeliverFee = ViewBindings.findChildViewById(rootView, R.id.payment_deliver_fee);
                                        if (paymentDeliverFee != null) {
                                            id = R.id.payment_deliver_fee_price;
                                            final TextView paymentDeliverFeePrice = ViewBindings.findChildViewById(rootView, R.id.payment_deliver_fee_price);
                                            if (paymentDeliverFeePrice != null) {
                                                // Literal ids take the same path as R.id constants.
                                                // id is set to the same literal that is passed to
                                                // the lookup, so a miss still reports whatever
                                                // resource name getResourceName finds for that
                                                // number.
                                                id = 2131363350;
                                                final TextView paymentDiscountLabel = ViewBindings.findChildViewById(rootView, 2131363350);
                                                if (paymentDiscountLabel != null) {
                                                    id = 2131363351;
                                                    final TextView paymentDiscountPrice = ViewBindings.findChildViewById(rootView, 2131363351);
                                                    if (paymentDiscountPrice != null) {
                                                        id = R.id.payment_even_odd;
                                                        final TextView paymentEvenOdd = ViewBindings.findChildViewById(rootView, R.id.payment_even_odd);
                                                        if (paymentEvenOdd != null) {
                                                            id = R.id.payment_even_odd_price;
                                                            final TextView paymentEvenOddPrice = ViewBindings.findChildViewById(rootView, R.id.payment_even_odd_price);
                                                            if (paymentEvenOddPrice != null) {
                                                                id = 2131363352;
                                                                final TextView paymentItemName = ViewBindings.findChildViewById(rootView, 2131363352);
                                                                if (paymentItemName != null) {
                                                                    id = 2131363353;
                                                                    final TextView paymentItemName2 = ViewBindings.findChildViewById(rootView, 2131363353);
                                                                    if (paymentItemName2 != null) {
                                                                        id = 2131363354;
                                                                        final TextView paymentItemPrice = ViewBindings.findChildViewById(rootView, 2131363354);
                                                                        if (paymentItemPrice != null) {
                                                                            id = 2131363355;
                                                                            final TextView paymentItemPrice2 = ViewBindings.findChildViewById(rootView, 2131363355);
                                                                            if (paymentItemPrice2 != null) {
                                                                                // The literal ids run in the same order as the
                                                                                // fields they fill: paymentLabel, paymentLabelPrice,
                                                                                // then paymentToggleIcon.
                                                                                id = 2131363360;
                                                                                final TextView paymentLabel = ViewBindings.findChildViewById(rootView, 2131363360);
                                                                                if (paymentLabel != null) {
                                                                                    id = 2131363361;
                                                                                    final TextView paymentLabelPrice = ViewBindings.findChildViewById(rootView, 2131363361);
                                                                                    if (paymentLabelPrice != null) {
                                                                                        id = 2131363362;
                                                                                        final ImageView paymentToggleIcon = ViewBindings.findChildViewById(rootView, 2131363362);
                                                                                        if (paymentToggleIcon != null) {
                                                                                            id = R.id.payment_zone;
                                                                                            final TextView paymentZone = ViewBindings.findChildViewById(rootView, R.id.payment_zone);
                                                                                            if (paymentZone != null) {
                                                                                                id = R.id.payment_zone_price;
                                                                                                final TextView paymentZonePrice = ViewBindings.findChildViewById(rootView, R.id.payment_zone_price);
                                                                                                if (paymentZonePrice != null) {
                                                                                                    // Reached only after all twenty-two checks pass; the
                                                                                                    // root is cast to RelativeLayout here, last.
                                                                                                    return new ContentBookingPaymentBinding((RelativeLayout) rootView, addToCartButton, barrierPayment, confirmPaymentButton, detailPaymentContainer, gInsurancePrice, insurancePrice, insurancePriceDesc, paymentDeliverFee, paymentDeliverFeePrice, paymentDiscountLabel, paymentDiscountPrice, paymentEvenOdd, paymentEvenOddPrice, paymentItemName, paymentItemName2, paymentItemPrice, paymentItemPrice2, paymentLabel, paymentLabelPrice, paymentToggleIcon, paymentZone, paymentZonePrice);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any failed check falls through to here, and leaving the block leads straight to the
            // error path below.
            break missingId;
        }
        // If the stored number is not a resource known to these Resources, getResourceName throws
        // Resources.NotFoundException instead of the NullPointerException below.
        final String missingId = rootView.getResources().getResourceName(id);
        // Failing here at bind time, with the view's name in the message, means no caller ever
        // receives a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
