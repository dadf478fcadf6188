/*
 * Sets lenient JSON options: unknown keys ignored, invalid values coerced to defaults, defaults
 * written, and null properties omitted.
 */
package id.alderia.gits.review.di

import kotlinx.serialization.json.JsonBuilder

internal object AirportRentalJsonConfig : (JsonBuilder) -> Unit {
  override fun invoke(json: JsonBuilder) {
    json.apply {
      ignoreUnknownKeys = true
      coerceInputValues = true
      isLenient = true
      encodeDefaults = true
      explicitNulls = false
    }
  }
}
