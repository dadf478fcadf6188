/*
 * Configures a Json builder to tolerate unknown keys and loose syntax, encode default values,
 * coerce unusable input to defaults and leave null properties out of output.
 */
package id.alderia.gits.pritadex.ui.tripdetail.di

import kotlinx.serialization.json.JsonBuilder

/** @suppress */
@Suppress("ObjectLiteralToLambda", "ClassName")
object TripDetailModuleProvideProfileServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
  override operator fun invoke(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true
    builder.isLenient = true
    builder.encodeDefaults = true
    builder.coerceInputValues = true
    builder.explicitNulls = false
  }
}
