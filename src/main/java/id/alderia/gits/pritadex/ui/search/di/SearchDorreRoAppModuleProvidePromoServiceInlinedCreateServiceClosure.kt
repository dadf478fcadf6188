/*
 * Applies the same Json builder settings as the other two objects, line for line.
 */
package id.alderia.gits.pritadex.ui.search.di

import kotlinx.serialization.json.JsonBuilder

object SearchDorreRoAppModuleProvidePromoServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        // Null or unknown enum input for a non-nullable property that has a default becomes that
        // default.
        builder.coerceInputValues = true
        builder.isLenient = true
        builder.encodeDefaults = true
        builder.explicitNulls = false
    }
}
