/*
 * Applies tolerant decoding options to the kotlinx.serialization JsonBuilder it is given.
 */
package id.alderia.gits.payment.ui.transaction.di

import kotlinx.serialization.json.JsonBuilder

object TransactionAppModuleProvideCartDetailServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
    override fun invoke(json: JsonBuilder) {
        json.apply {
            ignoreUnknownKeys = true
            // Null for a non-null property, or an unknown enum value, decodes to the property's
            // default.
            coerceInputValues = true
            isLenient = true
            encodeDefaults = true
            explicitNulls = false
        }
    }
}
