/*
 * Configures a kotlinx.serialization Json builder so that decoding ignores unknown keys, accepts
 * lenient input and coerces invalid values to defaults, while encoding includes default values and
 * leaves out nulls.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings.di

import kotlinx.serialization.json.JsonBuilder

object SettingAppModuleProvideSettingServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit{
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
            coerceInputValues = true
            explicitNulls = false
        }
    }

}
