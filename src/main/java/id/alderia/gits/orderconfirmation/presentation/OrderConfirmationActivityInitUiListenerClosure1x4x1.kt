/*
 * Takes entered text and redeems it as a voucher when it is non-empty, using the base price
 * rounded to a whole number. The text is always kept as the note, and null becomes empty.
 */
package id.alderia.gits.orderconfirmation.presentation

import kotlin.math.roundToInt

internal class OrderConfirmationActivityInitUiListenerClosure1x4x1(private val activity: OrderConfirmationActivity) :
    Function2<String?, String?, Unit> {
    override fun invoke(text: String?, other: String?) {
        if ((text ?: "").isNotEmpty()) {
            activity.instantCarOrderConfirmationViewModel.redeemVoucher((text ?: ""),
                activity.basePrice.roundToInt())
        }
        activity.note = text ?: ""
    }
}
