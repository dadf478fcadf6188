package id.alderia.master.selectcarbrand.di

import kotlinx.serialization.json.JsonBuilder

// Json settings applied when the car brand service is created
object SelectCarBrandAppModuleProvideServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    /**
     * Tolerates unknown fields and lenient input, and omits null fields from encoded output.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        // Nulls or unknown enum values fall back to the property default instead of failing
        // decoding.
        builder.coerceInputValues = true
        builder.isLenient = true
        builder.encodeDefaults = true
        builder.explicitNulls = false
    }
}
