/*
 * Applies the same tolerant JSON settings to a builder whenever the object is invoked as a
 * function.
 */
package id.alderia.gits.profile.di

import kotlinx.serialization.json.JsonBuilder

object ProfileAppModuleProvideUserServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override operator fun invoke(builder: JsonBuilder) {
        builder.apply {
            isLenient = true
            ignoreUnknownKeys = true
            encodeDefaults = true
            coerceInputValues = true
            // Null properties are left out when encoding, and a missing nullable property decodes
            // as null.
            explicitNulls = false
        }
    }
}
