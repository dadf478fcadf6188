package id.alderia.gits.payment

import id.alderia.gits.main.domain.payment.model.Payment

// Bound reference to onPaymentMethodClicked of the given activity.
internal class PaymentMethodRestOfBillActivitySetupRetailOutletClosure3(
    private val receiver: Any
) : (Payment) -> Unit {
    /**
     * Throws ClassCastException if receiver is not a PaymentMethodRestOfBillActivity.
     */
    override fun invoke(payment: Payment) {
        (receiver as PaymentMethodRestOfBillActivity).onPaymentMethodClicked(payment)
    }
}
