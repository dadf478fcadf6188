/*
 * Sets a kotlinx.serialization Json to ignore unknown keys, accept lenient input and coerce bad
 * values to defaults when decoding, and to write defaults but leave out nulls when encoding.
 */
package id.alderia.gits.mybooking.ui.refund.di

import kotlinx.serialization.json.JsonBuilder

object RefundAppModuleProvideAddBankServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(configuration: JsonBuilder) {
        // Json builder settings used when creating this service
        configuration.ignoreUnknownKeys = true
        configuration.coerceInputValues = true
        configuration.isLenient = true
        configuration.encodeDefaults = true
        configuration.explicitNulls = false
    }
}
