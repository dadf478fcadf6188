/*
 * Prepares an Intent for the payment guide from a booking list entry: it sets navigation_to to 1,
 * adds a checkout category built from the entry's feature, and sets two flags to true. PaymentArgs
 * is written under "payment_args" only when the entry has a payment method.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.content.Intent
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.api.model.payment.PaymentArgs
import id.alderia.gits.extensions.toRupiahFormat
import kotlin.Unit

class MyBookingPageFragmentNavigateToPaymentGuideInlinedNavigationModuleDefaultClosure(
    private val data: MyBookingListResponse.MyBookingData,
    private val checkoutCategory: String
) : Function1<Intent, Unit> {
    override fun invoke(navigationModule: Intent) {
        navigationModule.putExtra(
            "navigation_to",
            1
        )
        // A null feature becomes an empty string, and underscores turn into hyphens, so "a_b"
        // becomes "a-b".
        navigationModule.putExtra(
            "checkout_category",
            (data.feature ?: "").replace("_", "-")
        )
        navigationModule.putExtra(
            "go_to_payment_guide",
            true
        )

        navigationModule.putExtra(
            "is_directed_from_my_booking",
            true
        )

        // Inside run, id, name and logo belong to the payment method, and checkoutCategory is the
        // constructor value, not the converted feature.
        data.paymentMethod?.run {
            navigationModule.putExtra(
                "payment_args",
                PaymentArgs(
                    paymentMethodId = id,
                    expirationDate = data.expirationDate,
                    paymentVA = data.paymentVA,
                    paymentMethodName = name,
                    paymentMethodImage = logo,
                    totalPayment = data.totalPayment.toRupiahFormat(),
                    vaNumber = data.vaNumber,
                    bookingNo = data.bookingNo,
                    checkoutCategory = checkoutCategory,
                    paymentType = data.paymentMethod?.type,
                )
            )
        }
    }
}
