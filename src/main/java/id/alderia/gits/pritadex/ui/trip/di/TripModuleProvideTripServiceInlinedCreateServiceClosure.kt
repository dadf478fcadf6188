package id.alderia.gits.pritadex.ui.trip.di

import kotlinx.serialization.json.JsonBuilder

/**
 * Configures a JsonBuilder instance by setting its flags c, d, h and a on and b off.
 */
object TripModuleProvideTripServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.coerceInputValues = true
        json.encodeDefaults = true
        json.explicitNulls = false
    }
}
