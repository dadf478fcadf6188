/*
 * Applies the same Json builder settings as the other service closures: unknown keys are skipped,
 * parsing is lenient, defaults are encoded, bad values are coerced and nulls are left out.
 */
package id.alderia.gits.pritadex.ui.tripdetail.di

import kotlinx.serialization.json.JsonBuilder

/** @suppress */
@Suppress("ObjectLiteralToLambda", "ClassName")
object TripDetailModuleProvideDorreRoListServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
  override operator fun invoke(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true
    builder.isLenient = true
    builder.encodeDefaults = true
    builder.coerceInputValues = true
    builder.explicitNulls = false
  }
}
