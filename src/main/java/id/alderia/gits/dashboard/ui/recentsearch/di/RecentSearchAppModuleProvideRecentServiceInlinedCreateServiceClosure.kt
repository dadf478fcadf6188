/*
 * Sets the JSON parser for the recent search service to skip unknown keys, accept lenient input,
 * coerce invalid values to defaults, write default values and omit null properties.
 */
package id.alderia.gits.dashboard.ui.recentsearch.di

import kotlinx.serialization.json.JsonBuilder

object RecentSearchAppModuleProvideRecentServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
        builder.isLenient = true
        builder.encodeDefaults = true
        builder.explicitNulls = false
    }
}
