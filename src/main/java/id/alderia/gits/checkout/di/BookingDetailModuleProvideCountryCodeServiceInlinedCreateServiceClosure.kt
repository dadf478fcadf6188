/*
 * Sets Json options that skip unknown keys, accept lenient input, write default values, coerce bad
 * values to defaults and leave nulls out.
 */
package id.alderia.gits.checkout.di

import kotlinx.serialization.json.JsonBuilder

object BookingDetailModuleProvideCountryCodeServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
    override fun invoke(option: JsonBuilder) {
        option.run {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
            coerceInputValues = true
            explicitNulls = false
        }
    }
}
