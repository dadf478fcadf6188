/*
 * Function object that applies tolerant decoding settings to a kotlinx.serialization JsonBuilder.
 */
package id.alderia.master.lantetra.di

import kotlinx.serialization.json.JsonBuilder

object LanteTraAppModuleProvideServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            // A null or unknown enum value for a non-null field that has a default decodes to that
            // default.
            coerceInputValues = true
            isLenient = true
            encodeDefaults = true
            // Null properties are left out when encoding, and absent nullable fields decode as
            // null.
            explicitNulls = false
        }
    }
}
