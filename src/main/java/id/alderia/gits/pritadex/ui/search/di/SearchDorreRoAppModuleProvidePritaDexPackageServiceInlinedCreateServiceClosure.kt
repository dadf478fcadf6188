/*
 * Applies lenient kotlinx.serialization Json settings to a builder passed in by the caller.
 */
package id.alderia.gits.pritadex.ui.search.di

import kotlinx.serialization.json.JsonBuilder

object SearchDorreRoAppModuleProvidePritaDexPackageServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
        builder.isLenient = true
        builder.encodeDefaults = true
        // Null properties are left out when encoding, and missing ones decode as null.
        builder.explicitNulls = false
    }
}
