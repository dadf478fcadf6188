/*
 * Applies a fixed kotlinx.serialization Json configuration to whatever builder it is invoked with.
 */
package id.alderia.gits.authentication.ui.register.di

import kotlinx.serialization.json.JsonBuilder

object RegisterAppModuleProvideRegisterServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) = json.run {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
        encodeDefaults = true
        // With explicitNulls off, null properties are left out on encode and absent ones decode as
        // null.
        explicitNulls = false
    }
}
