package id.alderia.gits.carrental.ui.cardetail.di

import kotlinx.serialization.json.JsonBuilder

/**
 * Sets flags on the JsonBuilder instance passed in; every one of the four closures here applies the same
 * five values, so a change meant for all services must be made in each.
 */
object CarDetailAppModuleProvideCarRentalServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.apply {
            ignoreUnknownKeys = true
            coerceInputValues = true
            isLenient = true
            encodeDefaults = true
            explicitNulls = false
        }

    }
}
