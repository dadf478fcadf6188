package id.alderia.gits.carrental.ui.searchcarrental.di

import kotlinx.serialization.json.JsonBuilder

// Json settings used when building the search car rental service
object SearchCarRentalAppModuleProvideSearchCarRentalServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {

    override fun invoke(json: JsonBuilder) {

        // Unknown keys are skipped and invalid or null values for non-null fields fall back to
        // their defaults instead of failing.
        json.ignoreUnknownKeys = true
        json.coerceInputValues = true
        json.isLenient = true
        json.encodeDefaults = true
        // Null properties are left out of encoded bodies rather than written as null.
        json.explicitNulls = false
    }
}
