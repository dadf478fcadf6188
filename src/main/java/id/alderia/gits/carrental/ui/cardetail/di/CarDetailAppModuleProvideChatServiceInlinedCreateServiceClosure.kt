/*
 * Configures a kotlinx JsonBuilder so decoding accepts unknown keys, lenient syntax and unusable
 * values coerced to defaults, while encoding writes defaults but omits nulls.
 */
package id.alderia.gits.carrental.ui.cardetail.di

import kotlinx.serialization.json.JsonBuilder

object CarDetailAppModuleProvideChatServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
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
