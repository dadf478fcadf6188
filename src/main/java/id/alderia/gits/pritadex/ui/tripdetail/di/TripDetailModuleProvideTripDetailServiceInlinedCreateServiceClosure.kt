/*
 * Fills in the Json builder with lenient decoding that skips unknown keys and coerces bad values,
 * and encoding that includes defaults but drops null properties.
 */
package id.alderia.gits.pritadex.ui.tripdetail.di

import kotlinx.serialization.json.JsonBuilder

/** @suppress */
@Suppress("ObjectLiteralToLambda", "ClassName")
object TripDetailModuleProvideTripDetailServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
  override operator fun invoke(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true
    builder.isLenient = true
    builder.encodeDefaults = true
    builder.coerceInputValues = true
    builder.explicitNulls = false
  }
}
