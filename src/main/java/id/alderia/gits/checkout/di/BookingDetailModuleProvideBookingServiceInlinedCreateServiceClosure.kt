/*
 * Configures a kotlinx.serialization Json builder to tolerate unknown keys, lenient syntax and
 * invalid values, while encoding defaults and leaving null fields out.
 */
package id.alderia.gits.checkout.di

import kotlinx.serialization.json.JsonBuilder

object BookingDetailModuleProvideBookingServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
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
