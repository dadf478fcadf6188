/*
 * Applies the same Json settings as the Google service setup, so both services decode leniently
 * and encode without nulls.
 */
package id.alderia.gits.location.ui.recent.di

import kotlinx.serialization.json.JsonBuilder

// Json settings used when creating the recent service
object LocationRecentAppModuleProvideRecentServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.coerceInputValues = true
        json.isLenient = true
        json.encodeDefaults = true
        // Null properties are left out of the encoded output instead of being written as null.
        json.explicitNulls = false
    }
}
