/*
 * Sets up a kotlinx.serialization Json builder that ignores unknown keys, parses leniently, writes
 * default values, coerces invalid input to defaults and omits null properties.
 */
package id.alderia.gits.pritadex.ui.tripdetail.di

import kotlinx.serialization.json.JsonBuilder

/** @suppress */
@Suppress("ObjectLiteralToLambda", "ClassName")
object TripDetailModuleProvideCountryCodeServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
  override operator fun invoke(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true
    builder.isLenient = true
    builder.encodeDefaults = true
    builder.coerceInputValues = true
    builder.explicitNulls = false
  }
}
