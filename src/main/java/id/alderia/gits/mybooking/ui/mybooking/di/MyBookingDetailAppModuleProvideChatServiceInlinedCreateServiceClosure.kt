/*
 * Applies the same Json settings for the chat service: unknown keys are skipped, bad values fall
 * back to defaults, and null properties are left out.
 */
package id.alderia.gits.mybooking.ui.mybooking.di

import kotlinx.serialization.json.JsonBuilder

object MyBookingDetailAppModuleProvideChatServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {

    override fun invoke(json: JsonBuilder) = json.run {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
        encodeDefaults = true
        explicitNulls = false
    }
}
