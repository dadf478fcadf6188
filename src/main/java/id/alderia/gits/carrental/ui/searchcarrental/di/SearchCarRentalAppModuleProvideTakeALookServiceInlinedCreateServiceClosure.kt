package id.alderia.gits.carrental.ui.searchcarrental.di

import kotlinx.serialization.json.JsonBuilder

// Json settings used when building the take a look service
object SearchCarRentalAppModuleProvideTakeALookServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {

    override fun invoke(json: JsonBuilder) {

        // Same lenient settings as the search car rental service; keep both in step.
        json.ignoreUnknownKeys = true
        json.coerceInputValues = true
        json.isLenient = true
        json.encodeDefaults = true
        json.explicitNulls = false
    }
}
