/*
 * Sets one lenient kotlinx.serialization Json configuration on the builder it is given.
 */
package id.alderia.gits.authentication.ui.register.di

import kotlinx.serialization.json.JsonBuilder

object RegisterAppModuleProvideWelcomeServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) = json.run {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
        // This writes properties to the output even when they equal their default values.
        encodeDefaults = true
        explicitNulls = false
    }
}
