/*
 * Configures a kotlinx.serialization Json builder to ignore unknown keys, replace invalid values
 * with defaults, parse leniently, encode defaults and omit nulls.
 */
package id.alderia.gits.mybooking.ui.mybooking.di

import kotlinx.serialization.json.JsonBuilder

object MyBookingDetailAppModuleProvideCartDetailServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {

  override fun invoke(json: JsonBuilder) = json.run {
    ignoreUnknownKeys = true
    coerceInputValues = true
    isLenient = true
    encodeDefaults = true
    explicitNulls = false
  }
}
