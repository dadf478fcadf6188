/*
 * Builds the same payment guide extras as the list-entry variant, but from a booking detail result
 * and without a checkout category parameter. The hyphenated feature goes both into
 * "checkout_category" and into PaymentArgs, which is added only when paymetMethod is non-null.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.content.Intent
import id.alderia.gits.api.model.mybooking.MyBookingDetailResponse
import id.alderia.gits.api.model.payment.PaymentArgs
import id.alderia.gits.extensions.toRupiahFormat
import kotlin.Unit

class MyBookingPageFragmentNavigateToPaymentGuideInlinedNavigationModuleDefaultClosure2(
    private val data: MyBookingDetailResponse.MyBookingDetailResult
) : Function1<Intent, Unit> {
    override fun invoke(navigationModule: Intent) {
        navigationModule.putExtra(
            "navigation_to",
            1
        )
        // A null feature gives an empty string, and underscores become hyphens.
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

        data.paymetMethod?.run {
            // A null totalPayment stays null through the safe call before toRupiahFormat; id, name
            // and logo come from the payment method receiver of run.
            navigationModule.putExtra(
                "payment_args",
                PaymentArgs(
                    paymentMethodId = id,
                    expirationDate = data.expirationDate,
                    paymentVA = data.paymentVa,
                    paymentMethodName = name,
                    paymentMethodImage = logo,
                    totalPayment = data.totalPayment?.toLong().toRupiahFormat(),
                    vaNumber = data.vaNumber,
                    bookingNo = data.bookingNo,
                    checkoutCategory = (data.feature ?: "").replace("_", "-"),
                    paymentType = data.paymetMethod?.type,
                )
            )
        }
    }
}
