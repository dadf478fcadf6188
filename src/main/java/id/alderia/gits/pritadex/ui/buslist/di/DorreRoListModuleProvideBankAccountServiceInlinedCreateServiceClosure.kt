/*
 * Sets up a kotlinx.serialization Json builder to ignore unknown keys, coerce invalid values to
 * defaults, parse leniently, encode defaults and omit null properties.
 */
package id.alderia.gits.pritadex.ui.buslist.di

import kotlinx.serialization.json.JsonBuilder

object DorreRoListModuleProvideBankAccountServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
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
