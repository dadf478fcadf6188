/*
 * Sets up the Json parser for the home service to tolerate unexpected or loose input.
 */
package id.alderia.gits.dashboard.ui.home.di

import kotlinx.serialization.json.JsonBuilder

// Json configuration used when creating the home service.
object HomeAppModuleProvideHomeServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) = json.run {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
        // Nulls or unknown enum values fall back to property defaults.
        coerceInputValues = true
        // Null properties are omitted when encoding, and missing nullable fields decode as null.
        explicitNulls = false
    }
}
