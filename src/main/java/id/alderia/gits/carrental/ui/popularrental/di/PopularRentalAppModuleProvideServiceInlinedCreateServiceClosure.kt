package id.alderia.gits.carrental.ui.popularrental.di

import kotlinx.serialization.json.JsonBuilder

// Json settings used when the popular rental service is created
object PopularRentalAppModuleProvideServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        with(builder) {
            // Unknown keys are skipped, and with coerceInputValues, invalid or null values for
            // non-null fields fall back to defaults.
            ignoreUnknownKeys = true
            coerceInputValues = true
            isLenient = true
            encodeDefaults = true
            explicitNulls = false
        }
    }
}
