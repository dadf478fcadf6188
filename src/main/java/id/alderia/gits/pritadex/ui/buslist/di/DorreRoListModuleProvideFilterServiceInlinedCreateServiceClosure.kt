/*
 * Applies the same five tolerant Json builder settings as the bank account closure, so both
 * services parse and encode payloads alike.
 */
package id.alderia.gits.pritadex.ui.buslist.di

import kotlinx.serialization.json.JsonBuilder

object DorreRoListModuleProvideFilterServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(httpJson: JsonBuilder) {
        httpJson.run {
            ignoreUnknownKeys = true
            coerceInputValues = true
            isLenient = true
            encodeDefaults = true
            explicitNulls = false
        }
    }
}
