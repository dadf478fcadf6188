/*
 * Sets up Json for the transaction service so that unknown fields and malformed values are
 * tolerated, defaults are written and null fields are dropped.
 */
package id.alderia.gits.mybooking.ui.mybooking.di

import kotlinx.serialization.json.JsonBuilder

object MyBookingDetailAppModuleProvideTransactionServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {

    override fun invoke(json: JsonBuilder) = json.run {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
        encodeDefaults = true
        explicitNulls = false
    }
}
