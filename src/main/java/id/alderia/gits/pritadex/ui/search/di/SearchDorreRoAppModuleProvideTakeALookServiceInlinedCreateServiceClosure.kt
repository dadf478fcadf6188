/*
 * Sets the same Json builder options, so all three objects configure Json alike.
 */
package id.alderia.gits.pritadex.ui.search.di

import kotlinx.serialization.json.JsonBuilder

object SearchDorreRoAppModuleProvideTakeALookServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit>  {
    override fun invoke(builder: JsonBuilder) {
        // Unknown keys are skipped rather than failing decoding.
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
        // Lenient mode accepts unquoted keys and string values.
        builder.isLenient = true
        builder.encodeDefaults = true
        builder.explicitNulls = false
    }
}
