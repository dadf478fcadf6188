/*
 * Sets options on the given kotlinx.serialization JsonBuilder so decoding accepts loose or
 * unexpected JSON.
 */
package id.alderia.gits.payment.ui.transaction.di

import kotlinx.serialization.json.JsonBuilder

object TransactionAppModuleProvidePaymentMethodServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
    override fun invoke(json: JsonBuilder) {
        json.apply {
            ignoreUnknownKeys = true
            coerceInputValues = true
            isLenient = true
            encodeDefaults = true
            // Null-valued properties are left out of encoded output, while other default values
            // are still written.
            explicitNulls = false
        }
    }
}
