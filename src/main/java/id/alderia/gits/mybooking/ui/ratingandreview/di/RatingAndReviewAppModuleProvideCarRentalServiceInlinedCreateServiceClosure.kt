/*
 * Configures a kotlinx.serialization JsonBuilder for tolerant decoding and compact encoding:
 * unknown keys are skipped, invalid values are coerced, syntax is lenient, defaults are written
 * and nulls are dropped.
 */
package id.alderia.gits.mybooking.ui.ratingandreview.di

import kotlinx.serialization.json.JsonBuilder

/**
 * Json configuration applied when creating the car rental service.
 */
object RatingAndReviewAppModuleProvideCarRentalServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.coerceInputValues = true
        json.isLenient = true
        json.encodeDefaults = true
        json.explicitNulls = false
    }
}
