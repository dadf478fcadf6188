/*
 * Provides a lambda that sets up kotlinx Json to tolerate unknown keys and lenient input, and to
 * write compact output with defaults. Its settings match the cart detail closure.
 */
package id.alderia.gits.payment.ui.paymentmethod.di

import kotlinx.serialization.json.JsonBuilder

// Json settings applied when creating the payment method service.
object PaymentMethodAppModuleProvidePaymentMethodServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        with(builder) {
            ignoreUnknownKeys = true
            isLenient = true
            // Properties still equal to their defaults are still written into request bodies.
            encodeDefaults = true
            coerceInputValues = true
            prettyPrint = false
        }
    }
}
