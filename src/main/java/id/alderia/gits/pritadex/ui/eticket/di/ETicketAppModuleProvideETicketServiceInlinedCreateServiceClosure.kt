/*
 * Sets up kotlinx.serialization Json so decoding tolerates unknown keys, lenient syntax and
 * invalid values, while encoding writes defaults and leaves out null properties.
 */
package id.alderia.gits.pritadex.ui.eticket.di

import kotlinx.serialization.json.JsonBuilder

// Json configuration applied when the e-ticket service is created
object ETicketAppModuleProvideETicketServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            ignoreUnknownKeys = true
            coerceInputValues = true
            isLenient = true
            encodeDefaults = true
            explicitNulls = false
        }
    }
}
