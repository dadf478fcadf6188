/*
 * Gives the Json builder five options: skip unknown keys, lenient parsing, encode defaults, coerce
 * invalid input values to defaults, and omit nulls instead of writing them.
 */
package id.alderia.gits.pritadex.ui.tripdetail.di

import kotlinx.serialization.json.JsonBuilder

/** @suppress */
@Suppress("ObjectLiteralToLambda", "ClassName")
object TripDetailModuleProvideVoucherServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
  override operator fun invoke(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true
    builder.isLenient = true
    builder.encodeDefaults = true
    builder.coerceInputValues = true
    builder.explicitNulls = false
  }
}
