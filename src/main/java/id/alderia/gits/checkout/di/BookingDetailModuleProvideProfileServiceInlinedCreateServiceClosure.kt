/*
 * Sets a fixed group of options on the Json builder it is given.
 */
package id.alderia.gits.checkout.di

import kotlinx.serialization.json.JsonBuilder

object BookingDetailModuleProvideProfileServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
    override fun invoke(option: JsonBuilder) {
        option.run {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
            // A null or unknown enum value for a non-nullable field that has a default decodes to
            // that default.
            coerceInputValues = true
            explicitNulls = false
        }
    }
}
