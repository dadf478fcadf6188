/*
 * Holds one shared function that sets the Json parsing options for the recent service.
 */
package id.alderia.gits.belsalor.ui.recent.di

import kotlinx.serialization.json.JsonBuilder

// Configures the Json builder used when creating the recent service.
class RecentAppModuleProvideRecentServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        // Unknown keys are skipped. Nulls or unknown enum values for fields with defaults fall
        // back to those defaults instead of failing.
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
        builder.isLenient = true
        builder.encodeDefaults = true
        // Null properties are left out when encoding.
        builder.explicitNulls = false
    }

    companion object {
        @JvmField
        val INSTANCE = RecentAppModuleProvideRecentServiceInlinedCreateServiceClosure()
    }
}
