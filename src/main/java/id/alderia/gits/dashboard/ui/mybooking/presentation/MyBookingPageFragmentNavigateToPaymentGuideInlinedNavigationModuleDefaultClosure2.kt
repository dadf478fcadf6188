package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.content.Intent
import id.alderia.gits.api.model.mybooking.MyBookingDetailResponse
import id.alderia.gits.api.model.payment.PaymentArgs
import id.alderia.gits.extensions.toRupiahFormat
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Same as the list version, but built from the booking detail result.
 */
class MyBookingPageFragmentNavigateToPaymentGuideInlinedNavigationModuleDefaultClosure2(
    private val data: MyBookingDetailResponse.MyBookingDetailResult
) : Function1<Intent, Unit> {
    override fun invoke(navigationModule: Intent) {
        navigationModule.putExtra(
            "navigation_to",
            1
        )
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

        // With no payment method no payment_args extra is set.
        data.paymetMethod?.run {
            navigationModule.putExtra(
                "payment_args",
                PaymentArgs(
                    id = id,
                    expiration_date = data.expirationDate,
                    payment_code = data.paymentVa,
                    bank_name = name,
                    bank_logo = logo,
                    total_price = data.totalPayment?.toLong().toRupiahFormat(),
                    va_number = data.vaNumber,
                    vouchercode = data.bookingNo,
                    checkoutCategory = (data.feature ?: "").replace("_", "-"),
                    payment_type = data.paymetMethod?.type,
                )
            )
        }
    }
}
