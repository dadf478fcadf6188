/*
 * A reusable function object that sets JSON options on a builder, so decoding tolerates loose or
 * extra input.
 */
package id.alderia.gits.profile.di

import kotlinx.serialization.json.JsonBuilder

object ProfileAppModuleProvideProfileServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override operator fun invoke(builder: JsonBuilder) {
        builder.apply {
            isLenient = true
            ignoreUnknownKeys = true
            encodeDefaults = true
            // Coercion turns a JSON null for a non-null property, or an unknown enum value, into
            // the property's default.
            coerceInputValues = true
            explicitNulls = false
        }
    }
}
