/*
 * Applies one fixed, lenient kotlinx.serialization Json setup to the given builder.
 */
package id.alderia.gits.authentication.ui.register.di

import kotlinx.serialization.json.JsonBuilder

object RegisterAppModuleProvideCountryCodeServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) = json.run {
        ignoreUnknownKeys = true
        // A null or unknown enum value for a non-null field decodes as that property's default.
        coerceInputValues = true
        isLenient = true
        encodeDefaults = true
        explicitNulls = false
    }
}
