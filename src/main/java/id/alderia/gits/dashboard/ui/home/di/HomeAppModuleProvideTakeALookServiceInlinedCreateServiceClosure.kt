/*
 * Sets up the Json parser for the take-a-look service to skip unknown keys.
 */
package id.alderia.gits.dashboard.ui.home.di

import kotlinx.serialization.json.JsonBuilder

// Json configuration used when creating the take-a-look service.
object HomeAppModuleProvideTakeALookServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) = json.run {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
        coerceInputValues = true
        explicitNulls = false
    }
}
