package id.alderia.gits.payment

/** The booking whose payment CheckoutPaymentActivity starts when it has no order id. */
data class InitPaymentRequest(val bookingId: String)
